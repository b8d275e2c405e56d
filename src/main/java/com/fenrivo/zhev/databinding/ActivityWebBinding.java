/*
 * Gives the web screen typed access to its LinearLayout and its jsbridge BridgeWebView, plus a
 * bindable WebViewModel slot. Static factories either inflate R.layout.activity_web or bind an
 * existing root. There are no overloads taking a component; every path uses DataBindingUtil's
 * default one.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrivo.zhev.R;

/**
 * Binding for R.layout.activity_web: the views with ids and the view model variable.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout line;

    @NonNull
    public final com.github.lzyzsd.jsbridge.BridgeWebView webView;

    @Bindable
    protected com.fenrivo.zhev.ui.web.model.WebViewModel mViewModel;

    /**
     * Receives the views already located by the subclass and keeps them in the final fields.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout line, com.github.lzyzsd.jsbridge.BridgeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.web.model.WebViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.web.model.WebViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with a null parent and no attach.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the binding found for the view; the view must be an inflated activity_web root.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
    }
}

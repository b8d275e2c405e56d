/*
 * Holds the service list layout's empty-state LinearLayout, RecyclerView, SmartRefreshLayout and
 * RelativeLayout, together with a MyServiceViewModel slot. FragmentMyServiceBindingImpl fills the
 * views through the protected constructor. The factories pass R.layout.fragment_my_service and the
 * default component to the library.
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
 * Binding for R.layout.fragment_my_service: the views with ids and the view model variable.
 */
public abstract class FragmentMyServiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lineNo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.RelativeLayout relaColse;

    @Bindable
    protected com.fenrivo.zhev.ui.myservice.model.MyServiceViewModel mViewModel;

    /**
     * The parameter order has to match the slots the subclass passes in.
     */
    protected FragmentMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lineNo, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout relaColse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineNo = lineNo;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.relaColse = relaColse;
    }

    /**
     * The concrete subclass supplies the body.
     */
    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.myservice.model.MyServiceViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.myservice.model.MyServiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root lends only its layout parameters.
        return ViewDataBinding.<FragmentMyServiceBinding>inflateInternal(inflater, R.layout.fragment_my_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree: the parent is null and attachToRoot is false.
        return inflate(inflater, null, false);
    }

    public static FragmentMyServiceBinding bind(@NonNull View view) {
        // The cast requires a root inflated from R.layout.fragment_my_service.
        return (FragmentMyServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_service);
    }
}

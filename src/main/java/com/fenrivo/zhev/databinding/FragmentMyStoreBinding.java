/*
 * Exposes the store list layout's create Button, empty-state LinearLayout, RecyclerView,
 * SmartRefreshLayout and RelativeLayout as final fields, plus a MyStoreViewModel slot.
 * FragmentMyStoreBindingImpl supplies the views through the protected constructor. Both the
 * inflate overloads and bind use R.layout.fragment_my_store with the default component.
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
 * Binding for R.layout.fragment_my_store: the views with ids and the view model variable.
 */
public abstract class FragmentMyStoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCreateTheStore;

    @NonNull
    public final android.widget.LinearLayout lineNo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewMyStore;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.RelativeLayout relaColse;

    @Bindable
    protected com.fenrivo.zhev.ui.set.model.MyStoreViewModel mViewModel;

    /**
     * The five views arrive by position, so this order must match the subclass call.
     */
    protected FragmentMyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCreateTheStore, android.widget.LinearLayout lineNo, androidx.recyclerview.widget.RecyclerView recyclerViewMyStore, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout relaColse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateTheStore = btnCreateTheStore;
        this.lineNo = lineNo;
        this.recyclerViewMyStore = recyclerViewMyStore;
        this.refreshLayout = refreshLayout;
        this.relaColse = relaColse;
    }

    /**
     * Implemented by the generated subclass.
     */
    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.set.model.MyStoreViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.set.model.MyStoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout parameters.
        return ViewDataBinding.<FragmentMyStoreBinding>inflateInternal(inflater, R.layout.fragment_my_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the caller attaches the returned
        // root.
        return inflate(inflater, null, false);
    }

    public static FragmentMyStoreBinding bind(@NonNull View view) {
        // The cast succeeds only for a root inflated from R.layout.fragment_my_store.
        return (FragmentMyStoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_store);
    }
}

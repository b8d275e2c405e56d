/*
 * Exposes the order list layout's two LinearLayouts, its RecyclerView and its SmartRefreshLayout
 * as final fields, next to an OrderViewModel slot. Every inflate or bind overload ends in one
 * library call with R.layout.fragment_order. The non-deprecated overloads add the default
 * component and forward to the deprecated ones.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.order.model.OrderViewModel;

/**
 * Binding for R.layout.fragment_order: the views with ids and the view model variable.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout line;
    @NonNull
    public final LinearLayout lineNo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected OrderViewModel mViewModel;

    /**
     * _localFieldCount counts the observable fields the subclass watches. The four views must come
     * in the order the subclass maps them.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout line, LinearLayout lineNo, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.lineNo = lineNo;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The generated subclass provides the body.
     */
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    /**
     * Returns the last model set, or null.
     */
    @Nullable
    public OrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and hands off to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root supplies only layout parameters.
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root detached.
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
    }

    public static FragmentOrderBinding bind(@NonNull View view) {
        // Supplies the default component to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from
        // R.layout.fragment_order.
        return (FragmentOrderBinding) bind(component, view, R.layout.fragment_order);
    }
}

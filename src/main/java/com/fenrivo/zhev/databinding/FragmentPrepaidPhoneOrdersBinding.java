/*
 * Gives typed access to the prepaid order list's empty-state LinearLayout, its RecyclerView and
 * its SmartRefreshLayout, and keeps a PrepaidPhoneOrdersViewModel slot. A generated subclass
 * passes the views to the protected constructor and implements setViewModel. The public inflate
 * and bind overloads add the default component and forward to the deprecated overloads. Those
 * deprecated overloads make the single library call with R.layout.fragment_prepaid_phone_orders.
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
import com.fenrivo.zhev.ui.order.model.PrepaidPhoneOrdersViewModel;

/**
 * Binding for R.layout.fragment_prepaid_phone_orders: the views with ids and the view model variable.
 */
public abstract class FragmentPrepaidPhoneOrdersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lineNo;
    @NonNull
    public final RecyclerView recyclerViewChargingPile;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected PrepaidPhoneOrdersViewModel mViewModel;

    /**
     * The three views must arrive in the order the subclass maps them, since they are passed by
     * position.
     */
    protected FragmentPrepaidPhoneOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lineNo, RecyclerView recyclerViewChargingPile, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineNo = lineNo;
        this.recyclerViewChargingPile = recyclerViewChargingPile;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implemented by the generated subclass.
     */
    public abstract void setViewModel(@Nullable PrepaidPhoneOrdersViewModel viewModel);

    @Nullable
    public PrepaidPhoneOrdersViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentPrepaidPhoneOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component so that every inflate path ends in the same inflateInternal
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrepaidPhoneOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false lends only layout parameters; the caller adds
        // the view.
        return ViewDataBinding.<FragmentPrepaidPhoneOrdersBinding>inflateInternal(inflater, R.layout.fragment_prepaid_phone_orders, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrepaidPhoneOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrepaidPhoneOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root.
        return ViewDataBinding.<FragmentPrepaidPhoneOrdersBinding>inflateInternal(inflater, R.layout.fragment_prepaid_phone_orders, null, false, component);
    }

    public static FragmentPrepaidPhoneOrdersBinding bind(@NonNull View view) {
        // Supplies the default component to the deprecated bind overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrepaidPhoneOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a tree inflated from
        // R.layout.fragment_prepaid_phone_orders.
        return (FragmentPrepaidPhoneOrdersBinding) bind(component, view, R.layout.fragment_prepaid_phone_orders);
    }
}

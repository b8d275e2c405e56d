/*
 * Declares the typed view fields and the view-model slot for the charge-order layout, plus the
 * static entry points that create a binding for it. The inflate overloads without a component fill
 * in DataBindingUtil's default component. They then forward to the variants that call
 * inflateInternal with R.layout.fragment_charge_order. The bind overloads do the same for a view
 * that is already inflated. Subclasses provide setViewModel, and getViewModel reads the shared
 * mViewModel field directly.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.order.model.ChargeOrderViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChargeOrderBinding extends ViewDataBinding {

    /**
     * These fields are final and set once by the constructor from views the subclass has already
     * cast, so they never change for the life of the binding.
     */
    @NonNull
    public final LinearLayout line;
    @NonNull
    public final LinearLayout lineNo;
    @NonNull
    public final RecyclerView recyclerViewChargingPile;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected ChargeOrderViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed local fields; the
     * subclass passes 0, so nothing is observed.
     */
    protected FragmentChargeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout line, LinearLayout lineNo, RecyclerView recyclerViewChargingPile, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.lineNo = lineNo;
        this.recyclerViewChargingPile = recyclerViewChargingPile;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ChargeOrderViewModel viewModel);

    @Nullable
    public ChargeOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the inflated layout is not added to root, but root can still supply
     * its layout parameters.
     */
    @NonNull
    public static FragmentChargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChargeOrderBinding>inflateInternal(inflater, R.layout.fragment_charge_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChargeOrderBinding>inflateInternal(inflater, R.layout.fragment_charge_order, null, false, component);
    }

    /**
     * For a view that is already inflated, this reuses DataBindingUtil's default component instead
     * of inflating again.
     */
    public static FragmentChargeOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChargeOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the fragment_charge_order layout id; the cast to this type holds only when
        // the view was inflated from that layout.
        return (FragmentChargeOrderBinding) bind(component, view, R.layout.fragment_charge_order);
    }
}

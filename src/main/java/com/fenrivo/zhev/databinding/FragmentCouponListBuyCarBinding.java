/*
 * Declares the four typed views of the buy-car coupon list layout (empty-state LinearLayout,
 * RecyclerView, SmartRefreshLayout and SuperTextView) and a bindable CouponListBuyCarViewModel
 * slot. The static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.fragment_coupon_list_buy_car. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept any component as an
 * Object. The concrete subclass supplies the views and implements setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.couponsnew.viewmodel.CouponListBuyCarViewModel;

/**
 * Holds the views and the view model slot; creating instances and storing the view model happen
 * elsewhere.
 */
public abstract class FragmentCouponListBuyCarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SuperTextView stvTab;
    /**
     * Filled only by the subclass's setViewModel; null until then.
     */
    @Bindable
    protected CouponListBuyCarViewModel mViewModel;

    /**
     * Parameters are in name order, not in the slot order the subclass finds them in, so the
     * subclass must pick each argument by its slot.
     */
    protected FragmentCouponListBuyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SuperTextView stvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stvTab = stvTab;
    }

    public abstract void setViewModel(@Nullable CouponListBuyCarViewModel viewModel);

    @Nullable
    public CouponListBuyCarViewModel getViewModel() {
        // Returns null if no view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentCouponListBuyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both inflate paths with a parent run one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponListBuyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument is left out here, and Java infers it from the declared return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_list_buy_car, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCouponListBuyCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponListBuyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_ attributes are not resolved against any
        // container, and the caller must attach the view.
        return ViewDataBinding.<FragmentCouponListBuyCarBinding>inflateInternal(inflater, R.layout.fragment_coupon_list_buy_car, null, false, component);
    }
    @NonNull
    public static FragmentCouponListBuyCarBinding bind(@NonNull View view) {
        // Uses the default component, matching the component used by the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponListBuyCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the component maps R.layout.fragment_coupon_list_buy_car to this
        // binding type.
        return (FragmentCouponListBuyCarBinding)bind(component, view, R.layout.fragment_coupon_list_buy_car);
    }
}

/*
 * Declares the three typed views of the expired coupon layout (a LinearLayout, a RecyclerView and
 * a SmartRefreshLayout) and a bindable ExpiredCouponViewModel slot. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_expired_coupon. The non-deprecated
 * overloads add DataBindingUtil.getDefaultComponent(), and the deprecated ones take a
 * caller-chosen component as an Object. The concrete subclass locates the views and implements
 * setViewModel.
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
import com.fenrivo.zhev.ui.coupons.model.ExpiredCouponViewModel;

/**
 * Holds the views and the view model slot; how instances are built and how the view model is
 * stored is left to the subclass.
 */
public abstract class FragmentExpiredCouponBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lineNo;
    @NonNull
    public final RecyclerView recyclerViewExpiredCoupon;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Set only through the subclass's setViewModel and read through getViewModel; null until set.
     */
    @Bindable
    protected ExpiredCouponViewModel mViewModel;

    /**
     * Parameters are in name order, which differs from the slot order the subclass uses, so
     * arguments are picked by slot, not by position.
     */
    protected FragmentExpiredCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lineNo, RecyclerView recyclerViewExpiredCoupon, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineNo = lineNo;
        this.recyclerViewExpiredCoupon = recyclerViewExpiredCoupon;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ExpiredCouponViewModel viewModel);

    @Nullable
    public ExpiredCouponViewModel getViewModel() {
        // Returns null before any view model is set.
        return mViewModel;
    }

    @NonNull
    public static FragmentExpiredCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates, so inflate paths with a parent reach one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpiredCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument is left out here, so Java infers it from the return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expired_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExpiredCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, by delegating to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpiredCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is not attached and the root's layout_ attributes
        // are not resolved until the caller adds it.
        return ViewDataBinding.<FragmentExpiredCouponBinding>inflateInternal(inflater, R.layout.fragment_expired_coupon, null, false, component);
    }
    @NonNull
    public static FragmentExpiredCouponBinding bind(@NonNull View view) {
        // Uses the default component, the same one the default inflate uses.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpiredCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the component returning this binding type for
        // R.layout.fragment_expired_coupon.
        return (FragmentExpiredCouponBinding)bind(component, view, R.layout.fragment_expired_coupon);
    }
}

/*
 * Declares the typed view fields and factories for the coupon-list fragment layout: a back image,
 * a TabLayout and a ViewPager2, plus a FrameLayout. Every inflate and bind call resolves against
 * fragment_coupon_list. A concrete subclass fills the final fields through the protected
 * constructor and implements setViewModel for CouponListViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.couponsnew.viewmodel.CouponListViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBack;
    /**
     * Comes from the layout alongside viewPager2; this binding does not link the two.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;
    /**
     * Written only through the subclass's setViewModel, and read back by getViewModel.
     */
    @Bindable
    protected CouponListViewModel mViewModel;

    /**
     * Called by the concrete subclass with views already mapped from the layout; _localFieldCount
     * is passed straight to ViewDataBinding.
     */
    protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, ImageView ivBack, TabLayout tabLayout,
        androidx.viewpager2.widget.ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    /**
     * Left abstract so the generated subclass decides how storing the model affects its dirty
     * state.
     */
    public abstract void setViewModel(@Nullable CouponListViewModel viewModel);

    @Nullable
    public CouponListViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, the caller must add the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the view is neither attached nor given container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The type argument pins inflateInternal's generic result to this binding.
        return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
    }
    @NonNull
    public static FragmentCouponListBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if one exists; otherwise it maps the view's
        // tree as fragment_coupon_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from fragment_coupon_list.
        return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
    }
}

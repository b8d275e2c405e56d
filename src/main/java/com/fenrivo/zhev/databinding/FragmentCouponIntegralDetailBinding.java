/*
 * Declares the typed fields and factory methods for the coupon-integral detail layout, which uses
 * the same IntegralViewModel type as the coupon-integral screen. Every inflate path resolves to
 * inflateInternal with fragment_coupon_integral_detail, and bind wraps a view already inflated
 * from that layout. The protected constructor, called by the concrete subclass, stores the five
 * mapped views.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.couponsnew.IntegralViewModel;

public abstract class FragmentCouponIntegralDetailBinding extends ViewDataBinding {
    /**
     * Set once from the mapped layout and never reassigned, so it is non-null after construction.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Only the subclass setter writes this; getViewModel exposes it.
     */
    @Bindable
    protected IntegralViewModel mViewModel;

    /**
     * The subclass supplies the views already cast from its bindings array, in this parameter
     * order.
     */
    protected FragmentCouponIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, ImageView ivBack, LinearLayout llEmpty,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

    @Nullable
    public IntegralViewModel getViewModel() {
        // Null until a model is stored through setViewModel or setVariable with id 1.
        return mViewModel;
    }

    @NonNull
    public static FragmentCouponIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; attachToRoot decides whether the new
        // view is added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_integral_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCouponIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type.
        return ViewDataBinding.<FragmentCouponIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_integral_detail, null, false, component);
    }
    @NonNull
    public static FragmentCouponIntegralDetailBinding bind(@NonNull View view) {
        // A view already carrying a binding gets that binding back; otherwise its existing views
        // are mapped, which requires the fragment_coupon_integral_detail layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponIntegralDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_coupon_integral_detail.
        return (FragmentCouponIntegralDetailBinding)bind(component, view, R.layout.fragment_coupon_integral_detail);
    }
}

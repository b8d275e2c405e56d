/*
 * Declares the typed view references and static factories for the coupon-integral fragment layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with fragment_coupon_integral,
 * and bind wraps a view already inflated from that layout. The object returned is a concrete
 * subclass that fills these final fields through the protected constructor. The view model sits in
 * mViewModel: it is read here and written only by the subclass's setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.couponsnew.IntegralViewModel;

public abstract class FragmentCouponIntegralBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the mapped layout, so it stays
     * non-null and fixed for the life of the binding.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout frameLayout4;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTask;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.allen.library.shape.ShapeTextView stvSignIn;
    @NonNull
    public final com.allen.library.shape.ShapeTextView stvUserPointNum;
    @NonNull
    public final TextView tvContinuousDayNum;
    @NonNull
    public final TextView tvPriceCompute;
    @NonNull
    public final TextView tvRules;
    @Bindable
    protected IntegralViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the binding listens to; the
     * concrete subclass passes 0.
     */
    protected FragmentCouponIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, FrameLayout frameLayout4, ImageView imageView9, ImageView ivBack,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.recyclerview.widget.RecyclerView recyclerViewTask,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        com.allen.library.shape.ShapeTextView stvSignIn, com.allen.library.shape.ShapeTextView stvUserPointNum,
        TextView tvContinuousDayNum, TextView tvPriceCompute, TextView tvRules) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.frameLayout4 = frameLayout4;
        this.imageView9 = imageView9;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.recyclerViewTask = recyclerViewTask;
        this.refreshLayout = refreshLayout;
        this.stvSignIn = stvSignIn;
        this.stvUserPointNum = stvUserPointNum;
        this.tvContinuousDayNum = tvContinuousDayNum;
        this.tvPriceCompute = tvPriceCompute;
        this.tvRules = tvRules;
    }

    /**
     * The concrete binding implements this by storing the model in mViewModel without requesting a
     * rebind.
     */
    public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

    @Nullable
    public IntegralViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCouponIntegralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true, the inflated view is
        // added to root at once; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponIntegralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_integral, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so no container layout parameters are applied.
     */
    @NonNull
    public static FragmentCouponIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponIntegralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The explicit type argument fixes the generic return type of inflateInternal to this
        // binding.
        return ViewDataBinding.<FragmentCouponIntegralBinding>inflateInternal(inflater, R.layout.fragment_coupon_integral, null, false, component);
    }
    @NonNull
    public static FragmentCouponIntegralBinding bind(@NonNull View view) {
        // Reuses a binding already attached to view if there is one; otherwise it maps the
        // existing views, which must come from fragment_coupon_integral.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (FragmentCouponIntegralBinding)bind(component, view, R.layout.fragment_coupon_integral);
    }
}

/*
 * Exposes the coupon layout's views as typed final fields, plus a nullable view model slot, and
 * offers static factories that either inflate R.layout.fragment_get_coupon or attach to a root
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and the library hands back the concrete subclass. That subclass fills the view
 * fields once through the protected constructor and implements setViewModel. The view references
 * never change after construction, while mViewModel changes only when setViewModel is called.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.couponsnew.viewmodel.GetCouponViewModel;

public abstract class FragmentGetCouponBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewCarCoupon;
    @NonNull
    public final RecyclerView recyclerViewRecharge;
    @NonNull
    public final RecyclerView recyclerViewTask;
    @NonNull
    public final ShapeTextView stvSignIn;
    @NonNull
    public final TextView stvUserPointNum;
    @NonNull
    public final TextView tvCarCoupon;
    @NonNull
    public final TextView tvContinuousDayNum;
    @NonNull
    public final TextView tvMore;
    @Bindable
    protected GetCouponViewModel mViewModel;

    /**
     * Arguments come in field-name order, not in the order the views appear in the layout. The
     * subclass picks each view out of its own slot array. _localFieldCount is the number of
     * observable fields to watch, and the subclass passes zero.
     */
    protected FragmentGetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBanner, RecyclerView recyclerView, RecyclerView recyclerViewCarCoupon, RecyclerView recyclerViewRecharge, RecyclerView recyclerViewTask, ShapeTextView stvSignIn, TextView stvUserPointNum, TextView tvCarCoupon, TextView tvContinuousDayNum, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.recyclerView = recyclerView;
        this.recyclerViewCarCoupon = recyclerViewCarCoupon;
        this.recyclerViewRecharge = recyclerViewRecharge;
        this.recyclerViewTask = recyclerViewTask;
        this.stvSignIn = stvSignIn;
        this.stvUserPointNum = stvUserPointNum;
        this.tvCarCoupon = tvCarCoupon;
        this.tvContinuousDayNum = tvContinuousDayNum;
        this.tvMore = tvMore;
    }

    public abstract void setViewModel(@Nullable GetCouponViewModel viewModel);

    @Nullable
    public GetCouponViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the app-wide component, which is null when
        // none has been set. That value is passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it. When it is true, the view is added to root before the binding returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout parameters declared on the XML root are not applied until
        // the caller adds the view to a parent.
        return ViewDataBinding.<FragmentGetCouponBinding>inflateInternal(inflater, R.layout.fragment_get_coupon, null, false, component);
    }
    @NonNull
    public static FragmentGetCouponBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component. The view must be
        // the root of fragment_get_coupon.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGetCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the base ViewDataBinding, so the cast narrows it to this layout's
        // binding type.
        return (FragmentGetCouponBinding)bind(component, view, R.layout.fragment_get_coupon);
    }
}

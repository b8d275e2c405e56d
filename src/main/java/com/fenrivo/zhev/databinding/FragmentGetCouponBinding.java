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
 * Binding for R.layout.fragment_get_coupon: the views with ids and the view model variable.
 */
public abstract class FragmentGetCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBanner;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCarCoupon;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewRecharge;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTask;

    @NonNull
    public final com.allen.library.shape.ShapeTextView stvSignIn;

    @NonNull
    public final android.widget.TextView stvUserPointNum;

    @NonNull
    public final android.widget.TextView tvCarCoupon;

    @NonNull
    public final android.widget.TextView tvContinuousDayNum;

    @NonNull
    public final android.widget.TextView tvMore;

    @Bindable
    protected com.fenrivo.zhev.ui.couponsnew.viewmodel.GetCouponViewModel mViewModel;

    protected FragmentGetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerViewCarCoupon, androidx.recyclerview.widget.RecyclerView recyclerViewRecharge, androidx.recyclerview.widget.RecyclerView recyclerViewTask, com.allen.library.shape.ShapeTextView stvSignIn, android.widget.TextView stvUserPointNum, android.widget.TextView tvCarCoupon, android.widget.TextView tvContinuousDayNum, android.widget.TextView tvMore) {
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

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.couponsnew.viewmodel.GetCouponViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.couponsnew.viewmodel.GetCouponViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentGetCouponBinding>inflateInternal(inflater, R.layout.fragment_get_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGetCouponBinding bind(@NonNull View view) {
        return (FragmentGetCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_get_coupon);
    }
}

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
 * Binding for R.layout.fragment_expired_coupon: the views with ids and the view model variable.
 */
public abstract class FragmentExpiredCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lineNo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewExpiredCoupon;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @Bindable
    protected com.fenrivo.zhev.ui.coupons.model.ExpiredCouponViewModel mViewModel;

    protected FragmentExpiredCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lineNo, androidx.recyclerview.widget.RecyclerView recyclerViewExpiredCoupon, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineNo = lineNo;
        this.recyclerViewExpiredCoupon = recyclerViewExpiredCoupon;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.coupons.model.ExpiredCouponViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.coupons.model.ExpiredCouponViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExpiredCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentExpiredCouponBinding>inflateInternal(inflater, R.layout.fragment_expired_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpiredCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExpiredCouponBinding bind(@NonNull View view) {
        return (FragmentExpiredCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_expired_coupon);
    }
}

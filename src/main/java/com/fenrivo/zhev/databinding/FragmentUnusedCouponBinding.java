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
 * Binding for R.layout.fragment_unused_coupon: the views with ids and the view model variable.
 */
public abstract class FragmentUnusedCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lineNo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewUnusedCoupon;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @Bindable
    protected com.fenrivo.zhev.ui.coupons.model.UnusedCouponViewModel mViewModel;

    protected FragmentUnusedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lineNo, androidx.recyclerview.widget.RecyclerView recyclerViewUnusedCoupon, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineNo = lineNo;
        this.recyclerViewUnusedCoupon = recyclerViewUnusedCoupon;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.coupons.model.UnusedCouponViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.coupons.model.UnusedCouponViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUnusedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentUnusedCouponBinding>inflateInternal(inflater, R.layout.fragment_unused_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUnusedCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUnusedCouponBinding bind(@NonNull View view) {
        return (FragmentUnusedCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_unused_coupon);
    }
}

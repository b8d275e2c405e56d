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
 * Binding for R.layout.fragment_coupon_list_buy_car: the views with ids and the view model variable.
 */
public abstract class FragmentCouponListBuyCarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.allen.library.SuperTextView stvTab;

    @Bindable
    protected com.fenrivo.zhev.ui.couponsnew.viewmodel.CouponListBuyCarViewModel mViewModel;

    protected FragmentCouponListBuyCarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llEmpty, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.allen.library.SuperTextView stvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stvTab = stvTab;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.couponsnew.viewmodel.CouponListBuyCarViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.couponsnew.viewmodel.CouponListBuyCarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCouponListBuyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCouponListBuyCarBinding>inflateInternal(inflater, R.layout.fragment_coupon_list_buy_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCouponListBuyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCouponListBuyCarBinding bind(@NonNull View view) {
        return (FragmentCouponListBuyCarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coupon_list_buy_car);
    }
}

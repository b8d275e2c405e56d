/*
 * Holds typed references to the 26 views of fragment_order_details_four and a slot for the
 * order-details view model, with static methods to inflate or bind that layout. Inflate calls end
 * in ViewDataBinding.inflateInternal and bind calls end in ViewDataBinding.bind, both using
 * R.layout.fragment_order_details_four. Overloads lacking a component obtain
 * DataBindingUtil.getDefaultComponent() first. Unlike FragmentOrderDetailsBinding, it has no field
 * for the root view, and it adds line1, tvRescueTime, tvVisitTime and tvWaitTime.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel;

public abstract class FragmentOrderDetailsFourBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivService;
    @NonNull
    public final android.widget.LinearLayout line;
    @NonNull
    public final android.widget.LinearLayout line1;
    @NonNull
    public final android.widget.LinearLayout lineState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relaColse;
    @NonNull
    public final android.widget.RelativeLayout relaTitle;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvBreakdown;
    @NonNull
    public final android.widget.TextView tvCall;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvOrderNumber;
    @NonNull
    public final android.widget.TextView tvOrderTime;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvRescueTime;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeName;
    @NonNull
    public final android.widget.TextView tvVisitTime;
    @NonNull
    public final android.widget.TextView tvWaitTime;
    @Bindable
    protected OrderDetailsViewModel mViewModel;

    /**
     * Copies each supplied view into its field. The subclass must pass the 26 views in exactly
     * this order; because 19 of them are TextViews, a misplaced argument would compile and wire
     * the wrong view.
     */
    protected FragmentOrderDetailsFourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivService
        , android.widget.LinearLayout line
        , android.widget.LinearLayout line1
        , android.widget.LinearLayout lineState
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout relaColse
        , android.widget.RelativeLayout relaTitle
        , android.widget.TextView tvAddress
        , android.widget.TextView tvBreakdown
        , android.widget.TextView tvCall
        , android.widget.TextView tvCancel
        , android.widget.TextView tvCopy
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
        , android.widget.TextView tvOrderNumber
        , android.widget.TextView tvOrderTime
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPrice
        , android.widget.TextView tvRescueTime
        , android.widget.TextView tvShopName
        , android.widget.TextView tvState
        , android.widget.TextView tvTime
        , android.widget.TextView tvTimeName
        , android.widget.TextView tvVisitTime
        , android.widget.TextView tvWaitTime
    ) {
        // The subclass passes 0 here, so the base tracks no observable fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivService = ivService;
        this.line = line;
        this.line1 = line1;
        this.lineState = lineState;
        this.recyclerView = recyclerView;
        this.relaColse = relaColse;
        this.relaTitle = relaTitle;
        this.tvAddress = tvAddress;
        this.tvBreakdown = tvBreakdown;
        this.tvCall = tvCall;
        this.tvCancel = tvCancel;
        this.tvCopy = tvCopy;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvRescueTime = tvRescueTime;
        this.tvShopName = tvShopName;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTimeName = tvTimeName;
        this.tvVisitTime = tvVisitTime;
        this.tvWaitTime = tvWaitTime;
    }

    /**
     * Implemented by the subclass, which only stores the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel ViewModel);

    @Nullable
    public com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderDetailsFourBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderDetailsFourBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentOrderDetailsFourBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOrderDetailsFourBinding>inflateInternal(inflater, R.layout.fragment_order_details_four, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOrderDetailsFourBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOrderDetailsFourBinding>inflateInternal(inflater, R.layout.fragment_order_details_four, null, false, component);
    }

    /**
     * Binds an existing view of this layout using the default component.
     */
    public static FragmentOrderDetailsFourBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderDetailsFourBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentOrderDetailsFourBinding)bind(component, view, R.layout.fragment_order_details_four);
    }

}

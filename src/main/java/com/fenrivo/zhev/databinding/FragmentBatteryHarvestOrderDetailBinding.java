/*
 * Declares, for the battery harvest order detail layout, a final reference for each id'd view plus
 * a bindable view model slot, together with static factories for creating the binding. inflate
 * creates the view tree from R.layout.fragment_battery_harvest_order_detail via
 * ViewDataBinding.inflateInternal. bind wraps a tree that already exists. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. Subclasses pass the views in
 * through the protected constructor and implement setViewModel, so the behaviour of storing a view
 * model lives in the subclass.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryOrderDetailViewModel;

public abstract class FragmentBatteryHarvestOrderDetailBinding extends ViewDataBinding {
    /**
     * All view fields are final and non-null by annotation. They are set once in the constructor
     * and keep pointing at views in the root's hierarchy.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivKefu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShapeLinearLayout sllWait;
    /**
     * Typed as a plain TextView although the neighbouring stv fields are SuperTextView, so
     * SuperTextView methods are not available on it.
     */
    @NonNull
    public final TextView stvAddress;
    @NonNull
    public final SuperTextView stvBatteryType;
    @NonNull
    public final SuperTextView stvCallTime;
    @NonNull
    public final SuperTextView stvCancelTime;
    @NonNull
    public final SuperTextView stvCarOrderNo;
    @NonNull
    public final SuperTextView stvCreateTime;
    @NonNull
    public final SuperTextView stvEstimatePrice;
    @NonNull
    public final SuperTextView stvFinishTime;
    @NonNull
    public final SuperTextView stvName;
    /**
     * A ShapeTextView, separate from tvOrderCancel below, which is a plain TextView.
     */
    @NonNull
    public final ShapeTextView stvOrderCancel;
    @NonNull
    public final ShapeTextView stvOrderComplete;
    @NonNull
    public final SuperTextView stvPoint;
    @NonNull
    public final SuperTextView stvRecyclingMaster;
    @NonNull
    public final SuperTextView stvVoltageCapacitance;
    @NonNull
    public final TextView tvOrderCancel;
    /**
     * Null until a subclass stores a value; getViewModel returns the last value stored, null
     * included.
     */
    @Bindable
    protected HarvestBatteryOrderDetailViewModel mViewModel;

    /**
     * The parameter order fixes which view lands in which field. Many parameters share the
     * SuperTextView type, so a swap between two of them compiles and silently mismatches the
     * fields.
     */
    protected FragmentBatteryHarvestOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, ImageView ivBack, ImageView ivKefu, RecyclerView recyclerView
        , NestedScrollView scrollView, ShapeLinearLayout sllWait, TextView stvAddress
        , SuperTextView stvBatteryType, SuperTextView stvCallTime, SuperTextView stvCancelTime
        , SuperTextView stvCarOrderNo, SuperTextView stvCreateTime, SuperTextView stvEstimatePrice
        , SuperTextView stvFinishTime, SuperTextView stvName, ShapeTextView stvOrderCancel
        , ShapeTextView stvOrderComplete, SuperTextView stvPoint, SuperTextView stvRecyclingMaster
        , SuperTextView stvVoltageCapacitance, TextView tvOrderCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.ivKefu = ivKefu;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.sllWait = sllWait;
        this.stvAddress = stvAddress;
        this.stvBatteryType = stvBatteryType;
        this.stvCallTime = stvCallTime;
        this.stvCancelTime = stvCancelTime;
        this.stvCarOrderNo = stvCarOrderNo;
        this.stvCreateTime = stvCreateTime;
        this.stvEstimatePrice = stvEstimatePrice;
        this.stvFinishTime = stvFinishTime;
        this.stvName = stvName;
        this.stvOrderCancel = stvOrderCancel;
        this.stvOrderComplete = stvOrderComplete;
        this.stvPoint = stvPoint;
        this.stvRecyclingMaster = stvRecyclingMaster;
        this.stvVoltageCapacitance = stvVoltageCapacitance;
        this.tvOrderCancel = tvOrderCancel;
    }

    /**
     * Abstract; the concrete binding decides whether storing the view model triggers any refresh.
     */
    public abstract void setViewModel(@Nullable HarvestBatteryOrderDetailViewModel viewModel);

    @Nullable
    public HarvestBatteryOrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component. attachToRoot controls whether the tree is added to
     * root or root only provides layout parameters.
     */
    @NonNull
    public static FragmentBatteryHarvestOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatteryHarvestOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout's resource through the library and casts the binding it returns to
        // this type.
        return (FragmentBatteryHarvestOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_harvest_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBatteryHarvestOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatteryHarvestOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to place getRoot()
        // in a container.
        return (FragmentBatteryHarvestOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_harvest_order_detail, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentBatteryHarvestOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatteryHarvestOrderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the inherited static bind with this layout's id, then casts the result.
        return (FragmentBatteryHarvestOrderDetailBinding)bind(bindingComponent, view, R.layout.fragment_battery_harvest_order_detail);
    }
}

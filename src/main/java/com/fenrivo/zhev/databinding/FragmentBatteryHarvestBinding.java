/*
 * Exposes every view with an id in the battery harvest layout as a typed final field, next to a
 * bindable HarvestBatteryViewModel slot. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_battery_harvest.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(); the
 * deprecated overloads let the caller pass a component as a plain Object. Setting the view model
 * is left to the concrete subclass.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryViewModel;

/**
 * Binding for R.layout.fragment_battery_harvest: the views with ids and the view model variable.
 */
public abstract class FragmentBatteryHarvestBinding extends ViewDataBinding {
    /**
     * Each public field below is the view with the matching id, assigned once in the constructor.
     * The fields, the constructor parameters and their order must stay in step with the subclass
     * that supplies them.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CheckBox ivCheckBox;
    @NonNull
    public final ImageView ivShard;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewImg;
    @NonNull
    public final RelativeLayout relaCheckBox;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShapeTextView stvLidian;
    @NonNull
    public final ShapeTextView stvQiansuan;
    @NonNull
    public final ShapeTextView stvReplace;
    @NonNull
    public final SuperTextView stvTime;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView tvCat;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceCompute;
    @NonNull
    public final TextView tvUserAgreement;
    /**
     * These five are typed only as View, so using anything more specific than View methods needs a
     * cast.
     */
    @NonNull
    public final View view10;
    @NonNull
    public final View view11;
    @NonNull
    public final View view12;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected HarvestBatteryViewModel mViewModel;

    /**
     * Receives the 28 views the subclass has already found. The parameters are positional and many
     * share a type; textView6, textView8 and textView9 are all TextView. A swapped argument would
     * still compile but wire the wrong view to the field.
     */
    protected FragmentBatteryHarvestBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ImageView ivBack, CheckBox ivCheckBox, ImageView ivShard, LinearLayout llAgreement, RecyclerView recyclerView, RecyclerView recyclerViewImg, RelativeLayout relaCheckBox, NestedScrollView scrollView, ShapeTextView stvLidian, ShapeTextView stvQiansuan, ShapeTextView stvReplace, SuperTextView stvTime, TextView textView, TextView textView13, TextView textView15, TextView textView6, TextView textView8, TextView textView9, TextView tvCat, TextView tvPrice, TextView tvPriceCompute, TextView tvUserAgreement, View view10, View view11, View view12, View view13, View view14) {
        // The parent must be initialised before any field is assigned, and _localFieldCount sizes
        // its observable tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.ivCheckBox = ivCheckBox;
        this.ivShard = ivShard;
        this.llAgreement = llAgreement;
        this.recyclerView = recyclerView;
        this.recyclerViewImg = recyclerViewImg;
        this.relaCheckBox = relaCheckBox;
        this.scrollView = scrollView;
        this.stvLidian = stvLidian;
        this.stvQiansuan = stvQiansuan;
        this.stvReplace = stvReplace;
        this.stvTime = stvTime;
        this.textView = textView;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvCat = tvCat;
        this.tvPrice = tvPrice;
        this.tvPriceCompute = tvPriceCompute;
        this.tvUserAgreement = tvUserAgreement;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
    }

    /**
     * The concrete subclass decides whether storing the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HarvestBatteryViewModel viewModel);

    @Nullable
    public HarvestBatteryViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentBatteryHarvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload, so the
        // inflate paths with a parent share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatteryHarvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed straight to inflateInternal as the binding component; the annotation
        // allows null.
        return ViewDataBinding.<FragmentBatteryHarvestBinding>inflateInternal(inflater, R.layout.fragment_battery_harvest, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBatteryHarvestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the two-argument overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatteryHarvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, nothing is attached, and the root's layout_ attributes are
        // not applied against any container until the caller adds the view.
        return ViewDataBinding.<FragmentBatteryHarvestBinding>inflateInternal(inflater, R.layout.fragment_battery_harvest, null, false, component);
    }

    public static FragmentBatteryHarvestBinding bind(@NonNull View view) {
        // Delegates with the default component, so both bind paths cast the result of the same
        // ViewDataBinding.bind call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBatteryHarvestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the component returns this binding type for
        // R.layout.fragment_battery_harvest.
        return (FragmentBatteryHarvestBinding) bind(component, view, R.layout.fragment_battery_harvest);
    }
}

/*
 * Declares the twenty typed views and the view-model slot for the charging-pile details layout. It
 * also provides static factories that inflate or bind R.layout.fragment_charging_pile_details. The
 * short overloads supply DataBindingUtil's default component and forward to the deprecated ones.
 * The deprecated ones call inflateInternal or bind with the layout id and cast the result to this
 * type. Views come from the subclass constructor already cast; the view model is held in
 * mViewModel, written by the subclass's setViewModel and read by getViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.chargingpiledetails.model.ChargingPileDetailsViewModel;
import com.youth.banner.Banner;

public abstract class FragmentChargingPileDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final Button btnScan;
    @NonNull
    public final ImageView iconLocation;
    @NonNull
    public final ImageView ivAttention;
    @NonNull
    public final LinearLayout lineChargingQuantity;
    @NonNull
    public final LinearLayout lineNavigation;
    /**
     * nest is the NestedScrollView that the subclass passes from slot 0, the layout's root, so it
     * is the view that gets the binding tag.
     */
    @NonNull
    public final NestedScrollView nest;
    @NonNull
    public final RelativeLayout relaAttention;
    @NonNull
    public final RelativeLayout relaColse;
    @NonNull
    public final RelativeLayout relaShare;
    @NonNull
    public final RelativeLayout relaTitle;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvLeisureNumber;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvReoccupy;
    @NonNull
    public final TextView tvTitle;
    /**
     * v is typed as a plain View, so callers can use only View methods on it without casting.
     */
    @NonNull
    public final View v;
    /**
     * Stays null until setViewModel stores one; the field is protected so the subclass can assign
     * it directly.
     */
    @Bindable
    protected ChargingPileDetailsViewModel mViewModel;

    /**
     * The twenty view parameters are in alphabetical field order, not layout order. The subclass
     * must pass each slot in this exact order, because most neighbours share a type, and a swap
     * would compile but bind the wrong view.
     */
    protected FragmentChargingPileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner, Button btnScan, ImageView iconLocation, ImageView ivAttention
            , LinearLayout lineChargingQuantity, LinearLayout lineNavigation, NestedScrollView nest, RelativeLayout relaAttention
            , RelativeLayout relaColse, RelativeLayout relaShare, RelativeLayout relaTitle, TextView tvAddress
            , TextView tvDistance, TextView tvExplain, TextView tvLeisureNumber, TextView tvName
            , TextView tvNote, TextView tvReoccupy, TextView tvTitle, View v) {
        // ViewDataBinding receives the component, the root and the local field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnScan = btnScan;
        this.iconLocation = iconLocation;
        this.ivAttention = ivAttention;
        this.lineChargingQuantity = lineChargingQuantity;
        this.lineNavigation = lineNavigation;
        this.nest = nest;
        this.relaAttention = relaAttention;
        this.relaColse = relaColse;
        this.relaShare = relaShare;
        this.relaTitle = relaTitle;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvExplain = tvExplain;
        this.tvLeisureNumber = tvLeisureNumber;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvReoccupy = tvReoccupy;
        this.tvTitle = tvTitle;
        this.v = v;
    }

    /**
     * The subclass implements this; the implementation shown here only stores the reference.
     */
    public abstract void setViewModel(@Nullable ChargingPileDetailsViewModel viewModel);

    @Nullable
    public ChargingPileDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Short form that uses DataBindingUtil's default component; attachToRoot decides whether the
     * new view is added to root.
     */
    @NonNull
    public static FragmentChargingPileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargingPileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChargingPileDetailsBinding>inflateInternal(inflater, R.layout.fragment_charging_pile_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChargingPileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargingPileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChargingPileDetailsBinding>inflateInternal(inflater, R.layout.fragment_charging_pile_details, null, false, component);
    }

    /**
     * For a view that is already inflated: looks up the binding for the layout id with the default
     * component.
     */
    public static FragmentChargingPileDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChargingPileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChargingPileDetailsBinding) bind(component, view, R.layout.fragment_charging_pile_details);
    }
}

/*
 * Declares the nine typed view fields and the view-model slot for the charging-pile list layout.
 * It also provides static factories that inflate or bind R.layout.fragment_charging_pile. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts call inflateInternal or bind with the layout id and cast the
 * result to this type. The subclass receives each view already cast through the constructor and
 * must implement setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.chargingpile.model.ChargingPileViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChargingPileBinding extends ViewDataBinding {

    @NonNull
    public final EditText editAddress;
    @NonNull
    public final LinearLayout lineAddress;
    @NonNull
    public final RecyclerView recyclerViewChargingPile;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * relativeLayout is the layout's root in the subclass; rela, relaColse and relaTitle are
     * nested views found by id.
     */
    @NonNull
    public final RelativeLayout rela;
    @NonNull
    public final RelativeLayout relaColse;
    @NonNull
    public final RelativeLayout relaTitle;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView tvAddress;
    /**
     * Holds the view model for the layout; it is null until a subclass's setViewModel stores one,
     * and getViewModel returns it unchanged.
     */
    @Bindable
    protected ChargingPileViewModel mViewModel;

    /**
     * The parameter order must match the argument order in the subclass; because several
     * parameters share the RelativeLayout type, swapping two of them would still compile but wire
     * the wrong views.
     */
    protected FragmentChargingPileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editAddress, LinearLayout lineAddress, RecyclerView recyclerViewChargingPile, SmartRefreshLayout refreshLayout
            , RelativeLayout rela, RelativeLayout relaColse, RelativeLayout relaTitle, RelativeLayout relativeLayout
            , TextView tvAddress) {
        // Passes the local field count straight to ViewDataBinding before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.editAddress = editAddress;
        this.lineAddress = lineAddress;
        this.recyclerViewChargingPile = recyclerViewChargingPile;
        this.refreshLayout = refreshLayout;
        this.rela = rela;
        this.relaColse = relaColse;
        this.relaTitle = relaTitle;
        this.relativeLayout = relativeLayout;
        this.tvAddress = tvAddress;
    }

    public abstract void setViewModel(@Nullable ChargingPileViewModel viewModel);

    @Nullable
    public ChargingPileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the new view is added to
     * root.
     */
    @NonNull
    public static FragmentChargingPileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargingPileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChargingPileBinding>inflateInternal(inflater, R.layout.fragment_charging_pile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChargingPileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChargingPileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChargingPileBinding>inflateInternal(inflater, R.layout.fragment_charging_pile, null, false, component);
    }

    public static FragmentChargingPileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChargingPileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChargingPileBinding) bind(component, view, R.layout.fragment_charging_pile);
    }
}

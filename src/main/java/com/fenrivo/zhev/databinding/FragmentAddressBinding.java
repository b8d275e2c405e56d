/*
 * Gives typed access to the seven id-bearing views of the address layout and holds a
 * BuyBatteryOrderViewModel. Callers get an instance from one of the static inflate or bind
 * methods, each of which passes the layout id to the data binding library. The subclass the
 * library returns fills the final view fields through the protected constructor and implements
 * setViewModel. The view fields are fixed once construction ends, while the view model can be set
 * and read back at any time.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryOrderViewModel;

/**
 * Binding for R.layout.fragment_address: the views with ids and the view model variable.
 */
public abstract class FragmentAddressBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a reference read from it
     * stays the same for the binding's lifetime.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SuperTextView stvAddress;
    @NonNull
    public final SuperTextView stvAddressSupplement;
    @NonNull
    public final SuperTextView stvCity;
    @NonNull
    public final SuperTextView stvName;
    @NonNull
    public final ShapeTextView stvOk;
    @NonNull
    public final SuperTextView stvPhone;

    /**
     * Null until setViewModel stores a value; getViewModel only reads it back.
     */
    @Bindable
    protected BuyBatteryOrderViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
     * must already be cast to its declared type before it reaches this constructor.
     */
    protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SuperTextView stvAddress, SuperTextView stvAddressSupplement, SuperTextView stvCity, SuperTextView stvName, ShapeTextView stvOk, SuperTextView stvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.stvAddress = stvAddress;
        this.stvAddressSupplement = stvAddressSupplement;
        this.stvCity = stvCity;
        this.stvName = stvName;
        this.stvOk = stvOk;
        this.stvPhone = stvPhone;
    }

    public abstract void setViewModel(@Nullable BuyBatteryOrderViewModel viewModel);

    @Nullable
    public BuyBatteryOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters, and it supplies none when it is null.
        return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the layout root detached, so its layout_
        // attributes are not resolved against any parent.
        return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
    }

    public static FragmentAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_address layout; the library's result is cast to this
        // type.
        return (FragmentAddressBinding) bind(component, view, R.layout.fragment_address);
    }
}

/*
 * Declares, for the battery harvest order layout, one final reference for each view with an id,
 * plus a nullable view model slot, and offers static factories that produce a concrete binding.
 * The inflate overloads inflate R.layout.fragment_battery_harvest_order through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the protected constructor and implements setViewModel, which
 * is the only path that writes mViewModel; getViewModel just returns it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryOrderViewModel;

public abstract class FragmentBatteryHarvestOrderBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so each keeps pointing at
     * the same view inside the root's hierarchy for the life of the binding.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CheckBox ivCheckBox;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final RelativeLayout relaCheckBox;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SuperTextView stvDiqu;
    @NonNull
    public final ShapeTextView stvReplace;
    @NonNull
    public final SuperTextView stvTime;
    @NonNull
    public final TextView text1111;
    /**
     * Declared as ImageView despite its name, as are textView8 and textView9, so only ImageView
     * methods are available on them.
     */
    @NonNull
    public final ImageView textView;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final ImageView textView8;
    @NonNull
    public final ImageView textView9;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvNamePhone;
    @NonNull
    public final TextView tvPlatformPrice;
    @NonNull
    public final TextView tvStorePrice;
    @NonNull
    public final TextView tvUserAgreement;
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
     * Null until a subclass stores a view model through setViewModel. getViewModel returns
     * whatever was stored last, including null.
     */
    @Bindable
    protected HarvestBatteryOrderViewModel mViewModel;

    /**
     * The views must arrive in this exact parameter order. Passing two views of the same type in
     * swapped positions still compiles but assigns each to the wrong field. _localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    protected FragmentBatteryHarvestOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, ImageView ivBack, CheckBox ivCheckBox, LinearLayout llAgreement
        , RelativeLayout relaCheckBox, NestedScrollView scrollView, SuperTextView stvDiqu
        , ShapeTextView stvReplace, SuperTextView stvTime, TextView text1111, ImageView textView
        , TextView textView21, ImageView textView8, ImageView textView9, TextView tvAddress
        , TextView tvNamePhone, TextView tvPlatformPrice, TextView tvStorePrice, TextView tvUserAgreement
        , View view10, View view11, View view12, View view13, View view14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.ivCheckBox = ivCheckBox;
        this.llAgreement = llAgreement;
        this.relaCheckBox = relaCheckBox;
        this.scrollView = scrollView;
        this.stvDiqu = stvDiqu;
        this.stvReplace = stvReplace;
        this.stvTime = stvTime;
        this.text1111 = text1111;
        this.textView = textView;
        this.textView21 = textView21;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvAddress = tvAddress;
        this.tvNamePhone = tvNamePhone;
        this.tvPlatformPrice = tvPlatformPrice;
        this.tvStorePrice = tvStorePrice;
        this.tvUserAgreement = tvUserAgreement;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
    }

    /**
     * Implementations decide whether storing the view model also refreshes any views.
     */
    public abstract void setViewModel(@Nullable HarvestBatteryOrderViewModel viewModel);

    @Nullable
    public HarvestBatteryOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated tree is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentBatteryHarvestOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatteryHarvestOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes this layout's id so the library inflates that resource and builds the matching
        // binding, which is then cast to this type.
        return (FragmentBatteryHarvestOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_harvest_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBatteryHarvestOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatteryHarvestOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (FragmentBatteryHarvestOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_harvest_order, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBatteryHarvestOrderBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatteryHarvestOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the inherited static bind with this layout's id and casts the result.
        return (FragmentBatteryHarvestOrderBinding)bind(bindingComponent, view, R.layout.fragment_battery_harvest_order);
    }
}

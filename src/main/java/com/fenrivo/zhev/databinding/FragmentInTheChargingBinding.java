/*
 * Holds typed references to ten views of the fragment_in_the_charging layout and a bindable
 * view-model slot. Its static factories either inflate that layout or wrap a view that was already
 * inflated from it. Every factory ends in the base class's inflateInternal or bind, called with
 * R.layout.fragment_in_the_charging. The subclass fills the view fields through the constructor
 * and implements setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.inthecharging.model.InTheChargingViewModel;
import com.fenrivo.zhev.view.CountDownProgress;

public abstract class FragmentInTheChargingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final CountDownProgress progressCircular;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPileCode;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected InTheChargingViewModel mViewModel;

  /**
   * Each view argument is assigned to the field of the same name. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected FragmentInTheChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivLightning, CountDownProgress progressCircular,
      RelativeLayout relaColse, RelativeLayout relaTitle, TextView tvAddress, TextView tvDuration,
      TextView tvEnd, TextView tvPileCode, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivLightning = ivLightning;
    this.progressCircular = progressCircular;
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
    this.tvAddress = tvAddress;
    this.tvDuration = tvDuration;
    this.tvEnd = tvEnd;
    this.tvPileCode = tvPileCode;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable InTheChargingViewModel viewModel);

  @Nullable
  public InTheChargingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated view
   * is added to root as a child.
   */
  @NonNull
  public static FragmentInTheChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component, and the layout id fixes the result to
   * fragment_in_the_charging.
   */
  @NonNull
  @Deprecated
  public static FragmentInTheChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInTheChargingBinding>inflateInternal(inflater, R.layout.fragment_in_the_charging, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is created detached.
   */
  @NonNull
  public static FragmentInTheChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInTheChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInTheChargingBinding>inflateInternal(inflater, R.layout.fragment_in_the_charging, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentInTheChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInTheChargingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentInTheChargingBinding)bind(component, view, R.layout.fragment_in_the_charging);
  }
}

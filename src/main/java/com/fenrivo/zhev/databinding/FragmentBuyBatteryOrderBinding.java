/*
 * Declares the typed view holder for the battery order screen. Each public final field points at
 * one view of fragment_buy_battery_order and is assigned once by the subclass constructor, while
 * mViewModel holds the bindable view model. Callers get an instance either by inflating the layout
 * through the inflate overloads or by attaching to an already inflated root with bind. Both paths
 * end in ViewDataBinding, which builds the concrete subclass. The overloads without a component
 * argument pass DataBindingUtil's default component, so they differ only in whether a parent is
 * supplied.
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

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryOrderViewModel;

public abstract class FragmentBuyBatteryOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeConstraintLayout scslChange;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ShapeTextView stvBuy;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final SuperTextView stvPrefPrice;

  @NonNull
  public final SuperTextView stvStartPrice;

  @NonNull
  public final SuperTextView stvTruePrice;

  @NonNull
  public final SuperTextView stvUpdata;

  @NonNull
  public final SuperTextView stvWx;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatteryName;

  @NonNull
  public final TextView tvBatteryPrice;

  @NonNull
  public final TextView tvNamePhone;

  /**
   * Protected so the subclass setter can assign it. It is null until a view model is set and is
   * read back through getViewModel.
   */
  @Bindable
  protected BuyBatteryOrderViewModel mViewModel;

  /**
   * Parameter order is the contract the subclass follows when it casts slots of its bindings
   * array. Reordering, adding or retyping a view here needs the same change there.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentBuyBatteryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView7, ImageView ivBack, ImageView ivPic,
      NestedScrollView scrollView, ShapeConstraintLayout scslChange, ShapeTextView shapeTextView,
      ShapeTextView stvBuy, ShapeTextView stvCancel, SuperTextView stvPrefPrice,
      SuperTextView stvStartPrice, SuperTextView stvTruePrice, SuperTextView stvUpdata,
      SuperTextView stvWx, TextView tvAddress, TextView tvBatteryName, TextView tvBatteryPrice,
      TextView tvNamePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView7 = imageView7;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.scrollView = scrollView;
    this.scslChange = scslChange;
    this.shapeTextView = shapeTextView;
    this.stvBuy = stvBuy;
    this.stvCancel = stvCancel;
    this.stvPrefPrice = stvPrefPrice;
    this.stvStartPrice = stvStartPrice;
    this.stvTruePrice = stvTruePrice;
    this.stvUpdata = stvUpdata;
    this.stvWx = stvWx;
    this.tvAddress = tvAddress;
    this.tvBatteryName = tvBatteryName;
    this.tvBatteryPrice = tvBatteryPrice;
    this.tvNamePhone = tvNamePhone;
  }

  public abstract void setViewModel(@Nullable BuyBatteryOrderViewModel viewModel);

  @Nullable
  public BuyBatteryOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyBatteryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent. A null parent means
    // nothing is attached and no parent layout params are applied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyBatteryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates the fixed layout resource and returns the binding created for it. bindingComponent
    // may be null.
    return ViewDataBinding.<FragmentBuyBatteryOrderBinding>inflateInternal(inflater, R.layout.fragment_buy_battery_order, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentBuyBatteryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyBatteryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent overload with no parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentBuyBatteryOrderBinding>inflateInternal(inflater, R.layout.fragment_buy_battery_order, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBuyBatteryOrderBinding bind(@NonNull View view) {
    // Meant for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyBatteryOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of fragment_buy_battery_order.
    return (FragmentBuyBatteryOrderBinding)bind(bindingComponent, view, R.layout.fragment_buy_battery_order);
  }
}

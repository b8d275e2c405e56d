/*
 * Gives typed access to the views of the battery order detail layout and to its view model. A
 * caller gets an instance in one of two ways: by inflating fragment_battery_order_detail through
 * an inflate overload, or by wrapping a view that already has this layout through bind. Both paths
 * return a concrete subclass supplied by the data-binding library for that layout. The view fields
 * are filled once by the constructor and never change, while the view model is stored later
 * through the abstract setViewModel and read back through getViewModel.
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
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.viewmodel.BatteryOrderDetailViewModel;

/**
 * Abstract so that the layout's concrete subclass supplies setViewModel and the rebind steps,
 * while this type holds the view references callers use.
 */
public abstract class FragmentBatteryOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Despite its name this field holds a TextView, matching its constructor parameter type.
   */
  @NonNull
  public final TextView imageView8;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeLinearLayout sllOrderCancel;

  @NonNull
  public final ShapeLinearLayout sllToBeReceived;

  @NonNull
  public final SuperTextView stvCancelTime;

  @NonNull
  public final SuperTextView stvExpressPhone;

  @NonNull
  public final ShapeTextView stvOrderComplete;

  @NonNull
  public final SuperTextView stvOrderHarvest;

  @NonNull
  public final SuperTextView stvOrderNum;

  @NonNull
  public final SuperTextView stvOrderPoints;

  @NonNull
  public final SuperTextView stvPayMethod;

  @NonNull
  public final SuperTextView stvPayTime;

  @NonNull
  public final SuperTextView stvPreferential;

  @NonNull
  public final SuperTextView stvProductName;

  @NonNull
  public final SuperTextView stvRefundTime;

  @NonNull
  public final SuperTextView stvSuccessTime;

  @NonNull
  public final SuperTextView stvTotalPrice;

  @NonNull
  public final SuperTextView stvTruePrice;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCancelAndRefund;

  @NonNull
  public final TextView tvVerificationCode;

  @Bindable
  protected BatteryOrderDetailViewModel mViewModel;

  protected FragmentBatteryOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView imageView8, ImageView ivBack, ImageView ivKefu,
      NestedScrollView scrollView, ShapeLinearLayout sllOrderCancel,
      ShapeLinearLayout sllToBeReceived, SuperTextView stvCancelTime,
      SuperTextView stvExpressPhone, ShapeTextView stvOrderComplete,
      SuperTextView stvOrderHarvest, SuperTextView stvOrderNum, SuperTextView stvOrderPoints,
      SuperTextView stvPayMethod, SuperTextView stvPayTime, SuperTextView stvPreferential,
      SuperTextView stvProductName, SuperTextView stvRefundTime, SuperTextView stvSuccessTime,
      SuperTextView stvTotalPrice, SuperTextView stvTruePrice, TextView tvOrderCancel,
      TextView tvOrderCancelAndRefund, TextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView8 = imageView8;
    this.ivBack = ivBack;
    this.ivKefu = ivKefu;
    this.scrollView = scrollView;
    this.sllOrderCancel = sllOrderCancel;
    this.sllToBeReceived = sllToBeReceived;
    this.stvCancelTime = stvCancelTime;
    this.stvExpressPhone = stvExpressPhone;
    this.stvOrderComplete = stvOrderComplete;
    this.stvOrderHarvest = stvOrderHarvest;
    this.stvOrderNum = stvOrderNum;
    this.stvOrderPoints = stvOrderPoints;
    this.stvPayMethod = stvPayMethod;
    this.stvPayTime = stvPayTime;
    this.stvPreferential = stvPreferential;
    this.stvProductName = stvProductName;
    this.stvRefundTime = stvRefundTime;
    this.stvSuccessTime = stvSuccessTime;
    this.stvTotalPrice = stvTotalPrice;
    this.stvTruePrice = stvTruePrice;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCancelAndRefund = tvOrderCancelAndRefund;
    this.tvVerificationCode = tvVerificationCode;
  }

  public abstract void setViewModel(@Nullable BatteryOrderDetailViewModel viewModel);

  @Nullable
  public BatteryOrderDetailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has not been called yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentBatteryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the four-argument overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentBatteryOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_battery_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and has no
    // parent layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentBatteryOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_battery_order_detail, null, false, component);
  }

  public static FragmentBatteryOrderDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; the view must be the root of a
    // fragment_battery_order_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatteryOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from the same layout id that is passed here.
    return (FragmentBatteryOrderDetailBinding)bind(component, view, R.layout.fragment_battery_order_detail);
  }
}

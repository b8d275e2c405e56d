/*
 * Declares the typed view holder for the car order detail screen. Twenty-five public final fields,
 * each assigned once from the subclass constructor, give direct access to views of
 * fragment_car_order_detail, and mViewModel holds the bindable view model. Instances come either
 * from inflating the layout through the inflate overloads or from attaching to an existing root
 * with bind. Every path ends in ViewDataBinding, which builds the concrete subclass. Overloads
 * without a component argument use DataBindingUtil's default component.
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
import com.fenrivo.zhev.ui.main.fragment.model.CarOrderDetailViewModel;

public abstract class FragmentCarOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as TextView. The subclass casts slot 3 to TextView, so the field type and that cast must
   * change together.
   */
  @NonNull
  public final TextView imageView8;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivVerificationCode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeLinearLayout sllOrderCancel;

  @NonNull
  public final ShapeLinearLayout sllToBeReceived;

  /**
   * A plain TextView, unlike the SuperTextView fields around it. The subclass cast of slot 12 must
   * stay in step with this type.
   */
  @NonNull
  public final TextView stvAddress;

  @NonNull
  public final SuperTextView stvCancelTime;

  @NonNull
  public final SuperTextView stvCouponAmount;

  @NonNull
  public final ShapeTextView stvOrderComplete;

  @NonNull
  public final SuperTextView stvOrderNo;

  @NonNull
  public final SuperTextView stvOrderPoints;

  @NonNull
  public final SuperTextView stvPayAmount;

  @NonNull
  public final SuperTextView stvPayMethod;

  @NonNull
  public final SuperTextView stvPayTime;

  @NonNull
  public final SuperTextView stvPhone;

  @NonNull
  public final SuperTextView stvProductName;

  @NonNull
  public final SuperTextView stvProductPrice;

  @NonNull
  public final SuperTextView stvStoreName;

  @NonNull
  public final SuperTextView stvWriteOffTime;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCancelAndRefund;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Null until the subclass setter stores a value. getViewModel returns whatever is stored here.
   */
  @Bindable
  protected CarOrderDetailViewModel mViewModel;

  /**
   * Parameters follow the field declaration order. The subclass supplies them by casting specific
   * slots of its bindings array, so adding, removing or retyping a view here must be matched
   * there. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentCarOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, TextView imageView8, ImageView ivBack,
      ImageView ivKefu, ImageView ivVerificationCode, NestedScrollView scrollView,
      ShapeLinearLayout sllOrderCancel, ShapeLinearLayout sllToBeReceived, TextView stvAddress,
      SuperTextView stvCancelTime, SuperTextView stvCouponAmount, ShapeTextView stvOrderComplete,
      SuperTextView stvOrderNo, SuperTextView stvOrderPoints, SuperTextView stvPayAmount,
      SuperTextView stvPayMethod, SuperTextView stvPayTime, SuperTextView stvPhone,
      SuperTextView stvProductName, SuperTextView stvProductPrice, SuperTextView stvStoreName,
      SuperTextView stvWriteOffTime, TextView tvOrderCancel, TextView tvOrderCancelAndRefund,
      TextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView8 = imageView8;
    this.ivBack = ivBack;
    this.ivKefu = ivKefu;
    this.ivVerificationCode = ivVerificationCode;
    this.scrollView = scrollView;
    this.sllOrderCancel = sllOrderCancel;
    this.sllToBeReceived = sllToBeReceived;
    this.stvAddress = stvAddress;
    this.stvCancelTime = stvCancelTime;
    this.stvCouponAmount = stvCouponAmount;
    this.stvOrderComplete = stvOrderComplete;
    this.stvOrderNo = stvOrderNo;
    this.stvOrderPoints = stvOrderPoints;
    this.stvPayAmount = stvPayAmount;
    this.stvPayMethod = stvPayMethod;
    this.stvPayTime = stvPayTime;
    this.stvPhone = stvPhone;
    this.stvProductName = stvProductName;
    this.stvProductPrice = stvProductPrice;
    this.stvStoreName = stvStoreName;
    this.stvWriteOffTime = stvWriteOffTime;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCancelAndRefund = tvOrderCancelAndRefund;
    this.tvVerificationCode = tvVerificationCode;
  }

  public abstract void setViewModel(@Nullable CarOrderDetailViewModel viewModel);

  @Nullable
  public CarOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. When attachToParent is true the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates the fixed layout resource and returns its binding. bindingComponent may be null.
    return ViewDataBinding.<FragmentCarOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_car_order_detail, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return ViewDataBinding.<FragmentCarOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_car_order_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCarOrderDetailBinding bind(@NonNull View view) {
    // Meant for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarOrderDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of fragment_car_order_detail.
    return (FragmentCarOrderDetailBinding)bind(bindingComponent, view, R.layout.fragment_car_order_detail);
  }
}

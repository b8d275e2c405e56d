/*
 * Exposes the views of the fragment_in_the_charging_new layout as final fields and holds the view
 * model reference for that screen, using the androidx data binding library. The static inflate and
 * bind methods all end in ViewDataBinding. That class either inflates the layout or walks an
 * existing view tree, and returns the concrete subclass. The subclass constructor then hands each
 * located view to the protected constructor here, which stores it. The view model is written
 * through the abstract setViewModel and read back through getViewModel, and both share the
 * mViewModel field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.inthecharging.InTheChargingNewViewModel;
import com.fenrivo.zhev.view.CountDownProgress;

/**
 * Callers reach widgets through these fields instead of looking them up by id; each is assigned
 * once in the constructor and can't be replaced afterwards.
 */
public abstract class FragmentInTheChargingNewBinding extends ViewDataBinding {
  public final ConstraintLayout cslCharging;

  public final FrameLayout flZhifuzhong;

  public final FrameLayout frameLayout;

  public final FrameLayout frameLayout3;

  public final Guideline guideline3;

  public final ImageView imageView5;

  public final ImageView ivBack;

  public final ImageView ivChargeStatus;

  public final ImageView ivElectricity;

  public final TextView ivEnd;

  public final ShapeLinearLayout llChargeStatus;

  public final CountDownProgress progressCircular;

  public final RecyclerView recyclerView;

  public final SuperTextView stvAmount;

  public final ShapeTextView stvGoto;

  public final SuperTextView stvOrder;

  public final SuperTextView stvPreferential;

  public final SuperTextView stvTimeCount;

  public final SuperTextView stvTimeEnd;

  public final SuperTextView stvTimeStart;

  public final SuperTextView stvTrueAmount;

  public final TextView textView4;

  public final TextView tvChargeStatus;

  public final TextView tvChargeStatusCustomer;

  public final TextView tvChargeStatusPileName;

  public final TextView tvChargeStatusPileOort;

  public final TextView tvChargeStatusTip;

  public final TextView tvCustomer;

  public final TextView tvPileName;

  public final TextView tvPilePort;

  public final TextView tvPilePortaa;

  public final TextView tvTimeRemaining;

  public final TextView tvTitle;

  public final View view4;

  public final View view41;

  /**
   * Written by the subclass setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected InTheChargingNewViewModel mViewModel;

  /**
   * Arguments are taken by position, so the subclass must pass views in exactly this order.
   * Swapping two views of the same type, such as two TextViews, would still compile and leave
   * fields pointing at the wrong widgets. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentInTheChargingNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslCharging, FrameLayout flZhifuzhong,
      FrameLayout frameLayout, FrameLayout frameLayout3, Guideline guideline3, ImageView imageView5,
      ImageView ivBack, ImageView ivChargeStatus, ImageView ivElectricity, TextView ivEnd,
      ShapeLinearLayout llChargeStatus, CountDownProgress progressCircular,
      RecyclerView recyclerView, SuperTextView stvAmount, ShapeTextView stvGoto,
      SuperTextView stvOrder, SuperTextView stvPreferential, SuperTextView stvTimeCount,
      SuperTextView stvTimeEnd, SuperTextView stvTimeStart, SuperTextView stvTrueAmount,
      TextView textView4, TextView tvChargeStatus, TextView tvChargeStatusCustomer,
      TextView tvChargeStatusPileName, TextView tvChargeStatusPileOort,
      TextView tvChargeStatusTip, TextView tvCustomer, TextView tvPileName, TextView tvPilePort,
      TextView tvPilePortaa, TextView tvTimeRemaining, TextView tvTitle, View view4, View view41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslCharging = cslCharging;
    this.flZhifuzhong = flZhifuzhong;
    this.frameLayout = frameLayout;
    this.frameLayout3 = frameLayout3;
    this.guideline3 = guideline3;
    this.imageView5 = imageView5;
    this.ivBack = ivBack;
    this.ivChargeStatus = ivChargeStatus;
    this.ivElectricity = ivElectricity;
    this.ivEnd = ivEnd;
    this.llChargeStatus = llChargeStatus;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.stvAmount = stvAmount;
    this.stvGoto = stvGoto;
    this.stvOrder = stvOrder;
    this.stvPreferential = stvPreferential;
    this.stvTimeCount = stvTimeCount;
    this.stvTimeEnd = stvTimeEnd;
    this.stvTimeStart = stvTimeStart;
    this.stvTrueAmount = stvTrueAmount;
    this.textView4 = textView4;
    this.tvChargeStatus = tvChargeStatus;
    this.tvChargeStatusCustomer = tvChargeStatusCustomer;
    this.tvChargeStatusPileName = tvChargeStatusPileName;
    this.tvChargeStatusPileOort = tvChargeStatusPileOort;
    this.tvChargeStatusTip = tvChargeStatusTip;
    this.tvCustomer = tvCustomer;
    this.tvPileName = tvPileName;
    this.tvPilePort = tvPilePort;
    this.tvPilePortaa = tvPilePortaa;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTitle = tvTitle;
    this.view4 = view4;
    this.view41 = view41;
  }

  /**
   * Left to the subclass, which stores the value in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable InTheChargingNewViewModel viewModel);

  @Nullable
  public InTheChargingNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentInTheChargingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument overload below, so the layout id appears
   * only in these two calls and in bind.
   */
  @Deprecated
  @NonNull
  public static FragmentInTheChargingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInTheChargingNewBinding>inflateInternal(inflater, R.layout.fragment_in_the_charging_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as a null root with attachToRoot false, so the root view
   * gets no parent layout parameters.
   */
  @NonNull
  public static FragmentInTheChargingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInTheChargingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInTheChargingNewBinding>inflateInternal(inflater, R.layout.fragment_in_the_charging_new, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout instead of inflating a new one,
   * using the default component.
   */
  public static FragmentInTheChargingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInTheChargingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id and returns a general ViewDataBinding, which is cast
    // down to this class.
    return (FragmentInTheChargingNewBinding)bind(component, view, R.layout.fragment_in_the_charging_new);
  }
}

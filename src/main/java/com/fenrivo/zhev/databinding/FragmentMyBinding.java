/*
 * Declares the typed handle for the fragment_my layout: nineteen public final view fields plus a
 * bindable MyViewModel. The views include a LoadingLayout, a CardView and a run of LinearLayout
 * rows. The inflate overloads call ViewDataBinding.inflateInternal with R.layout.fragment_my,
 * either under a given parent or detached. The bind overloads wrap a view that is already
 * inflated, and every factory fills in DataBindingUtil's default component when none is passed.
 * Model storage is deferred to the subclass through the abstract setViewModel, and getViewModel
 * reads back the protected field.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.MyViewModel;

import me.goldze.mvvm.widget.status.LoadingLayout;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout lineDiscountCoupon;

  @NonNull
  public final LinearLayout lineMyFollow;

  /**
   * Typed as RelativeLayout, unlike the other line-prefixed rows, so code that changes its layout
   * params must use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout lineMyMessage;

  @NonNull
  public final LinearLayout lineMyMoney;

  @NonNull
  public final LinearLayout lineMyOrder;

  @NonNull
  public final LinearLayout lineMyService;

  @NonNull
  public final LinearLayout lineMyShop;

  @NonNull
  public final LinearLayout lineService;

  /**
   * A LoadingLayout rather than a platform widget, so its state API comes from that library.
   */
  @NonNull
  public final LoadingLayout loadinglayout;

  @NonNull
  public final RelativeLayout relaSet;

  /**
   * A CardView from androidx.cardview, exposed directly so callers can adjust it.
   */
  @NonNull
  public final CardView shadow;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageNumber;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through the subclass's setViewModel and returned unchanged by getViewModel. It is
   * null until then.
   */
  @Bindable
  protected MyViewModel mViewModel;

  /**
   * Takes nineteen views in a fixed order. Seven of them are LinearLayouts, several in a row
   * (lineMyFollow through lineService, with lineMyMessage a RelativeLayout between them), and four
   * are TextViews at the end. A caller that shifts one argument compiles but assigns views to the
   * wrong fields.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvertising, ImageView ivHead, ImageView ivMessage, LinearLayout line,
      LinearLayout lineDiscountCoupon, LinearLayout lineMyFollow, RelativeLayout lineMyMessage,
      LinearLayout lineMyMoney, LinearLayout lineMyOrder, LinearLayout lineMyService,
      LinearLayout lineMyShop, LinearLayout lineService, LoadingLayout loadinglayout,
      RelativeLayout relaSet, CardView shadow, TextView tvBrand, TextView tvMessage,
      TextView tvMessageNumber, TextView tvName) {
    // The base constructor records the component, root and local field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertising = ivAdvertising;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.line = line;
    this.lineDiscountCoupon = lineDiscountCoupon;
    this.lineMyFollow = lineMyFollow;
    this.lineMyMessage = lineMyMessage;
    this.lineMyMoney = lineMyMoney;
    this.lineMyOrder = lineMyOrder;
    this.lineMyService = lineMyService;
    this.lineMyShop = lineMyShop;
    this.lineService = lineService;
    this.loadinglayout = loadinglayout;
    this.relaSet = relaSet;
    this.shadow = shadow;
    this.tvBrand = tvBrand;
    this.tvMessage = tvMessage;
    this.tvMessageNumber = tvMessageNumber;
    this.tvName = tvName;
  }

  /**
   * Abstract so that the subclass controls how the model is stored and whether views refresh.
   */
  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my under root, attaching it only if attachToRoot is true, and
    // types the result as this binding.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the returned root is detached and carries no parent-supplied
    // layout params.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Builds or finds the binding for an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_my. A view from another layout produces a different
    // binding type and a ClassCastException.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}

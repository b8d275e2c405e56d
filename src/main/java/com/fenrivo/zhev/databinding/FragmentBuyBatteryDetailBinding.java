/*
 * Gives typed access to the views of the buy-battery detail layout and to its view model. These
 * views include a Banner, a RecyclerView, a WebView, and several price and specification text
 * views. Callers obtain an instance by inflating fragment_buy_battery_detail through an inflate
 * overload, or by wrapping an existing root view with bind; the library supplies the concrete
 * subclass. View fields are fixed in the constructor, and the view model is set afterwards through
 * setViewModel and read with getViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryDetailViewModel;
import com.youth.banner.Banner;

/**
 * Abstract so the layout's concrete subclass can implement setViewModel and the rebind steps while
 * sharing these view fields.
 */
public abstract class FragmentBuyBatteryDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout flBanner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView stvBuy;

  @NonNull
  public final ShapeTextView stvChange;

  @NonNull
  public final ShapeTextView stvChangeNew;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvBatteryCapacity;

  @NonNull
  public final TextView tvBatteryName;

  @NonNull
  public final TextView tvChargingDuration;

  @NonNull
  public final TextView tvEnduranceMileage;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvWeight;

  /**
   * Holds the layout's WebView; nothing in this class loads content into it, so that is left to
   * whoever uses the binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected BuyBatteryDetailViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name, so views must be passed in this exact
   * order. The three ShapeTextView parameters stvBuy, stvChange and stvChangeNew share a type, so
   * swapping them would still compile.
   */
  protected FragmentBuyBatteryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout flBanner, FrameLayout frameLayout,
      RecyclerView indicator, ImageView ivBack, ImageView ivShard, NestedScrollView scrollView,
      ShapeTextView stvBuy, ShapeTextView stvChange, ShapeTextView stvChangeNew,
      TextView textView11, TextView tvBatteryCapacity, TextView tvBatteryName,
      TextView tvChargingDuration, TextView tvEnduranceMileage, TextView tvOriginalPrice,
      TextView tvSalePrice, TextView tvWeight, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flBanner = flBanner;
    this.frameLayout = frameLayout;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivShard = ivShard;
    this.scrollView = scrollView;
    this.stvBuy = stvBuy;
    this.stvChange = stvChange;
    this.stvChangeNew = stvChangeNew;
    this.textView11 = textView11;
    this.tvBatteryCapacity = tvBatteryCapacity;
    this.tvBatteryName = tvBatteryName;
    this.tvChargingDuration = tvChargingDuration;
    this.tvEnduranceMileage = tvEnduranceMileage;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvWeight = tvWeight;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BuyBatteryDetailViewModel viewModel);

  @Nullable
  public BuyBatteryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyBatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBuyBatteryDetailBinding>inflateInternal(inflater, R.layout.fragment_buy_battery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyBatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentBuyBatteryDetailBinding>inflateInternal(inflater, R.layout.fragment_buy_battery_detail, null, false, component);
  }

  public static FragmentBuyBatteryDetailBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_buy_battery_detail layout for the later cast to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyBatteryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBuyBatteryDetailBinding)bind(component, view, R.layout.fragment_buy_battery_detail);
  }
}

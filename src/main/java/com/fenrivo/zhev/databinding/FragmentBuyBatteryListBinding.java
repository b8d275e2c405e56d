/*
 * Gives typed access to the buy-battery list layout and to the list view model. The layout holds a
 * SmartRefreshLayout, a RecyclerView, a back ImageView and two FrameLayouts, one of them named
 * loadinglayout. Instances come from the inflate overloads for fragment_buy_battery_list or from
 * bind on an existing root view, and the concrete subclass stores the view model through
 * setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; the concrete subclass for this layout implements setViewModel.
 */
public abstract class FragmentBuyBatteryListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * A separate FrameLayout from frameLayout; because both share a type, mixing them up in the
   * constructor would still compile.
   */
  @NonNull
  public final FrameLayout loadinglayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BuyBatteryListViewModel mViewModel;

  /**
   * Views are assigned once here, in field order, and never reassigned.
   */
  protected FragmentBuyBatteryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView ivBack,
      FrameLayout loadinglayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.loadinglayout = loadinglayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BuyBatteryListViewModel viewModel);

  @Nullable
  public BuyBatteryListViewModel getViewModel() {
    // Null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<FragmentBuyBatteryListBinding>inflateInternal(inflater, R.layout.fragment_buy_battery_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyBatteryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBatteryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentBuyBatteryListBinding>inflateInternal(inflater, R.layout.fragment_buy_battery_list, null, false, component);
  }

  public static FragmentBuyBatteryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyBatteryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_buy_battery_list layout for this cast to hold.
    return (FragmentBuyBatteryListBinding)bind(component, view, R.layout.fragment_buy_battery_list);
  }
}

/*
 * Exposes fourteen views of the home layout as typed final fields, plus a view model slot, for
 * code that drives them directly. The static factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home. The concrete subclass
 * returned there fills these fields once through the protected constructor. setViewModel is left
 * abstract, so only the subclass decides how the model is stored.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * Binding for R.layout.fragment_home: the old home (address, search, service, banner, menus, running orders, bottom pager).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout lineAddress;

  @NonNull
  public final LinearLayout lineBanner;

  /**
   * Filled from slot 0 of the binding array, so this is the layout's root view.
   */
  @NonNull
  public final LoadingLayout loadinglayout;

  @NonNull
  public final RecyclerView recyclerViewMenuList;

  @NonNull
  public final RecyclerView recyclerViewMenuTop;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  /**
   * Not the root in this layout, since the subclass reads it from slot 5.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Parameters are in field-name order, so, for example, loadinglayout comes eighth even though it
   * is the root. The subclass supplies a local field count of 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Banner banner, EditText edit, RecyclerView indicator, ImageView ivService, LinearLayout lineAddress, LinearLayout lineBanner, LoadingLayout loadinglayout, RecyclerView recyclerViewMenuList, RecyclerView recyclerViewMenuTop, RecyclerView recyclerViewOrder, SmartRefreshLayout refreshLayout, TextView tvAddress, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.edit = edit;
    this.indicator = indicator;
    this.ivService = ivService;
    this.lineAddress = lineAddress;
    this.lineBanner = lineBanner;
    this.loadinglayout = loadinglayout;
    this.recyclerViewMenuList = recyclerViewMenuList;
    this.recyclerViewMenuTop = recyclerViewMenuTop;
    this.recyclerViewOrder = recyclerViewOrder;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With it true, the inflated view
    // is added to root before returning.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are dropped until the view is placed in
    // a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component. The view must be the root of
    // fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type. The layout id ties the view to
    // fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

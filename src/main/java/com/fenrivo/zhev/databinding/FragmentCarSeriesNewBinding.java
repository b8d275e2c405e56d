/*
 * Holds a typed reference to each view of the fragment_car_series_new layout, plus a bindable
 * CarseriesViewModel slot. Compared with FragmentCarSeriesBinding it adds a TabLayout, a
 * CustomScrollView, a LinearLayout, two more RecyclerViews, three ShapeConstraintLayouts, a
 * SuperTextView and extra TextViews, and it drops several ImageViews and lists. The factories
 * delegate to ViewDataBinding with R.layout.fragment_car_series_new, and a concrete subclass
 * supplies the views and implements setViewModel. Both bindings take the same view model type, so
 * one CarseriesViewModel can be set on either.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.CarseriesViewModel;
import com.fenrivo.zhev.widget.CustomScrollView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * This class does not extend FragmentCarSeriesBinding, even though many field names match, so code
 * typed against one binding cannot take the other.
 */
public abstract class FragmentCarSeriesNewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Declared as a ConstraintLayout, unlike the FrameLayout fields, so it must be handled through
   * that type.
   */
  @NonNull
  public final ConstraintLayout flBanner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShard;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FrameLayout loadinglayout;

  @NonNull
  public final RecyclerView recyclerViewCarModel;

  @NonNull
  public final RecyclerView recyclerViewEssay;

  @NonNull
  public final RecyclerView recyclerViewStore;

  /**
   * This is the app's CustomScrollView, not the NestedScrollView held in the older binding's
   * scroll field, so scrolling code written for one does not carry over unchanged.
   */
  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final ShapeConstraintLayout scslEssay;

  @NonNull
  public final ShapeConstraintLayout scslSeries;

  @NonNull
  public final ShapeConstraintLayout scslStore;

  @NonNull
  public final ShapeTextView stvCarComparison;

  /**
   * Its type is SuperTextView, unlike stvCarComparison and tvGetPrice, which are ShapeTextView.
   */
  @NonNull
  public final SuperTextView stvMoreStore;

  /**
   * Has no counterpart in FragmentCarSeriesBinding, so code shared between the two layouts cannot
   * assume it exists.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBatteryCapacity;

  @NonNull
  public final TextView tvBatteryType;

  @NonNull
  public final TextView tvCarModelAll;

  @NonNull
  public final TextView tvCarModelNum;

  @NonNull
  public final TextView tvCarSeriesName;

  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEndurance;

  @NonNull
  public final ShapeTextView tvGetPrice;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view3;

  @Bindable
  protected CarseriesViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name, and many share a type. A caller
   * that passes two TextViews in the wrong order still compiles but wires the wrong view into each
   * field. _localFieldCount goes unchanged to the base class.
   */
  protected FragmentCarSeriesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout flBanner, FrameLayout frameLayout, ImageView imageView,
      ImageView imageView4, ImageView imageView6, RecyclerView indicator, ImageView ivBack,
      ImageView ivShard, LinearLayout llContainer, FrameLayout loadinglayout,
      RecyclerView recyclerViewCarModel, RecyclerView recyclerViewEssay,
      RecyclerView recyclerViewStore, CustomScrollView scrollView,
      ShapeConstraintLayout scslEssay, ShapeConstraintLayout scslSeries,
      ShapeConstraintLayout scslStore, ShapeTextView stvCarComparison, SuperTextView stvMoreStore,
      TabLayout tablayout, TextView textView10, TextView textView12, TextView textView14,
      TextView textView16, TextView textView18, TextView textView2, TextView textView20,
      TextView textView23, TextView textView5, TextView tvBatteryCapacity, TextView tvBatteryType,
      TextView tvCarModelAll, TextView tvCarModelNum, TextView tvCarSeriesName,
      TextView tvDetailed, TextView tvEmpty, TextView tvEndurance, ShapeTextView tvGetPrice,
      TextView tvPower, TextView tvPrice, TextView tvSpeed, TextView tvTime, TextView tvTitle,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flBanner = flBanner;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivShard = ivShard;
    this.llContainer = llContainer;
    this.loadinglayout = loadinglayout;
    this.recyclerViewCarModel = recyclerViewCarModel;
    this.recyclerViewEssay = recyclerViewEssay;
    this.recyclerViewStore = recyclerViewStore;
    this.scrollView = scrollView;
    this.scslEssay = scslEssay;
    this.scslSeries = scslSeries;
    this.scslStore = scslStore;
    this.stvCarComparison = stvCarComparison;
    this.stvMoreStore = stvMoreStore;
    this.tablayout = tablayout;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView5 = textView5;
    this.tvBatteryCapacity = tvBatteryCapacity;
    this.tvBatteryType = tvBatteryType;
    this.tvCarModelAll = tvCarModelAll;
    this.tvCarModelNum = tvCarModelNum;
    this.tvCarSeriesName = tvCarSeriesName;
    this.tvDetailed = tvDetailed;
    this.tvEmpty = tvEmpty;
    this.tvEndurance = tvEndurance;
    this.tvGetPrice = tvGetPrice;
    this.tvPower = tvPower;
    this.tvPrice = tvPrice;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  /**
   * Abstract, so the implementation decides whether setting a view model also marks bindings dirty
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CarseriesViewModel viewModel);

  /**
   * Returns null until a view model has been set, and again after null is passed to setViewModel.
   */
  @Nullable
  public CarseriesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCarSeriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload with a parent ends here, with R.layout.fragment_car_series_new fixed as
   * the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentCarSeriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarSeriesNewBinding>inflateInternal(inflater, R.layout.fragment_car_series_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentCarSeriesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned tree is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentCarSeriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarSeriesNewBinding>inflateInternal(inflater, R.layout.fragment_car_series_new, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_car_series_new; a root from the
   * older fragment_car_series layout does not match this layout id.
   */
  public static FragmentCarSeriesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because the base bind is asked for R.layout.fragment_car_series_new, which
   * resolves to this binding type.
   */
  @Deprecated
  public static FragmentCarSeriesNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarSeriesNewBinding)bind(component, view, R.layout.fragment_car_series_new);
  }
}

/*
 * Holds a typed reference to each view of the fragment_car_series layout, plus one bindable
 * CarseriesViewModel slot, so screen code reaches views through fields instead of looking them up
 * by id. Every static inflate and bind factory ends in ViewDataBinding, which inflates or wraps
 * the layout and returns the concrete subclass. That subclass passes the views to the constructor
 * and implements setViewModel. A caller either inflates fresh views or binds a view tree already
 * built from this layout, then sets the view model on the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.CarseriesViewModel;
import com.youth.banner.Banner;

/**
 * Every view field is final and marked non-null, so it is set once in the constructor and stays
 * tied to one view tree for the binding's whole life.
 */
public abstract class FragmentCarSeriesBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView222;

  @NonNull
  public final ImageView imageView2222;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShard;

  @NonNull
  public final FrameLayout loadinglayout;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerViewCarModel;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ShapeTextView stvCarComparison;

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

  /**
   * textView24 is declared as a FrameLayout despite its name, so code that treats it as a TextView
   * will fail the cast.
   */
  @NonNull
  public final FrameLayout textView24;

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
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected CarseriesViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name, and many share a type, so a
   * caller that swaps two TextView arguments still compiles but puts the wrong view in a field.
   * _localFieldCount goes straight to the base class as the number of observable local fields to
   * track.
   */
  protected FragmentCarSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout frameLayout, ImageView imageView, ImageView imageView2,
      ImageView imageView222, ImageView imageView2222, ImageView imageView3, ImageView imageView4,
      RecyclerView indicator, ImageView ivBack, ImageView ivShard, FrameLayout loadinglayout,
      RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerViewCarModel,
      NestedScrollView scroll, ShapeTextView stvCarComparison, TextView textView10,
      TextView textView12, TextView textView14, TextView textView16, TextView textView18,
      TextView textView2, TextView textView20, TextView textView23, FrameLayout textView24,
      TextView textView5, TextView tvBatteryCapacity, TextView tvBatteryType,
      TextView tvCarModelAll, TextView tvCarModelNum, TextView tvCarSeriesName,
      TextView tvDetailed, TextView tvEndurance, ShapeTextView tvGetPrice, TextView tvPower,
      TextView tvPrice, TextView tvSpeed, TextView tvTime, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView222 = imageView222;
    this.imageView2222 = imageView2222;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivShard = ivShard;
    this.loadinglayout = loadinglayout;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerViewCarModel = recyclerViewCarModel;
    this.scroll = scroll;
    this.stvCarComparison = stvCarComparison;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView5 = textView5;
    this.tvBatteryCapacity = tvBatteryCapacity;
    this.tvBatteryType = tvBatteryType;
    this.tvCarModelAll = tvCarModelAll;
    this.tvCarModelNum = tvCarModelNum;
    this.tvCarSeriesName = tvCarSeriesName;
    this.tvDetailed = tvDetailed;
    this.tvEndurance = tvEndurance;
    this.tvGetPrice = tvGetPrice;
    this.tvPower = tvPower;
    this.tvPrice = tvPrice;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract, so the implementation decides how a new view model is stored and whether setting it
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable CarseriesViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, and again after null is passed to it.
   */
  @Nullable
  public CarseriesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCarSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, with
   * R.layout.fragment_car_series fixed as the layout to inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentCarSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarSeriesBinding>inflateInternal(inflater, R.layout.fragment_car_series, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static FragmentCarSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new tree stays detached from any view
    // hierarchy.
    return ViewDataBinding.<FragmentCarSeriesBinding>inflateInternal(inflater, R.layout.fragment_car_series, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_car_series, because the lookup is
   * keyed by that layout id.
   */
  public static FragmentCarSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind is asked for R.layout.fragment_car_series, whose
    // binding class is this one.
    return (FragmentCarSeriesBinding)bind(component, view, R.layout.fragment_car_series);
  }
}

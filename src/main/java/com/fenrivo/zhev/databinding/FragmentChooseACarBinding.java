/*
 * Holds typed references to the views of the fragment_choose_a_car layout and a slot for a
 * ChooseACarViewModel, and offers static factories that either inflate that layout or wrap a root
 * that is already inflated. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_choose_a_car, and every bind path ends in the library's bind with the same id.
 * The library uses that id to pick the concrete subclass, which fills the view fields through this
 * class's constructor. The view-model is written only through the abstract setViewModel and read
 * back by getViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.ChooseACarViewModel;
import com.fenrivo.zhev.view.MyViewPagerIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.goldze.mvvm.widget.status.LoadingLayout;

public abstract class FragmentChooseACarBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned exactly once in the constructor from the
   * views the subclass pulls out of the inflated tree; the constructor stores what it is given
   * without checking it.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText edit;

  @NonNull
  public final MyViewPagerIndicator indicator;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout lineAddress;

  @NonNull
  public final LinearLayout lineMore;

  @NonNull
  public final LinearLayout lineNo;

  @NonNull
  public final LoadingLayout loadinglayout;

  @NonNull
  public final RecyclerView recyclerViewCar;

  @NonNull
  public final RecyclerView recyclerViewCondittion;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final RelativeLayout relaBanner;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReset;

  /**
   * Null until setViewModel stores a value; protected so the subclass can write it, and
   * getViewModel returns whatever was stored last, including null.
   */
  @Bindable
  protected ChooseACarViewModel mViewModel;

  protected FragmentChooseACarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Banner banner, EditText edit, MyViewPagerIndicator indicator,
      ImageView iv, LinearLayout lineAddress, LinearLayout lineMore, LinearLayout lineNo,
      LoadingLayout loadinglayout, RecyclerView recyclerViewCar, RecyclerView recyclerViewCondittion,
      SmartRefreshLayout refreshLayout, RelativeLayout rela, RelativeLayout relaBanner,
      RelativeLayout relaColse, Toolbar toolbar, TextView tvAddress, TextView tvFiltrate,
      TextView tvMore, TextView tvReset) {
    // The parent records the binding component, the root view and the local field count before any
    // view field is assigned; the count is how many observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.edit = edit;
    this.indicator = indicator;
    this.iv = iv;
    this.lineAddress = lineAddress;
    this.lineMore = lineMore;
    this.lineNo = lineNo;
    this.loadinglayout = loadinglayout;
    this.recyclerViewCar = recyclerViewCar;
    this.recyclerViewCondittion = recyclerViewCondittion;
    this.refreshLayout = refreshLayout;
    this.rela = rela;
    this.relaBanner = relaBanner;
    this.relaColse = relaColse;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvFiltrate = tvFiltrate;
    this.tvMore = tvMore;
    this.tvReset = tvReset;
  }

  /**
   * The concrete binding implements this and decides whether storing a new view-model also
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChooseACarViewModel viewModel);

  @Nullable
  public ChooseACarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseACarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component; when
    // attachToRoot is false, the parent only supplies layout parameters to the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseACarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call; the returned object is always a concrete subclass,
    // because this type is abstract.
    return ViewDataBinding.<FragmentChooseACarBinding>inflateInternal(inflater, R.layout.fragment_choose_a_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseACarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached nowhere, so the
    // caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseACarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseACarBinding>inflateInternal(inflater, R.layout.fragment_choose_a_car, null, false, component);
  }

  public static FragmentChooseACarBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_choose_a_car; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseACarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_choose_a_car, since the library
    // picks the binding class from that layout id.
    return (FragmentChooseACarBinding)bind(component, view, R.layout.fragment_choose_a_car);
  }
}

/*
 * Provides typed fields for the two RelativeLayouts, the TabLayout and the ViewPager of
 * fragment_coupons, plus a CouponsViewModel slot. Its static inflate and bind factories are all
 * keyed to R.layout.fragment_coupons. The root view has no field here; the concrete binding keeps
 * it privately.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.coupons.model.CouponsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCouponsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel stores a value; getViewModel returns the last value stored.
   */
  @Bindable
  protected CouponsViewModel mViewModel;

  protected FragmentCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relaColse, RelativeLayout relaTitle, TabLayout tabLayout, ViewPager viewPager) {
    // The parent records the component, root and field count before the four final view fields are
    // assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CouponsViewModel viewModel);

  @Nullable
  public CouponsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, null, false, component);
  }

  public static FragmentCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of fragment_coupons, because the library chooses the
    // binding class from that layout id.
    return (FragmentCouponsBinding)bind(component, view, R.layout.fragment_coupons);
  }
}

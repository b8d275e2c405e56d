/*
 * Gives typed access to six views of the fragment_information layout, among them a LoadingLayout,
 * a MyTabLayout and a ViewPager, plus a bindable InformationViewModel slot. Static inflate and
 * bind methods create or wrap an instance through the base class, using
 * R.layout.fragment_information. The subclass fills the view fields through the constructor and
 * implements setViewModel.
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
import com.fenrivo.zhev.ui.main.fragment.model.InformationViewModel;
import com.fenrivo.zhev.view.MyTabLayout;

import me.goldze.mvvm.widget.status.LoadingLayout;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so there is one fixed set of views per inflated layout.
   */
  @NonNull
  public final LoadingLayout loadinglayout;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaSearch;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected InformationViewModel mViewModel;

  /**
   * Assigns each view argument to the field of the same name. Three arguments share the
   * RelativeLayout type, so a caller that swaps them would still compile but would bind the wrong
   * views; the order must match exactly.
   */
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout loadinglayout, RelativeLayout relaColse, RelativeLayout relaSearch,
      RelativeLayout relaTitle, MyTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadinglayout = loadinglayout;
    this.relaColse = relaColse;
    this.relaSearch = relaSearch;
    this.relaTitle = relaTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable InformationViewModel viewModel);

  @Nullable
  public InformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under the optional parent with the default component; attachToRoot decides whether
   * the new view is added to that parent.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the view is created detached.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  /**
   * Wraps a view that already came from fragment_information instead of inflating one.
   */
  public static FragmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped base bind result to this type.
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}

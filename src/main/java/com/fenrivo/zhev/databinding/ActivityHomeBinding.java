/*
 * Holds the three views with ids from the home layout as final fields, plus a bindable view model
 * slot, and gives static factories that either inflate that layout or attach to an already
 * inflated root. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_home and casts the result to this type. The concrete subclass fills the view
 * fields through the constructor and supplies setViewModel.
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

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.model.MainViewModel;
import com.fenrivo.zhev.widget.BottomBar;

/**
 * Binding for R.layout.activity_home: the bottom tab bar, the tab content container and the centre
 * scan button.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivScan;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel; it is null until one is
   * set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBar, FrameLayout flContent, ImageView ivScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.flContent = flContent;
    this.ivScan = ivScan;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the root and attachToRoot arguments behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the returned root has no parent layout params until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home layout, since the lookup is keyed on
   * that layout id.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}

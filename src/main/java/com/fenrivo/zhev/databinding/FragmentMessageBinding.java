/*
 * Exposes the message layout's two RelativeLayouts, its TabLayout and its ViewPager as final
 * fields, next to a MessageViewModel slot. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_message, and every bind overload ends in the library's bind with the same
 * layout id. Each call uses either the default component or one the caller passes through a
 * deprecated overload.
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
import com.fenrivo.zhev.ui.message.model.MessageViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until the first
   * set.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * The views must be given in the same order as the subclass's mapped slots.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relaColse, RelativeLayout relaTitle, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * A concrete subclass writes mViewModel here.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload, so only
    // one inflateInternal call handles this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * Gives a detached root: the overload it calls passes a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the new root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // Same pattern as inflate: supplies the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.fragment_message.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}

/*
 * Gives typed access to the attention layout's three id-bearing views, which are a RelativeLayout,
 * a TabLayout and a ViewPager, and holds an AttentionViewModel. Instances come from the static
 * inflate or bind methods, which pass the layout id to the data binding library. The subclass the
 * library returns fills the final fields through the protected constructor and implements
 * setViewModel. Each overload without a component argument forwards to its deprecated counterpart,
 * passing DataBindingUtil's default component.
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
import com.fenrivo.zhev.ui.attention.model.AttentionViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds no binding logic of its own: setViewModel and the pending-work methods are left to the
 * subclass.
 */
public abstract class FragmentAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected AttentionViewModel mViewModel;

  /**
   * Views are stored as passed, because the subclass has already cast them from the mapped array.
   */
  protected FragmentAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relaColse, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relaColse = relaColse;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AttentionViewModel viewModel);

  @Nullable
  public AttentionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned detached, and its layout_ attributes
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, null, false, component);
  }

  public static FragmentAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_attention layout; the library's result is cast to this
    // type.
    return (FragmentAttentionBinding)bind(component, view, R.layout.fragment_attention);
  }
}

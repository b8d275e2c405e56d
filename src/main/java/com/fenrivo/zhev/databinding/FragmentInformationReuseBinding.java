/*
 * Binds the fragment_information_reuse layout, which holds a SmartRefreshLayout root and a
 * RecyclerView, to an InformationReuseViewModel slot. Static inflate and bind methods create or
 * wrap an instance through the base class, using R.layout.fragment_information_reuse. The subclass
 * supplies the two views and implements setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.reuse.model.InformationReuseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInformationReuseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewInformationReuse;

  /**
   * The root of the layout; the subclass takes it from bindings[0].
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Exposed through getViewModel and set only by the subclass.
   */
  @Bindable
  protected InformationReuseViewModel mViewModel;

  /**
   * The RecyclerView comes first, then the refresh layout, and the subclass passes them in that
   * order.
   */
  protected FragmentInformationReuseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewInformationReuse,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInformationReuse = recyclerViewInformationReuse;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable InformationReuseViewModel viewModel);

  @Nullable
  public InformationReuseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot controls whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentInformationReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationReuseBinding>inflateInternal(inflater, R.layout.fragment_information_reuse, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is created detached.
   */
  @NonNull
  public static FragmentInformationReuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationReuseBinding>inflateInternal(inflater, R.layout.fragment_information_reuse, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_information_reuse.
   */
  public static FragmentInformationReuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationReuseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentInformationReuseBinding)bind(component, view, R.layout.fragment_information_reuse);
  }
}

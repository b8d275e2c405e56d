/*
 * Exposes the bottom-list layout's RecyclerView and its SmartRefreshLayout root as final fields,
 * along with a view model slot. The static inflate and bind overloads funnel into ViewDataBinding
 * calls with R.layout.fragment_home_bottom. Those calls return the concrete subclass, which fills
 * both fields through the protected constructor and implements setViewModel.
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
import com.fenrivo.zhev.ui.main.fragment.home.model.HomeBottomViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_home_bottom: the old home's bottom list under its load-more layout.
 */
public abstract class FragmentHomeBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewHomeBottom;

  /**
   * This is the layout's root, since the subclass reads it from slot 0 and gives it no id slot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected HomeBottomViewModel mViewModel;

  /**
   * The subclass passes a local field count of 0, so no observable fields are watched.
   */
  protected FragmentHomeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewHomeBottom, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHomeBottom = recyclerViewHomeBottom;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable HomeBottomViewModel viewModel);

  @Nullable
  public HomeBottomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters. When it is true, the view
    // is added to root.
    return ViewDataBinding.<FragmentHomeBottomBinding>inflateInternal(inflater, R.layout.fragment_home_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied until the view is added to
    // one.
    return ViewDataBinding.<FragmentHomeBottomBinding>inflateInternal(inflater, R.layout.fragment_home_bottom, null, false, component);
  }

  public static FragmentHomeBottomBinding bind(@NonNull View view) {
    // The view must be the root of fragment_home_bottom. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's base binding type down to this one.
    return (FragmentHomeBottomBinding)bind(component, view, R.layout.fragment_home_bottom);
  }
}

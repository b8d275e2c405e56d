/*
 * Exposes two LinearLayouts, a RecyclerView and a SmartRefreshLayout from fragment_order_list_sub
 * as final fields, plus an OrderListSubViewModel slot. The inflate and bind overloads all pass
 * this layout id to ViewDataBinding. That class returns the concrete subclass, which fills these
 * fields through the constructor.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.orderlist.OrderListSubViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderListSubBinding extends ViewDataBinding {
  /**
   * line is also the layout's root view, so its parent and layout parameters depend on how the
   * layout was inflated.
   */
  public final LinearLayout line;

  public final LinearLayout lineNo;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected OrderListSubViewModel mViewModel;

  /**
   * Arguments bind by position. The two LinearLayouts share a type, so swapping line and lineNo
   * would compile but mix them up.
   */
  protected FragmentOrderListSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout line, LinearLayout lineNo, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lineNo = lineNo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable OrderListSubViewModel viewModel);

  @Nullable
  public OrderListSubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root itself, and root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListSubBinding>inflateInternal(inflater, R.layout.fragment_order_list_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListSubBinding>inflateInternal(inflater, R.layout.fragment_order_list_sub, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating a new one.
   */
  public static FragmentOrderListSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderListSubBinding)bind(component, view, R.layout.fragment_order_list_sub);
  }
}

/*
 * Exposes a FrameLayout, an ImageView, a TabVpFlowLayout and a ViewPager2 from the
 * fragment_order_list_new layout as final fields, with a slot for an OrderNewListViewModel. Every
 * inflate and bind overload funnels into ViewDataBinding with this layout id. The concrete
 * subclass then passes the located views to the protected constructor, which stores them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.orderlist.OrderNewListViewModel;
import com.zhengsr.tablib.view.flow.TabVpFlowLayout;

public abstract class FragmentOrderListNewBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ImageView ivBack;

  public final TabVpFlowLayout rectflow2;

  public final ViewPager2 viewPager2;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected OrderNewListViewModel mViewModel;

  /**
   * Views arrive by position and must follow this parameter order exactly, since the subclass
   * supplies them from numbered array slots.
   */
  protected FragmentOrderListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBack, TabVpFlowLayout rectflow2, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.rectflow2 = rectflow2;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable OrderNewListViewModel viewModel);

  @Nullable
  public OrderNewListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the inflated view detached, and root is used only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListNewBinding>inflateInternal(inflater, R.layout.fragment_order_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListNewBinding>inflateInternal(inflater, R.layout.fragment_order_list_new, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOrderListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast down to this class.
    return (FragmentOrderListNewBinding)bind(component, view, R.layout.fragment_order_list_new);
  }
}

/*
 * Exposes the four views of fragment_coupon_select and a CouponSelectViewModel slot, with static
 * factories that inflate the layout or bind a root that already exists. Every factory path uses
 * R.layout.fragment_coupon_select. The view fields reach this class only through its constructor,
 * which the concrete binding selected by that layout id calls.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.xpop.fragment.model.CouponSelectViewModel;

public abstract class FragmentCouponSelectBinding extends ViewDataBinding {
  /**
   * In the concrete binding, this field receives the root view of the layout itself.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RecyclerView recyclerViewCoupon;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  /**
   * Stays null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected CouponSelectViewModel mViewModel;

  protected FragmentCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout line, RecyclerView recyclerViewCoupon, RelativeLayout relaColse,
      RelativeLayout relaTitle) {
    // The parent is set up first; the view fields are then set once and never reassigned, because
    // they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerViewCoupon = recyclerViewCoupon;
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
  }

  public abstract void setViewModel(@Nullable CouponSelectViewModel viewModel);

  @Nullable
  public CouponSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component on; attachToRoot decides whether the new root is
    // added to root or takes only its layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponSelectBinding>inflateInternal(inflater, R.layout.fragment_coupon_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponSelectBinding>inflateInternal(inflater, R.layout.fragment_coupon_select, null, false, component);
  }

  public static FragmentCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of fragment_coupon_select for this cast to hold.
    return (FragmentCouponSelectBinding)bind(component, view, R.layout.fragment_coupon_select);
  }
}

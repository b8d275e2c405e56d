/*
 * Gives typed, non-null handles to the views of the fragment_order_details_three layout, including
 * its root LinearLayout, and holds a slot for an OrderDetailsViewModel. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which creates or finds the views and returns
 * the concrete subclass. That subclass passes the views into the protected constructor, which
 * copies each one into a final field. Reading the model is done here, and storing it is left to
 * the abstract setter.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel;

public abstract class FragmentOrderDetailsThreeBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and never change afterwards, so references
   * taken from them stay valid for the binding's life.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout lineAddress;

  @NonNull
  public final LinearLayout lineShop;

  @NonNull
  public final LinearLayout lineState;

  @NonNull
  public final LinearLayout lineSucceed;

  /**
   * The subclass fills this field from bindings[0], which makes it the root of the layout, unlike
   * the other LinearLayout fields.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSucceedTime;

  @NonNull
  public final TextView tvTimeName;

  /**
   * Returned by getViewModel, and null until setViewModel or setVariable with the accepted id
   * fills it.
   */
  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * Parameters are ordered by type and then name, and a subclass must pass the views in exactly
   * this order or fields receive the wrong views.
   */
  protected FragmentOrderDetailsThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ImageView ivService, LinearLayout line,
      LinearLayout lineAddress, LinearLayout lineShop, LinearLayout lineState,
      LinearLayout lineSucceed, LinearLayout linear, RecyclerView recyclerView,
      RelativeLayout relaColse, RelativeLayout relaTitle, TextView tvAddress, TextView tvCall,
      TextView tvCancel, TextView tvCopy, TextView tvEndTime, TextView tvHint, TextView tvName,
      TextView tvNumber, TextView tvOrderNumber, TextView tvOrderTime, TextView tvPayName,
      TextView tvPhone, TextView tvPrice, TextView tvShopName, TextView tvState,
      TextView tvSucceedTime, TextView tvTimeName) {
    // The local field count tells the base class how many observable fields to track, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivService = ivService;
    this.line = line;
    this.lineAddress = lineAddress;
    this.lineShop = lineShop;
    this.lineState = lineState;
    this.lineSucceed = lineSucceed;
    this.linear = linear;
    this.recyclerView = recyclerView;
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
    this.tvAddress = tvAddress;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvEndTime = tvEndTime;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPayName = tvPayName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvState = tvState;
    this.tvSucceedTime = tvSucceedTime;
    this.tvTimeName = tvTimeName;
  }

  /**
   * Subclasses decide whether storing the model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component, and attachToRoot decides whether the inflated
   * root is added to root.
   */
  @NonNull
  public static FragmentOrderDetailsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns its binding, cast to this
    // type.
    return ViewDataBinding.<FragmentOrderDetailsThreeBinding>inflateInternal(inflater, R.layout.fragment_order_details_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // wherever it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsThreeBinding>inflateInternal(inflater, R.layout.fragment_order_details_three, null, false, component);
  }

  public static FragmentOrderDetailsThreeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast assumes view was inflated from
    // fragment_order_details_three.
    return (FragmentOrderDetailsThreeBinding)bind(component, view, R.layout.fragment_order_details_three);
  }
}

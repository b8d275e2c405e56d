/*
 * Gives typed, non-null handles to the views of the fragment_order_details_six layout and holds a
 * slot for an OrderDetailsViewModel, on top of the androidx ViewDataBinding base class. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the view tree or
 * looks it up and returns the concrete subclass. That subclass collects the views and hands them
 * to the protected constructor, which stores each one in a final field. The view model is only
 * read here, and writing it is left to the abstract setter.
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

public abstract class FragmentOrderDetailsSixBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned, so callers may keep
   * these references for the binding's whole life.
   */
  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout lineState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Read by getViewModel, and null until setViewModel or setVariable with the accepted id assigns
   * it.
   */
  @Bindable
  protected OrderDetailsViewModel mViewModel;

  protected FragmentOrderDetailsSixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivService, LinearLayout lineState,
      RecyclerView recyclerView, RelativeLayout relaColse, RelativeLayout relaTitle,
      TextView tvAddress, TextView tvCancel, TextView tvCopy, TextView tvEndTime,
      TextView tvOrderNumber, TextView tvOrderTime, TextView tvPerson, TextView tvPrice,
      TextView tvRemark, TextView tvState, TextView tvTime, TextView tvType) {
    // _localFieldCount is the number of observable fields the base class tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivService = ivService;
    this.lineState = lineState;
    this.recyclerView = recyclerView;
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvEndTime = tvEndTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPerson = tvPerson;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Subclasses decide what storing the model does, including whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the library's default binding component, and when attachToRoot is true the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentOrderDetailsSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns its binding, cast to this
    // type.
    return ViewDataBinding.<FragmentOrderDetailsSixBinding>inflateInternal(inflater, R.layout.fragment_order_details_six, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailsSixBinding>inflateInternal(inflater, R.layout.fragment_order_details_six, null, false, component);
  }

  public static FragmentOrderDetailsSixBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsSixBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast holds only if view came
    // from fragment_order_details_six.
    return (FragmentOrderDetailsSixBinding)bind(component, view, R.layout.fragment_order_details_six);
  }
}

/*
 * Base binding type for the fragment_piles_new layout. It exposes eighteen final references to
 * image, text, list and shape views, plus a bindable PilesNewViewModel slot. Callers get an
 * instance through inflate, which builds the layout and binding in one step, or through bind,
 * which attaches to a root view already inflated from that layout. Both paths pass the same layout
 * id to ViewDataBinding, and the overloads without a component fill in DataBindingUtil's default
 * component. The concrete subclass for that layout supplies the views to the constructor.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.piles.model.PilesNewViewModel;
import com.fenrivo.zhev.widget.CollapsedTextView;

public abstract class FragmentPilesNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout btnChange;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView stvCoupons;

  @NonNull
  public final SuperTextView stvIntegral;

  @NonNull
  public final SuperTextView stvPay;

  @NonNull
  public final ShapeTextView stvStart;

  @NonNull
  public final CollapsedTextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChargingPile;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPilesNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * Stays null until setViewModel is called; getViewModel returns this reference unchanged.
   */
  @Bindable
  protected PilesNewViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order, from btnChange to tvTip2, not in layout order.
   * The subclass's casts must keep the same argument positions, or a view lands in a field of the
   * wrong type.
   */
  protected FragmentPilesNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout btnChange, FrameLayout frameLayout, FrameLayout frameLayout2,
      ImageView ivBack, ImageView ivLogo, ImageView ivShard, RecyclerView recyclerView,
      SuperTextView stvCoupons, SuperTextView stvIntegral, SuperTextView stvPay,
      ShapeTextView stvStart, CollapsedTextView tvAddress, TextView tvAmount,
      TextView tvChargingPile, TextView tvCustomer, TextView tvPilesNum, TextView tvTip,
      TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivShard = ivShard;
    this.recyclerView = recyclerView;
    this.stvCoupons = stvCoupons;
    this.stvIntegral = stvIntegral;
    this.stvPay = stvPay;
    this.stvStart = stvStart;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvChargingPile = tvChargingPile;
    this.tvCustomer = tvCustomer;
    this.tvPilesNum = tvPilesNum;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  /**
   * Left abstract so the concrete binding controls what setting the model does. In this layout it
   * only stores the reference.
   */
  public abstract void setViewModel(@Nullable PilesNewViewModel viewModel);

  @Nullable
  public PilesNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPilesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view
    // still has to be added by the caller, as a fragment's onCreateView does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPilesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component replaces the default one and is passed, together with the layout id,
    // to inflateInternal.
    return ViewDataBinding.<FragmentPilesNewBinding>inflateInternal(inflater, R.layout.fragment_piles_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPilesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPilesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form, but with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentPilesNewBinding>inflateInternal(inflater, R.layout.fragment_piles_new, null, false, component);
  }

  public static FragmentPilesNewBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_piles_new inflation, because the result is cast to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPilesNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, then narrows the result to
    // this type.
    return (FragmentPilesNewBinding)bind(component, view, R.layout.fragment_piles_new);
  }
}

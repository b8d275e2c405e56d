/*
 * Gives typed, non-null handles to the views of the fragment_piles layout and holds a slot for a
 * PilesViewModel. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * creates or finds the views and returns the concrete subclass. That subclass hands the views to
 * the protected constructor, which stores each one in a final field. Storing the model is left to
 * the abstract setter.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.fenrivo.zhev.ui.piles.model.PilesViewModel;

public abstract class FragmentPilesBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and not changed afterwards.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The subclass fills this from bindings[0], so it is the root of the layout.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RecyclerView recyclerViewPiles;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRates;

  @NonNull
  public final TextView tvRealize;

  /**
   * Returned by getViewModel, and null until a setter assigns it.
   */
  @Bindable
  protected PilesViewModel mViewModel;

  /**
   * A subclass must pass the views in this parameter order, or fields get the wrong views.
   */
  protected FragmentPilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout line, RecyclerView recyclerViewPiles,
      RelativeLayout relaColse, RelativeLayout relaTitle, TextView tvAddress, TextView tvPrice,
      TextView tvRates, TextView tvRealize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.line = line;
    this.recyclerViewPiles = recyclerViewPiles;
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvRates = tvRates;
    this.tvRealize = tvRealize;
  }

  public abstract void setViewModel(@Nullable PilesViewModel viewModel);

  @Nullable
  public PilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_piles and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentPilesBinding>inflateInternal(inflater, R.layout.fragment_piles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPilesBinding>inflateInternal(inflater, R.layout.fragment_piles, null, false, component);
  }

  public static FragmentPilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_piles.
    return (FragmentPilesBinding)bind(component, view, R.layout.fragment_piles);
  }
}

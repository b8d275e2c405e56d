/*
 * Base binding type for the fragment_select_car layout. It holds final references to an edit
 * field, an address row, a LoadingLayout root, a SmartRefreshLayout and four RecyclerViews, plus a
 * bindable SelectCarViewModel slot. All static inflate and bind factories go through
 * ViewDataBinding with the fragment_select_car layout id, so the concrete subclass for that layout
 * locates the views. Callers then reach the views through the public fields.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.fenrivo.zhev.ui.main.fragment.model.SelectCarViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvm.widget.status.LoadingLayout;

public abstract class FragmentSelectCarBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout lineAddress;

  /**
   * Filled from slot 0 by the subclass, so this field is the layout's root view itself, not a
   * nested child.
   */
  @NonNull
  public final LoadingLayout loadinglayout;

  @NonNull
  public final RecyclerView recyclerViewBrand;

  @NonNull
  public final RecyclerView recyclerViewCar;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final TextView tvAddress;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected SelectCarViewModel mViewModel;

  /**
   * The arguments follow alphabetical field order, from edit to tvAddress, not layout order. The
   * subclass's casts must keep the same positions, or a view reaches a field of the wrong type.
   */
  protected FragmentSelectCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, LinearLayout lineAddress, LoadingLayout loadinglayout,
      RecyclerView recyclerViewBrand, RecyclerView recyclerViewCar,
      RecyclerView recyclerViewHistory, RecyclerView recyclerViewOther,
      SmartRefreshLayout refreshLayout, RelativeLayout rela, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.lineAddress = lineAddress;
    this.loadinglayout = loadinglayout;
    this.recyclerViewBrand = recyclerViewBrand;
    this.recyclerViewCar = recyclerViewCar;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewOther = recyclerViewOther;
    this.refreshLayout = refreshLayout;
    this.rela = rela;
    this.tvAddress = tvAddress;
  }

  /**
   * Left abstract so the concrete binding decides what setting the model does. In this layout it
   * only stores the reference.
   */
  public abstract void setViewModel(@Nullable SelectCarViewModel viewModel);

  @Nullable
  public SelectCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed through unchanged with this layout's id.
    return ViewDataBinding.<FragmentSelectCarBinding>inflateInternal(inflater, R.layout.fragment_select_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCarBinding>inflateInternal(inflater, R.layout.fragment_select_car, null, false, component);
  }

  public static FragmentSelectCarBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_select_car inflation, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, then narrows the result.
    return (FragmentSelectCarBinding)bind(component, view, R.layout.fragment_select_car);
  }
}

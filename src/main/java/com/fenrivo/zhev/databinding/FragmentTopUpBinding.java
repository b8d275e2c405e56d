/*
 * Declares the typed view fields and the view-model slot for the fragment_top_up layout, and gives
 * callers static ways to get a binding for it. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_top_up, and the library returns the
 * generated subclass, which fills these fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one. The view model lives in mViewModel, which the subclass's setViewModel
 * writes and getViewModel returns.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.topup.model.TopUpViewModel;

import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * Binding for R.layout.fragment_top_up: its id-bearing views and the bound TopUpViewModel.
 */
public abstract class FragmentTopUpBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding keeps the same view
   * objects for its whole life.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final LoadingLayout loadinglayout;

  @NonNull
  public final RecyclerView recyclerViewMoney;

  @NonNull
  public final RecyclerView recyclerViewPay;

  @NonNull
  public final RelativeLayout relaColse;

  @Bindable
  protected TopUpViewModel mViewModel;

  /**
   * Called by the generated subclass with views cast from the mapped array; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText editMoney, LoadingLayout loadinglayout, RecyclerView recyclerViewMoney, RecyclerView recyclerViewPay, RelativeLayout relaColse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editMoney = editMoney;
    this.loadinglayout = loadinglayout;
    this.recyclerViewMoney = recyclerViewMoney;
    this.recyclerViewPay = recyclerViewPay;
    this.relaColse = relaColse;
  }

  public abstract void setViewModel(@Nullable TopUpViewModel viewModel);

  @Nullable
  public TopUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root is returned unattached, and root only supplies
    // layout parameters; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopUpBinding>inflateInternal(inflater, R.layout.fragment_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // the hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopUpBinding>inflateInternal(inflater, R.layout.fragment_top_up, null, false, component);
  }

  public static FragmentTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a tree that is already inflated; the cast relies on the library
    // returning the subclass for the layout id passed here.
    return (FragmentTopUpBinding)bind(component, view, R.layout.fragment_top_up);
  }
}

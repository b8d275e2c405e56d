/*
 * Gives the account management fragment typed access to its close area and its three LinearLayout
 * rows, plus a bindable AccountManagementViewModel slot. A single inflate and a single bind, both
 * using DataBindingUtil's default component, turn R.layout.fragment_account_management into this
 * type. The subclass supplies the views through the constructor and implements setViewModel.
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

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.set.model.AccountManagementViewModel;

/**
 * Binding for R.layout.fragment_account_management: the phone, third-party and cancellation rows.
 */
public abstract class FragmentAccountManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineBindingMobilePhone;

  @NonNull
  public final LinearLayout lineBindingThirdParty;

  @NonNull
  public final LinearLayout lineQuit;

  @NonNull
  public final RelativeLayout relaColse;

  /**
   * Read by getViewModel; only setViewModel in the subclass writes it.
   */
  @Bindable
  protected AccountManagementViewModel mViewModel;

  protected FragmentAccountManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineBindingMobilePhone,
      LinearLayout lineBindingThirdParty,
      LinearLayout lineQuit,
      RelativeLayout relaColse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBindingMobilePhone = lineBindingMobilePhone;
    this.lineBindingThirdParty = lineBindingThirdParty;
    this.lineQuit = lineQuit;
    this.relaColse = relaColse;
  }

  public abstract void setViewModel(@Nullable AccountManagementViewModel viewModel);

  @Nullable
  public AccountManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root and attachToRoot arguments behave as in LayoutInflater.inflate, and the layout id
   * decides which binding comes back.
   */
  @NonNull
  public static FragmentAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAccountManagementBinding>inflateInternal(inflater, R.layout.fragment_account_management, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_account_management layout.
   */
  public static FragmentAccountManagementBinding bind(@NonNull View view) {
    return (FragmentAccountManagementBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_account_management);
  }
}

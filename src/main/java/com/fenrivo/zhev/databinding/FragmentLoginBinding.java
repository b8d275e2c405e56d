/*
 * Gives typed access to the login layout's views and a slot for its LoginViewModel. A generated
 * subclass finds each view, passes them all to the protected constructor, and implements
 * setViewModel. Callers get an instance in one of two ways: inflate builds a new view tree, and
 * bind wraps a tree already inflated from the same layout.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.login.model.LoginViewModel;

/**
 * Binding for R.layout.fragment_login: the phone (old and new), code and WeChat rows of account binding.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout lineBinding;

  @NonNull
  public final LinearLayout lineCode;

  @NonNull
  public final LinearLayout lineInBinding;

  @NonNull
  public final LinearLayout lineWxBinding;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxName;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * views must arrive in exactly the order of this parameter list, because the subclass passes
   * them by position.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText editCode,
      EditText editPhone,
      LinearLayout lineBinding,
      LinearLayout lineCode,
      LinearLayout lineInBinding,
      LinearLayout lineWxBinding,
      RelativeLayout relaColse,
      RelativeLayout relaTitle,
      TextView tvBinding,
      TextView tvCode,
      TextView tvPhone,
      TextView tvTitle,
      TextView tvWxName) {
    // The base class must be set up before the fields are filled; each field is final, so it is
    // assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.lineBinding = lineBinding;
    this.lineCode = lineCode;
    this.lineInBinding = lineInBinding;
    this.lineWxBinding = lineWxBinding;
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
    this.tvBinding = tvBinding;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvWxName = tvWxName;
  }

  /**
   * Left to the generated subclass, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Always passes the default binding component. With a non-null root and attachToRoot false, the
   * root only supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of a tree inflated from R.layout.fragment_login.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return (FragmentLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login);
  }
}

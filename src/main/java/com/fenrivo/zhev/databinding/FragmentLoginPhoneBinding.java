/*
 * Declares the typed handle for the fragment_login_phone layout. Its ten public final fields hold
 * the two input fields, the check-box row, the close area, the code and login controls, the two
 * policy texts and the WeChat login image, and mViewModel holds a LoginPhoneViewModel. All six
 * static factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_login_phone, and return this type. Storing the view model is left to the
 * subclass through the abstract setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.login.model.LoginPhoneViewModel;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final RelativeLayout relaCheckBox;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final TextView tvCode;

  /**
   * Typed as Button even though its name starts with tv, so calling code can use Button-specific
   * API on it.
   */
  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Holds whatever the subclass's setViewModel last stored. getViewModel returns it as is, null
   * included.
   */
  @Bindable
  protected LoginPhoneViewModel mViewModel;

  /**
   * Assigns the fields in the order received. Callers must keep this order, because pairs such as
   * editCode and editPhone, ivCheckBox and ivWxLogin, and relaCheckBox and relaColse share types,
   * so a swap compiles but mislabels the views.
   */
  protected FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, EditText editPhone, ImageView ivCheckBox, ImageView ivWxLogin,
      RelativeLayout relaCheckBox, RelativeLayout relaColse, TextView tvCode, Button tvLogin,
      TextView tvPrivacyPolicy, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.ivCheckBox = ivCheckBox;
    this.ivWxLogin = ivWxLogin;
    this.relaCheckBox = relaCheckBox;
    this.relaColse = relaColse;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Subclasses implement this to store the model. Any later refresh of the views is up to that
   * implementation.
   */
  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The three-argument form adds the default component and delegates, so both inflate paths
   * produce the same layout.
   */
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_login_phone into root, attaching it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The two-argument overload then inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned root has not been added to any container yet, and the
    // caller must attach it.
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }

  /**
   * Builds or finds the binding for a view that is already inflated, using the default component.
   */
  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_login_phone layout. Any other
    // layout produces a different binding class and a ClassCastException.
    return (FragmentLoginPhoneBinding)bind(component, view, R.layout.fragment_login_phone);
  }
}

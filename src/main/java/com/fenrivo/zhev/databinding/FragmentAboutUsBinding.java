/*
 * Binding holder for the fragment_about_us layout: six final fields give direct access to the
 * certification, privacy-policy and user-agreement rows, relaTitle, relaColse and the version
 * text, and one AboutUsViewModel variable is carried. The static inflate and bind methods pass
 * R.layout.fragment_about_us to ViewDataBinding to build the concrete subclass, which must
 * implement setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.set.model.AboutUsViewModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineCertificationCenter;

  @NonNull
  public final LinearLayout linePrivacyPolicy;

  @NonNull
  public final LinearLayout lineUserAgreement;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TextView tvVersions;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected AboutUsViewModel mViewModel;

  /**
   * Arguments arrive in the order in which the subclass passes its looked-up views; swapping two
   * of the same type, such as the three LinearLayouts, would compile but bind the wrong rows.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineCertificationCenter, LinearLayout linePrivacyPolicy,
      LinearLayout lineUserAgreement, RelativeLayout relaColse, RelativeLayout relaTitle,
      TextView tvVersions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineCertificationCenter = lineCertificationCenter;
    this.linePrivacyPolicy = linePrivacyPolicy;
    this.lineUserAgreement = lineUserAgreement;
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
    this.tvVersions = tvVersions;
  }

  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; the non-deprecated overloads forward
   * to it or to its sibling with DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller adds the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_about_us; the layout id is passed so
   * ViewDataBinding knows which binding to build for it.
   */
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}

/*
 * Gives typed access to the views of the fragment_set layout and holds a SetViewModel variable. It
 * exposes sixteen view fields, all set once by the constructor: a Button, a Switch, eight
 * LinearLayout rows, two RelativeLayout fields, three TextView fields and the plain View v.
 * Instances come from the inflate overloads, which build the tree from fragment_set, or from bind,
 * which wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component, and setViewModel is left to the concrete subclass.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.set.model.SetViewModel;

public abstract class FragmentSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuit;

  @NonNull
  public final LinearLayout lineAboutUs;

  @NonNull
  public final LinearLayout lineAccount;

  @NonNull
  public final LinearLayout lineCache;

  @NonNull
  public final LinearLayout lineMark;

  @NonNull
  public final LinearLayout lineMessagePush;

  @NonNull
  public final LinearLayout lineService;

  @NonNull
  public final LinearLayout lineSuggest;

  @NonNull
  public final LinearLayout lineUpdate;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final Switch switchOnOff;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final View v;

  /**
   * Backing field for the viewModel variable. getViewModel returns it, and it is null until a
   * model is set.
   */
  @Bindable
  protected SetViewModel mViewModel;

  /**
   * Parameter order must match the order the subclass uses when it reads views out of its bindings
   * array. Several parameters share a type, so a swap would still compile and would assign the
   * wrong views.
   */
  protected FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuit, LinearLayout lineAboutUs, LinearLayout lineAccount, LinearLayout lineCache,
      LinearLayout lineMark, LinearLayout lineMessagePush, LinearLayout lineService,
      LinearLayout lineSuggest, LinearLayout lineUpdate, RelativeLayout relaColse,
      RelativeLayout relaTitle, Switch switchOnOff, TextView tvCache, TextView tvUpdate,
      TextView tvVersionNumber, View v) {
    // The field count passed up tells ViewDataBinding how many observables to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.lineAboutUs = lineAboutUs;
    this.lineAccount = lineAccount;
    this.lineCache = lineCache;
    this.lineMark = lineMark;
    this.lineMessagePush = lineMessagePush;
    this.lineService = lineService;
    this.lineSuggest = lineSuggest;
    this.lineUpdate = lineUpdate;
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
    this.switchOnOff = switchOnOff;
    this.tvCache = tvCache;
    this.tvUpdate = tvUpdate;
    this.tvVersionNumber = tvVersionNumber;
    this.v = v;
  }

  public abstract void setViewModel(@Nullable SetViewModel viewModel);

  @Nullable
  public SetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the new tree is added
    // to it.
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the returned root has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, null, false, component);
  }

  public static FragmentSetBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the concrete binding by this layout id, and the cast narrows its result.
    return (FragmentSetBinding)bind(component, view, R.layout.fragment_set);
  }
}

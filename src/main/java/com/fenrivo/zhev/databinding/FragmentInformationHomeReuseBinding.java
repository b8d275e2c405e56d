/*
 * Exposes five views of the fragment_information_home_reuse layout, including the NestedScrollView
 * root and a RecyclerView inside it, plus a bindable InformationHomeReuseViewModel. Callers get an
 * instance either from inflate, which creates the layout through the base class, or from bind,
 * which wraps a view already inflated from that layout. The subclass fills the fields and provides
 * setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.reuse.model.InformationHomeReuseViewModel;

public abstract class FragmentInformationHomeReuseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout line;

  /**
   * The root of the layout; the subclass passes bindings[0] here.
   */
  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RecyclerView recyclerViewInformationReuse;

  @NonNull
  public final TextView tv;

  /**
   * Held for getViewModel; the subclass's setViewModel is its only writer.
   */
  @Bindable
  protected InformationHomeReuseViewModel mViewModel;

  /**
   * Fields are assigned in argument order, so the subclass must keep its casts in the same order.
   */
  protected FragmentInformationHomeReuseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, LinearLayout line, NestedScrollView nest,
      RecyclerView recyclerViewInformationReuse, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.line = line;
    this.nest = nest;
    this.recyclerViewInformationReuse = recyclerViewInformationReuse;
    this.tv = tv;
  }

  public abstract void setViewModel(@Nullable InformationHomeReuseViewModel viewModel);

  @Nullable
  public InformationHomeReuseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the result is added to root.
   */
  @NonNull
  public static FragmentInformationHomeReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationHomeReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationHomeReuseBinding>inflateInternal(inflater, R.layout.fragment_information_home_reuse, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent and does not attach it.
   */
  @NonNull
  public static FragmentInformationHomeReuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationHomeReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationHomeReuseBinding>inflateInternal(inflater, R.layout.fragment_information_home_reuse, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_information_home_reuse.
   */
  public static FragmentInformationHomeReuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationHomeReuseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns a ViewDataBinding, hence the cast.
    return (FragmentInformationHomeReuseBinding)bind(component, view, R.layout.fragment_information_home_reuse);
  }
}

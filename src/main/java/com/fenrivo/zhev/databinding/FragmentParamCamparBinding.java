/*
 * Base binding type for the fragment_param_campar layout. It holds final references to four views
 * and a bindable view-model slot, and offers static factories that either inflate the layout or
 * attach to a root that is already inflated. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id, so the concrete subclass chosen for that layout
 * finds the views. The overloads without a component pass DataBindingUtil's default component.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.ParamCamparViewModel;
import com.fenrivo.zhev.widget.vhtableview.VHTableView;

public abstract class FragmentParamCamparBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout loadinglayout;

  @NonNull
  public final VHTableView vhtTable;

  @Bindable
  protected ParamCamparViewModel mViewModel;

  /**
   * The subclass locates these views and passes them in, and they are fixed for the binding's
   * life. Callers can therefore keep a field reference instead of looking the view up again.
   */
  protected FragmentParamCamparBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBack, LinearLayout loadinglayout,
      VHTableView vhtTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.loadinglayout = loadinglayout;
    this.vhtTable = vhtTable;
  }

  /**
   * Left abstract so the concrete binding decides what setting the model does. Here the subclass
   * only stores it.
   */
  public abstract void setViewModel(@Nullable ParamCamparViewModel viewModel);

  @Nullable
  public ParamCamparViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentParamCamparBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParamCamparBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed straight to inflateInternal along with this layout's id.
    return ViewDataBinding.<FragmentParamCamparBinding>inflateInternal(inflater, R.layout.fragment_param_campar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParamCamparBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParamCamparBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParamCamparBinding>inflateInternal(inflater, R.layout.fragment_param_campar, null, false, component);
  }

  /**
   * The view must be the root of a fragment_param_campar inflation, because the cast assumes a
   * binding of this type comes back.
   */
  public static FragmentParamCamparBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParamCamparBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParamCamparBinding)bind(component, view, R.layout.fragment_param_campar);
  }
}

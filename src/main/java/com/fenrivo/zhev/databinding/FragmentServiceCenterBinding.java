/*
 * Base binding type for fragment_service_center. It holds final references to two FrameLayouts, a
 * back image, a NestedScrollView and two ShapeTextViews, plus a bindable slot typed as
 * AboutUsViewModel. The static inflate overloads create the layout and its binding together, and
 * bind attaches to an existing root from that layout. All paths reach ViewDataBinding with the
 * same layout id, and the forms without a component substitute DataBindingUtil's default
 * component.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.set.model.AboutUsViewModel;

public abstract class FragmentServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Here loadinglayout is a plain FrameLayout, while the fields of the same name in the other
   * bindings are a LinearLayout and a LoadingLayout. Code shared across these screens cannot
   * assume a single type.
   */
  @NonNull
  public final FrameLayout loadinglayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView stvServicePhone;

  @NonNull
  public final ShapeTextView stvSuggest;

  /**
   * The slot is typed as AboutUsViewModel, so only that model or a subclass of it can be set. It
   * stays null until then.
   */
  @Bindable
  protected AboutUsViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order. A subclass must pass them in exactly these
   * positions.
   */
  protected FragmentServiceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView ivBack, FrameLayout loadinglayout,
      NestedScrollView scrollView, ShapeTextView stvServicePhone, ShapeTextView stvSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.loadinglayout = loadinglayout;
    this.scrollView = scrollView;
    this.stvServicePhone = stvServicePhone;
    this.stvSuggest = stvSuggest;
  }

  /**
   * Left abstract so the concrete binding decides whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed unchanged to inflateInternal with this layout's id.
    return ViewDataBinding.<FragmentServiceCenterBinding>inflateInternal(inflater, R.layout.fragment_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so nothing is attached and no container
    // layout parameters apply.
    return ViewDataBinding.<FragmentServiceCenterBinding>inflateInternal(inflater, R.layout.fragment_service_center, null, false, component);
  }

  public static FragmentServiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_service_center inflation, because the result is cast
    // to this type.
    return (FragmentServiceCenterBinding)bind(component, view, R.layout.fragment_service_center);
  }
}

/*
 * Declares the typed handle for the fragment_location layout. Each public final field holds one
 * view from that layout, and mViewModel holds the LocationViewModel attached to it. The static
 * inflate and bind factories all route into ViewDataBinding, which inflates or looks up the layout
 * and returns an instance of this type. setViewModel is left abstract, so the subclass decides how
 * the model is stored. The constructor is protected, so code outside the package gets instances
 * only through these factories.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.fenrivo.zhev.ui.location.model.LocationViewModel;
import com.fenrivo.zhev.view.DropView;
import com.fenrivo.zhev.view.IndexView;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactRv;

  @NonNull
  public final DropView dropView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final IndexView indexList;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout lineLocation;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final TextView tvCurrentAddress;

  /**
   * Filled by the subclass's setViewModel and read back unchanged by getViewModel. It is null
   * until a model is set.
   */
  @Bindable
  protected LocationViewModel mViewModel;

  /**
   * Stores each view exactly as passed. Several parameters share a type (two LinearLayouts, for
   * example), so a subclass that passes them in the wrong order compiles but wires the wrong views
   * to the fields.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactRv, DropView dropView, EditText editText, IndexView indexList, ImageView iv,
      LinearLayout line, LinearLayout lineLocation, RelativeLayout relaColse,
      TextView tvCurrentAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactRv = contactRv;
    this.dropView = dropView;
    this.editText = editText;
    this.indexList = indexList;
    this.iv = iv;
    this.line = line;
    this.lineLocation = lineLocation;
    this.relaColse = relaColse;
    this.tvCurrentAddress = tvCurrentAddress;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. A caller that needs a specific component must
   * use the four-argument overload.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_location under root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the layout is built detached and the
    // caller adds it to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_location. A view from another layout
    // yields a different binding type, and the cast then throws.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}

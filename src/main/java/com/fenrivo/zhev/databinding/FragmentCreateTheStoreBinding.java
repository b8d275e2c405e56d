/*
 * Exposes the views of fragment_create_the_store together with a CreateTheStoreViewModel slot, and
 * static factories that inflate that layout or bind to a root already inflated from it. Every
 * factory routes through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_create_the_store. The library then builds the concrete subclass, which hands
 * the views to the protected constructor. The view-model enters only through the abstract
 * setViewModel and leaves through getViewModel.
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
import com.fenrivo.zhev.ui.set.model.CreateTheStoreViewModel;

public abstract class FragmentCreateTheStoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once from the constructor argument of the same
   * name, with no checks.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editBicycle;

  @NonNull
  public final LinearLayout lineBrand;

  @NonNull
  public final LinearLayout lineCarType;

  @NonNull
  public final LinearLayout lineShoppingStores;

  @NonNull
  public final RelativeLayout relaColse;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvStore;

  /**
   * Null until the concrete setViewModel stores one; getViewModel returns it unchanged, null
   * included.
   */
  @Bindable
  protected CreateTheStoreViewModel mViewModel;

  protected FragmentCreateTheStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText editBicycle, LinearLayout lineBrand,
      LinearLayout lineCarType, LinearLayout lineShoppingStores, RelativeLayout relaColse,
      RelativeLayout relaTitle, TextView tvBrand, TextView tvStore) {
    // The parent must record the component, the root and the local field count before the nine
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editBicycle = editBicycle;
    this.lineBrand = lineBrand;
    this.lineCarType = lineCarType;
    this.lineShoppingStores = lineShoppingStores;
    this.relaColse = relaColse;
    this.relaTitle = relaTitle;
    this.tvBrand = tvBrand;
    this.tvStore = tvStore;
  }

  /**
   * The subclass decides what storing a view-model does beyond keeping the reference.
   */
  public abstract void setViewModel(@Nullable CreateTheStoreViewModel viewModel);

  @Nullable
  public CreateTheStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateTheStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component to the four-argument overload; the new root joins
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTheStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; the layout id makes the library return the concrete
    // subclass.
    return ViewDataBinding.<FragmentCreateTheStoreBinding>inflateInternal(inflater, R.layout.fragment_create_the_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTheStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches the returned root and gives it layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTheStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with null as the parent and attachToRoot false.
    return ViewDataBinding.<FragmentCreateTheStoreBinding>inflateInternal(inflater, R.layout.fragment_create_the_store, null, false, component);
  }

  public static FragmentCreateTheStoreBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTheStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_create_the_store.
    return (FragmentCreateTheStoreBinding)bind(component, view, R.layout.fragment_create_the_store);
  }
}

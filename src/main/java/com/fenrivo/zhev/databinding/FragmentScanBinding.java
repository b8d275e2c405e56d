/*
 * Binds the scan layout: final references to a barcode preview, a scan view and two image views,
 * plus the current ScanViewModel. Static inflate and bind factories create it. The overloads that
 * take a component pass it with R.layout.fragment_scan to inflateInternal or the generic bind, and
 * the shorter ones fill in DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel and looks the views up.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.scan.model.ScanViewModel;
import com.kdp.starbarcode.view.BarCodePreview;
import com.kdp.starbarcode.view.ScanView;

/**
 * Binding for R.layout.fragment_scan: its id-bearing views and the bound ScanViewModel.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final BarCodePreview barcodepreview;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ScanView scanview;

  /**
   * The subclass's setViewModel writes it. It stays null until a view model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * The subclass passes in views it has already looked up by id. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarCodePreview barcodepreview, ImageView ivFlashlight, ImageView ivLeft, ScanView scanview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodepreview = barcodepreview;
    this.ivFlashlight = ivFlashlight;
    this.ivLeft = ivLeft;
    this.scanview = scanview;
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to the given parent, while root still supplies
    // layout parameters either way.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload, which inflates with no parent, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the root.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_scan data binding layout,
    // because the generic bind picks the concrete class from that layout id.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}

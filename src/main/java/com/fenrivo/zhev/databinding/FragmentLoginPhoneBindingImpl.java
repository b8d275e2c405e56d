/*
 * Implements the phone-login layout binding. A static table places ten view ids in slots 1 to 10,
 * and mapBindings gathers them and the root LinearLayout (slot 0) into an eleven-slot array. The
 * private constructor casts each slot and passes them in FragmentLoginPhoneBinding's parameter
 * order. A single dirty-flag long, guarded by synchronized blocks, records whether a rebind is
 * pending, and setVariable forwards only id 1 to setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index order here follows slot assignment. For instance, editPhone is slot 2 and editCode is
    // slot 3, yet the constructor passes slot 3 first, because the base class lists editCode
    // first.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relaColse, 1);
    sViewsWithIds.put(R.id.editPhone, 2);
    sViewsWithIds.put(R.id.editCode, 3);
    sViewsWithIds.put(R.id.tvCode, 4);
    sViewsWithIds.put(R.id.tvLogin, 5);
    sViewsWithIds.put(R.id.relaCheckBox, 6);
    sViewsWithIds.put(R.id.ivCheckBox, 7);
    sViewsWithIds.put(R.id.tvUserAgreement, 8);
    sViewsWithIds.put(R.id.tvPrivacyPolicy, 9);
    sViewsWithIds.put(R.id.ivWxLogin, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * invalidateAll in the constructor replaces this -1 with 0x2 before any other method runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 11 covers the root slot 0 plus the ten table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Worked mapping: slot 5 (tvLogin) is cast to Button and slot 4 (tvCode) to TextView. A layout
    // change that alters either widget type makes these casts throw at construction.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping, so the view no longer carries that marker.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty, with its first pass requested, as soon as it is built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock makes the write visible to hasPendingBindings and executeBindings on other
        // threads.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 1 returns false and leaves mViewModel unchanged. A null variable passes
    // the cast and clears it.
    if (1 == variableId) {
      setViewModel((com.fenrivo.zhev.ui.login.model.LoginPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenrivo.zhev.ui.login.model.LoginPhoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The local field count of 0 given to the base constructor means there are no observed fields,
    // so this returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}

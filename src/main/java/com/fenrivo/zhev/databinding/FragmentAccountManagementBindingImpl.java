/*
 * Concrete binding for the account management layout: it maps the root and four views with ids
 * into a five-slot array, hands the four to the parent and tracks pending work in a dirty-flag
 * word. Because the layout has no expressions, executeBindings only clears that word, and
 * setViewModel just keeps the reference for later readers.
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

public class FragmentAccountManagementBindingImpl extends FragmentAccountManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each id to its slot; slot 0 holds the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relaColse, 1);
    sViewsWithIds.put(R.id.lineBindingMobilePhone, 2);
    sViewsWithIds.put(R.id.lineBindingThirdParty, 3);
    sViewsWithIds.put(R.id.lineQuit, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1L has all 64 bits set, so work counts as pending from the start; the constructor's
   * invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentAccountManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAccountManagementBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // The order follows the parent constructor: slots 2, 3 and 4 are the three rows, and slot 1,
    // passed last, is relaColse.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 1 is handled; any other id returns false.
    if (1 == variableId) {
      setViewModel((com.fenrivo.zhev.ui.set.model.AccountManagementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenrivo.zhev.ui.set.model.AccountManagementViewModel ViewModel) {
    // Sets no flag and requests no rebind, so assigning a view model changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Implements the login layout binding. Fourteen view ids map to slots 1 to 14 in a static table,
 * and mapBindings collects the inflated views into a fifteen-slot array whose slot 0 is the root
 * LinearLayout. The private constructor passes the slots, cast to their widget types, to
 * FragmentLoginBinding in that class's parameter order. Rebinding state lives in one long:
 * invalidateAll sets it to 0x2 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is non-zero. setVariable routes a single variable id to
 * setViewModel.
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

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The indices here are slot positions, not view order in the base class. The constructor
    // reorders them, for example taking the Button from slot 11 as its first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relaTitle, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.relaColse, 3);
    sViewsWithIds.put(R.id.lineInBinding, 4);
    sViewsWithIds.put(R.id.tvPhone, 5);
    sViewsWithIds.put(R.id.lineBinding, 6);
    sViewsWithIds.put(R.id.editPhone, 7);
    sViewsWithIds.put(R.id.lineCode, 8);
    sViewsWithIds.put(R.id.editCode, 9);
    sViewsWithIds.put(R.id.tvCode, 10);
    sViewsWithIds.put(R.id.btnSubmit, 11);
    sViewsWithIds.put(R.id.lineWxBinding, 12);
    sViewsWithIds.put(R.id.tvWxName, 13);
    sViewsWithIds.put(R.id.tvBinding, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, but the constructor overwrites it through invalidateAll before anything
   * reads it. In practice the value seen first is 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the array size: one root slot plus the fourteen ids in the table, so raising an index
    // past 14 without growing this number would overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Several neighbouring arguments share a type: four LinearLayouts, two RelativeLayouts and
    // five TextViews. Their order must match FragmentLoginBinding's constructor exactly, or fields
    // receive the wrong views with no compile error.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once the tree has been mapped, so the tag no longer marks the view as
    // unbound.
    this.mboundView0.setTag(null);
    // Tags the root with this binding, letting a later lookup on the same view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 rather than OR-ing discards any other bits, which is harmless here because
        // 0x2 is the only flag written.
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
    // Only id 1 is accepted, with its value cast to LoginViewModel. Any other id returns false,
    // which tells the caller the variable does not belong to this layout.
    if (1 == variableId) {
      setViewModel((com.fenrivo.zhev.ui.login.model.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenrivo.zhev.ui.login.model.LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observed fields are registered, because the local field count is 0, so no field change
    // ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag, so hasPendingBindings turns false after each pass.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Implements the message layout binding, which exposes four views. The static table maps the title
 * row, the close area, the tab strip and the pager to slots 1 to 4, and mapBindings builds a
 * five-slot array whose slot 0 is the root LinearLayout. The private constructor casts those slots
 * and passes them to FragmentMessageBinding, then requests a first rebind through invalidateAll.
 * Dirty state is one synchronized long, and setVariable accepts only id 1, as a MessageViewModel.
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

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must stay under the array size of 5 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relaTitle, 1);
    sViewsWithIds.put(R.id.relaColse, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Overwritten with 0x2 by the constructor's invalidateAll, so hasPendingBindings is true until
   * the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Passes slot 2 before slot 1: the base class takes relaColse first and relaTitle second, so
    // both RelativeLayouts must keep this order. Slots 3 and 4 are cast to TabLayout and
    // ViewPager.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be found again from that view.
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
    // Returns true only for id 1 after casting to MessageViewModel. Other ids return false, and a
    // wrong-typed value throws ClassCastException.
    if (1 == variableId) {
      setViewModel((com.fenrivo.zhev.ui.message.model.MessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenrivo.zhev.ui.message.model.MessageViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No fields are observed (local field count 0), so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag under the lock shared with invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

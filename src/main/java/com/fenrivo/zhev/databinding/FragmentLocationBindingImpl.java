/*
 * Implements the location layout binding on top of its abstract base. A static table gives nine
 * view ids the slots 1 to 9. mapBindings fills a ten-slot array from the inflated tree, with the
 * root LinearLayout in slot 0, and the private constructor hands those slots to the base
 * constructor. A dirty-flag long tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. setVariable accepts only one
 * variable id, which it routes to setViewModel.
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

public class FragmentLocationBindingImpl extends FragmentLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry pairs a view id with its index in the bindings array. Every index must stay below
    // the array size of 10 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relaColse, 1);
    sViewsWithIds.put(R.id.editText, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.tvCurrentAddress, 4);
    sViewsWithIds.put(R.id.lineLocation, 5);
    sViewsWithIds.put(R.id.iv, 6);
    sViewsWithIds.put(R.id.contact_rv, 7);
    sViewsWithIds.put(R.id.index_list, 8);
    sViewsWithIds.put(R.id.drop_view, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 (all bits set). The constructor's invalidateAll then replaces it with 0x2, so
   * hasPendingBindings reports true from construction until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Passes 0 as the local field count and casts each slot to the type the base constructor
    // expects. For example, slot 7 becomes contactRv and slot 9 becomes dropView, matching the
    // indices given to their ids above.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.fenrivo.zhev.view.DropView) bindings[9]
        , (android.widget.EditText) bindings[2]
        , (com.fenrivo.zhev.view.IndexView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 always holds the root view, which is why the id table starts at 1.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and requests a rebind, so the first executeBindings pass is
    // scheduled without the caller asking for it.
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
    // Only id 1 is handled. Any other id returns false and stores nothing. A non-null value of the
    // wrong type makes the cast throw ClassCastException, while null passes and clears the model.
    if (1 == variableId) {
      setViewModel((com.fenrivo.zhev.ui.location.model.LocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenrivo.zhev.ui.location.model.LocationViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Returns false for every change, because the base constructor was given a local field count
    // of 0 and no observed fields exist to report on.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags under the same lock used by invalidateAll and hasPendingBindings, so a
    // concurrent check sees either the pending state or the cleared one.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

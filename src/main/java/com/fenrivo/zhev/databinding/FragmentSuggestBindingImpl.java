/*
 * Connects an inflated fragment_suggest view tree to FragmentSuggestBinding. The public
 * constructor has the library map the tree into an eight-slot array. The private constructor casts
 * slots 1 to 7 into the seven view fields, registers this binding on the root and marks it dirty
 * through invalidateAll. A single long of dirty flags, guarded by this object's lock, is the only
 * state the lifecycle methods share: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenrivo.zhev.R;

/**
 * Holds the layout's views and the view model reference; the layout binds no expressions.
 */
public class FragmentSuggestBindingImpl extends FragmentSuggestBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.editContent, 2);
        sViewsWithIds.put(R.id.editInfo, 3);
        sViewsWithIds.put(R.id.recyclerViewImg, 4);
        sViewsWithIds.put(R.id.relaColse, 5);
        sViewsWithIds.put(R.id.relaHistorySuggest, 6);
        sViewsWithIds.put(R.id.tvSum, 7);
    }
    private long mDirtyFlags = -1;

    public FragmentSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array length: the root plus the seven ids put into sViewsWithIds, so
        // adding an id to the map also needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast throws ClassCastException if the layout's view in
        // that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body, so the -1 start value of
        // mDirtyFlags is replaced here by 0x2 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind runs outside the lock, after the flag is already non-zero, so
        // hasPendingBindings reports true until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted. A null value passes the cast and clears the view model,
        // a value of another type throws ClassCastException, and any other id returns false with
        // nothing changed.
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.set.model.SuggestViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.set.model.SuggestViewModel ViewModel) {
        // Only stores the reference that getViewModel returns; it sets no dirty flag and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only resets the flags to 0, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}

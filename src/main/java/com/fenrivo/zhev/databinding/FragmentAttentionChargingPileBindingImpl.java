/*
 * Implements the charging pile binding: it maps four id-bearing views, stores the view model and
 * tracks pending work in mDirtyFlags. The public constructor fills a five-slot array; the private
 * one casts slots 1 to 4 into the superclass fields, tags the root and calls invalidateAll.
 * invalidateAll sets the flags, hasPendingBindings reads them and executeBindings clears them,
 * each under the object's monitor.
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
public class FragmentAttentionChargingPileBindingImpl extends FragmentAttentionChargingPileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.lineNo, 2);
        sViewsWithIds.put(R.id.recyclerViewChargingPile, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    /**
     * Every bit set, so a pass is pending from the start; the constructor's call to invalidateAll
     * then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentAttentionChargingPileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus four id slots, one more than the map's highest index
        // of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAttentionChargingPileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to line and slot 2 to lineNo. Both are LinearLayouts, so swapping the two
        // map entries would not fail a cast and would silently exchange the fields. Other
        // mismatched view classes throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag lets the library find this binding from the root view; invalidateAll then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock so hasPendingBindings and executeBindings see a consistent
            // value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is handled. The unchecked cast throws ClassCastException for a non-null value
        // of another type, while null clears the model. Other ids return false.
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.attention.model.AttentionChargingPileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.attention.model.AttentionChargingPileViewModel ViewModel) {
        // Stores the reference only; nothing is marked dirty because executeBindings reads nothing
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observed change exists to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass; hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Holds the view references for the battery harvest order detail layout and tracks whether a
 * binding pass is outstanding. mapBindings fills a 22-slot array from the root using
 * sViewsWithIds, and the private constructor casts each slot and passes it to
 * FragmentBatteryHarvestOrderDetailBinding before calling invalidateAll. The synchronized methods
 * share mDirtyFlags: invalidateAll raises it and schedules a pass, hasPendingBindings tests it,
 * and executeBindings lowers it to 0 without touching any view.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrivo.zhev.R;

public class FragmentBatteryHarvestOrderDetailBindingImpl extends FragmentBatteryHarvestOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // Null, so no included layouts take part in mapping.
        sIncludes = null;
        // Uses slots 1 to 21, one per id, with slot 0 reserved for the root; the array below
        // therefore has 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.sll_wait, 2);
        sViewsWithIds.put(R.id.stv_order_complete, 3);
        sViewsWithIds.put(R.id.stv_order_cancel, 4);
        sViewsWithIds.put(R.id.stv_batteryType, 5);
        sViewsWithIds.put(R.id.stv_voltageCapacitance, 6);
        sViewsWithIds.put(R.id.stv_estimatePrice, 7);
        sViewsWithIds.put(R.id.stv_point, 8);
        sViewsWithIds.put(R.id.stv_recyclingMaster, 9);
        sViewsWithIds.put(R.id.stv_callTime, 10);
        sViewsWithIds.put(R.id.stv_name, 11);
        sViewsWithIds.put(R.id.stv_address, 12);
        sViewsWithIds.put(R.id.stv_carOrderNo, 13);
        sViewsWithIds.put(R.id.stv_createTime, 14);
        sViewsWithIds.put(R.id.stv_cancelTime, 15);
        sViewsWithIds.put(R.id.stv_finishTime, 16);
        sViewsWithIds.put(R.id.tv_order_cancel, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.frameLayout, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.iv_kefu, 21);
    }

    /**
     * Nonzero from creation; invalidateAll in the constructor then sets it before any pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentBatteryHarvestOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.iv_kefu maps to 21, so that ImageView sits in bindings[21] and is
        // passed third, as ivKefu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentBatteryHarvestOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is cast to TextView for stvAddress while the other stv slots become
        // SuperTextView or ShapeTextView. A mismatch with the real view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (com.allen.library.SuperTextView) bindings[5]
                , (com.allen.library.SuperTextView) bindings[10]
                , (com.allen.library.SuperTextView) bindings[15]
                , (com.allen.library.SuperTextView) bindings[13]
                , (com.allen.library.SuperTextView) bindings[14]
                , (com.allen.library.SuperTextView) bindings[7]
                , (com.allen.library.SuperTextView) bindings[16]
                , (com.allen.library.SuperTextView) bindings[11]
                , (com.allen.library.shape.ShapeTextView) bindings[4]
                , (com.allen.library.shape.ShapeTextView) bindings[3]
                , (com.allen.library.SuperTextView) bindings[8]
                , (com.allen.library.SuperTextView) bindings[9]
                , (com.allen.library.SuperTextView) bindings[6]
                , (android.widget.TextView) bindings[17]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first scheduled pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules, through ViewDataBinding, a pass that will reach executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only one handled; other ids return false. A value that is not a
        // HarvestBatteryOrderDetailViewModel throws at the cast.
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryOrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryOrderDetailViewModel ViewModel) {
        // Just keeps the reference, null included, without marking anything dirty or updating
        // views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all the pass does, since no view is bound to an expression.
            mDirtyFlags = 0;
        }
    }

    // No observable fields are bound in this layout.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so nothing can mark the binding dirty again.
        return false;
    }

}

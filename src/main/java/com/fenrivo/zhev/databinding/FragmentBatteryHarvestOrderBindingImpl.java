/*
 * Holds the view references for the battery harvest order layout and keeps a dirty flag that
 * controls whether a binding pass is pending. The public constructor has mapBindings fill a
 * 25-slot array from the root, using sViewsWithIds to put each id'd view at a fixed index. The
 * private constructor then casts and hands those views to FragmentBatteryHarvestOrderBinding and
 * calls invalidateAll. Later passes run through executeBindings, which only resets mDirtyFlags
 * under the same lock that invalidateAll and hasPendingBindings use.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrivo.zhev.R;

public class FragmentBatteryHarvestOrderBindingImpl extends FragmentBatteryHarvestOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // Null, so the mapping step resolves no included layouts.
        sIncludes = null;
        // Slots 1 to 24 are used once each, and slot 0 belongs to the root, giving the array size
        // of 25 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.text1111, 2);
        sViewsWithIds.put(R.id.tv_store_price, 3);
        sViewsWithIds.put(R.id.tv_platform_price, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.view10, 8);
        sViewsWithIds.put(R.id.view11, 9);
        sViewsWithIds.put(R.id.view12, 10);
        sViewsWithIds.put(R.id.view13, 11);
        sViewsWithIds.put(R.id.view14, 12);
        sViewsWithIds.put(R.id.textView21, 13);
        sViewsWithIds.put(R.id.stv_diqu, 14);
        sViewsWithIds.put(R.id.tv_name_phone, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.stv_time, 17);
        sViewsWithIds.put(R.id.frameLayout, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.stv_replace, 20);
        sViewsWithIds.put(R.id.ll_agreement, 21);
        sViewsWithIds.put(R.id.relaCheckBox, 22);
        sViewsWithIds.put(R.id.ivCheckBox, 23);
        sViewsWithIds.put(R.id.tvUserAgreement, 24);
    }

    /**
     * Starts nonzero; the constructor's invalidateAll replaces it before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBatteryHarvestOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.stv_diqu maps to 14, so that view lands in bindings[14] and becomes
        // the seventh view argument, stvDiqu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentBatteryHarvestOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fail with ClassCastException if a view in the layout has a different class.
        // Slots 5, 6 and 7 are cast to ImageView to match the superclass parameters textView,
        // textView9 and textView8.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.CheckBox) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[22]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.allen.library.SuperTextView) bindings[14]
                , (com.allen.library.shape.ShapeTextView) bindings[20]
                , (com.allen.library.SuperTextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures hasPendingBindings reports true until the first scheduled pass completes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released; it schedules a pass that reaches executeBindings.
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
        // Accepts only id 1 and returns false for any other id. A non-null value of another type
        // fails at the cast.
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryOrderViewModel ViewModel) {
        // Stores the reference only. Nothing is marked dirty, so views do not react to a new or
        // null view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written, so resetting the flag to 0 completes the pass.
            mDirtyFlags = 0;
        }
    }

    // No observable fields are bound in this layout.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change can trigger another pass.
        return false;
    }

}

/*
 * Holds the view references for the battery harvest fragment layout and tracks whether a binding
 * pass is still pending. On construction, mapBindings walks the inflated tree and fills a 29-slot
 * array, with the root at index 0 and each view listed in sViewsWithIds at its mapped index. The
 * constructor passes those views to the superclass and then marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrivo.zhev.R;

public class FragmentBatteryHarvestBindingImpl extends FragmentBatteryHarvestBinding {

    /**
     * Assigned null in the static block, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The slot numbers run from 1 to 28 without
        // gaps, which is why the array is sized 29, with slot 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.textView6, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.view11, 7);
        sViewsWithIds.put(R.id.view12, 8);
        sViewsWithIds.put(R.id.view13, 9);
        sViewsWithIds.put(R.id.view14, 10);
        sViewsWithIds.put(R.id.textView13, 11);
        sViewsWithIds.put(R.id.tv_cat, 12);
        sViewsWithIds.put(R.id.textView15, 13);
        sViewsWithIds.put(R.id.stv_qiansuan, 14);
        sViewsWithIds.put(R.id.stv_lidian, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.stv_time, 17);
        sViewsWithIds.put(R.id.ll_agreement, 18);
        sViewsWithIds.put(R.id.relaCheckBox, 19);
        sViewsWithIds.put(R.id.ivCheckBox, 20);
        sViewsWithIds.put(R.id.tvUserAgreement, 21);
        sViewsWithIds.put(R.id.recyclerView_img, 22);
        sViewsWithIds.put(R.id.frameLayout, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
        sViewsWithIds.put(R.id.iv_shard, 25);
        sViewsWithIds.put(R.id.tv_price, 26);
        sViewsWithIds.put(R.id.stv_replace, 27);
        sViewsWithIds.put(R.id.tv_price_compute, 28);
    }

    /**
     * Nonzero from the start, and the constructor overwrites it through invalidateAll, so
     * hasPendingBindings reports true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentBatteryHarvestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.iv_back maps to 24, so the ImageView carrying that id lands in
        // bindings[24], which the private constructor passes to super as the second view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentBatteryHarvestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast must match
        // the view's real class or a ClassCastException is thrown here, and the argument order
        // must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.CheckBox) bindings[20]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.RelativeLayout) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.allen.library.shape.ShapeTextView) bindings[15]
                , (com.allen.library.shape.ShapeTextView) bindings[14]
                , (com.allen.library.shape.ShapeTextView) bindings[27]
                , (com.allen.library.SuperTextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, which is how a
        // later lookup of the binding from the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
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
        // Only id 1 is recognised; any other id returns false, telling the caller the variable
        // does not belong to this layout. A value that is not a HarvestBatteryViewModel throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryViewModel ViewModel) {
        // Only stores the reference, and null is accepted. No rebind is requested and
        // executeBindings writes nothing, so setting the view model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since nothing in this layout writes to a view.
            mDirtyFlags = 0;
        }
    }

    // No observable fields are bound in this layout.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no field change re-dirties the binding after the first
        // pass.
        return false;
    }

}

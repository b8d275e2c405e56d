/*
 * Binds the car-series fragment layout. A static table gives each of 44 views with ids a slot
 * index, and mapBindings fills a 45-slot array from the inflated tree, with the root view at slot
 * 0. The private constructor casts each slot and hands it to the base-class fields in parameter
 * order. Construction marks the binding dirty and requests a rebind. executeBindings then only
 * clears the dirty flags, because no expression in this layout reads the view model. setViewModel
 * and setVariable only store the model reference.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.CarseriesViewModel;

public class FragmentCarSeriesNewBindingImpl extends FragmentCarSeriesNewBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores the view carrying
     * that id; it is built once per class in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is kept for the root view, and every id here needs a
        // distinct slot below the array size of 45.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.fl_banner, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.scsl_series, 6);
        sViewsWithIds.put(R.id.imageView6, 7);
        sViewsWithIds.put(R.id.tv_car_series_name, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.tv_car_model_num, 12);
        sViewsWithIds.put(R.id.tv_car_model_all, 13);
        sViewsWithIds.put(R.id.recyclerViewCarModel, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.textView10, 16);
        sViewsWithIds.put(R.id.tv_battery_type, 17);
        sViewsWithIds.put(R.id.textView16, 18);
        sViewsWithIds.put(R.id.textView18, 19);
        sViewsWithIds.put(R.id.textView20, 20);
        sViewsWithIds.put(R.id.textView12, 21);
        sViewsWithIds.put(R.id.textView14, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.tv_endurance, 24);
        sViewsWithIds.put(R.id.tv_speed, 25);
        sViewsWithIds.put(R.id.tv_battery_capacity, 26);
        sViewsWithIds.put(R.id.tv_power, 27);
        sViewsWithIds.put(R.id.tv_detailed, 28);
        sViewsWithIds.put(R.id.scsl_store, 29);
        sViewsWithIds.put(R.id.textView23, 30);
        sViewsWithIds.put(R.id.view3, 31);
        sViewsWithIds.put(R.id.recyclerView_store, 32);
        sViewsWithIds.put(R.id.stv_more_store, 33);
        sViewsWithIds.put(R.id.tv_empty, 34);
        sViewsWithIds.put(R.id.scsl_essay, 35);
        sViewsWithIds.put(R.id.imageView4, 36);
        sViewsWithIds.put(R.id.recyclerView_essay, 37);
        sViewsWithIds.put(R.id.tablayout, 38);
        sViewsWithIds.put(R.id.frameLayout, 39);
        sViewsWithIds.put(R.id.iv_back, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
        sViewsWithIds.put(R.id.iv_shard, 42);
        sViewsWithIds.put(R.id.stv_car_comparison, 43);
        // The highest slot is 44, which is why the constructor asks mapBindings for an array of
        // 45.
        sViewsWithIds.put(R.id.tv_get_price, 44);
    }

    public FragmentCarSeriesNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, puts each view whose id is in sViewsWithIds at its slot and the
        // root at slot 0, and the private constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentCarSeriesNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. The casts follow the base constructor's parameter order: bindings[3]
        // goes to the Banner parameter and bindings[0], the root, to a FrameLayout. A mismatched
        // index wires the wrong view or fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.fenrivo.zhev.widget.CustomScrollView) bindings[1]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[35]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[6]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[29]
            , (com.allen.library.shape.ShapeTextView) bindings[43]
            , (com.allen.library.SuperTextView) bindings[33]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (com.allen.library.shape.ShapeTextView) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[31]
            );
        // Clears the tag left on the root view from slot 0 after the views have been mapped.
        this.loadinglayout.setTag(null);
        // Attaches this binding to root, so a later bind call on the same view can find it instead
        // of mapping the tree again.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // invalidateAll replaces that value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor that invalidateAll and executeBindings write
        // under, so a half-finished update is never seen.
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
        // Only variable id 1 is handled. A non-null value of another type fails this cast with
        // ClassCastException, while null passes through and clears the model.
        if (1 == variableId) {
            setViewModel((CarseriesViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false, so the caller learns this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarseriesViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on the view model, so executing the bindings only
            // marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Pending-binding bits, guarded by this object's monitor; the all-ones start value is
     * overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

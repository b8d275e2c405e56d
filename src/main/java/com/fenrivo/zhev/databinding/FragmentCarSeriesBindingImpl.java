/*
 * Implements the fragment_car_series binding. A static table maps each view id to a slot index,
 * the constructor has mapBindings fill a 41-slot array from the root view, and each slot is then
 * cast into the matching parent field. No binding expressions read the view model, so the dirty
 * flags only record that a rebind is pending, and executeBindings just clears them. setVariable
 * sends variable id 1 to setViewModel, which stores the model without scheduling a rebind.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;

public class FragmentCarSeriesBindingImpl extends FragmentCarSeriesBinding  {

    /**
     * A null value tells mapBindings that this layout has no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are indexes into the bindings array. Indexes 1 to 40 are
        // used here and 0 is left for the root, so the array needs 41 slots. For example,
        // R.id.banner maps to 2, so bindings[2] becomes the banner field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.tv_car_series_name, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.tv_car_model_num, 10);
        sViewsWithIds.put(R.id.tv_car_model_all, 11);
        sViewsWithIds.put(R.id.recyclerViewCarModel, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.textView10, 15);
        sViewsWithIds.put(R.id.tv_battery_type, 16);
        sViewsWithIds.put(R.id.textView16, 17);
        sViewsWithIds.put(R.id.textView18, 18);
        sViewsWithIds.put(R.id.textView20, 19);
        sViewsWithIds.put(R.id.textView12, 20);
        sViewsWithIds.put(R.id.textView14, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.tv_endurance, 23);
        sViewsWithIds.put(R.id.tv_speed, 24);
        sViewsWithIds.put(R.id.tv_battery_capacity, 25);
        sViewsWithIds.put(R.id.tv_power, 26);
        sViewsWithIds.put(R.id.tv_detailed, 27);
        sViewsWithIds.put(R.id.imageView222, 28);
        sViewsWithIds.put(R.id.textView23, 29);
        sViewsWithIds.put(R.id.view3, 30);
        sViewsWithIds.put(R.id.recyclerView3, 31);
        sViewsWithIds.put(R.id.textView24, 32);
        sViewsWithIds.put(R.id.imageView2222, 33);
        sViewsWithIds.put(R.id.imageView4, 34);
        sViewsWithIds.put(R.id.recyclerView4, 35);
        sViewsWithIds.put(R.id.frameLayout, 36);
        sViewsWithIds.put(R.id.iv_back, 37);
        sViewsWithIds.put(R.id.iv_shard, 38);
        sViewsWithIds.put(R.id.stv_car_comparison, 39);
        sViewsWithIds.put(R.id.tv_get_price, 40);
    }

    public FragmentCarSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 must stay one more than the highest index in sViewsWithIds (40); a view id added
        // at 41 without raising it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with sViewsWithIds. For example, bindings[36] is the view with
     * R.id.frameLayout, and bindings[0] is the root, which becomes loadinglayout. The literal 0
     * means no observable local fields are tracked.
     */
    private FragmentCarSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (com.allen.library.shape.ShapeTextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[30]
            );
        // The root's tag is cleared first, and setRootTag then stores this binding on the root so
        // a later bind on that view can find it.
        this.loadinglayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. Any non-zero value
                // makes hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // change made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any id other than 1 it returns false, which tells the caller this binding holds no
        // such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.main.fragment.model.CarseriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.main.fragment.model.CarseriesViewModel ViewModel) {
        // Only keeps the reference: it sets no dirty flag and requests no rebind. That is enough
        // here because executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is registered and
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings amounts to resetting the flags
            // to 0 under the lock.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the rest of the constructor body, so this all-ones start value
     * is always replaced by invalidateAll's 0x2L before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

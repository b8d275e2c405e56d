/*
 * Concrete binding for the battery order layout. Its constructor walks the inflated tree once
 * through mapBindings, storing the root in slot 0 and eighteen id-tagged views in slots 1 to 18.
 * It then casts each slot into the superclass constructor in that class's parameter order. After
 * that, the only live state is the dirty-flag word under this object's lock: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and no view is updated because nothing reads
 * the view model.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryOrderViewModel;

public class FragmentBuyBatteryOrderBindingImpl extends FragmentBuyBatteryOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are positions in the bindings array. mapBindings is told the array holds 19
        // entries, one more than the highest slot, so a new id needs a new slot and a larger
        // count.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.scsl_change, 2);
        sViewsWithIds.put(R.id.shapeTextView, 3);
        sViewsWithIds.put(R.id.imageView7, 4);
        sViewsWithIds.put(R.id.stv_updata, 5);
        sViewsWithIds.put(R.id.stv_cancel, 6);
        sViewsWithIds.put(R.id.tv_name_phone, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
        sViewsWithIds.put(R.id.tv_battery_name, 10);
        sViewsWithIds.put(R.id.tv_battery_price, 11);
        sViewsWithIds.put(R.id.stv_start_price, 12);
        sViewsWithIds.put(R.id.stv_pref_price, 13);
        sViewsWithIds.put(R.id.stv_true_price, 14);
        sViewsWithIds.put(R.id.stv_wx, 15);
        sViewsWithIds.put(R.id.frameLayout, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.stv_buy, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBuyBatteryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBuyBatteryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, the second
        // argument, imageView7, is slot 4, and stvBuy is slot 18. A mismatched slot either throws
        // ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[18]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a non-zero flag so hasPendingBindings reports true until the first
        // executeBindings.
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
        // Id 1 is the only accepted variable. Other ids return false and leave the view model
        // unchanged.
        if (1 == variableId) {
            setViewModel((BuyBatteryOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BuyBatteryOrderViewModel ViewModel) {
        // Stores the value without marking anything dirty, so no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered to report a change.
        return false;
    }
    // --- fields ---
    private long mDirtyFlags = 0xffffffffffffffffL;
    // --- executeBindings ---
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll and hasPendingBindings use.
            // No views are written.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the battery order detail layout. It collects the layout's views by id into
 * one array, hands them to the base class, and keeps a word of dirty flags for pending rebinds.
 * The constructor passes the array slots in the base constructor's order, tags the root, and then
 * calls invalidateAll, which marks the binding dirty and asks for a rebind. When the rebind runs,
 * executeBindings only clears the flags, so no view receives data from the view model here, and
 * setViewModel just stores the reference.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrivo.zhev.R;

public class FragmentBatteryOrderDetailBindingImpl extends FragmentBatteryOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root
     * FrameLayout, so the 24 ids fill slots 1 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.sll_to_be_received, 2);
        sViewsWithIds.put(R.id.imageView8, 3);
        sViewsWithIds.put(R.id.tv_verificationCode, 4);
        sViewsWithIds.put(R.id.stv_order_complete, 5);
        sViewsWithIds.put(R.id.sll_order_cancel, 6);
        sViewsWithIds.put(R.id.tv_order_cancel_and_refund, 7);
        sViewsWithIds.put(R.id.stv_product_name, 8);
        sViewsWithIds.put(R.id.stv_express_phone, 9);
        sViewsWithIds.put(R.id.stv_total_price, 10);
        sViewsWithIds.put(R.id.stv_preferential, 11);
        sViewsWithIds.put(R.id.stv_true_price, 12);
        sViewsWithIds.put(R.id.stv_order_points, 13);
        sViewsWithIds.put(R.id.stv_order_num, 14);
        sViewsWithIds.put(R.id.stv_pay_method, 15);
        sViewsWithIds.put(R.id.stv_pay_time, 16);
        sViewsWithIds.put(R.id.stv_successTime, 17);
        sViewsWithIds.put(R.id.stv_cancelTime, 18);
        sViewsWithIds.put(R.id.stv_refundTime, 19);
        sViewsWithIds.put(R.id.stv_order_harvest, 20);
        sViewsWithIds.put(R.id.tv_order_cancel, 21);
        sViewsWithIds.put(R.id.frameLayout, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.iv_kefu, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBatteryOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 covers root slot 0 plus the 24 mapped slots 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBatteryOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example,
        // frameLayout comes first and is read from slot 22, because R.id.frameLayout was mapped to
        // 22 above. The 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
            , (com.allen.library.SuperTextView) bindings[18]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[20]
            , (com.allen.library.SuperTextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[15]
            , (com.allen.library.SuperTextView) bindings[16]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[19]
            , (com.allen.library.SuperTextView) bindings[17]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag of the root FrameLayout; setRootTag then marks the root as belonging to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every view field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones starting value, so after construction one flag bit is
                // set and hasPendingBindings reports true until executeBindings runs.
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
        // Only variable id 1 is handled; any other id returns false, so the caller can tell the
        // variable was not accepted.
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.battery.viewmodel.BatteryOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.battery.viewmodel.BatteryOrderDetailViewModel ViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested, so the views do
        // not change when the view model is replaced.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; it ends the pending state that invalidateAll
            // started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

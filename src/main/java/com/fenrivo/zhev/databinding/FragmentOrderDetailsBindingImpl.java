/*
 * Connects the views of fragment_order_details to the fields of its parent binding. The
 * constructor has mapBindings fill a 25-slot array, casts each slot to its widget type and passes
 * the views in the parent's parameter order; the root LinearLayout from slot 0 becomes linear.
 * After that, mDirtyFlags drives the update cycle: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it. No view is ever written from
 * the model.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;

public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 24, and slot 0 is the root. Adding a view needs a
        // new slot, a larger count in mapBindings and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relaTitle, 1);
        sViewsWithIds.put(R.id.relaColse, 2);
        sViewsWithIds.put(R.id.ivService, 3);
        sViewsWithIds.put(R.id.tvState, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.tvCall, 10);
        sViewsWithIds.put(R.id.lineShop, 11);
        sViewsWithIds.put(R.id.tvShopName, 12);
        sViewsWithIds.put(R.id.lineAddress, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.tvBreakdown, 15);
        sViewsWithIds.put(R.id.tvPrice, 16);
        sViewsWithIds.put(R.id.tvOrderNumber, 17);
        sViewsWithIds.put(R.id.tvCopy, 18);
        sViewsWithIds.put(R.id.tvOrderTime, 19);
        sViewsWithIds.put(R.id.lineState, 20);
        sViewsWithIds.put(R.id.tvTimeName, 21);
        sViewsWithIds.put(R.id.tvEndTime, 22);
        sViewsWithIds.put(R.id.tvCancel, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
    }

    /**
     * Overwritten with 0x2 by invalidateAll at the end of the constructor; any nonzero value means
     * a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: indices 0 to 24, the root plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the fourth
        // view argument, lineShop, reads bindings[11] because R.id.lineShop was given slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the root's tag now that mapBindings has used it. setRootTag then links this
        // binding to root, so later lookups on that view can find it.
        this.linear.setTag(null);
        setRootTag(root);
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
        // Only id 1 is routed to setViewModel; other ids return false. A non-null value that is
        // not an OrderDetailsViewModel throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel ViewModel) {
        // Assigns the field without touching mDirtyFlags or calling requestRebind, so the views
        // are not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

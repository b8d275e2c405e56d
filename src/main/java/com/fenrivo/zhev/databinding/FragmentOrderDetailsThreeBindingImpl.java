/*
 * Binds fragment_order_details_three. A static table maps 27 view ids to slots 1 to 27 of a
 * 28-slot array, and slot 0 is the root LinearLayout exposed as linear. The public constructor has
 * mapBindings fill the array from the view tree. The private constructor then casts each slot into
 * the parent's fields, tags the root and marks the binding dirty. No view property is bound to an
 * expression, so a rebind only clears the dirty flags, and the model setter just keeps the
 * reference.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;

public class FragmentOrderDetailsThreeBindingImpl extends FragmentOrderDetailsThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist for mapBindings to resolve.
        sIncludes = null;
        // For example, R.id.tvCall maps to 12, so mapBindings places that TextView in
        // bindings[12], and the private constructor passes bindings[12] as the tvCall argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relaTitle, 1);
        sViewsWithIds.put(R.id.relaColse, 2);
        sViewsWithIds.put(R.id.ivService, 3);
        sViewsWithIds.put(R.id.tvState, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.tvHint, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.lineShop, 9);
        sViewsWithIds.put(R.id.tvShopName, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.tvCall, 12);
        sViewsWithIds.put(R.id.lineAddress, 13);
        sViewsWithIds.put(R.id.tvAddress, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.tvPrice, 16);
        sViewsWithIds.put(R.id.tvOrderNumber, 17);
        sViewsWithIds.put(R.id.tvCopy, 18);
        sViewsWithIds.put(R.id.tvOrderTime, 19);
        sViewsWithIds.put(R.id.tvPayName, 20);
        sViewsWithIds.put(R.id.lineState, 21);
        sViewsWithIds.put(R.id.tvTimeName, 22);
        sViewsWithIds.put(R.id.tvEndTime, 23);
        sViewsWithIds.put(R.id.lineSucceed, 24);
        sViewsWithIds.put(R.id.tvSucceedTime, 25);
        sViewsWithIds.put(R.id.tvCancel, 26);
        // iv takes the highest slot, 27, so the array needs 28 entries.
        sViewsWithIds.put(R.id.iv, 27);
    }

    public FragmentOrderDetailsThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root in slot 0 plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. The first one, iv, is
        // bindings[27], and linear is bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the root's tag before setRootTag stores this binding on root, where the library
        // looks it up from the view.
        this.linear.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones value to the single bit 0x2, and any nonzero value
                // means pending.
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
        // 1 is the only variable id accepted here. Any other id returns false and leaves the
        // binding unchanged.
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
        // Only keeps the reference. Without a dirty bit or a rebind request, no view is updated by
        // this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Takes the lock that invalidateAll also uses, so the flag write and an invalidation
            // do not interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_coupon_select. It collects the root and three id-tagged views into
 * a four-slot array, hands them to the parent, and keeps a dirty-flag word. invalidateAll sets
 * that word to 0x2 and executeBindings clears it to 0. No view values are written, and the
 * view-model is only stored.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;

public class FragmentCouponSelectBindingImpl extends FragmentCouponSelectBinding  {

    /**
     * Null: no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 3 and slot 0 is the root, which gives the array size of 4 used
        // in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relaTitle, 1);
        sViewsWithIds.put(R.id.relaColse, 2);
        sViewsWithIds.put(R.id.recyclerViewCoupon, 3);
    }

    public FragmentCouponSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the line field. relaColse takes slot 2 and relaTitle takes
        // slot 1, because the parent's parameters follow name order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the root's tag after mapping, then marks the root as belonging to this binding.
        this.line.setTag(null);
        setRootTag(root);
        // Sets the dirty word from all ones to 0x2 and asks for the first rebind.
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
        // Only id 1 sets the view-model, through a cast to CouponSelectViewModel; every other id
        // returns false.
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.xpop.fragment.model.CouponSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrivo.zhev.xpop.fragment.model.CouponSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clear is the only effect of a binding pass; hasPendingBindings then reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds a FragmentUnusedCouponBinding from an inflated fragment_unused_coupon tree. The public
 * constructor has the library map the tree into a four-slot array. The private constructor passes
 * the three id-bearing views to the base class, keeps the root LinearLayout, registers this
 * binding on the root and marks it dirty. The dirty-flag long, guarded by this object's lock, is
 * the only state the lifecycle methods share; executeBindings only clears it.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.coupons.model.UnusedCouponViewModel;

public class FragmentUnusedCouponBindingImpl extends FragmentUnusedCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow these puts: lineNo is 1, refreshLayout is 2 and recyclerViewUnusedCoupon is
        // 3, with the root in slot 0.
        sViewsWithIds.put(R.id.lineNo, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerViewUnusedCoupon, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentUnusedCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three ids above; adding an id needs both a put and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUnusedCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slot 3 (the RecyclerView) comes
        // before slot 2 (the refresh layout). A wrong view type in the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        // The cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so the all-ones start value of mDirtyFlags is
        // overwritten with 0x2 and a first rebind is scheduled.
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
        // Only id 1 is accepted. Null clears the view model, a value of another type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setViewModel((UnusedCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UnusedCouponViewModel ViewModel) {
        // Stores the reference only; no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so a rebind only resets the flags to 0 and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs right after super(), before the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

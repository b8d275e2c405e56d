/*
 * Connects the charge-order layout to FragmentChargeOrderBinding. mapBindings fills a four-slot
 * array, with slot 0 for the root and the other slots placed by sViewsWithIds. The private
 * constructor casts each slot to the typed field it feeds. After construction a rebind is
 * requested; hasPendingBindings reports it as pending until executeBindings clears the flags,
 * which is all that method does here.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrivo.zhev.R;

public class FragmentChargeOrderBindingImpl extends FragmentChargeOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // refreshLayout maps to 1, recyclerViewChargingPile to 2 and lineNo to 3, matching the
        // indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerViewChargingPile, 2);
        sViewsWithIds.put(R.id.lineNo, 3);
    }

    /**
     * Begins at -1, so the binding counts as pending even before invalidateAll stores its own
     * nonzero value.
     */
    private long mDirtyFlags = -1L;

    public FragmentChargeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root at index 0 plus the three ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChargeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in bindings[0] is passed as the line field, so line and the binding's root
        // are the same LinearLayout.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        // Clears the tag on line, the root, so that setRootTag can store this binding on it.
        this.line.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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

    /**
     * Accepts only id 1, whose value is cast to ChargeOrderViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.order.model.ChargeOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.order.model.ChargeOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0, because no view in this layout reads the view model.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

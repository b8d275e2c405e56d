/*
 * Builds the bottom-list binding. mapBindings fills a two-slot array holding the root
 * SmartRefreshLayout and the RecyclerView, and the private constructor casts both into the base
 * fields. It then clears the root's tag and records this binding on the root. Since the layout
 * binds no expressions, invalidateAll and executeBindings only set and clear a dirty flag, and the
 * stored view model is never read.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.home.model.HomeBottomViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeBottomBindingImpl extends FragmentHomeBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the RecyclerView needs an id slot, because the root is always slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewHomeBottom, 1);
    }

    public FragmentHomeBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are the root at 0 and recyclerViewHomeBottom at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root lands in refreshLayout, so a layout whose root is not a SmartRefreshLayout
        // makes this cast throw.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // refreshLayout is the root, so this clears the root view's tag.
        this.refreshLayout.setTag(null);
        // Makes the binding retrievable from the root view afterward.
        setRootTag(root);
        // Marks the binding dirty so one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means hasPendingBindings reports true.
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
        // Accepts only id 1. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((HomeBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeBottomViewModel ViewModel) {
        // Stores the model only. Nothing is marked dirty, because no expression uses it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flags under the lock. No view changes.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at declaration, and invalidateAll sets 0x2 before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

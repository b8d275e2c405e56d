/*
 * Completes the reuse binding. The base class collects two views, the SmartRefreshLayout root and
 * one RecyclerView with an id, and the constructor casts them into the parent's fields. After
 * that, a single dirty flag is set by invalidateAll and cleared by executeBindings. The view model
 * is stored but nothing reads it.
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
import com.fenrivo.zhev.ui.main.fragment.reuse.model.InformationReuseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentInformationReuseBindingImpl extends FragmentInformationReuseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.recyclerViewInformationReuse takes slot 1; the root fills slot 0 without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewInformationReuse, 1);
    }

    public FragmentInformationReuseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots in all: the root plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentInformationReuseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x2 and requests the first pass.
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
        // Pending whenever the flag is nonzero.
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
        // Only id 1 is bound; any other id returns false.
        if (1 == variableId) {
            setViewModel((InformationReuseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationReuseViewModel ViewModel) {
        // Only stored; no pass is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finishes the home-reuse binding. The base class collects five views, the root plus four with
 * ids, and the constructor casts them into the parent's fields. After construction only the dirty
 * flag changes: invalidateAll sets it and requests a pass, and executeBindings clears it. The view
 * model is stored but never read here.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.reuse.model.InformationHomeReuseViewModel;

public class FragmentInformationHomeReuseBindingImpl extends FragmentInformationHomeReuseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 4; R.id.line goes to slot 2 and is cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewInformationReuse, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv, 4);
    }

    public FragmentInformationHomeReuseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are needed: the root at 0 and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInformationHomeReuseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root here is the NestedScrollView in slot 0, and it is exposed through the public
        // field nest rather than a private root field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.nest.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x2 and schedules the first pass.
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
        // Any nonzero flag, including the 0x2 set in the constructor, counts as pending.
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
        // Id 1 is the only variable; other ids return false.
        if (1 == variableId) {
            setViewModel((InformationHomeReuseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationHomeReuseViewModel ViewModel) {
        // A plain store; nothing is redrawn.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

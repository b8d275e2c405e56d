/*
 * Builds the brand-list screen binding from an inflated view tree. The public constructor has
 * mapBindings walk the tree into a six-slot array, using sViewsWithIds to decide each view's slot.
 * The private constructor then casts those slots into the typed view fields held by the parent
 * class. Construction ends by marking the binding dirty and asking for a rebind. No view reads the
 * view model, so executeBindings only clears the flags.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrivo.zhev.R;

public class FragmentBrandListBindingImpl extends FragmentBrandListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings returns, and slot 0 is left for
        // the root LinearLayout. For example, R.id.contact_rv lands in bindings[3] and is cast to
        // RecyclerView in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relaColse, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.contact_rv, 3);
        sViewsWithIds.put(R.id.index_list, 4);
        sViewsWithIds.put(R.id.drop_view, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before invalidateAll
     * replaces this value with a single nonzero flag.
     */
    private long mDirtyFlags = -1L;

    public FragmentBrandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must be one more than the highest slot in sViewsWithIds; drop_view sits at
        // index 5, the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBrandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.fenrivo.zhev.view.DropView) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (com.fenrivo.zhev.view.IndexView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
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
     * Only id 1 is accepted; its value is cast to BrandListViewModel, so a value of any other type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.set.model.BrandListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.set.model.BrandListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs after requestRebind and resets the flags to 0, which makes hasPendingBindings return
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

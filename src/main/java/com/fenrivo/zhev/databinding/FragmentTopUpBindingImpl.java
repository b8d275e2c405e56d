/*
 * Builds a FragmentTopUpBinding from an inflated fragment_top_up tree. The public constructor has
 * the library map the tree into a seven-slot array. The private constructor hands the six
 * id-bearing views to the base class, keeps the root LinearLayout, registers this binding on the
 * root and marks it dirty. The dirty-flag long, read and written under this object's lock, is the
 * only state the lifecycle methods share; executeBindings only clears it, and the view-model
 * setters only store the reference.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.topup.model.TopUpViewModel;

public class FragmentTopUpBindingImpl extends FragmentTopUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these puts, so relaColse is slot 1 and btnSubmit is slot 6; slot 0
        // is the root.
        sViewsWithIds.put(R.id.relaColse, 1);
        sViewsWithIds.put(R.id.loadinglayout, 2);
        sViewsWithIds.put(R.id.recyclerViewMoney, 3);
        sViewsWithIds.put(R.id.editMoney, 4);
        sViewsWithIds.put(R.id.recyclerViewPay, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids above, so a new id needs both a put and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: btnSubmit comes from
        // bindings[6] and relaColse from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (me.goldze.mvvm.widget.status.LoadingLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The cast throws ClassCastException unless the layout's root view is a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x2 and a first rebind is scheduled.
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
        // Only id 1 is handled. Null clears the view model, a value of another type throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setViewModel((TopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopUpViewModel ViewModel) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * Although it is declared last, this initializer runs right after super() and before the
     * constructor body, so invalidateAll still overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

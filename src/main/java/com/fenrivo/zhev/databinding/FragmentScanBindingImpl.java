/*
 * Builds the scan binding from an inflated root. mapBindings fills a five-slot array with the
 * FrameLayout root and four id-bearing views. The private constructor passes the views to
 * FragmentScanBinding and keeps the root itself. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty field, and setting the view model changes no views.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.scan.model.ScanViewModel;

public class FragmentScanBindingImpl extends FragmentScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the array indexes the private constructor reads. Slot 0 belongs
        // to the root, so the four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.barcodepreview, 1);
        sViewsWithIds.put(R.id.scanview, 2);
        sViewsWithIds.put(R.id.ivLeft, 3);
        sViewsWithIds.put(R.id.ivFlashlight, 4);
    }
    /**
     * Kept separately because the base class has no field for the root view.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FragmentScanBinding's constructor order, not slot order:
        // ivFlashlight is slot 4 but goes second, and ivLeft is slot 3 but goes third.
        super(bindingComponent, root, 0
            , (com.kdp.starbarcode.view.BarCodePreview) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.kdp.starbarcode.view.ScanView) bindings[2]
            );
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        if (1 == variableId) {
            // Variable id 1 goes to setViewModel, and any other id returns false.
            setViewModel((ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ScanViewModel ViewModel) {
        // Stores the view model without setting a flag or asking for a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Though declared last, this initializer runs before the constructor body, so the
     * constructor's invalidateAll still overwrites the all-ones start value with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

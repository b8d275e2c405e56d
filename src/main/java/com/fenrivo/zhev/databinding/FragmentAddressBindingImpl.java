/*
 * Implements the address binding: it finds the seven views by id, keeps the view model reference
 * and tracks whether a binding pass is pending. The public constructor maps the view tree into an
 * eight-slot array. The private constructor then casts each slot into a superclass field, tags the
 * root and marks the binding dirty. Apart from the view model, mDirtyFlags is the only mutable
 * state, and the object's monitor guards it: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;

/**
 * Holds the layout's views and the view model reference; the layout binds no expressions.
 */
public class FragmentAddressBindingImpl extends FragmentAddressBinding {

    /**
     * Null because no included layouts are resolved during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.stvName, 2);
        sViewsWithIds.put(R.id.stvPhone, 3);
        sViewsWithIds.put(R.id.stvCity, 4);
        sViewsWithIds.put(R.id.stvAddress, 5);
        sViewsWithIds.put(R.id.stvAddressSupplement, 6);
        sViewsWithIds.put(R.id.stvOk, 7);
    }

    /**
     * Starts nonzero so the binding counts as pending; the constructor's call to invalidateAll
     * then replaces this value with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one root slot plus seven id slots, which is the highest index in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: stvAddress is passed
        // second but reads slot 5, and stvName reads slot 2. A view of another class under one of
        // these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find it from the view;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the lock keeps this value consistent with the reads in hasPendingBindings
        // and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it schedules a binding pass instead of running executeBindings
        // at once.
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
        // Only variable id 1 is handled, through an unchecked cast. A non-null value of another
        // type throws ClassCastException, and null passes through and clears the model. Any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryOrderViewModel ViewModel) {
        // Stores the reference only; executeBindings reads nothing from it, so no flag is set and
        // no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the count passed up is 0), so no observed change can
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

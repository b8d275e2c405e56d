/*
 * Turns an inflated view tree into the typed fields of FragmentMyBinding. The constructor walks
 * the tree once with mapBindings, gets back a 20-slot array, and casts each slot to the widget
 * type the parent constructor expects. After that, the dirty flag moves through one fixed cycle:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it. setViewModel only stores the model.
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
public class FragmentMyBindingImpl extends FragmentMyBinding {
    /**
     * Null because no included layout gets its own binding, so mapBindings relies only on the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAdvertising, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.ivMessage, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.lineDiscountCoupon, 5);
        sViewsWithIds.put(R.id.lineMyFollow, 6);
        sViewsWithIds.put(R.id.lineMyMessage, 7);
        sViewsWithIds.put(R.id.lineMyMoney, 8);
        sViewsWithIds.put(R.id.lineMyOrder, 9);
        sViewsWithIds.put(R.id.lineMyService, 10);
        sViewsWithIds.put(R.id.lineMyShop, 11);
        sViewsWithIds.put(R.id.lineService, 12);
        sViewsWithIds.put(R.id.loadinglayout, 13);
        sViewsWithIds.put(R.id.relaSet, 14);
        sViewsWithIds.put(R.id.shadow, 15);
        sViewsWithIds.put(R.id.tvBrand, 16);
        sViewsWithIds.put(R.id.tvMessage, 17);
        sViewsWithIds.put(R.id.tvMessageNumber, 18);
        sViewsWithIds.put(R.id.tvName, 19);
    }
    /**
     * Every bit starts set. The constructor's call to invalidateAll replaces this with 0x2L.
     */
    private long mDirtyFlags = -1;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the 19 ids in sViewsWithIds. Any id added to the table needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the slots in the parent constructor's parameter order.
        // Each cast must match the view's real type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (me.goldze.mvvm.widget.status.LoadingLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above. setRootTag then records this binding on
        // the root, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value would do here, because hasPendingBindings only tests for nonzero
            // and executeBindings resets the flag to 0.
            mDirtyFlags = 0x2L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock its writers use, so a concurrent invalidateAll or
            // executeBindings is seen as a whole.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted. Passing another object type throws ClassCastException, and null
        // clears the model. Any other id returns false, which signals that this layout has no such
        // variable.
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.main.fragment.model.MyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.main.fragment.model.MyViewModel ViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable fields are registered; the constructor passes 0 as the field
        // count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag turns hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

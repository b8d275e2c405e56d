/*
 * Connects the charging-pile details layout to FragmentChargingPileDetailsBinding. mapBindings
 * collects the views into a twenty-slot array, with slot 0 for the root NestedScrollView and slots
 * 1 to 19 assigned by sViewsWithIds. The private constructor casts each slot to the parent field
 * at the matching parameter position. It then tags the root and calls invalidateAll, which leaves
 * a pending flag and asks for a rebind. executeBindings only clears that flag, since no view reads
 * the view model.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrivo.zhev.R;

public class FragmentChargingPileDetailsBindingImpl extends FragmentChargingPileDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 19 in layout order. For example, R.id.btnScan maps to 19 and is cast
        // to Button as the second constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relaTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.relaColse, 3);
        sViewsWithIds.put(R.id.relaAttention, 4);
        sViewsWithIds.put(R.id.ivAttention, 5);
        sViewsWithIds.put(R.id.relaShare, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.iconLocation, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.v, 11);
        sViewsWithIds.put(R.id.lineNavigation, 12);
        sViewsWithIds.put(R.id.tvDistance, 13);
        sViewsWithIds.put(R.id.lineChargingQuantity, 14);
        sViewsWithIds.put(R.id.tvLeisureNumber, 15);
        sViewsWithIds.put(R.id.tvReoccupy, 16);
        sViewsWithIds.put(R.id.tvExplain, 17);
        sViewsWithIds.put(R.id.tvNote, 18);
        sViewsWithIds.put(R.id.btnScan, 19);
    }

    /**
     * Starts at -1 so that hasPendingBindings reports true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public FragmentChargingPileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 plus nineteen mapped ids, with btnScan at index 19 in the
        // last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentChargingPileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: for example, tvAddress comes from
        // bindings[10] and tvDistance from bindings[13]. bindings[0] is the root, passed as nest.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[7]
                , (android.widget.Button) bindings[19]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[11]
        );
        // Clears the tag on nest, the root, so that setRootTag can store this binding on it.
        this.nest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to one nonzero value under the lock, then asks ViewDataBinding to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use; any nonzero
     * value counts as pending.
     */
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
     * Only id 1 is handled, and its value is cast to ChargingPileDetailsViewModel; other ids
     * return false without any change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.chargingpiledetails.model.ChargingPileDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.chargingpiledetails.model.ChargingPileDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock; nothing is copied into the views, because none of them
     * reads the view model.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

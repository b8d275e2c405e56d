/*
 * Supplies the concrete binding for fragment_in_the_charging_new. A static table maps view ids to
 * slots, mapBindings fills a 36-entry array from the inflated tree, and the constructor casts each
 * slot into the matching field of the parent class. No view reads the view model, so the rebind
 * cycle only tracks a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set. Every access to that flag is
 * synchronized on the instance.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;

public class FragmentInTheChargingNewBindingImpl extends FragmentInTheChargingNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_charging, 1);
        sViewsWithIds.put(R.id.tv_pile_port, 2);
        sViewsWithIds.put(R.id.tv_pile_name, 3);
        sViewsWithIds.put(R.id.frameLayout3, 4);
        sViewsWithIds.put(R.id.imageView5, 5);
        sViewsWithIds.put(R.id.progress_circular, 6);
        sViewsWithIds.put(R.id.iv_electricity, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.tv_time_remaining, 9);
        sViewsWithIds.put(R.id.tv_customer, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.fl_zhifuzhong, 12);
        sViewsWithIds.put(R.id.tv_pile_portaa, 13);
        sViewsWithIds.put(R.id.ll_charge_status, 14);
        sViewsWithIds.put(R.id.iv_charge_status, 15);
        sViewsWithIds.put(R.id.tv_charge_status, 16);
        sViewsWithIds.put(R.id.stv_goto, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.tv_charge_status_pile_oort, 19);
        sViewsWithIds.put(R.id.view41, 20);
        sViewsWithIds.put(R.id.tv_charge_status_pileName, 21);
        sViewsWithIds.put(R.id.tv__charge_status_tip, 22);
        sViewsWithIds.put(R.id.tv_charge_status_customer, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.stv_order, 25);
        sViewsWithIds.put(R.id.stv_time_count, 26);
        sViewsWithIds.put(R.id.stv_amount, 27);
        sViewsWithIds.put(R.id.stv_preferential, 28);
        sViewsWithIds.put(R.id.stv_true_amount, 29);
        sViewsWithIds.put(R.id.stv_time_start, 30);
        sViewsWithIds.put(R.id.stv_time_end, 31);
        sViewsWithIds.put(R.id.frameLayout, 32);
        sViewsWithIds.put(R.id.iv_back, 33);
        sViewsWithIds.put(R.id.tv_title, 34);
        sViewsWithIds.put(R.id.iv_end, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root once and returns the views placed by slot, and the private
     * constructor then unpacks them. This two-step form lets the array be built before the super
     * call needs it.
     */
    public FragmentInTheChargingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentInTheChargingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange never has
        // anything to handle. Each cast must match the view type at that id in the layout,
        // otherwise binding fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (com.fenrivo.zhev.view.CountDownProgress) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.allen.library.SuperTextView) bindings[27]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (com.allen.library.SuperTextView) bindings[25]
            , (com.allen.library.SuperTextView) bindings[28]
            , (com.allen.library.SuperTextView) bindings[26]
            , (com.allen.library.SuperTextView) bindings[31]
            , (com.allen.library.SuperTextView) bindings[30]
            , (com.allen.library.SuperTextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, overwriting its all-ones initial value, because field
        // initializers have already run by this point in the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. With no bound expressions, it simply marks the binding as
                // pending until executeBindings runs.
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

    /**
     * Only variable id 1 is accepted and routed to setViewModel. Any other id returns false and
     * changes nothing, and a value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.fenrivo.zhev.ui.inthecharging.InTheChargingNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it neither sets flags nor requests a rebind, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable com.fenrivo.zhev.ui.inthecharging.InTheChargingNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind; after this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the coupon list layout. Its constructor finds the root LinearLayout and
 * four views with ids, hands the four to the parent, tags the root and queues a first pass. A
 * dirty-flag long, locked on this object, is shared by invalidateAll, hasPendingBindings and
 * executeBindings. The view model setter only stores a reference and never changes that flag.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.couponsnew.viewmodel.CouponListViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds no layout expressions, so a binding pass only clears the dirty flag.
 */
public class FragmentCouponListBindingImpl extends FragmentCouponListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 belongs to the root view.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root plus the four ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 1 to 4: frameLayout, ivBack, tabLayout, viewPager2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below has set every bit, because Java runs field
        // initializers straight after super() returns. So the flags end construction at 0x2, not
        // all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags become just 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later; hasPendingBindings stays true until that pass.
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
        // Starts as true and becomes false only when the id is not 1, the one variable this
        // binding knows.
        boolean variableSet = true;
        if (1 == variableId) {
            // A non-null value that is not a CouponListViewModel throws ClassCastException here;
            // null is stored as it is.
            setViewModel((CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CouponListViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so the views stay as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so there is nothing to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last but initialised before the constructor body runs; all 64 bits set means dirty.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

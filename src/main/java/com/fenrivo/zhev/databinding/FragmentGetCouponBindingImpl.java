/*
 * Builds the coupon layout's binding from an inflated root. mapBindings walks the view tree into
 * an 11-slot array, and the private constructor casts each slot into the base class's fields and
 * tags the root with this binding. The layout binds no expressions, so the rebind cycle only moves
 * a flag. invalidateAll marks the binding dirty and requests a rebind, and executeBindings clears
 * the mark without touching any view. The view model is stored but never read here.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.couponsnew.viewmodel.GetCouponViewModel;

public class FragmentGetCouponBindingImpl extends FragmentGetCouponBinding  {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.stvUserPointNum, 2);
        sViewsWithIds.put(R.id.stvSignIn, 3);
        sViewsWithIds.put(R.id.tvContinuousDayNum, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.recyclerViewTask, 6);
        sViewsWithIds.put(R.id.recyclerViewRecharge, 7);
        sViewsWithIds.put(R.id.tvCarCoupon, 8);
        sViewsWithIds.put(R.id.tvMore, 9);
        sViewsWithIds.put(R.id.recyclerViewCarCoupon, 10);
    }
    /**
     * The root LinearLayout taken from slot 0. It is only used to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentGetCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root at 0 plus the ten ids mapped above. A larger id slot in the map
        // would need this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGetCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: recyclerViewCarCoupon is the third argument yet reads bindings[10], because 10
        // is the slot its id was given above. If the layout holds a view of another class under
        // one of these ids, the cast throws here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (ShapeTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root, so the root's plain tag is not left
        // holding it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Leaves the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to zero.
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
        // Only variable id 1 is handled. Any other id returns false and changes nothing. A
        // non-null value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((GetCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GetCouponViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, because
        // executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the same lock used by invalidateAll and
            // hasPendingBindings. No view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared with every bit set, but the constructor's invalidateAll overwrites it with 0x2
     * before the binding is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

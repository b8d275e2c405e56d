/*
 * Concrete binding for the car order detail layout. Construction calls mapBindings once to collect
 * the root into slot 0 and twenty-five id-tagged views into slots 1 to 25. It then casts those
 * slots into the superclass constructor in that class's parameter order, which is not slot order.
 * Afterwards only the dirty-flag word changes, under this object's lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it without writing to
 * any view.
 */
package com.fenrivo.zhev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.CarOrderDetailViewModel;

public class FragmentCarOrderDetailBindingImpl extends FragmentCarOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Twenty-five ids fill slots 1 to 25 after the root at slot 0, which is why mapBindings
        // receives 26. A new id needs both a new slot and a larger count.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.sll_to_be_received, 2);
        sViewsWithIds.put(R.id.imageView8, 3);
        sViewsWithIds.put(R.id.tv_verificationCode, 4);
        sViewsWithIds.put(R.id.iv_verificationCode, 5);
        sViewsWithIds.put(R.id.stv_order_complete, 6);
        sViewsWithIds.put(R.id.sll_order_cancel, 7);
        sViewsWithIds.put(R.id.tv_order_cancel_and_refund, 8);
        sViewsWithIds.put(R.id.stv_productName, 9);
        sViewsWithIds.put(R.id.stv_storeName, 10);
        sViewsWithIds.put(R.id.stv_phone, 11);
        sViewsWithIds.put(R.id.stv_address, 12);
        sViewsWithIds.put(R.id.stv_productPrice, 13);
        sViewsWithIds.put(R.id.stv_couponAmount, 14);
        sViewsWithIds.put(R.id.stv_payAmount, 15);
        sViewsWithIds.put(R.id.stv_order_points, 16);
        sViewsWithIds.put(R.id.stv_orderNo, 17);
        sViewsWithIds.put(R.id.stv_payMethod, 18);
        sViewsWithIds.put(R.id.stv_payTime, 19);
        sViewsWithIds.put(R.id.stv_writeOffTime, 20);
        sViewsWithIds.put(R.id.stv_cancelTime, 21);
        sViewsWithIds.put(R.id.tv_order_cancel, 22);
        sViewsWithIds.put(R.id.frameLayout, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
        sViewsWithIds.put(R.id.iv_kefu, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCarOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCarOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear out of order because they follow the superclass parameters. For example,
        // imageView8 comes from slot 3 and stvAddress from slot 12, both cast to TextView. If a
        // view's class in the layout differs from its cast, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[21]
            , (com.allen.library.SuperTextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[17]
            , (com.allen.library.SuperTextView) bindings[16]
            , (com.allen.library.SuperTextView) bindings[15]
            , (com.allen.library.SuperTextView) bindings[18]
            , (com.allen.library.SuperTextView) bindings[19]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, and then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a non-zero flag and schedules the first executeBindings.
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
            // Any non-zero value keeps this true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and other ids return false. A non-null object of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((CarOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarOrderDetailViewModel ViewModel) {
        // Assigns the value without setting a dirty flag or requesting a rebind. executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }
    // --- fields ---
    private long mDirtyFlags = 0xffffffffffffffffL;
    // --- executeBindings ---
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock shared with invalidateAll and hasPendingBindings. No
            // views are written.
            mDirtyFlags = 0;
        }
    }
}

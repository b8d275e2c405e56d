/*
 * Builds the new home layout's binding. mapBindings fills a 16-slot array, with the root
 * LoadingLayout at slot 0 and fifteen id'd views after it, and the private constructor casts each
 * slot into its base field. It then clears the root's tag, stores this binding on the root, and
 * marks itself dirty. Since the layout holds no expressions, executeBindings only clears the dirty
 * flags, and setViewModel only keeps the reference.
 */
package com.fenrivo.zhev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.HomeNewViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.goldze.mvvm.widget.status.LoadingLayout;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    /**
     * Null because no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each id a slot after the root's slot 0. stvInformation sits at 14, between
        // recyclerViewFive and recyclerViewSix.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineAddress, 1);
        sViewsWithIds.put(R.id.tvAddress, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.ivStore, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.lineBanner, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.recyclerViewOne, 9);
        sViewsWithIds.put(R.id.recyclerViewTwo, 10);
        sViewsWithIds.put(R.id.recyclerViewThree, 11);
        sViewsWithIds.put(R.id.recyclerViewFour, 12);
        sViewsWithIds.put(R.id.recyclerViewFive, 13);
        sViewsWithIds.put(R.id.stvInformation, 14);
        sViewsWithIds.put(R.id.recyclerViewSix, 15);
    }

    public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: recyclerViewSix is the eleventh argument yet reads bindings[15], its slot
        // above, and loadinglayout reads bindings[0]. A view of another class under any id makes
        // its cast throw.
        super(bindingComponent, root, 0
            , (Banner) bindings[7]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LoadingLayout) bindings[0]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[5]
            , (SuperTextView) bindings[14]
            , (TextView) bindings[2]
            );
        // loadinglayout is the root, so this clears the tag the layout put on it.
        this.loadinglayout.setTag(null);
        // Lets code that holds only the root view find this binding.
        setRootTag(root);
        // Starts dirty and requests a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 sets the model. Other ids return false, and a non-HomeNewViewModel value
        // throws ClassCastException.
        if (1 == variableId) {
            setViewModel((HomeNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeNewViewModel ViewModel) {
        // Stores the model without marking anything dirty, because no expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags. There is nothing to evaluate or write to views.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set as declared, and invalidateAll replaces this with 0x2 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

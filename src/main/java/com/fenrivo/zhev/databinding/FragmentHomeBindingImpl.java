/*
 * Builds the home layout's binding. mapBindings fills a 14-slot array from the view tree, with the
 * root LoadingLayout at slot 0 and thirteen id'd views after it, and the private constructor casts
 * these into the base fields. It then clears the root's tag, records this binding on the root, and
 * marks itself dirty. Because the layout binds nothing, executeBindings only resets the dirty
 * flags, and setViewModel only stores the model.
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
import androidx.viewpager.widget.ViewPager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.model.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.goldze.mvvm.widget.status.LoadingLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because no binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the mapBindings array. The root takes slot 0 and is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineAddress, 1);
        sViewsWithIds.put(R.id.tvAddress, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.ivService, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.lineBanner, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.recyclerViewMenuTop, 10);
        sViewsWithIds.put(R.id.recyclerViewMenuList, 11);
        sViewsWithIds.put(R.id.recyclerViewOrder, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen ids above. Adding an id with a higher slot requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: appbar is the first argument but reads bindings[6], its slot above, and
        // loadinglayout reads bindings[0], the root. A view of another class under any id throws
        // at its cast.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (Banner) bindings[8]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LoadingLayout) bindings[0]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[12]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[2]
            , (ViewPager) bindings[13]
            );
        // loadinglayout is the root here, so this clears the tag the layout put on the root view.
        this.loadinglayout.setTag(null);
        // Stores this binding on the root, so a lookup of the binding from that view returns this
        // instance.
        setRootTag(root);
        // Starts dirty and requests a rebind, so executeBindings runs once after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only variable id 1. Any other id returns false, and a non-null value that is not
        // a HomeViewModel throws ClassCastException.
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, since no expression
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags. There are no expressions to evaluate and no views to update.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set as declared, but replaced with 0x2 by invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Declares the typed views of the fragment_unused_coupon layout (a LinearLayout, a RecyclerView
 * and a SmartRefreshLayout) and a slot for an UnusedCouponViewModel. It also gives callers static
 * inflate and bind entry points. Each overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_unused_coupon, and the library returns the generated subclass, which fills the
 * fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, and getViewModel
 * returns whatever the subclass's setViewModel last stored.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.coupons.model.UnusedCouponViewModel;

public abstract class FragmentUnusedCouponBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so a binding always refers
     * to the same view objects.
     */
    @NonNull
    public final LinearLayout lineNo;
    @NonNull
    public final RecyclerView recyclerViewUnusedCoupon;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected UnusedCouponViewModel mViewModel;

    /**
     * The subclass passes views cast from the mapped array in this parameter order, which is not
     * the order of their slots.
     */
    protected FragmentUnusedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lineNo, RecyclerView recyclerViewUnusedCoupon, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineNo = lineNo;
        this.recyclerViewUnusedCoupon = recyclerViewUnusedCoupon;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable UnusedCouponViewModel viewModel);

    @Nullable
    public UnusedCouponViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUnusedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root view comes back unattached, and root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnusedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument of inflateInternal is inferred here from the return type, while the
        // two-argument overload states it explicitly.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unused_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUnusedCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to the
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnusedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnusedCouponBinding>inflateInternal(inflater, R.layout.fragment_unused_coupon, null, false, component);
    }
    @NonNull
    public static FragmentUnusedCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnusedCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree that is already inflated; the cast relies on the library returning the
        // subclass for this layout id.
        return (FragmentUnusedCouponBinding)bind(component, view, R.layout.fragment_unused_coupon);
    }
}

/*
 * Binds the order-success layout: final references to a RecyclerView and a TextView, plus the
 * SucceedViewModel. Static factories inflate R.layout.fragment_succeed through inflateInternal or
 * bind an existing root view. The overloads that omit a component fill in DataBindingUtil's
 * default one, and a concrete subclass implements setViewModel.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.succeed.model.SucceedViewModel;

/**
 * Binding for R.layout.fragment_succeed: the views with ids and the view model variable.
 */
public abstract class FragmentSucceedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvLookOrder;

    /**
     * Null until setViewModel stores one, and getViewModel returns it unchanged.
     */
    @Bindable
    protected SucceedViewModel mViewModel;

    /**
     * The subclass passes the views it looked up by id. _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected FragmentSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvLookOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvLookOrder = tvLookOrder;
    }

    public abstract void setViewModel(@Nullable SucceedViewModel viewModel);

    @Nullable
    public SucceedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new root to the given parent, and the parent supplies layout
        // parameters either way.
        return ViewDataBinding.<FragmentSucceedBinding>inflateInternal(inflater, R.layout.fragment_succeed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the component overload with no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no parent layout parameters are applied to the root.
        return ViewDataBinding.<FragmentSucceedBinding>inflateInternal(inflater, R.layout.fragment_succeed, null, false, component);
    }

    public static FragmentSucceedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSucceedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_succeed data binding layout.
        return (FragmentSucceedBinding) bind(component, view, R.layout.fragment_succeed);
    }
}

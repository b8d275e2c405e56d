/*
 * Declares the typed views of the fragment_your_car_more layout (a button, a LinearLayout, three
 * RecyclerViews and a RelativeLayout) and a slot for a YourCarMoreViewModel. It also gives callers
 * static ways to inflate or bind that layout. Each overload ends in the library's inflateInternal
 * or bind with R.layout.fragment_your_car_more, and the library returns the generated subclass,
 * which fills the final fields through the protected constructor. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, and getViewModel
 * returns what the subclass's setViewModel last stored.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.yourcarmore.model.YourCarMoreViewModel;

/**
 * Binding for R.layout.fragment_your_car_more: the views with ids and the view model variable.
 */
public abstract class FragmentYourCarMoreBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so a binding always refers to the
     * same view objects.
     */
    @NonNull
    public final Button btnLookOver;
    @NonNull
    public final LinearLayout lineClear;
    @NonNull
    public final RecyclerView recyclerViewCondition;
    @NonNull
    public final RecyclerView recyclerViewLeft;
    @NonNull
    public final RecyclerView recyclerViewRight;
    @NonNull
    public final RelativeLayout relaColse;

    @Bindable
    protected YourCarMoreViewModel mViewModel;

    /**
     * Called by the generated subclass, which passes views cast from the mapped array;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentYourCarMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLookOver, LinearLayout lineClear, RecyclerView recyclerViewCondition, RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight, RelativeLayout relaColse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLookOver = btnLookOver;
        this.lineClear = lineClear;
        this.recyclerViewCondition = recyclerViewCondition;
        this.recyclerViewLeft = recyclerViewLeft;
        this.recyclerViewRight = recyclerViewRight;
        this.relaColse = relaColse;
    }

    public abstract void setViewModel(@Nullable YourCarMoreViewModel viewModel);

    @Nullable
    public YourCarMoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentYourCarMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root is returned unattached, and root only supplies layout
        // parameters; with true the root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYourCarMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentYourCarMoreBinding>inflateInternal(inflater, R.layout.fragment_your_car_more, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentYourCarMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to the hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentYourCarMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false explicitly, which matches the two-argument inflate but lets the
        // caller choose the component.
        return ViewDataBinding.<FragmentYourCarMoreBinding>inflateInternal(inflater, R.layout.fragment_your_car_more, null, false, component);
    }

    public static FragmentYourCarMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentYourCarMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree that is already inflated; the cast relies on the library returning the
        // subclass for this layout id.
        return (FragmentYourCarMoreBinding) bind(component, view, R.layout.fragment_your_car_more);
    }
}

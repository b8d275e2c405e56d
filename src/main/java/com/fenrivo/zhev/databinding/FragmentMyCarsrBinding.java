/*
 * Gives callers typed access to a Button, a LinearLayout, a RecyclerView and a RelativeLayout from
 * the inflated tree. FragmentMyCarsrBindingImpl sets them once through the protected constructor.
 * Every factory method ends in a library call that uses the default component.
 */
package com.fenrivo.zhev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrivo.zhev.R;

/**
 * Binding for R.layout.fragment_my_carsr: the views with ids and the view model variable.
 */
public abstract class FragmentMyCarsrBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAdd;

    @NonNull
    public final android.widget.LinearLayout lineNotAdd;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewMyCar;

    @NonNull
    public final android.widget.RelativeLayout relaColse;

    /**
     * getViewModel reads this back, and it is null until the subclass's setViewModel stores a
     * model.
     */
    @Bindable
    protected com.fenrivo.zhev.ui.mycarsr.model.MyCarsrViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * in this parameter order.
     */
    protected FragmentMyCarsrBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAdd, android.widget.LinearLayout lineNotAdd, androidx.recyclerview.widget.RecyclerView recyclerViewMyCar, android.widget.RelativeLayout relaColse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.lineNotAdd = lineNotAdd;
        this.recyclerViewMyCar = recyclerViewMyCar;
        this.relaColse = relaColse;
    }

    /**
     * Implemented by the generated subclass.
     */
    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.mycarsr.model.MyCarsrViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.mycarsr.model.MyCarsrViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyCarsrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only lends layout parameters; the caller must
        // still add the view.
        return ViewDataBinding.<FragmentMyCarsrBinding>inflateInternal(inflater, R.layout.fragment_my_carsr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCarsrBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and attachToRoot false, so the
        // returned root is detached.
        return inflate(inflater, null, false);
    }

    public static FragmentMyCarsrBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of a tree inflated from
        // R.layout.fragment_my_carsr.
        return (FragmentMyCarsrBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_carsr);
    }
}

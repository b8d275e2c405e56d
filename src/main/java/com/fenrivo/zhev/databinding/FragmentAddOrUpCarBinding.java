/*
 * Gives the AddOrUpCar fragment typed access to ten views with ids and a bindable view model slot,
 * with static factories that inflate R.layout.fragment_add_or_up_car or bind an existing root. The
 * subclass finds the views, passes them through the constructor in a fixed order and implements
 * setViewModel. Callers then reach the views through the final fields and the view model through
 * getViewModel.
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
 * Binding for R.layout.fragment_add_or_up_car: the views with ids and the view model variable.
 */
public abstract class FragmentAddOrUpCarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSave;

    @NonNull
    public final android.widget.EditText edit;

    @NonNull
    public final android.widget.EditText editNumber;

    @NonNull
    public final android.widget.ImageView iv;

    @NonNull
    public final android.widget.LinearLayout lineBrand;

    @NonNull
    public final android.widget.LinearLayout lineShoppingStores;

    @NonNull
    public final android.widget.RelativeLayout relaColse;

    @NonNull
    public final android.widget.TextView tvArea;

    @NonNull
    public final android.widget.TextView tvBrand;

    @NonNull
    public final android.widget.TextView tvStore;

    /**
     * Null until the subclass's setViewModel stores one; getViewModel returns it as is.
     */
    @Bindable
    protected com.fenrivo.zhev.ui.mycarsr.model.AddOrUpCarViewModel mViewModel;

    /**
     * Parameter order is the contract with the subclass. Swapping two views of the same type, such
     * as edit and editNumber, would still compile and would give each field the other's view.
     */
    protected FragmentAddOrUpCarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSave, android.widget.EditText edit, android.widget.EditText editNumber, android.widget.ImageView iv, android.widget.LinearLayout lineBrand, android.widget.LinearLayout lineShoppingStores, android.widget.RelativeLayout relaColse, android.widget.TextView tvArea, android.widget.TextView tvBrand, android.widget.TextView tvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.edit = edit;
        this.editNumber = editNumber;
        this.iv = iv;
        this.lineBrand = lineBrand;
        this.lineShoppingStores = lineShoppingStores;
        this.relaColse = relaColse;
        this.tvArea = tvArea;
        this.tvBrand = tvBrand;
        this.tvStore = tvStore;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.mycarsr.model.AddOrUpCarViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.mycarsr.model.AddOrUpCarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Always uses the default component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentAddOrUpCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAddOrUpCarBinding>inflateInternal(inflater, R.layout.fragment_add_or_up_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with a null parent and no attach.
     */
    @NonNull
    public static FragmentAddOrUpCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be an inflated fragment_add_or_up_car root.
     */
    public static FragmentAddOrUpCarBinding bind(@NonNull View view) {
        return (FragmentAddOrUpCarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_or_up_car);
    }
}

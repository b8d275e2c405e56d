/*
 * Declares the typed views of the brand list layout: a RecyclerView, a DropView, an EditText, an
 * IndexView and a RelativeLayout. It also holds a bindable BrandListViewModel slot. Instances come
 * only from the static inflate or bind methods. These use the default component, which creates the
 * subclass that fills the fields and implements setViewModel.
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
 * Binding for R.layout.fragment_brand_list: the views with ids and the view model variable.
 */
public abstract class FragmentBrandListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contactRv;

    @NonNull
    public final com.fenrivo.zhev.view.DropView dropView;

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final com.fenrivo.zhev.view.IndexView indexList;

    @NonNull
    public final android.widget.RelativeLayout relaColse;

    @Bindable
    protected com.fenrivo.zhev.ui.set.model.BrandListViewModel mViewModel;

    /**
     * Assigns the five views in the order the subclass passes them. Since every parameter has a
     * different type, a reordered argument fails to compile.
     */
    protected FragmentBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView contactRv, com.fenrivo.zhev.view.DropView dropView, android.widget.EditText editText, com.fenrivo.zhev.view.IndexView indexList, android.widget.RelativeLayout relaColse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactRv = contactRv;
        this.dropView = dropView;
        this.editText = editText;
        this.indexList = indexList;
        this.relaColse = relaColse;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.set.model.BrandListViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.set.model.BrandListViewModel getViewModel() {
        // Returns null until the subclass's setViewModel has stored a value.
        return mViewModel;
    }

    @NonNull
    public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always uses the default binding component; this file has no overload for passing a
        // different one.
        return ViewDataBinding.<FragmentBrandListBinding>inflateInternal(inflater, R.layout.fragment_brand_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentBrandListBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from R.layout.fragment_brand_list, so the default
        // component returns this binding type.
        return (FragmentBrandListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_brand_list);
    }
}

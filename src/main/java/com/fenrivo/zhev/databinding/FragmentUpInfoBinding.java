/*
 * Declares the typed views of the fragment_up_info layout and a slot for an UpInfoViewModel, and
 * gives callers static ways to inflate or bind it. Unlike the other bindings here, it has no
 * overloads that take a component: each entry point passes DataBindingUtil.getDefaultComponent()
 * directly to inflateInternal or bind with R.layout.fragment_up_info. The library returns the
 * generated subclass, which fills the final fields through the protected constructor, and
 * getViewModel returns what its setViewModel stored.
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
 * Binding for R.layout.fragment_up_info: the views with ids and the view model variable.
 */
public abstract class FragmentUpInfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so the binding keeps the same
     * views for its life.
     */
    @NonNull
    public final android.widget.Button btnSave;

    @NonNull
    public final android.widget.EditText editName;

    @NonNull
    public final android.widget.ImageView ivHead;

    @NonNull
    public final android.widget.LinearLayout lineHead;

    @NonNull
    public final android.widget.RelativeLayout relaColse;

    @Bindable
    protected com.fenrivo.zhev.ui.set.model.UpInfoViewModel mViewModel;

    protected FragmentUpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSave, android.widget.EditText editName, android.widget.ImageView ivHead, android.widget.LinearLayout lineHead, android.widget.RelativeLayout relaColse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editName = editName;
        this.ivHead = ivHead;
        this.lineHead = lineHead;
        this.relaColse = relaColse;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.set.model.UpInfoViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.set.model.UpInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root comes back unattached, and root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentUpInfoBinding>inflateInternal(inflater, R.layout.fragment_up_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static FragmentUpInfoBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated; the cast relies on the library returning the
        // subclass for this layout id.
        return (FragmentUpInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_up_info);
    }
}

/*
 * Binds the suggestion layout: final references to a submit Button, two EditTexts, an image
 * RecyclerView, two RelativeLayouts and a TextView, plus the SuggestViewModel. The three-argument
 * inflate calls inflateInternal with DataBindingUtil's default component. The one-argument form
 * does the same with no parent and no attach, and bind casts the generic result for
 * fragment_suggest. A concrete subclass locates the views and implements setViewModel.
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
 * Binding for R.layout.fragment_suggest: the views with ids and the view model variable.
 */
public abstract class FragmentSuggestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;

    @NonNull
    public final android.widget.EditText editContent;

    @NonNull
    public final android.widget.EditText editInfo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewImg;

    @NonNull
    public final android.widget.RelativeLayout relaColse;

    @NonNull
    public final android.widget.RelativeLayout relaHistorySuggest;

    @NonNull
    public final android.widget.TextView tvSum;

    /**
     * Null until the subclass's setViewModel stores one, and getViewModel returns it unchanged.
     */
    @Bindable
    protected com.fenrivo.zhev.ui.set.model.SuggestViewModel mViewModel;

    /**
     * The views arrive from the subclass in this fixed order, each already looked up by id.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected FragmentSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, android.widget.EditText editContent, android.widget.EditText editInfo, androidx.recyclerview.widget.RecyclerView recyclerViewImg, android.widget.RelativeLayout relaColse, android.widget.RelativeLayout relaHistorySuggest, android.widget.TextView tvSum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.editContent = editContent;
        this.editInfo = editInfo;
        this.recyclerViewImg = recyclerViewImg;
        this.relaColse = relaColse;
        this.relaHistorySuggest = relaHistorySuggest;
        this.tvSum = tvSum;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.set.model.SuggestViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.set.model.SuggestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the root to the given parent, and a non-null parent supplies
        // layout parameters either way.
        return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false returns the root detached, without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentSuggestBinding bind(@NonNull View view) {
        // The cast holds only when the view is the root of a fragment_suggest data binding layout.
        return (FragmentSuggestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_suggest);
    }
}

/*
 * Holds a RecyclerView and a RelativeLayout from the history-suggest layout as final fields, along
 * with a view model slot that only the subclass can set. Both inflate overloads reach
 * inflateInternal with the default component, and the one-argument form inflates without a parent.
 * bind attaches to a root already inflated from R.layout.fragment_history_suggest.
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
 * Binding for R.layout.fragment_history_suggest: the views with ids and the view model variable.
 */
public abstract class FragmentHistorySuggestBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHistorySuggest;

    @NonNull
    public final android.widget.RelativeLayout relaColse;

    @Bindable
    protected com.fenrivo.zhev.ui.set.model.HistorySuggestViewModel mViewModel;

    /**
     * The subclass passes the two views from slots 1 and 2 and a local field count of 0.
     */
    protected FragmentHistorySuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewHistorySuggest, android.widget.RelativeLayout relaColse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewHistorySuggest = recyclerViewHistorySuggest;
        this.relaColse = relaColse;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.set.model.HistorySuggestViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.set.model.HistorySuggestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHistorySuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the concrete subclass typed as this class. root and attachToRoot
        // behave as in LayoutInflater.
        return ViewDataBinding.<FragmentHistorySuggestBinding>inflateInternal(inflater, R.layout.fragment_history_suggest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistorySuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the XML root's layout parameters are not applied until
        // the view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentHistorySuggestBinding bind(@NonNull View view) {
        // Uses the default component, and the view must be the root of fragment_history_suggest.
        // The cast narrows the library's base return type.
        return (FragmentHistorySuggestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_history_suggest);
    }
}

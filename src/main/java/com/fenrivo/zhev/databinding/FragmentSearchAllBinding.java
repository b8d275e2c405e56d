/*
 * Binds the search-all layout: final references to a LinearLayout, a LoadingLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView, plus the SearchAllViewModel. The
 * three-argument inflate calls inflateInternal directly with DataBindingUtil's default component.
 * The one-argument form calls it with no parent and no attach, and bind casts the generic result
 * for fragment_search_all. A concrete subclass implements setViewModel.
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
 * Binding for R.layout.fragment_search_all: the views with ids and the view model variable.
 */
public abstract class FragmentSearchAllBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lineNo;

    @NonNull
    public final me.goldze.mvvm.widget.status.LoadingLayout loadinglayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSearch;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvMes;

    /**
     * Null until the subclass's setViewModel stores one, and getViewModel returns it as is.
     */
    @Bindable
    protected com.fenrivo.zhev.ui.search.reuse.model.SearchAllViewModel mViewModel;

    /**
     * The views come from the subclass, already looked up by id and in this parameter order.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected FragmentSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lineNo, me.goldze.mvvm.widget.status.LoadingLayout loadinglayout, androidx.recyclerview.widget.RecyclerView recyclerViewSearch, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvMes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineNo = lineNo;
        this.loadinglayout = loadinglayout;
        this.recyclerViewSearch = recyclerViewSearch;
        this.refreshLayout = refreshLayout;
        this.tvMes = tvMes;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.search.reuse.model.SearchAllViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.search.reuse.model.SearchAllViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the root is added to the given parent. Either way the parent,
        // if any, supplies layout parameters.
        return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false returns the root detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentSearchAllBinding bind(@NonNull View view) {
        // The cast holds only when the view is the root of a fragment_search_all data binding
        // layout.
        return (FragmentSearchAllBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_all);
    }
}

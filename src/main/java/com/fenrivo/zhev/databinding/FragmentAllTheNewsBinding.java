/*
 * Gives typed access to the three id-bearing views of the news layout and holds an
 * AllTheNewsViewModel. The static inflate and bind methods pass the layout id and
 * DataBindingUtil's default component to the data binding library. The library returns the
 * subclass that fills the final fields through the protected constructor and implements
 * setViewModel. The view fields never change after construction.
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
 * Binding for R.layout.fragment_all_the_news: the views with ids and the view model variable.
 */
public abstract class FragmentAllTheNewsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lineNo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewChargingPile;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Null until setViewModel stores a value; getViewModel only reads it.
     */
    @Bindable
    protected com.fenrivo.zhev.ui.message.model.AllTheNewsViewModel mViewModel;

    /**
     * Each argument is stored as given, because the subclass has already cast it from the mapped
     * view array.
     */
    protected FragmentAllTheNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lineNo, androidx.recyclerview.widget.RecyclerView recyclerViewChargingPile, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineNo = lineNo;
        this.recyclerViewChargingPile = recyclerViewChargingPile;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.message.model.AllTheNewsViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.message.model.AllTheNewsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAllTheNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null. attachToRoot decides whether the inflated root is
        // added to root or only takes its layout parameters.
        return ViewDataBinding.<FragmentAllTheNewsBinding>inflateInternal(inflater, R.layout.fragment_all_the_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllTheNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, with its layout_
        // attributes not resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentAllTheNewsBinding bind(@NonNull View view) {
        // view must be the root of a fragment_all_the_news layout; the result is cast to this
        // type.
        return (FragmentAllTheNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_all_the_news);
    }
}

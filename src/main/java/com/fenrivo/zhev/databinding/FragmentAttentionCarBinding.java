/*
 * Gives typed access to the three id-bearing views of the attention car layout and holds a model
 * typed as AttentionMotorcycleTypeViewModel. The static methods pass the layout id and the default
 * component to the data binding library. The library returns the subclass that fills the final
 * fields through the protected constructor and implements setViewModel.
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
 * Binding for R.layout.fragment_attention_car: the views with ids and the view model variable.
 */
public abstract class FragmentAttentionCarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lineNo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Null until setViewModel stores a value. The type is the same one
     * FragmentAttentionMotorcycleTypeBinding holds, so one model instance can be set on both
     * bindings.
     */
    @Bindable
    protected com.fenrivo.zhev.ui.attention.model.AttentionMotorcycleTypeViewModel mViewModel;

    /**
     * Arguments are stored as given; the subclass casts them from the mapped views first.
     */
    protected FragmentAttentionCarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lineNo, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineNo = lineNo;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.attention.model.AttentionMotorcycleTypeViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.attention.model.AttentionMotorcycleTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAttentionCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only takes root's layout
        // parameters when root is not null. The default component may be null.
        return ViewDataBinding.<FragmentAttentionCarBinding>inflateInternal(inflater, R.layout.fragment_attention_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttentionCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the layout's layout_ attributes are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentAttentionCarBinding bind(@NonNull View view) {
        // view must be the root of a fragment_attention_car layout; the result is cast to this
        // type.
        return (FragmentAttentionCarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_attention_car);
    }
}

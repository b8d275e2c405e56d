/*
 * Declares the typed view references and the view model slot for the attention shop fragment
 * layout, plus the static ways to create or attach a binding. Both inflate and bind go through
 * ViewDataBinding with the default binding component, which supplies the concrete subclass. That
 * subclass must implement setViewModel; getViewModel only reads the field it writes.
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
 * Binding for R.layout.fragment_attention_shop: the views with ids and the view model variable.
 */
public abstract class FragmentAttentionShopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout lineNo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewShop;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @Bindable
    protected com.fenrivo.zhev.ui.attention.model.AttentionShopViewModel mViewModel;

    /**
     * Stores views the subclass has already found in the tree, so each final field is fixed for
     * the binding's life. _localFieldCount is passed up unchanged and sets how many observable
     * fields ViewDataBinding can track.
     */
    protected FragmentAttentionShopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout lineNo, androidx.recyclerview.widget.RecyclerView recyclerViewShop, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineNo = lineNo;
        this.recyclerViewShop = recyclerViewShop;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.fenrivo.zhev.ui.attention.model.AttentionShopViewModel viewModel);

    @Nullable
    public com.fenrivo.zhev.ui.attention.model.AttentionShopViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null if it was never called.
        return mViewModel;
    }

    @NonNull
    public static FragmentAttentionShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id is fixed here, so the caller only chooses the parent and whether to attach
        // to it.
        return ViewDataBinding.<FragmentAttentionShopBinding>inflateInternal(inflater, R.layout.fragment_attention_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAttentionShopBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view is created detached, and the caller must add
        // binding.getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentAttentionShopBinding bind(@NonNull View view) {
        // Wraps an existing view that was inflated from R.layout.fragment_attention_shop. The cast
        // relies on the default component returning this binding type for that layout id.
        return (FragmentAttentionShopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_attention_shop);
    }
}

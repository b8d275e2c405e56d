/*
 * Lists arbitrary objects in one row layout chosen by the caller; binding leaves every row exactly
 * as its layout inflates it, whatever the item holds.
 */
package com.fenrivo.zhev.ui.main.fragment.model.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 商城模块
 */
public class HomeShopAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public HomeShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Object s) {

    }
}

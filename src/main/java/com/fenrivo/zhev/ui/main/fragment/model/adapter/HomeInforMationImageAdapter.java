/*
 * Shows a list of image addresses, one per row, loading each into the row's image view with
 * rounded corners through ImageUtils.
 */
package com.fenrivo.zhev.ui.main.fragment.model.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrivo.zhev.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.goldze.mvvm.utils.ImageUtils;

/**
 * 首页数据
 */
public class HomeInforMationImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeInforMationImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable String s) {
        // The row layout given to the constructor must contain an ImageView with id image; the
        // item string is handed to the loader unchanged, and the parameter is marked nullable.
        ImageView radioImageView1 = baseViewHolder.getView(R.id.image);
        ImageUtils.loadImageViewRadius(getContext(), s, radioImageView1, 15);
    }
}

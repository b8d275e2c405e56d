/*
 * Shows each image URL of a suggestion in the iv view, loaded through
 * ImageUtils.loadImageViewRadius with 15 as its radius argument.
 */
package com.fenrivo.zhev.ui.set.adapter;

import android.widget.ImageView;

import com.fenrivo.zhev.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.goldze.mvvm.utils.ImageUtils;

public class HistorySuggestImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistorySuggestImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String imgUrl) {
        ImageView ivImg = baseViewHolder.getView(R.id.iv);
        //加载图片
        ImageUtils.loadImageViewRadius(getContext(), imgUrl, ivImg, 15);
    }
}

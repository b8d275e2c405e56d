/*
 * Renders each image path as a picture, and an empty-string entry as the tile for adding an image.
 */
package com.fenrivo.zhev.ui.set.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenrivo.zhev.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.goldze.mvvm.utils.ImageUtils;

public class UpImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UpImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String path) {
        RelativeLayout relaImg =  baseViewHolder.getView(R.id.relaImg);
        RelativeLayout relaUpImg = baseViewHolder.getView(R.id.relaUpImg);
        ImageView ivImg = baseViewHolder.getView(R.id.ivImg);
        ImageView ivDeleteImg = baseViewHolder.getView(R.id.ivDeleteImg);
        // The empty-string entry marks the slot for adding an image, so it shows relaUpImg and
        // hides the picture. Any other path hides that tile and loads the image with ImageUtils,
        // passing 15 as the radius argument.
        if("".equals(path)){
            //添加
            relaUpImg.setVisibility(View.VISIBLE);
            relaImg.setVisibility(View.GONE);
        }else {
            //图片
            relaUpImg.setVisibility(View.GONE);
            relaImg.setVisibility(View.VISIBLE);
            //加载图片
            ImageUtils.loadImageViewRadius(getContext(), path, ivImg, 15);
        }
    }
}

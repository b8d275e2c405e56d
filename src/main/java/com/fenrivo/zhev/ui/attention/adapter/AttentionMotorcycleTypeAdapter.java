/*
 * Binds each followed motorcycle type to a row showing a rounded image, its name, a one-line
 * introduction and its price.
 */
package com.fenrivo.zhev.ui.attention.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.FollowMotorcycleTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.goldze.mvvm.utils.ImageUtils;

public class AttentionMotorcycleTypeAdapter extends BaseQuickAdapter<FollowMotorcycleTypeBean.ListBean, BaseViewHolder> {
    public AttentionMotorcycleTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 实现实体数据绑定
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FollowMotorcycleTypeBean.ListBean item) {
        //图片
        ImageView imageView = (ImageView)baseViewHolder.getView(R.id.iv);
        // The image is loaded from item.getImg() with 15 passed as the corner radius.
        ImageUtils.loadImageViewRadius(getContext(), item.getImg(),imageView,15);
        //摩托车类型
        ((TextView)baseViewHolder.getView(R.id.tvName)).setText(item.getName());
        //介绍=续航+电池类型
        ((TextView)baseViewHolder.getView(R.id.tvIntroduce)).setText(item.getEndurance()+" | "+item.getBatteryType());
        //价格
        ((TextView)baseViewHolder.getView(R.id.tvPrice)).setText(item.getPrice());
    }
}

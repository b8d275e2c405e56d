/*
 * Binds each popular car model to one grid cell. Glide loads its image, text views show its name,
 * price and recommend text, and its labels fill a TagFlowLayout with one inflated tag view per
 * string.
 */
package com.fenrivo.zhev.ui.succeed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.PopularModelsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class HotModelsAdapter extends BaseQuickAdapter<PopularModelsBean, BaseViewHolder> {


    public HotModelsAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PopularModelsBean popularModelsBean) {
        ImageView ivCar = baseViewHolder.getView(R.id.ivCar);
        TextView tvCarTitle = baseViewHolder.getView(R.id.tvCarTitle);
        TextView tvCarPrice = baseViewHolder.getView(R.id.tvCarPrice);
        TagFlowLayout tagFlowLayout = baseViewHolder.getView(R.id.tagFlowLatout);
        TextView tvAddress =  baseViewHolder.getView(R.id.tvAddress);

        // default_image shows until the image arrives, and dontAnimate puts the loaded image in
        // place without a transition.
        Glide.with(getContext())
                .load(popularModelsBean.getImg())
                .placeholder(R.drawable.default_image)
                .dontAnimate()
                .into(ivCar);

        tvCarTitle.setText(popularModelsBean.getName());
        tvCarPrice.setText(popularModelsBean.getPrice());
        // The recommend field goes into the view named tvAddress.
        tvAddress.setText(popularModelsBean.getRecommend());

        //标签集合
        List<String> label = popularModelsBean.getLabel();
        // A new TagAdapter is built on every bind, so a recycled cell's tags are fully replaced by
        // this model's labels. Each tag inflates item_car_type and writes its string into the tv
        // view.
        tagFlowLayout.setAdapter(new TagAdapter<String>(label) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                    View view =  LayoutInflater.from(getContext()).inflate(R.layout.item_car_type,parent,false);
                    ((TextView) view.findViewById(R.id.tv)).setText(s);
                    return view;
            }
        });
    }
}

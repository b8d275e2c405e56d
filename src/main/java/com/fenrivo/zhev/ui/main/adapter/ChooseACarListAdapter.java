/*
 * Binds one BicycleInfoListBean to each row of a quick-adapter list. The row gets the picture with
 * rounded corners, the name, a line built from endurance and battery type, and the price, and the
 * show flag switches a marker image on or off.
 */
package com.fenrivo.zhev.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.BicycleInfoListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.goldze.mvvm.utils.ImageUtils;

public class ChooseACarListAdapter extends BaseQuickAdapter<BicycleInfoListBean, BaseViewHolder> {
    public ChooseACarListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BicycleInfoListBean item) {
        ImageView ivCover = helper.getView(R.id.iv);
        ImageView ivShow = helper.getView(R.id.ivShow);

        ImageUtils.loadImageViewRadius(getContext(), item.getPic(), ivCover, 15);
        TextView textView = helper.getView(R.id.tvName);
        textView.setText(item.getName());

        TextView tvIntroduce = helper.getView(R.id.tvIntroduce);
        TextView tvPrice = helper.getView(R.id.tvPrice);

        // Endurance and battery type are joined with " | ", so an endurance of 60km and a battery
        // type of lithium read as "60km | lithium".
        tvIntroduce.setText(item.getEndurance() + " | " + item.getBatteryType());
        tvPrice.setText(item.getPrice());

        // Only a flag of exactly 1 shows the marker; any other value hides it with GONE so it
        // takes no space. Both branches set the visibility, so a recycled row never keeps the
        // previous item's state.
        if (item.getIsShow() == 1) {
            ivShow.setVisibility(View.VISIBLE);
        } else {
            ivShow.setVisibility(View.GONE);
        }
    }


}

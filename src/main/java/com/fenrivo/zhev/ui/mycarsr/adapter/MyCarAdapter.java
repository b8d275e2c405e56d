/*
 * Binds each car entry to a list row. An entry with an empty number shows the edit layout;
 * otherwise it shows the plate layout, filled with area and number. Car name, store name and image
 * are set in both cases.
 */
package com.fenrivo.zhev.ui.mycarsr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.CarListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.goldze.mvvm.utils.StringUtils;

public class MyCarAdapter extends BaseQuickAdapter<CarListBean, BaseViewHolder> {

    public MyCarAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CarListBean carListBean) {
        String number = carListBean.getNumber();
        LinearLayout lineEdit = baseViewHolder.getView(R.id.lineEdit);
        LinearLayout line = baseViewHolder.getView(R.id.line);
        TextView tvAddress = baseViewHolder.getView(R.id.tvAddress);
        TextView tvArea = baseViewHolder.getView(R.id.tvArea);
        TextView tvNumber = baseViewHolder.getView(R.id.tvNumber);
        TextView tvCarName = baseViewHolder.getView(R.id.tvCarName);
        ImageView ivCar = baseViewHolder.getView(R.id.ivCar);
        // Exactly one of the two layouts is visible per row: an empty number shows lineEdit and
        // hides line, and any non-empty number does the reverse.
        if (StringUtils.isEmpty(number)){
            lineEdit.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
        }else {
            lineEdit.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
            // Area and number text is written only in this branch, because only here is the line
            // layout visible.
            tvArea.setText(carListBean.getArea());
            tvNumber.setText(carListBean.getNumber());
        }
        tvCarName.setText(carListBean.getCarName());
        tvAddress.setText(carListBean.getStoreName());
        // Glide shows icon_not_car until the image loads, and dontAnimate turns off the transition
        // when it swaps in.
        Glide.with(getContext()).load(carListBean.getImg()).placeholder(R.mipmap.icon_not_car).dontAnimate().into(ivCar);

    }
}

/*
 * Binds one pile row inside the search-result section of ChargingPileListAdapter, which owns the
 * row's navigation and detail clicks. It fills in name, address, vacancy badge and distance, then
 * a nested horizontal cost strip. A fresh HomeCostAdapter is created on each bind, so reused rows
 * start with an empty cost list before this pile's strings are added.
 */
package com.fenrivo.zhev.ui.chargingpile.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargingPileBean;
import com.fenrivo.zhev.ui.main.fragment.model.adapter.HomeCostAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ChargingPileSearchAdapter extends BaseQuickAdapter<ChargingPileBean.ListBean, BaseViewHolder> {

    public ChargingPileSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChargingPileBean.ListBean item) {
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item.getName());

        TextView tvAddress = helper.getView(R.id.tvAddress);
        tvAddress.setText(item.getPileAddress());

        TextView tvReoccupy = helper.getView(R.id.tvReoccupy);
        // Exactly zero shows the grey "no free" badge. Every other count shows the green "has
        // free" badge.
        if (item.getFreeVacancy() == 0) {
            tvReoccupy.setBackgroundResource(R.drawable.bt_d5d5d5_5);
            tvReoccupy.setText("无空闲");
        } else {
            tvReoccupy.setBackgroundResource(R.drawable.bt_green_5);
            tvReoccupy.setText("有空闲");
        }

        TextView tvDistance = helper.getView(R.id.tvDistance);
        // The distance string is shown after the "from you" prefix with no formatting of its own.
        tvDistance.setText("距离您" + item.getDistance());

        RecyclerView recyclerViewCost = helper.getView(R.id.recyclerViewCost);
        List<String> list = item.getCost();

        // The horizontal layout manager lays cost strings side by side, in the order getCost
        // returns them.
        recyclerViewCost.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        HomeCostAdapter adapter = new HomeCostAdapter(R.layout.item_cost_layout);
        recyclerViewCost.setAdapter(adapter);
        adapter.addData(list);

    }
}

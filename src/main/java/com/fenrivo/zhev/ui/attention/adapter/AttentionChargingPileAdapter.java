/*
 * Binds each followed charging station to a row showing its name, address, vacancy badge, distance
 * and a horizontal list of cost strings. The cost list gets its own nested adapter, built inside
 * convert on every bind.
 */
package com.fenrivo.zhev.ui.attention.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.FollowChargingPileBean;
import com.fenrivo.zhev.ui.main.fragment.model.adapter.HomeCostAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AttentionChargingPileAdapter extends BaseQuickAdapter<FollowChargingPileBean.ListBean, BaseViewHolder> {
    public AttentionChargingPileAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 实现实体数据绑定
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FollowChargingPileBean.ListBean item) {
        //充电站名称
        ((TextView)baseViewHolder.getView(R.id.tvName)).setText(item.getName());
        //充电站地址
        ((TextView)baseViewHolder.getView(R.id.tvAddress)).setText(item.getPileAddress());
        //有无空闲 有：bt_green_5 无：bt_d5d5d5_5
        TextView tv = ((TextView)baseViewHolder.getView(R.id.tvReoccupy));
        // Only an exact 0 gives the grey no-vacancy badge. Any other count, such as 3, gives the
        // green badge.
        if (item.getFreeVacancy()==0){
            tv.setBackgroundResource(R.drawable.bt_d5d5d5_5);
            tv.setText("无空闲");
        }else {
            tv.setBackgroundResource(R.drawable.bt_green_5);
            tv.setText("有空闲");
        }
        //距离
        ((TextView)baseViewHolder.getView(R.id.tvDistance)).setText("距离您"+item.getDistance());
        //费用
        RecyclerView recyclerViewCost=(RecyclerView)baseViewHolder.getView(R.id.recyclerViewCost);
        List<String> cost = item.getCost();
        // A new layout manager and HomeCostAdapter are made on every bind. Because of this, a
        // recycled row shows only the current station's costs, not costs appended to the previous
        // station's list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        recyclerViewCost.setLayoutManager(linearLayoutManager);
        HomeCostAdapter homeCostAdapter = new HomeCostAdapter(R.layout.item_cost_layout);
        recyclerViewCost.setAdapter(homeCostAdapter);
        // Costs are added to the empty new adapter, so the list shows exactly item.getCost() in
        // order.
        homeCostAdapter.addData(cost);
    }
}

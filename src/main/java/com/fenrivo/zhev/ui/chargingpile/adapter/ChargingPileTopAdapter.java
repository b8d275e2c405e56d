/*
 * Binds one row of the recent-piles section that ChargingPileListAdapter hosts. The row shows
 * name, address, a vacancy badge, distance and a horizontal strip of cost strings. Navigation and
 * detail taps on the row are wired by the outer adapter through child-click ids. This adapter adds
 * its own listener on the nested cost strip, so tapping a cost entry also opens the pile's detail
 * screen.
 */
package com.fenrivo.zhev.ui.chargingpile.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargingPileBean;
import com.fenrivo.zhev.ui.main.fragment.model.adapter.HomeCostAdapter;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import me.goldze.mvvm.base.ContainerActivity;

public class ChargingPileTopAdapter extends BaseQuickAdapter<ChargingPileBean.RecentBean, BaseViewHolder> {

    public ChargingPileTopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChargingPileBean.RecentBean item) {
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item.getName());

        TextView tvAddress = helper.getView(R.id.tvAddress);
        tvAddress.setText(item.getPileAddress());

        TextView tvReoccupy = helper.getView(R.id.tvReoccupy);
        // A vacancy count of 0 selects the grey "no free" badge. Any other value selects the green
        // "has free" one.
        if (item.getFreeVacancy() == 0) {
            tvReoccupy.setBackgroundResource(R.drawable.bt_d5d5d5_5);
            tvReoccupy.setText("无空闲");
        } else {
            tvReoccupy.setBackgroundResource(R.drawable.bt_green_5);
            tvReoccupy.setText("有空闲");
        }

        TextView tvDistance = helper.getView(R.id.tvDistance);
        tvDistance.setText("距离您" + item.getDistance());

        RecyclerView recyclerViewCost = helper.getView(R.id.recyclerViewCost);
        List<String> list = item.getCost();
        recyclerViewCost.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Each bind creates a new cost adapter, so the listener below is attached to an adapter
        // belonging only to this row's item.
        HomeCostAdapter adapter = new HomeCostAdapter(R.layout.item_cost_layout);
        recyclerViewCost.setAdapter(adapter);
        adapter.addData(list);

        // The tapped cost position is ignored. The pile id comes from the item captured at bind
        // time, so every cost entry in the strip opens the same pile.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // A tap is skipped when TimeUtil.isInvalidClick flags it for this view with the
                // 300 window.
                if (TimeUtil.isInvalidClick(view, 300)) return;

                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", PilesFragment.class.getCanonicalName());
                Bundle bundle = new Bundle();
                // Passes the same "id" plus "code" 0 bundle that ChargingPileListAdapter sends to
                // PilesFragment from its rela tap, but with no login check.
                bundle.putString("id", item.getId());
                bundle.putInt("code", 0);
                intent.putExtra("bundle", bundle);
                getContext().startActivity(intent);
            }
        });
    }
}

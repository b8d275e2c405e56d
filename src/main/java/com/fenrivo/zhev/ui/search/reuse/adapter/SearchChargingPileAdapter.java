/*
 * Binds one charging-pile entry of a search result: name, address, a free or not-free badge,
 * distance text and a horizontal row of cost strings. Tapping a cost entry opens the pile detail
 * fragment inside ContainerActivity for this pile.
 */
package com.fenrivo.zhev.ui.search.reuse.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.SearchAllBean;
import com.fenrivo.zhev.ui.main.fragment.model.adapter.HomeCostAdapter;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.goldze.mvvm.base.ContainerActivity;

/*
    搜索结果展示
 */
public class SearchChargingPileAdapter extends BaseQuickAdapter<SearchAllBean.AllListBean.ListBean, BaseViewHolder> {

    /**
     * The layout id is supplied by the caller; SearchAllAdapter passes the pile item layout.
     */
    public SearchChargingPileAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchAllBean.AllListBean.ListBean recentBean) {
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        tvName.setText(recentBean.getName());

        TextView tvAddress = baseViewHolder.getView(R.id.tvAddress);
        tvAddress.setText(recentBean.getAddress());

        TextView tvReoccupy = baseViewHolder.getView(R.id.tvReoccupy);
        int freeVacancy = recentBean.getFreeVacancy();
        // Only exactly 0 free spaces shows the "无空闲" badge with its background. Any other value,
        // including a negative one, shows "有空闲".
        if (freeVacancy == 0) {
            tvReoccupy.setBackgroundResource(R.drawable.bt_d5d5d5_5);
            tvReoccupy.setText("无空闲");
        } else {
            tvReoccupy.setBackgroundResource(R.drawable.bt_green_5);
            tvReoccupy.setText("有空闲");
        }

        TextView tvDistance = baseViewHolder.getView(R.id.tvDistance);
        // The distance is appended as it comes from the bean, with no formatting.
        tvDistance.setText("距离您" + recentBean.getDistance());

        RecyclerView recyclerViewCost = baseViewHolder.getView(R.id.recyclerViewCost);
        List<String> costList = recentBean.getCostList();
        // Each bind builds a new horizontal cost adapter and fills it with this pile's cost list.
        recyclerViewCost.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        HomeCostAdapter adapter = new HomeCostAdapter(R.layout.item_cost_layout);
        recyclerViewCost.setAdapter(adapter);
        adapter.addData(costList);

        // This listener captures the recentBean of the current bind, so any cost tap opens the
        // pile this row shows. It runs no login check; only the 300 ms repeat-tap guard.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                Intent intent1 = new Intent(getContext(), ContainerActivity.class);
                intent1.putExtra("fragment", PilesFragment.class.getCanonicalName());
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", recentBean.getId());
                bundle1.putInt("code", 0);
                intent1.putExtra("bundle", bundle1);
                getContext().startActivity(intent1);
            }
        });
    }
}

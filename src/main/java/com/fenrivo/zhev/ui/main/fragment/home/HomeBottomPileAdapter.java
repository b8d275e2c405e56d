/*
 * Binds pile rows with name, distance text and a status label, which is green 有空闲 for status 1 and
 * grey 无空闲 for any other value, and hides a divider view under the last row.
 */
package com.fenrivo.zhev.ui.main.fragment.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.HomeBottomPileBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeBottomPileAdapter extends BaseQuickAdapter<HomeBottomPileBean.ListBean, BaseViewHolder> {

    /**
     * The caller supplies the row layout; convert looks up tvPileName, tvPileState, tvDistance and
     * v inside it.
     */
    public HomeBottomPileAdapter(int layoutResId) {
       super(layoutResId);
    }


    @Override
    protected void convert( BaseViewHolder baseViewHolder, HomeBottomPileBean.ListBean listBean) {
        final TextView tvPileName = baseViewHolder.getView(R.id.tvPileName);
        final TextView tvPileState = baseViewHolder.getView(R.id.tvPileState);
        final TextView tvDistance = baseViewHolder.getView(R.id.tvDistance);
        final View view = baseViewHolder.getView(R.id.v);

        tvPileName.setText(listBean.getName());
        tvDistance.setText(listBean.getDistance());
        // Only status 1 counts as free; 0, 2 or any other code falls to the grey label.
        if (listBean.getStatus() ==1) {
            //有空闲
            tvPileState.setTextColor(Color.parseColor("#0FB47D"));
            tvPileState.setText("有空闲");
        }else  {
            //无空闲
            tvPileState.setTextColor(Color.parseColor("#888888"));
            tvPileState.setText("无空闲");
        }

        // Compares the item's position with the last index, e.g. with 4 items the one at position
        // 3 hides view v; every other row shows it, which also resets recycled holders.
        if (getData().size() -1 == getItemPosition(listBean)) {
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
}

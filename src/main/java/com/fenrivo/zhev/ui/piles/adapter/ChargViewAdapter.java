/*
 * Renders each socket of a charging pile as a list cell. The socket label and status name are
 * bound as text, and the status code picks the background, lightning icon and label colour. Status
 * 1 has a checked and an unchecked look, while statuses 2 and 3 share one grey style.
 */
package com.fenrivo.zhev.ui.piles.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargViewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The caller supplies the layout. convert looks up the ids rela, iv, tvNumber, v and tvState, so
 * that layout must contain all of them.
 */
public class ChargViewAdapter extends BaseQuickAdapter<ChargViewBean.SocketListBean, BaseViewHolder> {
    public ChargViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargViewBean.SocketListBean item) {
        RelativeLayout rela = helper.getView(R.id.rela);
        ImageView iv = helper.getView(R.id.iv);
        TextView tvNumber = helper.getView(R.id.tvNumber);
        tvNumber.setText(item.getSocket());
        View v = helper.getView(R.id.v);
        TextView tvState = helper.getView(R.id.tvState);
        tvState.setText(item.getStatusName());
        // Only status values 1, 2 and 3 set any styling. Any other value gets the two texts above
        // but no background, icon or colour change.
        switch (item.getStatus()) {
            case 1:
                // A checked socket gets a filled background with white icon and text. An unchecked
                // one gets the framed background with a green icon and coloured text. The small
                // view v uses the same green drawable in both cases.
                if (item.isCheck()) {
                    rela.setBackgroundResource(R.drawable.bt_green_5);
                    iv.setImageResource(R.mipmap.icon_white_lightning);
                    v.setBackgroundResource(R.drawable.bt_green_5);
                    tvNumber.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    rela.setBackgroundResource(R.drawable.bt_frame_piles_5);
                    iv.setImageResource(R.mipmap.icon_green_lightning);
                    v.setBackgroundResource(R.drawable.bt_green_5);
                    tvNumber.setTextColor(Color.parseColor("#0EB67E"));
                }

                break;
            case 2:
            case 3:
                rela.setBackgroundResource(R.drawable.bt_d5d5d5_5);
                iv.setImageResource(R.mipmap.icon_white_lightning);
                v.setBackgroundResource(R.drawable.bt_d5d5d5_5);
                tvNumber.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }


}

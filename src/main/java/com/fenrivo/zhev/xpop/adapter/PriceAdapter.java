/*
 * Shows each price option as its hours followed by 小时. The row whose position equals sign gets the
 * filled background with white text; every other row gets the framed background with the accent
 * text colour.
 */
package com.fenrivo.zhev.xpop.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargePriceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PriceAdapter extends BaseQuickAdapter<ChargePriceBean.PriceListBean, BaseViewHolder> {
    public PriceAdapter(int layoutResId) {
        super(layoutResId);

    }
    /**
     * Position of the highlighted row, the first row by default; convert reads it only while
     * binding, so rows already on screen change only when they are bound again.
     */
    public int sign=0;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChargePriceBean.PriceListBean item) {
        TextView tvMoney = helper.getView(R.id.tvMoney);
        if (getItemPosition(item) == sign) {
            //选中项高亮显示
            tvMoney.setBackgroundResource(R.drawable.bt_green_5);
            tvMoney.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvMoney.setBackgroundResource(R.drawable.bt_frame_5);
            tvMoney.setTextColor(Color.parseColor("#0EB67E"));
        }
        tvMoney.setText(item.getHours()+"小时");
    }

}

/*
 * Binds each service entry to a list row: the name goes into the title, and the status code picks
 * the badge text, text colour, badge background and which dates the date line shows. Statuses 0
 * and 3 show the redemption deadline from getExDate, while 1, 2 and 4 show the start-to-end
 * coverage period.
 */
package com.fenrivo.zhev.ui.myservice.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.MyServiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyServiceAdapter extends BaseQuickAdapter<MyServiceBean.ListBean, BaseViewHolder> {
    public MyServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyServiceBean.ListBean item) {
        TextView tv = helper.getView(R.id.tv);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvDate = helper.getView(R.id.tvDate);
        tvTitle.setText(item.getName());
        // Only statuses 0 to 4 are handled. For any other value no badge or date view is touched,
        // so a recycled row keeps whatever an earlier item set there.
        switch (item.getStatus()) {
            case 0:
                tv.setTextColor(Color.parseColor("#FFFFFF"));
                tv.setBackgroundResource(R.drawable.bt_ff9100_5);
                tv.setText("未兑换");
                tvDate.setText("兑换截止时间："+item.getExDate());
                break;
            case 1:
                tv.setTextColor(Color.parseColor("#FFFFFF"));
                tv.setBackgroundResource(R.drawable.bt_4178be_5);
                tv.setText("保期中");
                tvDate.setText("保期："+item.getStartDate()+" 至 "+item.getEndDate());
                break;
            case 2:
                tv.setTextColor(Color.parseColor("#888888"));
                // Setting the background to null drops any badge drawable a recycled row may still
                // carry from status 0, 1 or 4. The row then shows grey text with no badge.
                tv.setBackground(null);
                tv.setText("已过保期");
                tvDate.setText("保期："+item.getStartDate()+" 至 "+item.getEndDate());
                break;
            case 3:
                tv.setTextColor(Color.parseColor("#888888"));
                tv.setBackground(null);
                tv.setText("逾期未兑换");
                tvDate.setText("兑换截止时间："+item.getExDate());
                break;
            case 4:
                tv.setTextColor(Color.parseColor("#FF9100"));
                tv.setBackgroundResource(R.drawable.bt_frame_ff9100_5);
                tv.setText("未开始");
                tvDate.setText("保期："+item.getStartDate()+" 至 "+item.getEndDate());
                break;
        }
    }
}

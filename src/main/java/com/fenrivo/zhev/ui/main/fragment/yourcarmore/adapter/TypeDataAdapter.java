/*
 * Renders filter options as chips whose key text and styling follow the item's select flag;
 * selection is changed elsewhere, and this adapter only redraws it when notified.
 */
package com.fenrivo.zhev.ui.main.fragment.yourcarmore.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TypeDataAdapter extends BaseQuickAdapter<SelectCarParamBean.ItemsBean, BaseViewHolder> {
    public TypeDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarParamBean.ItemsBean item) {

        TextView tvKey = helper.getView(R.id.tvKey);
        boolean isSelect = item.isSelect();

        tvKey.setText(item.getKey());
        // Both branches set colour and background so that a recycled view never keeps the styling
        // of the option it showed before.
        if (isSelect) {
            tvKey.setTextColor(Color.parseColor("#0EB67E"));
            tvKey.setBackgroundResource(R.drawable.bt_frame_1_e1ffee_5);
        } else {
            tvKey.setTextColor(Color.parseColor("#333333"));
            tvKey.setBackgroundResource(R.drawable.bt_fafafa_5);
        }
    }
}

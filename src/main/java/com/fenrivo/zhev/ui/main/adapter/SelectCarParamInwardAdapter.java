/*
 * Draws one option of a parameter group as a text chip showing the option's key. The select flag
 * chooses between green text on a light-green frame and dark grey text on a grey background. Both
 * branches set the colour and the background, so a recycled chip never keeps an earlier state.
 */
package com.fenrivo.zhev.ui.main.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectCarParamInwardAdapter extends BaseQuickAdapter<SelectCarParamBean.ItemsBean, BaseViewHolder> {
    public SelectCarParamInwardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarParamBean.ItemsBean item) {
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item.getKey());
        if (item.isSelect()) {
            tvName.setTextColor(Color.parseColor("#0EB67E"));
            tvName.setBackgroundResource(R.drawable.bt_frame_e1ffee_5);
        } else {
            tvName.setTextColor(Color.parseColor("#333333"));
            tvName.setBackgroundResource(R.drawable.bt_fafafa_5);
        }
    }
}

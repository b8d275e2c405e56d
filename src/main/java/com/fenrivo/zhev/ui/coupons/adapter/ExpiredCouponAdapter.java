/*
 * Binds each coupon row: the price, description and date of a CouponsBean.ListBean go into
 * tvMoney, tv and tvDate of the layout given to the constructor.
 */
package com.fenrivo.zhev.ui.coupons.adapter;

import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.CouponsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpiredCouponAdapter extends BaseQuickAdapter<CouponsBean.ListBean, BaseViewHolder> {
    /**
     * The layout must contain views with ids tvMoney, tv and tvDate, because convert looks up each
     * one for every bound row.
     */
    public ExpiredCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CouponsBean.ListBean listBean) {
        TextView textViewMoney = baseViewHolder.getView(R.id.tvMoney);
        textViewMoney.setText(listBean.getYhPrice());
        TextView textViewTitle = baseViewHolder.getView(R.id.tv);
        textViewTitle.setText(listBean.getDescription());
        TextView textViewDate = baseViewHolder.getView(R.id.tvDate);
        textViewDate.setText(listBean.getDate());
    }
}

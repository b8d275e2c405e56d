/*
 * Binds each available coupon to a list row, putting its discount amount, description and date
 * into three TextViews of the row layout given to the constructor.
 */
package com.fenrivo.zhev.xpop.fragment.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargePriceBean;

/**
 * 可用优惠券（选择优惠券页）
 */
public class CouponSelectAdapter extends BaseQuickAdapter<ChargePriceBean.AvailableListBean, BaseViewHolder> {

    public CouponSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The getters' strings are set as they are, with no formatting, so the amount text must come
     * from the server already formatted.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChargePriceBean.AvailableListBean bean) {
        TextView textViewMoney = baseViewHolder.getView(R.id.tvMoney);
        textViewMoney.setText(bean.getYhPrice());
        TextView textViewTitle = baseViewHolder.getView(R.id.tv);
        textViewTitle.setText(bean.getDescription());
        TextView textViewDate = baseViewHolder.getView(R.id.tvDate);
        textViewDate.setText(bean.getDate());
    }
}

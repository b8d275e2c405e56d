/*
 * Binds each coupon row: price, description, date and the usename field go into tvMoney, tv,
 * tvDate and tvUseDetails. UsedCouponFragment also registers this layout's lineUse view for taps.
 */
package com.fenrivo.zhev.ui.coupons.adapter;

import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.CouponsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UsedCouponAdapter extends BaseQuickAdapter<CouponsBean.ListBean, BaseViewHolder> {


    /**
     * The layout must contain all four ids, because convert looks up each one for every bound row.
     */
    public UsedCouponAdapter(int layoutResId) {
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
        TextView textViewUseDetails = baseViewHolder.getView(R.id.tvUseDetails);
        // The usename text is the one field this adapter shows beyond the three shared with the
        // other coupon adapters.
        textViewUseDetails.setText(listBean.getUsename());
    }
}

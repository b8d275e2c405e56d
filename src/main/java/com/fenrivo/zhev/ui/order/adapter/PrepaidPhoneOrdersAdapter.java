/*
 * Binds one top-up order into each row of the layout given to the constructor, writing the order
 * number, creation time, three amounts and status name. PrepaidPhoneOrdersFragment creates it and
 * feeds it pages through replaceData and addData.
 */
package com.fenrivo.zhev.ui.order.adapter;

import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.PrepaidPhoneOrdersBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PrepaidPhoneOrdersAdapter extends BaseQuickAdapter<PrepaidPhoneOrdersBean.ListBean, BaseViewHolder> {

    public PrepaidPhoneOrdersAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PrepaidPhoneOrdersBean.ListBean listBean) {
        TextView tvOrderNumber = baseViewHolder.getView(R.id.tvOrderNumber);//订单号
        tvOrderNumber.setText("订单号：" + listBean.getOrderNum());
        TextView tvTopUpTime = baseViewHolder.getView(R.id.tvTopUpTime);//充值时间
        tvTopUpTime.setText(listBean.getCreateDate());
        // 实付金额 shows chargingPrice, 订单金额 shows chargePrice, and givePrice fills the coupon field;
        // OrderListAdapter's type 2 rows use the same mapping.
        TextView tvAmountPaid = baseViewHolder.getView(R.id.tvAmountPaid);//实付金额
        tvAmountPaid.setText(listBean.getChargingPrice() +"元");
        TextView tvOrderMoney = baseViewHolder.getView(R.id.tvOrderMoney);//订单金额
        tvOrderMoney.setText(listBean.getChargePrice() +"元");
        TextView tvCouponMoney = baseViewHolder.getView(R.id.tvCouponMoney);//优惠券金额
        tvCouponMoney.setText(listBean.getGivePrice() +"元");
        TextView tvState = baseViewHolder.getView(R.id.tvState);//状态
        tvState.setText(listBean.getStatusName());
    }
}

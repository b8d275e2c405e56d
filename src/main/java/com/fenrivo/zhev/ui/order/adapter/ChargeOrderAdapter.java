/*
 * Binds one charging order into each row of the layout passed to the constructor. convert fills in
 * the order number, the status name, the start and stop times, the three amounts with a 元 suffix
 * and the address. It picks the arrow visibility and status colour from status first, then from
 * refundStatus.
 */
package com.fenrivo.zhev.ui.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargeOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChargeOrderAdapter extends BaseQuickAdapter<ChargeOrderBean.ListBean, BaseViewHolder> {

    /**
     * layoutResId is the single row layout used for every item.
     */
    public ChargeOrderAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChargeOrderBean.ListBean listBean) {
        TextView tvOrderNumber = baseViewHolder.getView(R.id.tvOrderNumber);//订单号
        tvOrderNumber.setText("订单号：" + listBean.getOrderNum());
        TextView tvState = baseViewHolder.getView(R.id.tvState);//状态
        tvState.setText(listBean.getStatusName());
        ImageView iv = baseViewHolder.getView(R.id.iv);//箭头图标
        // Status 1 shows the arrow in green; any other status hides it in grey.
        int status = listBean.getStatus();
        switch (status){
            case 1:
                iv.setVisibility(View.VISIBLE);
                tvState.setTextColor(Color.parseColor("#0EB67E"));
                break;
            default:
                iv.setVisibility(View.GONE);
                tvState.setTextColor(Color.parseColor("#888888"));
                break;
        }
        // This check runs after the switch and overrides it: a status-1 order with any non-zero
        // refundStatus still ends up grey with the arrow hidden.
        if (listBean.getRefundStatus() != 0){//有退款信息
            iv.setVisibility(View.GONE);
            tvState.setTextColor(Color.parseColor("#888888"));
        }
        TextView tvStartTime = baseViewHolder.getView(R.id.tvStartTime);//开始时间
        tvStartTime.setText("开始时间：" + listBean.getStartDate());
        TextView tvStartEnd = baseViewHolder.getView(R.id.tvStartEnd);//结束时间
        tvStartEnd.setText("结束时间：" + listBean.getStopDate());
        TextView tvOrderMoney = baseViewHolder.getView(R.id.tvOrderMoney);//订单金额
        // Amounts are concatenated as they are, so the text is however the getter's value prints,
        // followed by 元.
        tvOrderMoney.setText(listBean.getChargingPrice() +"元");
        TextView tvCouponMoney = baseViewHolder.getView(R.id.tvCouponMoney);//优惠券金额
        tvCouponMoney.setText(listBean.getCouponPrice() + "元");
        TextView tvAmountPaid = baseViewHolder.getView(R.id.tvAmountPaid);//实付金额
        tvAmountPaid.setText(listBean.getActualAmount() + "元");
        TextView tvAddress = baseViewHolder.getView(R.id.tvAddress);//地址
        tvAddress.setText(listBean.getAddress());
    }
}

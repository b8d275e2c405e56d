/*
 * Renders a mixed order list in which each ListBean's item type picks both a row layout,
 * registered in the constructor, and a branch of convert. That branch reads the matching nested
 * bean: charging pile, top-up, car, help, maintain or recover. Each branch fills in the order
 * number with a copy button, a status and its own extra fields. Type 1 adds refund details and a
 * tap that opens PilesFragment; type 2 adds a gift block whose button can open MyServiceFragment.
 * Rows are recycled, so where a branch changes a view's visibility it sets it in both directions.
 */
package com.fenrivo.zhev.ui.order.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.OrderListBean;
import com.fenrivo.zhev.ui.myservice.MyServiceFragment;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.utils.TimeUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.SystemUtil;

/**
 * @function 订单列表的适配器
 */
public class OrderListAdapter extends BaseMultiItemQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {

    private final int ONE = 1;//充电桩订单
    private final int TWO = 2;//充值订单
    /**
     * THREE to SIX carry no labels here; convert reads the car, help, maintain and recover beans
     * for them, in that order.
     */
    private final int THREE = 3;
    private final int FOUR = 4;
    private final int FIVE = 5;
    private final int SIX = 6;

    /**
     * The given list becomes the adapter's data; each item's getItemType has to be one of the six
     * constants for a layout to be registered for it.
     */
    public OrderListAdapter(List<OrderListBean.ListBean> data) {
        super(data);
        // Each type id maps to its own layout, and the view ids that convert looks up for that
        // type, such as tvOrderNumber and tvCopy, must exist in that layout.
        addItemType(ONE, R.layout.item_order_one_layout);//充电桩订单
        addItemType(TWO, R.layout.item_order_two_layout);//充值订单
        addItemType(THREE, R.layout.item_order_three_layout);
        addItemType(FOUR, R.layout.item_order_four_layout);//救援订单
        addItemType(FIVE, R.layout.item_order_five_layout);//维修订单
        addItemType(SIX, R.layout.item_order_six_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderListBean.ListBean listBean) {
        // There is no default branch, so an item type outside 1 to 6 gets nothing bound by this
        // method.
        switch (listBean.getItemType()){
            case ONE:
                // Type 1 rows read everything from the nested chargingPileOrder and bind the same
                // fields as ChargeOrderAdapter, plus copy, refund and navigation.
                OrderListBean.ListBean.ChargingPileOrderBean chargingPileOrder = listBean.getChargingPileOrder();
                TextView tvOrderNumber = baseViewHolder.getView(R.id.tvOrderNumber);//订单号
                tvOrderNumber.setText("订单号：" + chargingPileOrder.getOrderNum());
                TextView tvState = baseViewHolder.getView(R.id.tvState);//状态
                tvState.setText(chargingPileOrder.getStatusName());
                ImageView iv = baseViewHolder.getView(R.id.iv);//箭头图标
                int status = chargingPileOrder.getStatus();
                // Status 1 shows the arrow in green; any other status hides it in grey. These are
                // the same rules as ChargeOrderAdapter.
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
                // Runs after the switch and overrides it: for example, status 1 with refundStatus
                // 1 ends up grey with the arrow hidden.
                if (chargingPileOrder.getRefundStatus() != 0){//有退款信息
                    iv.setVisibility(View.GONE);
                    tvState.setTextColor(Color.parseColor("#888888"));
                }
                TextView tvStartTime = baseViewHolder.getView(R.id.tvStartTime);//开始时间
                tvStartTime.setText("开始时间：" + chargingPileOrder.getStartDate());
                TextView tvStartEnd = baseViewHolder.getView(R.id.tvStartEnd);//结束时间
                tvStartEnd.setText("结束时间：" + chargingPileOrder.getStopDate());
                TextView tvOrderMoney = baseViewHolder.getView(R.id.tvOrderMoney);//订单金额
                tvOrderMoney.setText(chargingPileOrder.getChargingPrice() +"元");
                TextView tvCouponMoney = baseViewHolder.getView(R.id.tvCouponMoney);//优惠券金额
                tvCouponMoney.setText(chargingPileOrder.getCouponPrice() + "元");
                TextView tvAmountPaid = baseViewHolder.getView(R.id.tvAmountPaid);//实付金额
                tvAmountPaid.setText(chargingPileOrder.getActualAmount() + "元");
                TextView tvAddress = baseViewHolder.getView(R.id.tvAddress);//地址
                tvAddress.setText(chargingPileOrder.getAddress());
                TextView tvCopy = baseViewHolder.getView(R.id.tvCopy);//复制
                // A new listener is set on every bind, replacing the one left on a recycled row,
                // so the copied number is this item's.
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.getInstance(getContext()).copyData(chargingPileOrder.getOrderNum() , getContext());
                    }
                });
                // A refundDisplay of exactly 1 shows the refund block with its date and amount;
                // any other value hides its parts.
                int refundDisplay = chargingPileOrder.getRefundDisplay();
                View vRefund = baseViewHolder.getView(R.id.vRefund);//细线
                View vRefundCircle = baseViewHolder.getView(R.id.vRefundCircle);//圆点
                TextView tvRefund = baseViewHolder.getView(R.id.tvRefund);//退款时间
                TextView tvRefundCoupon = baseViewHolder.getView(R.id.tvRefundCoupon);
                View vRefundWire = baseViewHolder.getView(R.id.vRefundWire);//退款蓝线
                LinearLayout lineRefund = baseViewHolder.getView(R.id.lineRefund);
                TextView tvRefundPrice = baseViewHolder.getView(R.id.tvRefundPrice);//退款金额
                if (refundDisplay == 1){
                    vRefund.setVisibility(View.VISIBLE);
                    vRefundCircle.setVisibility(View.VISIBLE);
                    tvRefund.setVisibility(View.VISIBLE);
                    tvRefundCoupon.setVisibility(View.VISIBLE);
                    vRefundWire.setVisibility(View.VISIBLE);
                    lineRefund.setVisibility(View.VISIBLE);
                    tvRefund.setText("退款时间：" + chargingPileOrder.getApplyRefundDate());//退款时间
                    tvRefundPrice.setText(chargingPileOrder.getRefundPrice() + "元");//退款金额
                }else {
                    vRefund.setVisibility(View.GONE);
                    vRefundCircle.setVisibility(View.GONE);
                    tvRefund.setVisibility(View.GONE);
                    tvRefundCoupon.setVisibility(View.GONE);
                    vRefundWire.setVisibility(View.GONE);
                    lineRefund.setVisibility(View.GONE);
                }

                // linePeil opens the charging pile screen for this order's id; like tvCopy, its
                // listener is replaced on every bind.
                LinearLayout linePeil = baseViewHolder.getView(R.id.linePeil);
                linePeil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap that TimeUtil.isInvalidClick rejects for the 300L interval does
                        // nothing.
                        if (TimeUtil.isInvalidClick(view, 300L)) {
                            return;
                        }
                        // ContainerActivity is given the fragment to host by its canonical name
                        // under "fragment", and that fragment's arguments under "bundle": here the
                        // order id and code 0.
                        Intent intent = new Intent(getContext(), ContainerActivity.class);
                        intent.putExtra("fragment", PilesFragment.class.getCanonicalName());
                        Bundle bundle = new Bundle();
                        bundle.putString("id",chargingPileOrder.getId());
                        bundle.putInt("code",0);
                        intent.putExtra("bundle", bundle);
                        getContext().startActivity(intent);
                    }
                });
                break;
            case TWO:
                // Type 2 rows read the nested topUpOrder and use the same amount mapping as
                // PrepaidPhoneOrdersAdapter: chargingPrice as paid, chargePrice as the order
                // amount, givePrice as the coupon.
                OrderListBean.ListBean.TopUpOrderBean topUpOrder = listBean.getTopUpOrder();
                TextView tvOrderNumberTwo = baseViewHolder.getView(R.id.tvOrderNumber);//订单号
                tvOrderNumberTwo.setText("订单号：" + topUpOrder.getOrderNum());
                TextView tvTopUpTime = baseViewHolder.getView(R.id.tvTopUpTime);//充值时间
                // The creation time is shown bare, with no label prefix, unlike the order number.
                tvTopUpTime.setText(topUpOrder.getCreateDate());
                TextView tvAmountPaidTwo = baseViewHolder.getView(R.id.tvAmountPaid);//实付金额
                tvAmountPaidTwo.setText(topUpOrder.getChargingPrice() +"元");
                TextView tvOrderMoneyTwo = baseViewHolder.getView(R.id.tvOrderMoney);//订单金额
                tvOrderMoneyTwo.setText(topUpOrder.getChargePrice() +"元");
                TextView tvCouponMoneyTwo = baseViewHolder.getView(R.id.tvCouponMoney);//优惠券金额
                tvCouponMoneyTwo.setText(topUpOrder.getGivePrice() +"元");
                TextView tvStateTwo = baseViewHolder.getView(R.id.tvState);//状态
                tvStateTwo.setText(topUpOrder.getStatusName());
                TextView tvCopyTwo = baseViewHolder.getView(R.id.tvCopy);//复制
                tvCopyTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.getInstance(getContext()).copyData(topUpOrder.getOrderNum() , getContext());
                    }
                });
                int isShowInsurance = topUpOrder.getIsShowInsurance();//0不显示
                LinearLayout lineGift = baseViewHolder.getView(R.id.lineGift);//赠品父容器
                // When isShowInsurance is 0 the gift block is hidden and convert returns at once,
                // so the button and hint views below are not touched for this row.
                if (isShowInsurance == 0){
                    lineGift.setVisibility(View.GONE);
                    return;
                }else {
                    lineGift.setVisibility(View.VISIBLE);
                }
                int insuranceStatus = topUpOrder.getInsuranceStatus();//保险状态
                TextView tvGift = baseViewHolder.getView(R.id.tvGift);//赠品
                TextView tvDate = baseViewHolder.getView(R.id.tvDate);//兑换日期
                TextView tv = baseViewHolder.getView(R.id.tv);
                ImageView ivHint = baseViewHolder.getView(R.id.ivHint);
                tvGift.setText("赠品：" + topUpOrder.getInsuranceName());
                tvDate.setText("兑换日期：" + topUpOrder.getInsuranceDate());
                // Status 0 gives the filled orange "查看" button that opens MyServiceFragment. Any
                // other status gives the outlined "未兑换" look and clears the click listener.
                if (insuranceStatus == 0){
                    tv.setBackgroundResource(R.drawable.bt_ff9100_5);//兑换按钮背景
                    tv.setTextColor(Color.parseColor("#FFFFFF"));//兑换按钮字体颜色
                    tv.setText("查看");
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TimeUtil.isInvalidClick(view, 300L)) {
                                return;
                            }
                            // Only the fragment name is passed; unlike type 1, no bundle goes with
                            // it.
                            Intent intent = new Intent(getContext(), ContainerActivity.class);
                            intent.putExtra("fragment", MyServiceFragment.class.getCanonicalName());
                            getContext().startActivity(intent);
                        }
                    });
                }else {
                    tv.setBackgroundResource(R.drawable.bt_my_bj);//兑换按钮背景
                    tv.setTextColor(Color.parseColor("#FF9100"));//兑换按钮字体颜色
                    tv.setText("未兑换");
                    // Clearing the listener matters because the row may be recycled from one whose
                    // button opened MyServiceFragment.
                    tv.setOnClickListener(null);
                }
                ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case THREE:
                // Type 3 rows read the nested car bean and show its product image, name and price.
                OrderListBean.ListBean.CarBean car = listBean.getCar();
                TextView tvOrderNumberThree = baseViewHolder.getView(R.id.tvOrderNumber);//订单号
                tvOrderNumberThree.setText("订单号：" + car.getOrderNum());
                TextView tvStateThree = baseViewHolder.getView(R.id.tvState);//状态
                // Status for types 3 to 6 comes straight from getStatus(), with none of the colour
                // or icon logic of type 1.
                tvStateThree.setText(car.getStatus());
                TextView tvCopyThree = baseViewHolder.getView(R.id.tvCopy);//复制
                tvCopyThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.getInstance(getContext()).copyData(car.getOrderNum() , getContext());
                    }
                });
                ImageView ivCar = baseViewHolder.getView(R.id.ivCar);//车图
                // Glide loads car.getImage() into ivCar and shows default_image until the load
                // finishes; dontAnimate turns off Glide's transition animation.
                Glide.with(getContext())
                        .load(car.getImage())
                        .placeholder(R.drawable.default_image)
                        .dontAnimate()
                        .into(ivCar);
                TextView tvName = baseViewHolder.getView(R.id.tvName);//车名字
                tvName.setText(car.getProductName());
                TextView tvAmountPaidThree = baseViewHolder.getView(R.id.tvAmountPaid);//实付金额
                tvAmountPaidThree.setText(car.getPrice() +"元");
                break;
            case FOUR:
                // Types 4 and 5 bind the same fields (order number, status, copy, order time and
                // price) from the help and maintain beans.
                OrderListBean.ListBean.HelpBean help = listBean.getHelp();
                TextView tvOrderNumberFour = baseViewHolder.getView(R.id.tvOrderNumber);//订单号
                tvOrderNumberFour.setText("订单号：" + help.getOrderNum());
                TextView tvStateFour = baseViewHolder.getView(R.id.tvState);//状态
                tvStateFour.setText(help.getStatus());
                TextView tvCopyFour = baseViewHolder.getView(R.id.tvCopy);//复制
                tvCopyFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.getInstance(getContext()).copyData(help.getOrderNum() , getContext());
                    }
                });
                TextView tvTime = baseViewHolder.getView(R.id.tvTime);//下单时间
                tvTime.setText("下单时间：" + help.getCreateDate());
                TextView tvAmountPaidFour = baseViewHolder.getView(R.id.tvAmountPaid);//实付金额
                tvAmountPaidFour.setText(help.getPrice() +"元");
                break;
            case FIVE:
                OrderListBean.ListBean.MaintainBean maintain = listBean.getMaintain();
                TextView tvOrderNumberFive = baseViewHolder.getView(R.id.tvOrderNumber);//订单号
                tvOrderNumberFive.setText("订单号：" + maintain.getOrderNum());
                TextView tvStateFive = baseViewHolder.getView(R.id.tvState);//状态
                tvStateFive.setText(maintain.getStatus());
                TextView tvCopyFive = baseViewHolder.getView(R.id.tvCopy);//复制
                tvCopyFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.getInstance(getContext()).copyData(maintain.getOrderNum() , getContext());
                    }
                });
                TextView tvTimeFive = baseViewHolder.getView(R.id.tvTime);//下单时间
                tvTimeFive.setText("下单时间：" + maintain.getCreateDate());
                TextView tvAmountPaidFive = baseViewHolder.getView(R.id.tvAmountPaid);//实付金额
                tvAmountPaidFive.setText(maintain.getPrice() +"元");
                break;
            case SIX:
                // Type 6 binds the same fields as types 4 and 5, from the recover bean, but sets
                // no paid amount.
                OrderListBean.ListBean.RecoverBean recover = listBean.getRecover();
                TextView tvOrderNumberSix = baseViewHolder.getView(R.id.tvOrderNumber);//订单号
                tvOrderNumberSix.setText("订单号：" + recover.getOrderNum());
                TextView tvStateSix = baseViewHolder.getView(R.id.tvState);//状态
                tvStateSix.setText(recover.getStatus());
                TextView tvCopySix = baseViewHolder.getView(R.id.tvCopy);//复制
                tvCopySix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.getInstance(getContext()).copyData(recover.getOrderNum() , getContext());
                    }
                });
                TextView tvTimeSix = baseViewHolder.getView(R.id.tvTime);//下单时间
                tvTimeSix.setText("下单时间：" + recover.getCreateDate());
                break;
        }
    }
}

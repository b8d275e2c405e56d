/*
 * Bottom popup for paying before a charge: it lists price options from a ChargePriceBean, lets the
 * user pick one, a coupon and a payment method, and shows the payable amount. Changing the price
 * clears the coupon and fetches coupons again for the new amount; a coupon picked on another
 * screen comes back through LiveEventBus. Submitting creates an order and then asks for payment
 * with the method the server returned: balance goes straight to the charging page, WeChat gets a
 * PayReq, and Alipay runs on a worker thread. WeChat and Alipay success arrive as a PayBean
 * message, which leads to toCharging, opening the charging page and closing the host activity. The
 * selected price, coupon, method and order id are shared fields that these steps read and write.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.ChargePriceBean;
import com.fenrivo.zhev.entity.CreateOrderBean;
import com.fenrivo.zhev.entity.PayBean;
import com.fenrivo.zhev.ui.inthecharging.InTheChargingFragment;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import com.fenrivo.zhev.xpop.adapter.PriceAdapter;
import com.fenrivo.zhev.xpop.fragment.CouponSelectFragment;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;

/**
 * 付款弹窗（旧充电桩页）：选择充电时长、优惠券与支付方式，下单并支付；支付成功后进入充电中页面
 */
public class MoneyDialog extends BottomPopupView {
    /**
     * Payment method ids compared with ids from the pay list and from the created order; only
     * their equality matters here.
     */
    private static final String BALANCE = "7874067455443816072";
    private static final String WX = "6325247918988910527";
    private static final String ALIPAY = "8027958525941225338";
    private final ChargePriceBean mData;
    private final String mSocket;
    private final FragmentActivity mActivity;
    private final View mRoot;
    private final String mPileId;
    private onClickLisiter mLisiter;
    private ChargePriceBean.PriceListBean mPrice;
    /**
     * Coupons usable for the current price; it starts from the constructor data and is replaced
     * after each price change.
     */
    private List<ChargePriceBean.AvailableListBean> mAvailable;
    private ChargePriceBean.AvailableListBean mCoupon;
    /**
     * Starts empty, so toCharging does nothing until an order has been created.
     */
    private String mPayId = "";
    private String mOrderId = "";
    private TextView tvCoupon, tvPay, tvMoney;

    public MoneyDialog(@NonNull Context context, ChargePriceBean data, String socket, FragmentActivity activity, View root, String pileId) {
        super(context);
        mData = data;
        mSocket = socket;
        mActivity = activity;
        mRoot = root;
        mPileId = pileId;
        mAvailable = data.getAvailableList();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_money_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCoupon = findViewById(R.id.tvCoupon);
        tvPay = findViewById(R.id.tvPay);
        tvMoney = findViewById(R.id.tvMoney);
        findViewById(R.id.ivColse).setOnClickListener(v -> {
            if (mLisiter != null) mLisiter.onCancel();
        });
        List<ChargePriceBean.PriceListBean> prices = mData.getPriceList();
        RecyclerView recyclerView = findViewById(R.id.recyclerViewPrice);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        PriceAdapter adapter = new PriceAdapter(R.layout.item_price_layout);
        recyclerView.setAdapter(adapter);
        adapter.setList(prices);
        // The first price option is selected by default; with no options mPrice stays null and
        // submit does nothing.
        if (prices != null && !prices.isEmpty()) mPrice = prices.get(0);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The chosen position is stored on the adapter's sign field and the grid is redrawn
            // before the new price is applied.
            adapter.sign = position;
            adapter.notifyDataSetChanged();
            mPrice = prices.get(position);
            updateCoupon();
        });
        // 可用优惠券随金额变化
        tvCoupon.setOnClickListener(v -> {
            if (mAvailable == null || mAvailable.isEmpty()) {
                ToastUtils.showShort("暂无可用优惠券");
                return;
            }
            Bundle bundle = new Bundle();
            // The coupon screen gets the whole constructor data; its choice returns through the
            // select_coupon event observed below.
            bundle.putSerializable("data", mData);
            Intent intent = new Intent(getContext(), ContainerActivity.class);
            intent.putExtra("fragment", CouponSelectFragment.class.getCanonicalName());
            intent.putExtra("bundle", bundle);
            getContext().startActivity(intent);
        });
        // The popup is the lifecycle owner of this observer, and a chosen coupon replaces the
        // current one and updates the amount.
        LiveEventBus.get("select_coupon", ChargePriceBean.AvailableListBean.class).observe(this, coupon -> {
            mCoupon = coupon;
            showMoney();
        });
        List<ChargePriceBean.PayListBean> payList = mData.getPayList();
        // The first payment method is selected by default; with an empty list mPayId stays empty.
        if (payList != null && !payList.isEmpty()) setPay(payList.get(0).getId(), payList.get(0).getName());
        tvPay.setOnClickListener(v -> {
            PaymentDialog paymentDialog = new PaymentDialog(getContext(), payList, mData.getBalance());
            paymentDialog.setOnClickPayIdLisiter(this::setPay);
            new XPopup.Builder(getContext()).maxWidth(DensityUtil.getScreenWidth(getContext()))
                    .asCustom(paymentDialog).show();
        });
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (TimeUtil.isInvalidClick(v, 300)) return;
            submit();
        });
        // 微信、支付宝支付成功
        Messenger.getDefault().register(this, PayBean.class, bean -> mRoot.post(this::toCharging));
        showMoney();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Messenger.getDefault().unregister(this);
    }

    private void setPay(String payId, String name) {
        mPayId = payId;
        // For the balance method the current balance is appended to the name; other methods show
        // the name only.
        tvPay.setText(BALANCE.equals(payId) ? name + "（余额" + mData.getBalance() + "元）" : name);
    }

    private void updateCoupon() {
        // A coupon chosen for the old price may not fit the new one, so it is cleared and the
        // amount redrawn before the new coupon list arrives.
        mCoupon = null;
        showMoney();
        Injection.provideDemoRepository().getChargePrice(SPUtils.getInstance().getString("userId"), mPileId, mPrice.getPrice())
                .subscribe(new ApiDisposableObserver<ChargePriceBean>(getContext(), null) {
                    @Override
                    public void onResult(ChargePriceBean data) {
                        // A null result keeps the previous coupon list.
                        if (data == null) return;
                        mAvailable = data.getAvailableList();
                        showMoney();
                    }
                });
    }

    /** 应付金额 = 时长价格 - 优惠券 */
    private String payable() {
        if (mPrice == null) return "0.00";
        // The price and coupon strings are parsed as BigDecimal, so no binary rounding enters the
        // subtraction.
        BigDecimal money = new BigDecimal(mPrice.getPrice());
        if (mCoupon != null) money = money.subtract(new BigDecimal(mCoupon.getYhPrice()));
        // The result never goes below zero and is rounded half up to two decimals: price 30 with
        // coupon 5.5 gives "24.50", and price 30 with coupon 50 gives "0.00".
        return money.max(BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    private void showMoney() {
        if (mCoupon != null) {
            tvCoupon.setText("优惠券：" + mCoupon.getDescription());
        } else {
            tvCoupon.setText(mAvailable == null || mAvailable.isEmpty() ? "优惠券：暂无可用" : "优惠券：" + mAvailable.size() + "张可用");
        }
        tvMoney.setText("预付金额 ¥ " + payable());
    }

    private void submit() {
        // Nothing happens without a selected price; the WeChat method also needs the WeChat app
        // installed.
        if (mPrice == null) return;
        if (WX.equals(mPayId) && !AppApplication.api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        String money = payable();
        // The listener hears the amount before the order request is sent, whether or not that
        // request later succeeds.
        if (mLisiter != null) mLisiter.onConfirm(money);
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("chargingId", mPileId);
        parameter.put("chargingPort", mSocket);
        parameter.put("chargingPriceId", mPrice.getChargingPriceId());
        parameter.put("isUserPoint", 0);
        parameter.put("isUserCoupon", mCoupon == null ? "0" : "1");
        parameter.put("couponCode", "");
        parameter.put("couponId", mCoupon == null ? "" : mCoupon.getId());
        // When the coupon covers the whole price, as with "0.00", the balance method is sent
        // instead of the chosen one.
        String payId = Double.parseDouble(money) <= 0 ? BALANCE : mPayId;
        String userId = SPUtils.getInstance().getString("userId");
        Injection.provideDemoRepository()
                .getCreateOrder(userId, mPrice.getPrice(), payId, "", "1", new Gson().toJson(parameter))
                .subscribe(new ApiDisposableObserver<CreateOrderBean>(getContext(), null) {
                    @Override
                    public void onResult(CreateOrderBean data) {
                        // The order id is kept for toCharging, and payment uses the method id in
                        // the order response, not mPayId.
                        mOrderId = data.getOrderId();
                        requestPay(userId, data.getPayMethodId());
                    }
                });
    }

    private void requestPay(String userId, String payId) {
        Injection.provideDemoRepository().getRequestPay(mOrderId, userId, payId, "1", "")
                .subscribe(new ApiDisposableObserver<PayBean>(getContext(), null) {
                    @Override
                    public void onResult(PayBean data) {
                        if (data == null) return;
                        // The balance branch calls toCharging directly; the other two succeed only
                        // through a PayBean message later.
                        if (BALANCE.equals(payId)) {
                            toCharging();
                        } else if (WX.equals(payId)) {
                            PayReq request = new PayReq();
                            request.appId = data.getAppid();
                            request.partnerId = data.getPartnerid();
                            request.prepayId = data.getPrepayid();
                            request.packageValue = data.getPkg();
                            request.nonceStr = data.getNoncestr();
                            request.timeStamp = data.getTimestamp();
                            request.sign = data.getSign();
                            AppApplication.api.sendReq(request);
                        } else if (ALIPAY.equals(payId)) {
                            // PayTask.payV2 blocks while the Alipay page is open, so it runs on a
                            // new thread and its result is posted back to mRoot.
                            new Thread(() -> {
                                Map<String, String> result = new PayTask(mActivity).payV2(data.getAlipayOrderStr(), true);
                                String status = result == null ? "" : result.get("resultStatus");
                                mRoot.post(() -> {
                                    // These three status values count as success and are turned
                                    // into the same PayBean message used for WeChat; any other
                                    // value, or a null result, shows a failure toast.
                                    if ("9000".equals(status) || "8000".equals(status) || "6004".equals(status)) {
                                        Messenger.getDefault().send(new PayBean());
                                    } else {
                                        ToastUtils.showShort("支付失败");
                                    }
                                });
                            }).start();
                        }
                    }
                });
    }

    /** 已支付：进入充电中页面并关闭充电桩页 */
    private void toCharging() {
        // Without an order id, or once the popup is hidden, a PayBean does nothing, so a repeated
        // message cannot open the charging page twice.
        if (mOrderId.isEmpty() || !isShow()) return;
        dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("id", mOrderId);
        Intent intent = new Intent(mActivity, ContainerActivity.class);
        intent.putExtra("fragment", InTheChargingFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        mActivity.startActivity(intent);
        // The host activity is finished after the charging page starts, so back does not return to
        // it.
        mActivity.finish();
    }

    public void setOnClickLisiter(onClickLisiter lisiter) {
        mLisiter = lisiter;
    }

    /**
     * onCancel comes from the close icon, which does not dismiss the popup itself; onConfirm gets
     * the payable string from submit.
     */
    public interface onClickLisiter {
        void onCancel();

        void onConfirm(String money);
    }
}

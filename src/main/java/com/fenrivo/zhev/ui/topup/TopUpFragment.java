/*
 * Drives a top-up from amount choice to payment. The recharge data fills the amount grid and the
 * payment list, and the submit button validates the choice and asks for an order. The created
 * order id triggers a pay request, and the returned pay data goes to the WeChat or Alipay SDK
 * according to the chosen method. Success arrives as a PayBean through Messenger (this fragment
 * sends one after Alipay). Receiving it shows a success dialog built from the last pay data, and
 * that dialog's button finishes the screen.
 */
package com.fenrivo.zhev.ui.topup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentTopUpBinding;
import com.fenrivo.zhev.entity.PayBean;
import com.fenrivo.zhev.entity.RechargeBean;
import com.fenrivo.zhev.ui.topup.adapter.MoneyAdapter;
import com.fenrivo.zhev.ui.topup.adapter.PayAdapter;
import com.fenrivo.zhev.ui.topup.model.TopUpViewModel;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.TopUpSuccessDialog;
import com.fenrivo.zhev.xpop.TopUpSuccessDialog2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.ToastUtils;

/**
 * 充值：选择金额（最后一格为其他金额）与支付方式，下单后调起微信或支付宝；支付成功弹出充值成功框
 */
public class TopUpFragment extends BaseFragment<FragmentTopUpBinding, TopUpViewModel> {
    /**
     * Payment-method ids compared with mPayId, which selectPay copies from the chosen pay-list
     * item.
     */
    private static final String WX = "6325247918988910527";
    private static final String ALIPAY = "8027958525941225338";
    private MoneyAdapter mMoneyAdapter;
    private PayAdapter mPayAdapter;
    /** 预选金额的下标（领券页的充值格子传入） */
    private int mIndex;
    /**
     * Empty until a method is chosen; submit refuses to order while it is empty.
     */
    private String mPayId = "";
    /**
     * Last pay data from the server, read by showSuccess; while it is null no success dialog is
     * shown.
     */
    private PayBean mPayBean;
    /**
     * Brings the Alipay result from the worker thread back to the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives 0, the first amount; an out-of-range index is also reset to 0
            // when the prices arrive.
            mIndex = arguments.getInt("index");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_top_up;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public TopUpViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(TopUpViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.relaColse.setOnClickListener(v -> viewModel.finish());

        mMoneyAdapter = new MoneyAdapter(R.layout.item_coupon_recharge);
        binding.recyclerViewMoney.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerViewMoney.setAdapter(mMoneyAdapter);
        mMoneyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // sign holds the selected amount index; the whole grid is redrawn so the old selection
            // clears, and the input box is shown or hidden for the new one.
            mMoneyAdapter.sign = position;
            mMoneyAdapter.notifyDataSetChanged();
            showEditMoney();
        });

        mPayAdapter = new PayAdapter(R.layout.item_payment_layout);
        binding.recyclerViewPay.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewPay.setAdapter(mPayAdapter);
        mPayAdapter.setOnItemClickListener((adapter, view, position) -> selectPay(position));

        binding.btnSubmit.setOnClickListener(v -> {
            if (TimeUtil.isInvalidClick(v, 300)) return;
            submit();
        });

        viewModel.getRecharge(getActivity(), binding.loadinglayout);

        // 微信支付结果（WXPayEntryActivity）
        Messenger.getDefault().register(this, PayBean.class, bean -> binding.btnSubmit.post(this::showSuccess));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.rechargeData.observe(this, rechargeBean -> {
            List<RechargeBean.PriceListBean> priceList = rechargeBean.getPriceList();
            if (priceList != null) {
                // The passed index is kept only if the price list is long enough; otherwise the
                // first amount is selected, so index 5 with 3 prices selects 0.
                mMoneyAdapter.sign = mIndex >= 0 && mIndex < priceList.size() ? mIndex : 0;
                mMoneyAdapter.setList(priceList);
            }
            mPayAdapter.setList(rechargeBean.getPayList());
            // The first method is preselected; with an empty list nothing is selected.
            if (mPayAdapter.getData().size() > 0) selectPay(0);
            showEditMoney();
        });
        // Each created order immediately requests payment with the current mPayId and the same "2"
        // argument used when the order was created.
        viewModel.createOrderData.observe(this, createOrderBean ->
                viewModel.getRequestPay(getActivity(), null, createOrderBean.getOrderId(), mPayId, "2"));
        viewModel.payData.observe(this, payBean -> {
            viewModel.dismissDialog();
            // Kept for showSuccess, which builds the success dialog from it.
            mPayBean = payBean;
            if (WX.equals(mPayId)) {
                // Each server field is copied into the WeChat pay request before sendReq hands it
                // to the WeChat app.
                PayReq request = new PayReq();
                request.appId = payBean.getAppid();
                request.partnerId = payBean.getPartnerid();
                request.prepayId = payBean.getPrepayid();
                request.packageValue = payBean.getPkg();
                request.nonceStr = payBean.getNoncestr();
                request.timeStamp = payBean.getTimestamp();
                request.sign = payBean.getSign();
                AppApplication.api.sendReq(request);
            } else if (ALIPAY.equals(mPayId)) {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and the
                // result is posted back through mHandler.
                new Thread(() -> {
                    Map<String, String> result = new PayTask(getActivity()).payV2(payBean.getAlipayOrderStr(), true);
                    // A null result map is read as an empty status, which falls into the failure
                    // toast.
                    String status = result == null ? "" : result.get("resultStatus");
                    mHandler.post(() -> {
                        // These three statuses send the same PayBean event that the WeChat path
                        // relies on, so both end in showSuccess; any other status only shows a
                        // toast.
                        if ("9000".equals(status) || "8000".equals(status) || "6004".equals(status)) {
                            Messenger.getDefault().send(new PayBean());
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                    });
                }).start();
            }
        });
        viewModel.failData.observe(this, ToastUtils::showShort);
    }

    private void selectPay(int position) {
        List<RechargeBean.PayListBean> data = mPayAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Only the item at position stays checked, and its id becomes the method sent with the
            // order.
            data.get(i).setCheck(i == position);
        }
        mPayId = data.get(position).getId();
        mPayAdapter.notifyDataSetChanged();
    }

    /** 选中的是“其他金额”时才可输入金额 */
    private void showEditMoney() {
        RechargeBean.PriceListBean item = selectedPrice();
        // An amount with an empty price is the free-entry cell, so the input box shows only while
        // that cell is selected.
        binding.editMoney.setVisibility(item != null && TextUtils.isEmpty(item.getPrice()) ? View.VISIBLE : View.GONE);
    }

    private RechargeBean.PriceListBean selectedPrice() {
        List<RechargeBean.PriceListBean> data = mMoneyAdapter.getData();
        // Null when sign is past the end, for example before the prices load, and submit then does
        // nothing.
        return mMoneyAdapter.sign < data.size() ? data.get(mMoneyAdapter.sign) : null;
    }

    private void submit() {
        RechargeBean.PriceListBean item = selectedPrice();
        if (item == null) return;
        // Preset amounts send their own price, while the free-entry cell sends the trimmed input,
        // so " 50 " becomes "50".
        String price = TextUtils.isEmpty(item.getPrice()) ? binding.editMoney.getText().toString().trim() : item.getPrice();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showShort("请输入充值金额");
            return;
        }
        if (TextUtils.isEmpty(mPayId)) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }
        // This check runs before any order is created, so a missing WeChat app stops the flow at
        // the toast.
        if (WX.equals(mPayId) && !AppApplication.api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        viewModel.getCreateOrder(getActivity(), null, price, mPayId, item.getId(), "2");
    }

    /** 充值成功：有余额时连余额一起显示 */
    private void showSuccess() {
        if (mPayBean == null) return;
        // A one-element array lets the button callbacks, which are created before the popup
        // exists, dismiss it later.
        BasePopupView[] pop = new BasePopupView[1];
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false);
        // An empty balance selects the plain dialog, otherwise the variant that also shows the
        // balance.
        if (TextUtils.isEmpty(mPayBean.getBalance())) {
            TopUpSuccessDialog dialog = new TopUpSuccessDialog(getContext(), mPayBean);
            dialog.setOnClickBtnLisiter(() -> {
                pop[0].dismiss();
                viewModel.finish();
            });
            pop[0] = builder.asCustom(dialog);
        } else {
            TopUpSuccessDialog2 dialog = new TopUpSuccessDialog2(getContext(), mPayBean);
            dialog.setOnClickBtnLisiter(() -> {
                pop[0].dismiss();
                viewModel.finish();
            });
            pop[0] = builder.asCustom(dialog);
        }
        pop[0].show();
    }
}

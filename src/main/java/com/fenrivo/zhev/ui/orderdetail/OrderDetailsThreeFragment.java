/*
 * Shows the details of one order whose id comes from the fragment arguments, and lets the user act
 * on it. initData sends the details request, and the view model publishes the result through
 * mOrderData. The observer then lays out the whole screen for the order's status: the gift list,
 * store data, ad banner and click handlers. mOrderId is read once in initParam and reused by the
 * first details request, the cancel request and the reload. A finished cancel arrives through
 * mCancelData and triggers a fresh details request, and the call button dials a number that comes
 * back through phoneEvent.
 */
package com.fenrivo.zhev.ui.orderdetail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentOrderDetailsThreeBinding;
import com.fenrivo.zhev.entity.OrderDetailsBean;
import com.fenrivo.zhev.entity.StorePhoneBean;
import com.fenrivo.zhev.ui.orderdetail.adapter.GiftAdapter;
import com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.openmap.OpenMapUtil;
import com.fenrivo.zhev.xpop.CancelCauseDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.ImageUtils;
import me.goldze.mvvm.utils.PhoneUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.SystemUtil;
import me.goldze.mvvm.utils.ToastUtils;

public class OrderDetailsThreeFragment extends BaseFragment<FragmentOrderDetailsThreeBinding, OrderDetailsViewModel> {
     /**
      * Set from the "orderId" argument in initParam. It stays null when the fragment has no
      * arguments, and the null is then sent unchanged with every details and cancel request.
      */
     private String mOrderId;

    @Override
    public void initParam() {
        super.initParam();
        // getArguments returns null when the fragment was created without a Bundle, so the check
        // keeps initParam from throwing.
        Bundle extras = getArguments();
        if (extras != null) {
            mOrderId = extras.getString("orderId");
        }
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_details_three;
    }

    @Override
    public OrderDetailsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        //使用工厂类实例化OrderDetailsViewModel。
        return ViewModelProviders.of(this, factory).get(OrderDetailsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The close button only wires up viewModel.finish(). The details request below does not
        // fill any views here; its result arrives later through the mOrderData observer set in
        // initViewObservable.
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        //订单详情接口
        viewModel.getOrderDetails(getActivity(),null,mOrderId,3);

        binding.ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when TimeUtil flags this tap as invalid for the 300 interval, so
                // quick repeat taps are dropped. The handler itself only shows a toast.
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }

                ToastUtils.showShort("功能暂未开放，尽情期待！");
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs on every emission, including the reload after a cancel. Each time, it reapplies
        // visibility and text and replaces all click listeners, the gift adapter and the cancel
        // popup, so nothing from an earlier emission is kept.
        viewModel.mOrderData.observe(this, new Observer<OrderDetailsBean>() {
            @Override
            public void onChanged(OrderDetailsBean orderDetailsBean) {
                // Status 2 hides the cancel button, its divider and the hint. It shows the status
                // row, labelled with the verification-time caption and filled with getVerifyDate.
                if (orderDetailsBean.getOrderStatus()==2){
                    binding.tvState.setTextColor(Color.parseColor("#333333"));
                    binding.line.setVisibility(View.GONE);
                    binding.tvHint.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.lineState.setVisibility(View.VISIBLE);
                    binding.tvTimeName.setText("核销时间");
                    binding.tvEndTime.setText(orderDetailsBean.getVerifyDate());
                }else if (orderDetailsBean.getOrderStatus()==11){//已取消

                    // Status 11 greys out the state text and shows the hint. The status row shows
                    // the cancel date.
                    binding.tvState.setTextColor(Color.parseColor("#C4C4C4"));
                    binding.line.setVisibility(View.GONE);
                    binding.tvHint.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.lineState.setVisibility(View.VISIBLE);
                    binding.tvTimeName.setText("取消时间");
                    binding.tvEndTime.setText(orderDetailsBean.getCancelDate());
                    // Refund status 3 shows the pending-refund hint and hides the success row. Any
                    // other refund status shows the refunded hint and the success row with
                    // getArrivalDate.
                    if (orderDetailsBean.getRefundStatus()==3){
                        binding.lineSucceed.setVisibility(View.GONE);
                        binding.tvHint.setText("订单取消后，您支付的费用将会退款到支付账户，预计20分钟内到账");
                    }else {
                        binding.tvHint.setText("已归款到支付账户");
                        binding.lineSucceed.setVisibility(View.VISIBLE);
                        binding.tvSucceedTime.setText(orderDetailsBean.getArrivalDate());
                    }
                }else {
                    // Any status other than 2 or 11 shows the verify code and the cancel button.
                    // The cancel popup is built here from the reasons the server sent with this
                    // order.
                    binding.tvHint.setVisibility(View.GONE);
                    binding.tvState.setTextColor(Color.parseColor("#333333"));
                    binding.line.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.lineState.setVisibility(View.GONE);
                    binding.tvNumber.setText(orderDetailsBean.getVerifyCode());
                    List<OrderDetailsBean.CancelReasonBean> list = orderDetailsBean.getCancelReason();
                    CancelCauseDialog cun = new CancelCauseDialog(getContext(),list);
                    // The popup is built on each emission but shown only when tvCancel is tapped.
                    // Its width is capped at the screen width, and it closes on the back key but
                    // not on outside taps.
                    BasePopupView pop = new XPopup.Builder(getActivity())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(cun);
                    // The dialog hands back the chosen reason text, which goes to the cancel
                    // request with mOrderId. The request's result comes back through mCancelData,
                    // which reloads the details.
                    cun.setOnClickLisiter(new CancelCauseDialog.onClickLisiter() {
                         @Override
                         public void onConfirm(String content) {
                             //取消订单接口
                             viewModel.getCancelOrder(getActivity(),null,mOrderId,content);
                         }
                     });
                    binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop.show();
                        }
                    });
                }
                // A new layout manager and GiftAdapter are attached on every emission, so the list
                // always shows only the latest getGiftInfo.
                List<OrderDetailsBean.GiftInfoBean>list1 = orderDetailsBean.getGiftInfo();
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                GiftAdapter adapter1 = new GiftAdapter(R.layout.item_cause_layout);
                binding.recyclerView.setAdapter(adapter1);
                adapter1.setList(list1);
                binding.tvState.setText(orderDetailsBean.getOrderStatusTxt());
                binding.tvName.setText(orderDetailsBean.getName());
                binding.tvPhone.setText(orderDetailsBean.getStorePhone());
                binding.tvShopName.setText(orderDetailsBean.getStoreName());
                binding.tvAddress.setText(orderDetailsBean.getStoreAddress());
                // The price is concatenated with the yuan suffix, so a price of 99 displays as
                // "99元".
                binding.tvPrice.setText(orderDetailsBean.getPrice()+"元");
                binding.tvOrderNumber.setText(orderDetailsBean.getOrderNum());
                binding.tvOrderTime.setText(orderDetailsBean.getPayDate());
                binding.tvPayName.setText(orderDetailsBean.getPayMethodName());
                binding.tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the order number captured from this emission's bean, not a value
                        // re-read from the views.
                        SystemUtil.getInstance(getContext()).copyData(orderDetailsBean.getOrderNum(),getContext());
                    }
                });
                binding.tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtil.isInvalidClick(v, 300)) {
                            return;
                        }
                        // Does not dial right away. It asks the view model for the store's phone
                        // by store id, and the number is dialled later by the phoneEvent observer.
                        viewModel.getStore(getActivity(),null,orderDetailsBean.getStoreId());


                    }
                });
                binding.lineShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtil.isInvalidClick(v, 300)) {
                            return;
                        }
                        String storeId = orderDetailsBean.getStoreId();
                        Bundle bundle = new Bundle();
                        // The query string is built from location and user values stored in
                        // SPUtils. The route goes after it as a hash fragment, so the result is
                        // baseWebUrl + "?lng=…&app=android" + "#/storeDetail/" + storeId.
                        String LONGITUDE = SPUtils.getInstance().getString("longitude");
                        String LATITUDE = SPUtils.getInstance().getString("latitude");
                        String CITY = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        String uid = SPUtils.getInstance().getString("userId");
                        String url = "?lng=" + LONGITUDE + "&lat=" + LATITUDE + "&city=" + CITY + "&uid=" + uid + "&cityCode=" + cityCode + "&adCode=" + adCode +"&app=android";
                        bundle.putString("url", RetrofitClient.baseWebUrl + url+"#/storeDetail/"+storeId);
                        viewModel.startActivity(WebActivity.class, bundle);

                    }
                });
                binding.lineAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtil.isInvalidClick(v, 300)) {
                            return;
                        }
                        // The store's latitude and longitude arrive as strings and are parsed in
                        // that order. Double.parseDouble throws NumberFormatException for
                        // non-numeric text and NullPointerException for null.
                        OpenMapUtil.openMapPopupWindow(getActivity(),binding.linear,orderDetailsBean.getStoreAddress(),Double.parseDouble(orderDetailsBean.getStoreLat()),Double.parseDouble(orderDetailsBean.getStoreLng()));



                    }
                });
                    // Despite its name, this holds the single advertisement object. Its image is
                    // loaded into binding.iv with a corner radius of 5.
                    OrderDetailsBean.AdvertisementBean list = orderDetailsBean.getAdvertisement();
                ImageUtils.loadImageViewRadius(getContext(), list.getAd(), binding.iv, 5);
                binding.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtil.isInvalidClick(v, 300)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        String LONGITUDE = SPUtils.getInstance().getString("longitude");
                        String LATITUDE = SPUtils.getInstance().getString("latitude");
                        String CITY = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        String uid = SPUtils.getInstance().getString("userId");
                        String advertiseId = list.getId();
                        String url = "?lng=" + LONGITUDE + "&lat=" + LATITUDE + "&city=" + CITY + "&uid=" + uid + "&cityCode=" + cityCode + "&adCode=" + adCode +"&app=android";

                        Intent intent = new Intent(getContext(), WebActivity.class);
                        // The ad type picks the target. Types 1, 2 and 3 open the store, car and
                        // news web routes with the ad id and the same query string. Type 5 hands
                        // getUrl to an external viewer through ACTION_VIEW in a new task. Type 4
                        // only shows a centred custom toast. Type 6 opens getUrl in WebActivity
                        // without the query string. Any other type does nothing.
                        switch (list.getType()) {
                            case 1:
                                bundle.putString("url", RetrofitClient.baseWebUrl + url+"#/storeDetail/"+advertiseId);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 2:
                                bundle.putString("url", RetrofitClient.baseWebUrl + url+"#/carDetail/"+advertiseId);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 3:
                                bundle.putString("url", RetrofitClient.baseWebUrl + url+"#/newsDetail/"+advertiseId);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 5:
                                Intent intent1 = new Intent();
                                intent1.setAction(Intent.ACTION_VIEW);
                                intent1.setData(Uri.parse(list.getUrl()));
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getContext().startActivity(intent1);
                                break;
                            case 4:
                                // Sets ToastUtils' gravity, custom view and message colour before
                                // showing, and fills the title inside the inflated toast view with
                                // the same text as the message.
                                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                LayoutInflater inflater = LayoutInflater.from(getContext());
                                ToastUtils.setView(inflater.inflate(R.layout.item_toast_layout, null));
                                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                                TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                                tvTitle.setText("申请充电桩表单功能暂未开放");
                                ToastUtils.showShort("申请充电桩表单功能暂未开放");
                                break;
                            case 6:
                                bundle.putString("url", list.getUrl());
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                        }
                    }
                });
            }
        });

        // Ignores the payload and repeats the details request with the same id and arguments as
        // initData. mOrderData then emits again and the screen redraws for the new status.
        viewModel.mCancelData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                //订单详情接口
                viewModel.getOrderDetails(getActivity(),null,mOrderId,3);
            }
        });

        //联系电话事件监听
        viewModel.phoneEvent.observe(this, new Observer<StorePhoneBean>() {
            @Override
            public void onChanged(StorePhoneBean phone) {
                // Dials the phone from the StorePhoneBean that the view model returned for the
                // getStore request made by tvCall.
                PhoneUtils.callPhone(getContext(),phone.getPhone());
            }
        });

    }
}

/*
 * Shows the details of the order named by the "orderId" argument, with recommended cars in a grid
 * below, and runs countdowns while the order is still pending. initData wires the clicks and
 * requests both the details and the hot models. initViewObservable renders each details result,
 * choosing the layout by order status and, for other statuses, by isVerify. For a pending order it
 * starts timers whose finish requests the details again, which re-enters the same observer.
 * Cancelling through the reason dialog and calling the store both go through the view model, and
 * each cancel result reloads the details. Timers are stopped before every re-render and in
 * onDestroyView.
 */
package com.fenrivo.zhev.ui.orderdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentOrderDetailsFourBinding;
import com.fenrivo.zhev.entity.OrderDetailsBean;
import com.fenrivo.zhev.entity.PopularModelsBean;
import com.fenrivo.zhev.entity.StorePhoneBean;
import com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel;
import com.fenrivo.zhev.ui.succeed.adapter.HotModelsAdapter;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.CancelCauseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.PhoneUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.SystemUtil;
import me.goldze.mvvm.utils.ToastUtils;

public class OrderDetailsFourFragment extends BaseFragment<FragmentOrderDetailsFourBinding, OrderDetailsViewModel> {
    private HotModelsAdapter mHotModelsAdapter;
    /**
     * Set from the "orderId" argument in initParam and stays null if that key is absent. The
     * details request, every reload and the cancel request all send it.
     */
    private String mOrderId;
    /**
     * Replaced on each render of a pending order. The reference is kept so the next render and
     * onDestroyView can stop the previous instance.
     */
    private CountDownTimer mTimer;
    private CountDownTimer mVerifyTimer;

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mOrderId = arguments.getString("orderId");
        }
    }

    /**
     * Attaches an empty Bundle, so a caller has to put "orderId" into the arguments before
     * initParam runs. Otherwise every request goes out with a null id.
     */
    public static OrderDetailsFourFragment newInstance() {
        OrderDetailsFourFragment fragment = new OrderDetailsFourFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_details_four;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public OrderDetailsViewModel initViewModel() {
        // Goes through AppViewModelFactory so OrderDetailsViewModel gets its constructor
        // arguments. Passing this scopes the view model to the fragment rather than the activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(OrderDetailsViewModel.class);
    }

    /**
     * Becomes true on the first timer tick and is cleared when new details arrive and in
     * onDestroyView. A timer started with
     * zero or negative time finishes without ticking, so it only reloads if an earlier tick
     * already set this flag.
     */
    private boolean isbo;

    @Override
    public void initData() {
        super.initData();
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        mHotModelsAdapter = new HotModelsAdapter(R.layout.item_home_bottom_car_layout);
        binding.recyclerView.setAdapter(mHotModelsAdapter);
        mHotModelsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Returns early when TimeUtil.isInvalidClick, given a 300 window, rejects the
                // click, so a quick repeat tap opens no second page.
                if (TimeUtil.isInvalidClick(view, 300)) return;
                String id = mHotModelsAdapter.getData().get(position).getId();
                String storeId = mHotModelsAdapter.getData().get(position).getStoreId();

                Bundle bundel = new Bundle();
                String longitude = SPUtils.getInstance().getString("longitude");
                String latitude = SPUtils.getInstance().getString("latitude");
                String locationCity = SPUtils.getInstance().getString("locationCity");
                String cityCode = SPUtils.getInstance().getString("cityCode");
                String adCode = SPUtils.getInstance().getString("adCode");
                // Joins the stored location, city names and codes and the user id as query
                // parameters, then appends the car route after '#', giving for example
                // base?lng=...&app=android#/carDetail/<id>/<storeId>.
                String condition = "?lng=" + longitude + "&lat=" + latitude + "&city=" + locationCity + "&uid=" + SPUtils.getInstance().getString("userId") + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                bundel.putString("url", RetrofitClient.baseWebUrl + condition + "#/carDetail/" + id + "/" + storeId);
                viewModel.startActivity(WebActivity.class, bundel);
            }
        });
        // Type 4 is the same value every reload below passes. The results come back through
        // mOrderData and mData, observed in initViewObservable.
        viewModel.getOrderDetails(getActivity(), null, mOrderId, 4);
        viewModel.getHotModels(getActivity(), null);
        //客服咨询
        binding.ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) return;
                ToastUtils.showShort("功能暂未开放，尽情期待！");
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mOrderData.observe(this, new Observer<OrderDetailsBean>() {
            @Override
            public void onChanged(OrderDetailsBean orderDetailsBean) {
                // Clears the flag and stops both old timers first, so a reload started by one
                // timer's onFinish cannot leave the other counting and firing a second reload with
                // old values.
                isbo = false;
                if (mTimer != null) {
                    mTimer.cancel();
                }
                if (mVerifyTimer != null) {
                    mVerifyTimer.cancel();
                }
                // Statuses 2 and 11 are final views: the cancel button and both countdown rows are
                // hidden and the state row is shown. Only the colour, the label and the date
                // differ, with the verify date for 2 and the cancel date for 11. Neither starts a
                // timer.
                if (orderDetailsBean.getOrderStatus() == 2) {
                    binding.tvState.setTextColor(Color.parseColor("#333333"));
                    binding.line.setVisibility(View.GONE);
                    binding.line1.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.lineState.setVisibility(View.VISIBLE);
                    binding.tvTimeName.setText("核销时间");
                    binding.tvEndTime.setText(orderDetailsBean.getVerifyDate());
                } else if (orderDetailsBean.getOrderStatus() == 11) {
                    binding.tvState.setTextColor(Color.parseColor("#C4C4C4"));
                    binding.line.setVisibility(View.GONE);
                    binding.line1.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.lineState.setVisibility(View.VISIBLE);
                    binding.tvTimeName.setText("取消时间");
                    binding.tvEndTime.setText(orderDetailsBean.getCancelDate());
                } else {
                    // Only this branch starts two timers. mVerifyTimer holds the verify
                    // countdown and mTimer the visit countdown.
                    if (orderDetailsBean.getIsVerify() == 0) {
                        // isVerify 0 shows line1 and starts the verify countdown. Any other value
                        // shows line and starts none. Both paths show the verify code and a cancel
                        // button.
                        binding.tvState.setTextColor(Color.parseColor("#333333"));
                        binding.line.setVisibility(View.GONE);
                        binding.line1.setVisibility(View.VISIBLE);
                        binding.tvCancel.setVisibility(View.VISIBLE);
                        binding.lineState.setVisibility(View.GONE);
                        binding.tvNumber.setText(orderDetailsBean.getVerifyCode());
                        List<OrderDetailsBean.CancelReasonBean> cancelReason = orderDetailsBean.getCancelReason();
                        // A new dialog and popup are built on every render and bound to tvCancel,
                        // replacing the earlier listener. The reasons offered therefore always
                        // come from the latest details.
                        CancelCauseDialog dialog = new CancelCauseDialog(getContext(), cancelReason);
                        BasePopupView basePopupView = new XPopup.Builder(getActivity())
                                .moveUpToKeyboard(false)
                                .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(false)
                                .autoOpenSoftInput(false)
                                .asCustom(dialog);
                        dialog.setOnClickLisiter(new CancelCauseDialog.onClickLisiter() {
                            @Override
                            public void onConfirm(String name) {
                                // Sends the chosen reason with this order's id. The mCancelData
                                // observer then reloads the details, and the new status decides
                                // the layout.
                                viewModel.getCancelOrder(getActivity(), null, mOrderId, name);
                            }
                        });

                        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                basePopupView.show();
                            }
                        });
                        // Remaining time in milliseconds, counted down in one-second steps. For
                        // example, 65000 gives about 65 ticks, each writing
                        // TimeUtil.stringForTime's text into tvWaitTime, before onFinish.
                        long aLong = orderDetailsBean.getSfqrSurplusMsec();
                        mVerifyTimer = new CountDownTimer(aLong, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                isbo = true;
                                String s = TimeUtil.stringForTime(millisUntilFinished);
                                binding.tvWaitTime.setText(s);
                            }

                            @Override
                            public void onFinish() {
                                // The flag is shared with mTimer, so a tick from either timer
                                // enables this reload.
                                if (isbo) {
                                    viewModel.getOrderDetails(getActivity(), null, mOrderId, 4);
                                }

                            }
                        }.start();
                    } else {
                        binding.tvState.setTextColor(Color.parseColor("#333333"));
                        binding.line.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.GONE);
                        binding.tvCancel.setVisibility(View.VISIBLE);
                        binding.lineState.setVisibility(View.GONE);
                        binding.tvNumber.setText(orderDetailsBean.getVerifyCode());
                        List<OrderDetailsBean.CancelReasonBean> cancelReason = orderDetailsBean.getCancelReason();
                        CancelCauseDialog dialog = new CancelCauseDialog(getContext(), cancelReason);
                        BasePopupView basePopupView = new XPopup.Builder(getActivity())
                                .moveUpToKeyboard(false)
                                .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(false)
                                .autoOpenSoftInput(false)
                                .asCustom(dialog);
                        dialog.setOnClickLisiter(new CancelCauseDialog.onClickLisiter() {
                            @Override
                            public void onConfirm(String name) {
                                viewModel.getCancelOrder(getActivity(), null, mOrderId, name);
                            }
                        });
                        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                basePopupView.show();
                            }
                        });
                    }

                    // Runs for every pending order whatever isVerify is, counting getJySurplusMsec
                    // down in tvVisitTime.
                    long aLong = orderDetailsBean.getJySurplusMsec();
                    mTimer = new CountDownTimer(aLong, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            isbo = true;
                            String s = TimeUtil.stringForTime(millisUntilFinished);
                            binding.tvVisitTime.setText(s);
                        }

                        @Override
                        public void onFinish() {
                            // A reload re-enters onChanged, which cancels both timers and starts
                            // new ones from the fresh remaining times.
                            if (isbo) {
                                viewModel.getOrderDetails(getActivity(), null, mOrderId, 4);
                            }

                        }
                    }.start();
                }

                // These fields are filled for every status, after the branch-specific rows are
                // set.
                binding.tvState.setText(orderDetailsBean.getOrderStatusTxt());
                binding.tvName.setText(orderDetailsBean.getName());
                binding.tvTime.setText(orderDetailsBean.getMasterWorker());
                binding.tvPhone.setText(orderDetailsBean.getStorePhone());
                binding.tvShopName.setText(orderDetailsBean.getMemberAddress());
                binding.tvAddress.setText(orderDetailsBean.getStoreAddress());
                binding.tvBreakdown.setText(orderDetailsBean.getFaultLocation());
                binding.tvPrice.setText(orderDetailsBean.getPrice() + "元");
                binding.tvOrderNumber.setText(orderDetailsBean.getOrderNum());
                binding.tvOrderTime.setText(orderDetailsBean.getCreateDate());
                binding.tvRescueTime.setText(orderDetailsBean.getJyKsDate());
                // Each listener captures this render's bean and replaces the one bound by the
                // previous render, so copy and call always use the latest order.
                binding.tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.getInstance(getContext()).copyData(orderDetailsBean.getOrderNum(), getContext());
                    }
                });
                binding.tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtil.isInvalidClick(v, 300)) {
                            return;
                        }
                        // Asks the view model for the store's phone by store id. The phoneEvent
                        // observer then dials the number it returns.
                        viewModel.getStore(getActivity(), null, orderDetailsBean.getStoreId());

                    }
                });

            }
        });
        viewModel.mData.observe(this, new Observer<List<PopularModelsBean>>() {
            @Override
            public void onChanged(List<PopularModelsBean> popularModelsBeans) {
                // setList swaps the whole list, so each hot-models result replaces the previous
                // grid rather than adding to it.
                mHotModelsAdapter.setList(popularModelsBeans);
            }
        });
        viewModel.mCancelData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Any value posted after a cancel just triggers a fresh details request, which
                // re-renders the status and stops the countdowns.
                viewModel.getOrderDetails(getActivity(), null, mOrderId, 4);
            }
        });
        viewModel.phoneEvent.observe(this, new Observer<StorePhoneBean>() {
            @Override
            public void onChanged(StorePhoneBean phoneBean) {
                // Dials the phone number from the store lookup that tvCall started.
                PhoneUtils.callPhone(getContext(), phoneBean.getPhone());
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared before onFinish is called directly, so that call finds it false and
        // requests no details. cancel then stops further ticks. mVerifyTimer is only cancelled.
        if (mTimer != null) {
            isbo = false;
            mTimer.onFinish();
            mTimer.cancel();
        }
        if (mVerifyTimer != null) {
            mVerifyTimer.cancel();
        }


    }
}

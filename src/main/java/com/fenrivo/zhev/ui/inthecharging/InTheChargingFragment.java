/*
 * Shows live progress for one charging order, whose id comes from the "id" fragment argument.
 * initData and onResume both ask the view model for order progress, and each result arriving on
 * dataEvent redraws the screen. Depending on the order status and the dates, the result either
 * opens OrderActivity, starts a countdown ring with a rotating image, or shows a waiting dialog.
 * The end button, the ring reaching zero and a pushed NotifyMessageBean all lead to OrderActivity
 * and close this screen. onDestroyView stops the timer, the animation and the ring.
 */
package com.fenrivo.zhev.ui.inthecharging;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentInTheChargingBinding;
import com.fenrivo.zhev.entity.InTheChargingBean;
import com.fenrivo.zhev.entity.NotifyMessageBean;
import com.fenrivo.zhev.ui.inthecharging.model.InTheChargingViewModel;
import com.fenrivo.zhev.ui.order.OrderActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.view.CountDownProgress;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.fenrivo.zhev.xpop.QRCodeDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;

public class InTheChargingFragment extends BaseFragment<FragmentInTheChargingBinding, InTheChargingViewModel> {
    private CountDownTimer mTimer;
    /**
     * Created anew by initRotate on every progress update that takes the countdown branch, and
     * cancelled in onDestroyView.
     */
    private RotateAnimation mRotateAnimation;
    /**
     * Order id sent with every view model request; Bundle.getString gives null when the arguments
     * exist but hold no "id" key.
     */
    private String mId = "";

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mId = arguments.getString("id");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_in_the_charging;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public InTheChargingViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(InTheChargingViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        YCAppBar.setStatusBarLightMode(getActivity(), Color.parseColor("#0EB67E"));
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        //  订单进度获取
        viewModel.getOrderProgress(getActivity(), null, mId);
        binding.tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that TimeUtil.isInvalidClick rejects within the 300 window is dropped, so
                // a quick double tap does not send endCharging twice.
                if (TimeUtil.isInvalidClick(view, 300)) return;
                viewModel.endCharging(getActivity(), null, mId);
            }
        });
        // Registered with this fragment as the token; every NotifyMessageBean sent through the
        // default Messenger shows a dialog that ends in OrderActivity.
        Messenger.getDefault().register(this, NotifyMessageBean.class, bean -> {
            String message = bean.getMessage();
            Log.i("yx", "initData: " + message);
            // View.post runs the dialog code on the UI thread, whatever thread delivered the
            // message.
            binding.tvPrice.post(new Runnable() {
                @Override
                public void run() {
                    AgreementDialog dialog = new AgreementDialog(getContext(), message);
                    // Back press and outside touches are disabled, so the popup closes only
                    // through one of its two buttons.
                    BasePopupView basePopupView = new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(dialog);

                    // Both buttons do the same thing: dismiss the popup, open OrderActivity and
                    // finish the host.
                    dialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                        @Override
                        public void onClickOk() {
                            basePopupView.dismiss();
                            viewModel.startActivity(OrderActivity.class);
                            viewModel.finish();
                        }

                        @Override
                        public void onClickCancel() {
                            basePopupView.dismiss();
                            viewModel.startActivity(OrderActivity.class);
                            viewModel.finish();
                        }
                    });

                    basePopupView.show();
                }
            });
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataEvent.observe(this, new Observer<InTheChargingBean>() {
            @Override
            public void onChanged(InTheChargingBean inTheChargingBean) {
                // A status of 2 skips the display and goes straight to OrderActivity; this return
                // also skips the dismissDialog call at the end of onChanged.
                if (inTheChargingBean.getOrderStatus() == 2) {
                    viewModel.startActivity(OrderActivity.class);
                    viewModel.finish();
                    return;
                }
                String pileAddress = inTheChargingBean.getPileAddress();
                String pileCode = inTheChargingBean.getPileCode();
                String pilePort = inTheChargingBean.getPilePort();
                String price = inTheChargingBean.getPrice();
                String duration = inTheChargingBean.getDuration();
                binding.tvAddress.setText(pileAddress);
                binding.tvPileCode.setText(pileCode + "  " + pilePort);
                // The price is wrapped for display, e.g. "12.5" becomes "¥ 12.5元".
                binding.tvPrice.setText("¥ " + price + "元");
                binding.tvDuration.setText(duration);
                String startDate = inTheChargingBean.getStartDate();
                String endDate = inTheChargingBean.getEndDate();
                String curDate = inTheChargingBean.getCurDate();

                // When compareTwoTime(curDate, endDate) is true, the ring is given two spans:
                // timeExpend, measured from curDate to endDate, and timeExpend1, measured from
                // startDate to endDate.
                if (TimeUtil.compareTwoTime(curDate, endDate)) {
                    long timeExpend = TimeUtil.getTimeExpend(curDate, endDate);
                    long timeExpend1 = TimeUtil.getTimeExpend(startDate, endDate);
                    if (binding.progressCircular != null) {
                        // Each progress update comes back here, because initData and onResume both
                        // request progress, so finishAll is called before the ring gets new times
                        // and is restarted.
                        binding.progressCircular.finishAll();
                    }
                    binding.progressCircular.setCountdownTime(timeExpend, timeExpend1);
                    // When the ring reaches zero it calls platformEndCharging; a non-null response
                    // then fires endEvent, which opens OrderActivity.
                    binding.progressCircular.startCountDownTime(new CountDownProgress.OnCountdownFinishListener() {
                        @Override
                        public void countdownFinished() {
                            Log.i("yx", "countdownFinished: ");
                            // 当倒计时结束后,需要调用平台的结束方法
                            viewModel.platformEndCharging(getActivity(), null, mId);
                        }
                    });
                    // Starts a fresh rotation on every update in this branch.
                    initRotate();
                } else {
                    // Otherwise a waiting dialog is shown that can't be closed by back or an
                    // outside touch; its confirm button only finishes this screen and does not
                    // open OrderActivity.
                    QRCodeDialog dialog = new QRCodeDialog(getContext(), "等待设备结束中...");
                    BasePopupView basePopupView = new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(dialog);
                    basePopupView.show();
                    // The listener is attached after show(), and it is in place before any tap can
                    // reach it.
                    dialog.setOnClickLisiter(new QRCodeDialog.onClickLisiter() {
                        @Override
                        public void onConfirm() {
                            basePopupView.dismiss();
                            //返回
                            viewModel.finish();
                        }
                    });
                }
                // Closes the loading dialog that getOrderProgress opened on subscribe; the view
                // model leaves that to this observer after a successful result.
                viewModel.dismissDialog();
            }
        });
        // Fired by a non-null response from either endCharging (the end button) or
        // platformEndCharging (the countdown).
        viewModel.endEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                viewModel.startActivity(OrderActivity.class);
                viewModel.finish();
            }
        });
    }

    /**
     * 旋转动画
     */
    private void initRotate() {
        // Pivots at the centre of the image (0.5 of its own width and height); starting it on the
        // view replaces any earlier animation there.
        mRotateAnimation =
                new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置重复次数
        mRotateAnimation.setRepeatCount(Integer.MAX_VALUE);
        //设置动画执行时间
        mRotateAnimation.setDuration(3000);
        //设置旋转插补器
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        //设置动画结束后，保留结束时的状态
        mRotateAnimation.setFillAfter(true);
        binding.iv.startAnimation(mRotateAnimation);

    }

    @Override
    public void onResume() {
        super.onResume();
        //每次回到这个界面刷新订单进度
        if (binding.progressCircular != null) {
            binding.progressCircular.finishAll();
        }
        // Refetches progress each time the fragment resumes, so the ring and the texts follow the
        // server state after returning from another screen.
        viewModel.getOrderProgress(getActivity(), null, mId);
    }

    @Override
    public void onDestroyView() {
        // Everything tied to the view is stopped before super.onDestroyView, while binding still
        // reaches the views; mTimer gets onFinish called by hand before it is cancelled.
        if (mTimer != null) {
            mTimer.onFinish();
            mTimer.cancel();
            mTimer = null;
        }
        if (mRotateAnimation != null) {
            mRotateAnimation.cancel();
        }
        if (binding.progressCircular != null) {
            binding.progressCircular.finishAll();
        }
        super.onDestroyView();
    }
}

/*
 * Drives a login screen with two routes, WeChat authorization and phone number plus SMS code, and
 * a later bind step that asks for a phone number when a WeChat login leaves no stored user id.
 * Every submitting action checks the agreement state in select. When the agreement is unaccepted,
 * the action clears one of the pending flags (isbo, isboPhone, isboBind) and opens the agreement
 * dialog, whose confirm handler replays whichever flagged action is waiting. Results arrive
 * through the view model's loginData and bindData observers, which store the user fields in
 * SPUtils, set the push alias, broadcast the LoginBean and close the screen. The Messenger handler
 * registered in initData receives LoginBean broadcasts and either closes the screen or switches to
 * bind mode. initParam must run before initData so that mIsWx is known when initData decides
 * whether to open the agreement dialog by itself.
 */
package com.fenrivo.zhev.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentLoginPhoneBinding;
import com.fenrivo.zhev.entity.LoginBean;
import com.fenrivo.zhev.ui.login.model.LoginPhoneViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.fenrivo.zhev.xpop.CouponDialog;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.RegexUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;

/**
 * 描述：微信登录、手机号登录
 */
public class LoginPhoneFragment extends BaseFragment<FragmentLoginPhoneBinding, LoginPhoneViewModel> {
    /**
     * Built once in initData. It is shown when the checkbox, the WeChat button or the login button
     * is used while select is 0.
     */
    private BasePopupView mBasePopupView;//用户协议对话框

    private LoginBean mData;
    /**
     * 60 second resend countdown for the code button. It is created in initData and is stopped and
     * set to null in onDestroy, so it must not be used after onDestroy.
     */
    private CountDownTimer mTimer;//计时器
    /**
     * Comes from the "isWx" argument. When true, initData opens the agreement dialog by itself,
     * and confirming it clicks the WeChat button. It is set false after an auth request is sent.
     */
    private boolean mIsWx;//判断是否是微信端

    /**
     * 0 means the agreement is not accepted and 1 means it is accepted. The checkbox switch
     * handles only these two values.
     */
    private int select = 0;//选择状态

    /**
     * True means phone login mode and false means bind mode, which the Messenger handler enters
     * after a WeChat login with no stored userId. It picks getLogin or getEditMobile and the code
     * type "applogin" or "appIsBind".
     */
    private boolean isWx = true;//判断是微信登录还是手机号登录
    /**
     * Each of the three flags is false while its action (WeChat auth, phone login, bind) waits for
     * agreement. Confirm and cancel both set them back to true.
     */
    private boolean isbo = true;
    private boolean isboPhone = true;
    private boolean isboBind = true;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // With no arguments, mIsWx stays false and the agreement dialog is not opened
        // automatically.
        if (bundle == null)
            return;
        mIsWx = bundle.getBoolean("isWx");
    }


    @Override
    public LoginPhoneViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the app's factory from the
        // Application. getActivity() must be non-null here.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LoginPhoneViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        // Resets to unaccepted on every initData, matching the unchecked checkbox image.
        select = 0;
        //用户协议对话框
        AgreementDialog agreementDialog = new AgreementDialog(getContext(), "是否同意并勾选用户协议和隐私条款？");
        // Back press and outside touch are disabled, so only the two dialog buttons close it.
        // Those buttons are what replay or clear the pending flags.
        mBasePopupView = new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .maxWidth(DensityUtil.getScreenWidth(getActivity()))//对话框的宽度
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .asCustom(agreementDialog);
        //用户协议监听
        agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
            @Override
            public void onClickOk() {
                // Marks acceptance before anything is replayed, so the replayed paths below take
                // their select == 1 branches.
                select = 1;
                //微信登录
                if (mIsWx) {
                    // Posted so the click runs after this confirm handler returns, when select is
                    // already 1. The WeChat listener then sends the auth request directly instead
                    // of reopening the dialog.
                    binding.ivWxLogin.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.ivWxLogin.performClick();
                        }
                    });
                }
                mBasePopupView.dismiss();
                // The checkbox image is changed only here and in the checkbox's unchecking branch.
                binding.ivCheckBox.setImageResource(R.mipmap.icon_checkbox_select);
                //微信登录
                if (!isbo) {
                    isbo = true;
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    AppApplication.api.sendReq(req);
                    mIsWx = false;
                }
                //手机号登录
                if (!isboPhone) {
                    isboPhone = true;
                    // Phone and code are read again at confirm time, so edits made while the
                    // dialog was open are used.
                    String mobile = binding.editPhone.getText().toString();
                    String code = binding.editCode.getText().toString();
                    viewModel.getLogin(getActivity(), null, mobile,
                            code);
                }
                //微信绑定手机号登录
                if (!isboBind) {
                    // Same replay for bind mode, calling getEditMobile instead of getLogin.
                    isboBind = true;
                    String mobile = binding.editPhone.getText().toString();
                    String code = binding.editCode.getText().toString();
                    viewModel.getEditMobile(getActivity(), null, mobile,
                            code);
                }
            }

            @Override
            public void onClickCancel() {
                // Cancel clears every pending action, so a later confirm cannot replay an old
                // request. select stays 0.
                isbo = true;
                isboPhone = true;
                isboBind = true;
                mBasePopupView.dismiss();
            }
        });

        binding.relaCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When unchecked, a click only opens the dialog and checking happens through
                // confirm. When checked, a click unchecks directly without the dialog.
                switch (select) {
                    case 0:
                        mBasePopupView.show();
                        break;
                    case 1:
                        select = 0;
                        binding.ivCheckBox.setImageResource(R.mipmap.icon_checkbox_unselect);
                        break;
                }
            }
        });

        if (mIsWx) {
            // Posted to the view's queue so the automatic click runs once the view is attached.
            // The click opens the agreement dialog because select was just reset to 0.
            binding.relaCheckBox.post(new Runnable() {
                @Override
                public void run() {
                    binding.relaCheckBox.performClick();
                }
            });
        }
        //手机号输入的框
        binding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The login button is enabled only when both fields are non-empty, so each watcher
                // also checks the other field. For example, a typed phone number with an empty
                // code leaves the button disabled.
                String mobile = text.toString();
                if (mobile == null || "".equals(mobile)) {
                    binding.tvLogin.setEnabled(false);
                } else {
                    String code = binding.editCode.getText().toString();
                    if (code == null || "".equals(code)) {
                        binding.tvLogin.setEnabled(false);
                    } else {
                        binding.tvLogin.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //验证码输入的框
        binding.editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Mirror of the phone watcher, checking the code first and then the phone.
                String code = text.toString();
                if (code == null || "".equals(code)) {
                    binding.tvLogin.setEnabled(false);
                } else {
                    String mobile = binding.editPhone.getText().toString();
                    if (mobile == null || "".equals(mobile)) {
                        binding.tvLogin.setEnabled(false);
                    } else {
                        binding.tvLogin.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //微信登录
        binding.ivWxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In bind mode the login button text is "绑定手机号", so WeChat clicks are ignored. The
                // button is also made invisible in that mode.
                String value = binding.tvLogin.getText().toString();
                if ("绑定手机号".equals(value)) {
                    return;
                }
                // The toast uses a custom layout. The message is written both into that layout's
                // tvTitle and into showShort.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView textView = ToastUtils.getView().findViewById(R.id.tvTitle);

                // The installation check runs before the agreement check, so with no WeChat client
                // the dialog never opens.
                if (!AppApplication.api.isWXAppInstalled()) {
                    textView.setText("您还未安装微信客户端");
                    ToastUtils.showShort("您还未安装微信客户端");
                } else {
                    if (select == 0) {
                        // Defers the request until the agreement dialog is confirmed.
                        isbo = false;
                        mBasePopupView.show();
                    } else {
                        // The snsapi_userinfo scope asks for user info authorization. The auth
                        // result is not handled in this listener.
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        AppApplication.api.sendReq(req);//向腾讯发送请求
                        mIsWx = false;
                    }
                }
            }
        });

        //手机号登录
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks repeated within 300 ms of the last one are dropped.
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String mobile = binding.editPhone.getText().toString();
                String code = binding.editCode.getText().toString();

                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView textView = ToastUtils.getView().findViewById(R.id.tvTitle);

                // Checks run in order: empty phone, then empty code, then phone format. For
                // example, "12345" with code "1111" reaches the third check and shows "手机号码有误".
                if ("".equals(mobile)) {
                    textView.setText("请输入手机号");
                    ToastUtils.showShort("请输入手机号");
                } else if ("".equals(code)) {
                    textView.setText("请输入验证码");
                    ToastUtils.showShort("请输入验证码");
                } else if (!RegexUtils.isMobileExact(mobile)) {
                    textView.setText("手机号码有误");
                    ToastUtils.showShort("手机号码有误");
                } else {
                    if (select == 0) {
                        // Records which action confirm must replay, based on the current mode,
                        // before opening the dialog.
                        if (isWx) {
                            isboPhone = false;
                        } else {
                            isboBind = false;
                        }
                        mBasePopupView.show();
                    } else {
                        if (isWx) {//手机号登录
                            viewModel.getLogin(getActivity(), null, mobile,
                                    code);
                        } else {//微信绑定手机号
                            viewModel.getEditMobile(getActivity(), null, mobile,
                                    code);
                        }
                    }
                }
            }
        });

        // 60000 ms total with 1000 ms ticks. The label shows whole seconds by integer division, so
        // 42500 ms left shows "42s". The button is not clickable while ticking.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCode.setText(millisUntilFinished / 1000 + "s");
                binding.tvCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Restores the label and clickability. It is also called directly to reset the
                // button before cancel().
                binding.tvCode.setText("获取验证码");
                binding.tvCode.setClickable(true);
            }
        };
        //获取验证码
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }

                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));

                String mobile = binding.editPhone.getText().toString();
                TextView textView = ToastUtils.getView().findViewById(R.id.tvTitle);

                if ("".equals(mobile)) {
                    textView.setText("请输入手机号");
                    ToastUtils.showShort("请输入手机号");
                } else if (!RegexUtils.isMobileExact(mobile)) {
                    textView.setText("手机号码有误");
                    ToastUtils.showShort("手机号码有误");
                } else {
                    // The code type sent matches the mode, login or bind.
                    if (isWx) {
                        viewModel.getCode(getActivity(), null, mobile, "applogin");
                    } else {
                        viewModel.getCode(getActivity(), null, mobile, "appIsBind");
                    }
                    // The countdown starts as soon as the request is issued, whatever the
                    // request's outcome.
                    mTimer.start();
                }

            }
        });

        //关闭页面
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the view model rather than the fragment.
                viewModel.finish();
            }
        });

        // Receives every LoginBean sent on the default Messenger, including the ones sent by the
        // observers below. The work is posted to tvLogin's queue so the view changes run on the UI
        // thread.
        Messenger.getDefault().register(this, LoginBean.class, data -> {
            binding.tvLogin.post(new Runnable() {
                @Override
                public void run() {
                    mData = data;
                    // Decides by the userId already saved in SPUtils, not by the received bean.
                    // The observers save userId before sending, so their own broadcasts normally
                    // close the screen.
                    String isBind = SPUtils.getInstance().getString("userId");
                    // Hides the loading dialog that onResume may have shown.
                    viewModel.dismissDialog();
                    if (isBind == null || "".equals(isBind)) {//未绑定
                        isWx = false;
                        //进行手机号绑定操作
                        binding.editPhone.setText("");
                        binding.editCode.setText("");
                        // onFinish() resets the label and clickability, and cancel() then stops
                        // any further ticks.
                        mTimer.onFinish();
                        mTimer.cancel();
                        binding.ivWxLogin.setVisibility(View.INVISIBLE);
                        binding.tvLogin.setText("绑定手机号");
                    } else {//已绑定
                        viewModel.finish();
                    }
                }
            });
        });

        //注册协议
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeUtil.isInvalidClick(view, 300)) return;
                Bundle bundle = new Bundle();
                // WebActivity receives the page to load under the "url" key. The same pattern is
                // used for the privacy policy.
                bundle.putString("url", RetrofitClient.baseUserUrl);
                viewModel.startActivity(WebActivity.class, bundle);
            }
        });

        //隐私政策
        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeUtil.isInvalidClick(view, 300)) return;
                Bundle bundle = new Bundle();
                bundle.putString("url", RetrofitClient.basePrivacyUrl);
                viewModel.startActivity(WebActivity.class, bundle);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Successful phone login. The token is stored under both "userToken" and "token", then the
        // push alias is set and the bean is broadcast to the Messenger handler and to
        // "login_succeed" listeners.
        viewModel.loginData.observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean data) {
                //登录
                SPUtils.getInstance().put("userId", data.getUserId());
                SPUtils.getInstance().put("userHead", data.getHead());
                SPUtils.getInstance().put("userName", data.getNickname());
                SPUtils.getInstance().put("userToken", data.getUserToken());
                SPUtils.getInstance().put("token", data.getUserToken());

                setTagAndAlias(data.getUserId());
                Messenger.getDefault().send(data);
                LiveEventBus.get("login_succeed").post(true);
                //赠送优惠券：是，弹窗
                if (data.getCouponNum() > 0) {
                    final String couponStr = data.getContent();
                    // When that context is null, this returns before viewModel.finish(), so the
                    // screen stays open.
                    if (AppApplication.context == null) return;
                    CouponDialog couponDialog = new CouponDialog(AppApplication.context, couponStr, "注册成功！");
                    BasePopupView xBasePopupView = new XPopup.Builder(AppApplication.context)
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(AppApplication.context))//对话框的宽度
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(couponDialog);
                    xBasePopupView.show();
                    couponDialog.setOnClickLisiter(new CouponDialog.onClickLisiterOk() {
                        @Override
                        public void onClickOk() {
                            //确定
                            AppApplication.context = null;
                            xBasePopupView.dismiss();
                        }
                    });
                }
                // Runs right after show(), so the screen closes while the coupon dialog stays up
                // on the application context.
                viewModel.finish();
            }
        });

        // Successful bind. The payload arrives as a plain Object, so it is serialized and parsed
        // again with Gson to get a LoginBean. After that it follows the same steps as the login
        // observer.
        viewModel.bindData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                //绑定
                Log.i("yx", "onChanged: " + data.toString());
                String str = new Gson().toJson(data);
                Log.i("yx", "onChanged: " + str);
                // The Gson round trip maps whatever structure the payload has (for example a map
                // of fields) onto LoginBean's fields by name.
                LoginBean login = new Gson().fromJson(str, LoginBean.class);
                SPUtils.getInstance().put("userId", login.getUserId());
                SPUtils.getInstance().put("userHead", login.getHead());
                SPUtils.getInstance().put("userName", login.getNickname());
                SPUtils.getInstance().put("userToken", login.getUserToken());
                SPUtils.getInstance().put("token", login.getUserToken());
                setTagAndAlias(login.getUserId());
                Messenger.getDefault().send(login);
                LiveEventBus.get("login_succeed").post(true);

                //赠送优惠券：是，弹窗
                if (login.getCouponNum() > 0) {
                    final String couponStr = login.getContent();
                    if (AppApplication.context == null) return;
                    CouponDialog couponDialog = new CouponDialog(AppApplication.context, couponStr, "注册成功！");
                    BasePopupView xBasePopupView = new XPopup.Builder(AppApplication.context)
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(AppApplication.context))//对话框的宽度
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(couponDialog);
                    xBasePopupView.show();
                    couponDialog.setOnClickLisiter(new CouponDialog.onClickLisiterOk() {
                        @Override
                        public void onClickOk() {
                            //确定
                            AppApplication.context = null;
                            xBasePopupView.dismiss();
                        }
                    });
                }
                viewModel.finish();
            }
        });
    }

    /**
     * 设置推送通知
     * Alias:推送通知
     */
    private void setTagAndAlias(String userId) {
        //这里用了极光的功能。
        JPushInterface.setAlias(getActivity(), 110, userId + AppApplication.mRegistrationID);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored "isWX" flag shows the loading dialog once and is then cleared. The Messenger
        // handler dismisses that dialog.
        Boolean isWX = SPUtils.getInstance().getBoolean("isWX");
        if (isWX) {
            viewModel.showDialog("登录中...", getActivity());
            SPUtils.getInstance().put("isWX", false);
        }
    }


    @Override
    public void onDestroy() {
        // The label is reset and the countdown stopped before the reference is dropped, so no tick
        // touches the binding after destruction.
        mTimer.onFinish();
        mTimer.cancel();
        mTimer = null;
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout bound to FragmentLoginPhoneBinding.
        return R.layout.fragment_login_phone;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}

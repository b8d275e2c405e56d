/*
 * Runs one of three account screens in a single fragment, picked by the "type" argument:
 * confirming the current phone with a code, binding a new phone, or binding and unbinding WeChat.
 * mType holds the current step, and initView reads it together with the stored "phone",
 * "isBindingWx" and "wxName" preferences, then uses isVis to show the matching containers. Click
 * handlers validate input and call LoginViewModel, whose bindData, isBindMobile and delBindWx
 * results are observed to close the screen, advance to the new-phone step or refresh the WeChat
 * row. mType is read in initParam and used by initView, which initData calls; initData also
 * creates the code timer that the observers and onDestroy reset.
 */
package com.fenrivo.zhev.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentLoginBinding;
import com.fenrivo.zhev.entity.BindingBean;
import com.fenrivo.zhev.ui.login.model.LoginViewModel;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.RegexUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;

public class LoginBindingFragment extends BaseFragment<FragmentLoginBinding, LoginViewModel> {

    /**
     * Current step: isBingingPhone, isInBingingPhone or isBingWx. Any other value, including the
     * empty default, matches no case in initView or the click handlers, so the layout's own
     * visibility stays.
     */
    private String mType = "";
    /**
     * Created in initData; a 60-second resend countdown for the code button, reset when the
     * current-phone step succeeds and in onDestroy.
     */
    private CountDownTimer mTimer;
    /**
     * Holds the unbind confirmation popup so its button callbacks can dismiss it.
     */
    private BasePopupView mBasePopupView;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用全局统一的Factory 获取ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(LoginBindingFragment.this, factory).get(LoginViewModel.class);
    }

    public void initView() {
        Log.i("yx", "initView: "+mType);
        switch (mType) {
            case "isBingingPhone":
                //绑定手机号第一步
                binding.tvTitle.setText("绑定手机号");
                binding.btnSubmit.setText("验证");
                // Only the new-phone entry, the code row and the submit button are shown.
                isVis(false, true, true, true,false);
                break;
            case "isInBingingPhone":
                // Reads the stored phone; the user only types the code sent to it.
                String strPhone =  SPUtils.getInstance().getString("phone");
                    //处理手机号
                String replacePhone = strPhone.substring(0, 3) + "****" + strPhone.substring(7, 11);
                binding.tvPhone.setText(replacePhone);
                binding.tvTitle.setText("绑定手机号");
                binding.btnSubmit.setText("下一步");
                // Shows the masked current phone in place of the phone entry.
                isVis(true, false, true, true,false);
                break;
            case "isBingWx":
                int getIsWx = SPUtils.getInstance().getInt("isBindingWx");
                binding.tvTitle.setText("账号绑定");
                // Only the WeChat row is shown; its action label depends on the stored flag.
                isVis(false, false, false, false,true);
                // A stored flag of 1 means bound; any other value is shown as unbound. The label
                // text set here is what the tvBinding click handler later compares against.
                if (getIsWx == 1) {
                    String getWxName = SPUtils.getInstance().getString("wxName");
                    binding.tvWxName.setText(getWxName);
                    binding.tvBinding.setTextColor(Color.parseColor("#468BF0"));
                    binding.tvBinding.setText("解除绑定");
                } else {
                    binding.tvWxName.setText("未绑定");
                    binding.tvBinding.setTextColor(Color.parseColor("#0EB67E"));
                    binding.tvBinding.setText("立即绑定");
                }
                break;
        }
    }
    @Override
    public void initData() {
        super.initData();
        //白色状态栏黑色字体
        YCAppBar.setStatusBarLightMode(getActivity(), Color.parseColor("#FFFFFF"));
        initView();
        //点击关闭
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        // Counts 60 s in 1 s ticks; the label shows whole seconds left (59000 ms left gives 59s)
        // and stays unclickable until onFinish restores it.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCode.setText(millisUntilFinished / 1000 + "s");
                binding.tvCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                binding.tvCode.setText("验证码");
                binding.tvCode.setClickable(true);
            }
        };
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when TimeUtil.isInvalidClick rejects the tap.
                if (TimeUtil.isInvalidClick(v, 300))
                    return;
                switch (mType) {
                    case "isBingingPhone":
                        // ToastUtils settings are static calls, so gravity, custom view and colour
                        // are applied again before each toast; the view's tvTitle and the message
                        // get the same text.
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                        ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                        String getPhone = binding.editPhone.getText().toString();
                        TextView requestToastView = ToastUtils.getView().findViewById(R.id.tvTitle);
                        // Checks run in order, empty first and then format via
                        // RegexUtils.isMobileExact; the code is requested only when both pass.
                        if ("".equals(getPhone)) {
                            requestToastView.setText("请输入手机号");
                            ToastUtils.showShort("请输入手机号");
                        } else if (!RegexUtils.isMobileExact(getPhone)) {
                            requestToastView.setText("手机号码有误");
                            ToastUtils.showShort("手机号码有误");
                        } else {
                            viewModel.getCode(getActivity(), null, getPhone, "appbind");
                            // The countdown starts as soon as the request is sent, not when the
                            // server replies.
                            mTimer.start();
                        }
                        break;
                    case "isInBingingPhone":
                        String passwordPhone =  SPUtils.getInstance().getString("phone");
                        // Sends to the stored phone without validating it.
                        viewModel.getCode(getActivity(), null, passwordPhone, "appIsBind");
                        mTimer.start();
                        break;
                }
            }
        });
        //验证
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300))
                    return;
                // The code is read once here and checked per step below.
                String getPassWordCode = binding.editCode.getText().toString();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView passwordToastView = ToastUtils.getView().findViewById(R.id.tvTitle);
                switch (mType) {
                    case "isBingingPhone":
                        String getPhone = binding.editPhone.getText().toString();
                        // Empty phone, then empty code, then phone format: the first failure shows
                        // its toast and nothing is sent.
                        if ("".equals(getPhone)) {
                            passwordToastView.setText("请输入手机号");
                            ToastUtils.showShort("请输入手机号");
                        } else if ("".equals(getPassWordCode)) {
                            passwordToastView.setText("请输入验证码");
                            ToastUtils.showShort("请输入验证码");
                        } else if (!RegexUtils.isMobileExact(getPhone)) {
                            passwordToastView.setText("手机号码有误");
                            ToastUtils.showShort("手机号码有误");
                        } else {
                            viewModel.getEditMobile(getActivity(), null, getPhone, getPassWordCode);
                        }
                        break;
                    case "isInBingingPhone":
                        // This step sends the stored phone with the typed code, checking neither;
                        // success arrives through isBindMobile.
                        String passwordPhone =  SPUtils.getInstance().getString("phone");
                        viewModel.getIsBindMobile(getActivity(), null, passwordPhone, getPassWordCode);
                        break;

                }
            }
        });
        //绑定微信
        binding.tvBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the binding state: initView, the BindingBean handler and the
                // delBindWx observer set it, and this handler branches on the bind or unbind
                // wording.
                String getTvBinding = binding.tvBinding.getText().toString();
                if ("立即绑定".equals(getTvBinding)) {
                    // Needs the WeChat client installed; otherwise only a toast is shown.
                    if (!AppApplication.api.isWXAppInstalled()) {
                        Toast.makeText(getContext(), "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        // Sends a WeChat OpenSDK authorization request; the handler for
                        // BindingBean messages registered below updates the screen.
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        AppApplication.api.sendReq(req);
                    }
                } else if ("解除绑定".equals(getTvBinding)) {
                    AgreementDialog agreementDialog = new AgreementDialog(getContext(), "是否解除绑定微信？");
                    //解绑确认弹窗
                    mBasePopupView = new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(agreementDialog);
                    mBasePopupView.show();
                    agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                        @Override
                        public void onClickOk() {
                            // Dismisses before the unbind request; the result arrives through
                            // delBindWx.
                            mBasePopupView.dismiss();
                            viewModel.getAppDelWx(getActivity(), null);
                        }

                        @Override
                        public void onClickCancel() {
                            mBasePopupView.dismiss();

                        }
                    });

                }

            }
        });
        //微信绑定结果接收
        Messenger.getDefault().register(this, BindingBean.class, data -> {
            binding.tvWxName.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    if (getContext() == null)return;
                    ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                    TextView requestToastView = ToastUtils.getView().findViewById(R.id.tvTitle);
                    requestToastView.setText("绑定成功");
                    ToastUtils.showShort("绑定成功");
                    // Persists the bound flag and nickname so a later isBingWx initView shows the
                    // bound state.
                    SPUtils.getInstance().put("isBindingWx", 1);
                    SPUtils.getInstance().put("wxName", data.getWxNickname());
                    binding.tvWxName.setText(data.getWxNickname());
                    binding.tvBinding.setTextColor(Color.parseColor("#468BF0"));
                    binding.tvBinding.setText("解除绑定");
                }
            });
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //绑定手机号结果观察
        viewModel.bindData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Any new-phone binding result closes the screen.
                viewModel.finish();
            }
        });
        //原手机号验证结果观察
        viewModel.isBindMobile.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A confirmed current phone moves to the new-phone step: the code field is
                // cleared, onFinish restores the code label and clickability, cancel stops
                // remaining ticks, and initView rebuilds the views.
                mType = "isBingingPhone";
                binding.editCode.setText("");
                mTimer.onFinish();
                mTimer.cancel();
                initView();
            }
        });
        //解绑微信结果观察
        viewModel.delBindWx.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Clearing the flag first makes initView take the unbound branch.
                SPUtils.getInstance().put("isBindingWx", 0);
                mType = "isBingWx";
                initView();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView requestToastView = ToastUtils.getView().findViewById(R.id.tvTitle);
                requestToastView.setText("解除绑定成功");
                ToastUtils.showShort("解除绑定成功");
            }
        });

    }

    //isBingingPhone:绑定手机号第一步，
    //isInBingingPhone:绑定手机号，
    //isBingWx:账号绑定，
    public void isVis(boolean isInBing, boolean isBing, boolean code, boolean submit,boolean isWx) {
        Log.i("yx", "isVis: ");
        // Each flag switches one container between VISIBLE and GONE, so hidden parts take no
        // space; the five flags map in order to the current-phone, new-phone, code, submit and
        // WeChat containers.
        binding.lineInBinding.setVisibility(isInBing ? View.VISIBLE : View.GONE);
        binding.lineBinding.setVisibility(isBing ? View.VISIBLE : View.GONE);
        binding.lineCode.setVisibility(code ? View.VISIBLE : View.GONE);
        binding.btnSubmit.setVisibility(submit ? View.VISIBLE : View.GONE);
        binding.lineWxBinding.setVisibility(isWx ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // onFinish is called directly to restore the code label, cancel stops pending ticks, and
        // the field is cleared before the base teardown.
        mTimer.onFinish();
        mTimer.cancel();
        mTimer = null;
        super.onDestroy();
    }
}

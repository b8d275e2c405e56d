/*
 * Wires the account settings rows to navigation and to the cancellation request. The phone row and
 * the third-party row both open LoginBindingFragment in a container activity, with a "type"
 * argument chosen here. The quit row opens a confirmation popup whose confirm button calls
 * getCancelAccount on the view model. initViewObservable waits on mSingleLiveEvent and, when it
 * fires, clears back to HomeActivity and closes this screen.
 */
package com.fenrivo.zhev.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentAccountManagementBinding;
import com.fenrivo.zhev.ui.login.LoginBindingFragment;
import com.fenrivo.zhev.ui.main.HomeActivity;
import com.fenrivo.zhev.ui.set.model.AccountManagementViewModel;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.SPUtils;

/**
 * Account settings: phone binding, third-party binding and account cancellation. Cancellation
 * returns the user to HomeActivity.
 */
public class AccountManagementFragment extends BaseFragment<FragmentAccountManagementBinding, AccountManagementViewModel> {
    /**
     * Rebuilt on each quit tap; the dialog's button callbacks dismiss it through this field, so it
     * is assigned before the listener is set and before the popup is shown.
     */
    private BasePopupView mBasePopupView;

    public static AccountManagementFragment newInstance() {
        //可根据需要，进行传参
        AccountManagementFragment fragment = new AccountManagementFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化页面
        return R.layout.fragment_account_management;
    }

    @Override
    public int initVariableId() {
        //ViewModel的BR id
        return 1;
    }

    @Override
    public AccountManagementViewModel initViewModel() {
        //初始化ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AccountManagementViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        binding.lineBindingMobilePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                // The stored flag picks the binding mode: the value 1 sends "isInBingingPhone",
                // and any other value sends "isBingingPhone".
                int isBindingPhone = SPUtils.getInstance().getInt("isBindingPhone");
                Bundle bundle = new Bundle();
                if (isBindingPhone == 1) {
                    bundle.putString("type", "isInBingingPhone");
                } else {
                    bundle.putString("type", "isBingingPhone");
                }
                // LoginBindingFragment is named by its canonical class name for the container
                // activity and is given the bundle built above.
                viewModel.startContainerActivity(LoginBindingFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.lineBindingThirdParty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Third-party binding always sends the same type value, whatever is stored for the
                // phone.
                bundle.putString("type", "isBingWx");
                viewModel.startContainerActivity(LoginBindingFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.lineQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementDialog agreementDialog = new AgreementDialog(getContext(), "是否确定注销，账号都会清空");
                // Back presses and outside touches cannot close this popup, so the user has to
                // press one of its two buttons; its width may reach the full screen width.
                mBasePopupView = new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoOpenSoftInput(false)
                        .asCustom(agreementDialog);
                agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                    @Override
                    public void onClickOk() {
                        // The request is only started here, with no loading layout, and the popup
                        // closes at once; the screen reacts only later, when mSingleLiveEvent
                        // fires.
                        viewModel.getCancelAccount(getActivity(), null);
                        mBasePopupView.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        // Cancel only closes the popup; no request is made and the account is left
                        // as it is.
                        mBasePopupView.dismiss();
                    }
                });
                mBasePopupView.show();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any value posted to mSingleLiveEvent triggers the move to HomeActivity; the payload
        // itself is ignored.
        viewModel.mSingleLiveEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                //注意本行的FLAG设置
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // This screen is finished as well, in case it sits outside the task that CLEAR_TOP
                // clears.
                viewModel.finish();
            }
        });
    }
}

/*
 * Chooses at launch between the consent dialog and the welcome delay using one stored boolean,
 * then hands off to the home screen. The dialog is a non-dismissible XPopup. Agreeing stores the
 * flag and continues to the same timed switch used on later launches, while declining finishes the
 * activity. The timed switch runs on a main-thread Handler owned by the activity.
 */
package com.fenrivo.zhev.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.BR;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.ActivitySplashBinding;
import com.fenrivo.zhev.ui.main.HomeActivity;
import com.fenrivo.zhev.ui.splash.model.SplashViewModel;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.xpop.PermissionDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import me.goldze.mvvm.base.BaseActivity;
import me.goldze.mvvm.utils.SPUtils;

/**
 * 启动页（launcher）：第一次打开先同意《用户协议》《隐私政策》，之后显示欢迎页，再进入首页HomeActivity。
 * SP "first" is true once the user has agreed (logout keeps it true); disagreeing closes the app.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    /**
     * How long the welcome page stays before the home screen opens.
     */
    private static final long WELCOME_MS = 2000;
    /**
     * Main-looper handler for the delayed switch, kept as a field so onDestroy can remove its
     * pending callback.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SplashViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Only a stored true skips the dialog; any other value shows it.
        if (SPUtils.getInstance().getBoolean("first")) {
            showWelcome();
            return;
        }
        //第一次进程序：隐私政策弹窗
        PermissionDialog permissionDialog = new PermissionDialog(this, "用户协议与隐私政策");
        // Back presses and outside touches cannot dismiss the popup, so only the dialog's two
        // buttons close it.
        BasePopupView basePopupView = new XPopup
                .Builder(this)
                .moveUpToKeyboard(false)
                .maxWidth(DensityUtil.getScreenWidth(this))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .asCustom(permissionDialog);
        permissionDialog.setOnClickLisiter(new PermissionDialog.onClickLisiterOk() {
            @Override
            public void onClickOk() {
                basePopupView.dismiss();
                // Stored before the delay starts, so closing the app during the welcome page still
                // skips the dialog next time.
                SPUtils.getInstance().put("first", true);
                showWelcome();
            }

            @Override
            public void onClickCancel() {
                // Without consent the app does not start; the dialog comes again next launch.
                basePopupView.dismiss();
                finish();
            }
        });
        basePopupView.show();
    }

    /**
     * 欢迎页停留WELCOME_MS后进入首页
     */
    private void showWelcome() {
        handler.postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
        }, WELCOME_MS);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending switch so it cannot start HomeActivity after the splash has been
        // closed early.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Backs the account binding screen. Its actions send a code, check the current phone, bind a new
 * phone, or unlink WeChat. Each method builds one repository call and hands it to
 * LoginPhoneViewModel's static request. That method runs the loading dialog and posts non-null
 * results, so dialogs and null handling match the login screen.
 */
package com.fenrivo.zhev.ui.login.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.CodeBean;

import io.reactivex.Observable;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import me.goldze.mvvm.http.BaseResponse;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * 账号绑定：绑定/更换手机号、解绑微信
 */
public class LoginViewModel extends BaseViewModel<DemoRepository> {
    public SingleLiveEvent<CodeBean> codeData = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> bindData = new SingleLiveEvent<>();
    /**
     * isBindMobile fires when the current phone's code is accepted. bindData fires when the new
     * phone is bound, and delBindWx when WeChat is unlinked. They can be typed Object because
     * request accepts any SingleLiveEvent<? super T>.
     */
    public SingleLiveEvent<Object> isBindMobile = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> delBindWx = new SingleLiveEvent<>();

    public LoginViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * 获取验证码，action：appbind 新手机号 / appIsBind 原手机号
     */
    public void getCode(Context context, LoadingLayout loadinglayout, String phone, String action) {
        request(model.getCode(phone, action), context, loadinglayout, "发送中...", codeData);
    }

    /**
     * 绑定新手机号
     */
    public void getEditMobile(Context context, LoadingLayout loadinglayout, String phone, String code) {
        // This uses the three-argument repository call, which sends no WeChat values, unlike
        // LoginPhoneViewModel's binding.
        request(model.getEditMobile(SPUtils.getInstance().getString("userId"), phone, code), context, loadinglayout, "绑定中...", bindData);
    }

    /**
     * 验证原手机号
     */
    public void getIsBindMobile(Context context, LoadingLayout loadinglayout, String phone, String code) {
        request(model.getIsBindMobile(phone, code), context, loadinglayout, "验证中...", isBindMobile);
    }

    /**
     * 解除微信绑定
     */
    public void getAppDelWx(Context context, LoadingLayout loadinglayout) {
        // The stored userId is the only value sent to pick the account to unlink.
        request(model.getAppDelWx(SPUtils.getInstance().getString("userId")), context, loadinglayout, "解绑中...", delBindWx);
    }

    private <T> void request(Observable<BaseResponse<T>> call, Context context, LoadingLayout loadinglayout,
                             String title, SingleLiveEvent<? super T> result) {
        // The package-private static method is reachable here because both classes share a
        // package.
        LoginPhoneViewModel.request(this, call, context, loadinglayout, title, result);
    }
}

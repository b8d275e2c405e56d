/*
 * Backs the phone login screen, where a user sends a code, logs in with it, or binds a phone to a
 * WeChat account. Each public method builds one repository call and passes it to the static
 * request with a dialog title and a target event. The static request opens the loading dialog when
 * the call is subscribed and closes it on result, error or completion. It posts only non-null
 * results. LoginViewModel calls the same static method with itself as the view model, so both
 * screens handle dialogs the same way.
 */
package com.fenrivo.zhev.ui.login.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.CodeBean;
import com.fenrivo.zhev.entity.LoginBean;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import me.goldze.mvvm.http.BaseResponse;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * 手机号验证码登录、微信用户绑定手机号
 */
public class LoginPhoneViewModel extends BaseViewModel<DemoRepository> {
    /**
     * The screen observes one event per action: codeData after a code is sent, loginData after a
     * code login, and bindData after the WeChat phone binding.
     */
    public SingleLiveEvent<CodeBean> codeData = new SingleLiveEvent<>();
    public SingleLiveEvent<LoginBean> loginData = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> bindData = new SingleLiveEvent<>();

    public LoginPhoneViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * 获取验证码，action：applogin 登录 / appIsBind 绑定
     */
    public void getCode(Context context, LoadingLayout loadinglayout, String mobile, String action) {
        request(model.getCode(mobile, action), context, loadinglayout, "发送中...", codeData);
    }

    /**
     * 验证码登录
     */
    public void getLogin(Context context, LoadingLayout loadinglayout, String mobile, String code) {
        request(model.getLogin(mobile, code), context, loadinglayout, "登录中...", loginData);
    }

    /**
     * 微信用户绑定手机号，带上微信授权时保存的 accessToken、openid、registrationID
     */
    public void getEditMobile(Context context, LoadingLayout loadinglayout, String mobile, String code) {
        // The user id and the WeChat values are read from SPUtils at tap time, so the request
        // sends whatever was stored last.
        SPUtils sp = SPUtils.getInstance();
        request(model.getEditMobile(sp.getString("userId"), mobile, code, sp.getString("accessToken"),
                sp.getString("openid"), sp.getString("registrationID")), context, loadinglayout, "绑定中...", bindData);
    }

    /**
     * This shortcut passes this view model as the owner, so its dialog and Disposable handling
     * apply.
     */
    private <T> void request(Observable<BaseResponse<T>> call, Context context, LoadingLayout loadinglayout,
                             String title, SingleLiveEvent<? super T> result) {
        request(this, call, context, loadinglayout, title, result);
    }

    /**
     * 发起请求：加载框显示 title，结果非空时交给 result（账号绑定页的 LoginViewModel 同用）
     */
    static <T> void request(BaseViewModel<?> viewModel, Observable<BaseResponse<T>> call, Context context,
                            LoadingLayout loadinglayout, String title, SingleLiveEvent<? super T> result) {
        // The doOnSubscribe callbacks run in chain order. The view model's own accept gets the
        // Disposable first, and then the dialog is shown with the given title and context.
        call.doOnSubscribe(viewModel).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                viewModel.showDialog(title, context);
            }
        }).subscribe(new ApiDisposableObserver<T>(context, loadinglayout) {
            @Override
            public void onResult(T data) {
                viewModel.dismissDialog();
                // A null payload still closes the dialog but posts nothing, so the event never
                // carries null from this path.
                if (data == null) {
                    return;
                }
                result.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first, and then the dialog is closed.
                super.onError(e);
                viewModel.dismissDialog();
            }

            @Override
            public void onComplete() {
                // Completion also closes the dialog. After a successful result, dismissDialog is
                // reached twice; after an error it is reached once, because no completion follows.
                super.onComplete();
                viewModel.dismissDialog();
            }
        });
    }
}

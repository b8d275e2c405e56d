/*
 * Handles the BaseResponse stream of a network request by routing on the server's result code.
 * Code 1 sets the optional loading layout to success and passes the data to the subclass's
 * onResult. Code 0 shows the empty state, a centered custom toast and the onZreo hook. Code 530
 * wipes local preferences except a few kept values, logs out of RongIM and JPush, and opens the
 * login screen. Code 510 finishes all activities. Failures set an error or no-network state and
 * show the same kind of toast. Subclasses must supply onResult and may override onZreo.
 */
package com.fenrivo.zhev.utils.net;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.utils.login.Login;

import io.reactivex.observers.DisposableObserver;
import io.rong.imkit.RongIM;

import me.goldze.mvvm.base.AppManager;
import me.goldze.mvvm.http.BaseResponse;
import me.goldze.mvvm.http.NetworkUtil;
import me.goldze.mvvm.http.ResponseThrowable;
import me.goldze.mvvm.utils.KLog;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.SystemUtil;
import me.goldze.mvvm.utils.ToastUtils;
import me.goldze.mvvm.utils.Utils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * 网络请求的封装处理
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<BaseResponse<T>> {

    /**
     * Used to inflate the toast view; if it is null, onError returns before giving any feedback.
     */
    private Context mContext;
    /**
     * May be null; each status setter below then does nothing.
     */
    private LoadingLayout mLoadingLayout;

    public ApiDisposableObserver(Context mContext, LoadingLayout mLoadingLayout) {
        this.mContext = mContext;
        this.mLoadingLayout = mLoadingLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no network at subscribe time, onComplete runs at once; here it is empty, so only
        // the log line has an effect unless a subclass overrides it.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            KLog.d("无网络，读取缓存数据");
            onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (mContext == null) {
            return;
        }
        // A lost connection maps to status 3; any other failure maps to status 2.
        if (!SystemUtil.getInstance(mContext).isNetworkConnected()) {
            showNoNetWork();
        } else {
            showError();
        }
        // The shared ToastUtils settings are rebuilt on every call: centered, white text, custom
        // layout, with the text also written into that layout's tvTitle.
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        ToastUtils.setView(LayoutInflater.from(mContext).inflate(R.layout.item_toast_layout,null));
        ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
        TextView textView = ToastUtils.getView().findViewById(R.id.tvTitle);
        // Only a ResponseThrowable carries a server message; any other exception shows the generic
        // network-error text.
        if (e instanceof ResponseThrowable) {
            textView.setText(((ResponseThrowable) e).message);
            ToastUtils.showShort(((ResponseThrowable) e).message);
        } else {
            textView.setText("网络异常");
            ToastUtils.showShort("网络异常");
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // For example, code 1 sets status 0 and calls onResult(getData()); code 0 with message "m"
        // sets status 1, toasts "m" and calls onZreo("m"); an unlisted code such as 404 toasts it
        // with a prefix.
        switch (response.getCode()) {
            case CodeRule.CODE_530:
                clearData();
                break;
            case CodeRule.CODE_502:
                KLog.e("没有数据");
                break;
            case CodeRule.CODE_503:
                KLog.e("参数为空");
                break;
            case CodeRule.CODE_510:
                ToastUtils.showShort("token已过期，请重新登录");
                AppManager.getAppManager().finishAllActivity();
                break;
            // This is the only branch that reaches onResult.
            case CodeRule.CODE_1:
                showSuccess();
                onResult(response.getData());
                break;
            case CodeRule.CODE_300:
                KLog.e("请求失败");
                break;
            case CodeRule.CODE_500:
            // Both codes are ignored, so the loading layout keeps its current state.
            case CodeRule.CODE_330:
                // 不做处理
                break;
            case CodeRule.CODE_0:
                showEmpty();
                if (mContext != null) {
                    ToastUtils.setGravity(Gravity.CENTER,0,0);
                    ToastUtils.setView(LayoutInflater.from(mContext).inflate(R.layout.item_toast_layout,null));
                    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                    TextView textView1 = ToastUtils.getView().findViewById(R.id.tvTitle);
                    textView1.setText(response.getMessage());
                    ToastUtils.showShort(response.getMessage());
                }
                onZreo(response.getMessage());
                break;
            default:
                ToastUtils.showShort("错误代码:" + response.getCode());
                break;
        }
    }

    /**
     * 清除本地缓存
     */
    private void clearData() {

        // These values are read before the clear so they can be written back afterwards.
        String latitude = SPUtils.getInstance().getString("latitude");
        String longitude = SPUtils.getInstance().getString("longitude");
        String locationCity = SPUtils.getInstance().getString("locationCity");
        String cityCode = SPUtils.getInstance().getString("cityCode");
        String adCode = SPUtils.getInstance().getString("adCode");
        String wxName = SPUtils.getInstance().getString("wxName");
        SPUtils.getInstance().clear();
        // After the wipe, the three first flags are set to true and the saved location, city and
        // wxName values are restored.
        SPUtils.getInstance().put("first",true);
        SPUtils.getInstance().put("first1",true);
        SPUtils.getInstance().put("first2",true);
        SPUtils.getInstance().put("latitude",latitude);
        SPUtils.getInstance().put("longitude",longitude);
        SPUtils.getInstance().put("locationCity",locationCity);
        SPUtils.getInstance().put("cityCode",cityCode);
        SPUtils.getInstance().put("adCode",adCode);
        SPUtils.getInstance().put("wxName",wxName);
        //注销融云
        RongIM.getInstance().logout();
        //取消极光别名
        JPushInterface.setAlias( AppApplication.getInstance(),110, "");
        JPushInterface.deleteAlias( AppApplication.getInstance(),110);
        // Opens login from the application context, since no activity is passed here.
        Login.fullScreenLoginNoActivity(AppApplication.getInstance());
    }
    /**
     * Receives getData() only for code 1; it is not checked for null first.
     */
    public abstract void onResult(T response);

    /**
     * Called for code 0 with the server message; the default does nothing.
     */
    public void onZreo(String response) {

    }

    /**
     * This class sets these statuses: 0 success, 1 empty, 2 error, 3 no network.
     */
    private void showSuccess() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setStatus(0);
        }
    }

    private void showEmpty() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setStatus(1);
        }
    }

    private void showNoNetWork() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setStatus(3);
        }
    }

    private void showError() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setStatus(2);
        }
    }

    /**
     * Package-private result codes that onNext switches on.
     */
    public static final class CodeRule {
        static final int CODE_502 = 502;
        static final int CODE_503 = 503;
        static final int CODE_551 = 551;
        static final int CODE_530 = 530;//清除缓存，重新登录
        static final int CODE_510 = 510;
        static final int CODE_1 = 1;
        static final int CODE_0 = 0;
        static final int CODE_300 = 300;

        static final int CODE_500 = 500;
        static final int CODE_330 = 330;


    }
}

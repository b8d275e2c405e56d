/*
 * Receives the WeChat SDK's callbacks for login and share requests and turns each result into
 * stored app state and bus events. onCreate and onNewIntent pass the incoming intent to the shared
 * AppApplication.api, which calls back onReq or onResp on this activity. After a successful login,
 * the code registers through getAppWxLogin when SPUtils holds no userId, or binds WeChat to the
 * stored userId through getAppEditWx. Results are sent on Messenger, and on LiveEventBus for a
 * login with a bound phone or a finished share. onResp finishes the activity after every response,
 * before the network callbacks arrive.
 */
package com.fenrivo.zhev.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.BindingBean;
import com.fenrivo.zhev.entity.LoginBean;
import com.fenrivo.zhev.entity.WebShareBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.bus.Messenger;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Matched against BaseResp.getType() to tell a login (auth) response from a share response; in
     * the SDK, 1 is the auth command and 2 is the send-message command.
     */
    private static final int RETURN_MSG_TYPE_LOGIN	= 1;		//登录

    private static final int RETURN_MSG_TYPE_SHARE	= 2;		//分享
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK parses the launching intent and calls back on this activity, so
        // AppApplication.api must already exist when WeChat opens this screen.
        AppApplication.api.handleIntent(getIntent(),this);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest delivery before the SDK handles it.
        setIntent(intent);
        AppApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that start in WeChat are only logged; nothing else is done with them.
        Log.i("yx", "onReq: ");
    }
    @Override
    public void onResp(BaseResp baseResp) {
        int errCode = baseResp.errCode;
        String msg = "";
        int type = baseResp.getType();
        // Only denied, cancelled and OK codes are handled; any other error code skips the switch
        // and the activity finishes without a toast.
        switch (errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                msg = "拒绝授权微信登录";
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
               // A cancel whose type is neither login nor share leaves msg empty, so an empty
               // toast is shown.
               if(type == RETURN_MSG_TYPE_LOGIN){
                    msg = "取消了微信登录";
                }else if(type == RETURN_MSG_TYPE_SHARE){
                    msg = "取消了微信分享";
                }
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The response type picks the login or share branch; an OK response of any other
                // type does nothing before finishing.
                switch (type) {
                    case RETURN_MSG_TYPE_LOGIN:    //微信登录后在此回调
/**
 *          1.判断sp判断用户是否注册，若未注册，则走授权登录流程
 *          2.已经注册则走回调到绑定流程
 *          3.2个接口
 */
                        String code = ((SendAuth.Resp) baseResp).code;
                        // sp中有用户信息则走绑定接口，否则按注册接口处理

                        String userId = SPUtils.getInstance().getString("userId");
                        // A null or empty stored userId means nobody is logged in, so the auth
                        // code goes to the WeChat login endpoint. Otherwise it goes to the
                        // endpoint that binds WeChat to that userId.
                        if (userId==null||"".equals(userId)){
                            //注册接口
                            Log.i("yx", "onResp: ");
                            // Set before the request and reset to false in onError, so after a
                            // failed login it reads false again.
                            SPUtils.getInstance().put("isWX",true);
                            Injection.provideDemoRepository().getAppWxLogin(code)
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                        }
                                    }).subscribe(new ApiDisposableObserver<LoginBean>(this,null) {
                                @Override
                                public void onResult(LoginBean entity) {
                                    // A null result ends here, without saving anything or
                                    // notifying listeners.
                                    if (entity==null){
                                        return;
                                    }
                                    int isMobile = entity.getIsMobile();
                                    // isMobile 1 means the account already has a phone: the user
                                    // is logged in by storing id, avatar, name and token (under
                                    // both userToken and token), posting login_succeed and setting
                                    // the push alias. Any other value stores only the WeChat
                                    // accessToken, openid and registrationID, and the user is not
                                    // logged in here.
                                    if (isMobile==1) {
                                        SPUtils.getInstance().put("userId",entity.getUserId());
                                        SPUtils.getInstance().put("userHead",entity.getHead());
                                        SPUtils.getInstance().put("userName",entity.getNickname());
                                        SPUtils.getInstance().put("userToken",entity.getUserToken());
                                        SPUtils.getInstance().put("token",entity.getUserToken());
                                        LiveEventBus.get("login_succeed").post(true);
                                        setTagAndAlias(entity.getUserId(),WXEntryActivity.this);

                                    }else {
                                        Log.i("yx", "onResult: ");
                                        SPUtils.getInstance().put("accessToken",entity.getAccessToken());
                                        SPUtils.getInstance().put("openid",entity.getOpenid());
                                        SPUtils.getInstance().put("registrationID",entity.getRegistrationID());

                                    }
                                    // Stored in both branches so other screens can read the
                                    // phone-binding state; the whole LoginBean is then sent to
                                    // Messenger listeners.
                                    SPUtils.getInstance().put("isBindingPhone",isMobile);
                                    Messenger.getDefault().send(entity);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    SPUtils.getInstance().put("isWX",false);
                                    Toast.makeText(WXEntryActivity.this,"授权微信登录失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                }
                            });

                        }else {
                            //绑定接口
                             Injection.provideDemoRepository().getAppEditWx(code,userId)
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                        }
                                    }).subscribe(new ApiDisposableObserver<BindingBean>(this,null) {
                                @Override
                                public void onResult(BindingBean entity) {
                                    // A null binding result is dropped silently.
                                    if (entity==null){
                                        return;
                                    }
                                    // The binding result is only forwarded on Messenger; nothing
                                    // is written to SPUtils here.
                                    Messenger.getDefault().send(entity);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    Toast.makeText(WXEntryActivity.this,"微信绑定失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                }
                            });
                        }



                        break;
                    case RETURN_MSG_TYPE_SHARE:    //微信分享后在此回调
                        // An empty WebShareBean tells Messenger listeners that a share came back
                        // OK.
                        WebShareBean webShareBean = new WebShareBean();
                        Messenger.getDefault().send(webShareBean);
                        LiveEventBus.get("WXEntryActivity-Share").post(true); // the Kotlin screens' points for sharing
                        break;
                }
                break;
        }
        // Runs for every response, including unhandled codes, so this entry screen never stays
        // open; the login and bind callbacks above may run after it has finished.
        finish();
    }

    /**
     * Sets the JPush alias to the user id followed by AppApplication.mRegistrationID, e.g. user id
     * 42 and registration id R give "42R"; 110 is the sequence number JPush echoes back to its
     * alias callback.
     */
    public static void setTagAndAlias(String alias, final Activity activity) {
        JPushInterface.setAlias(activity,110,alias+ AppApplication.mRegistrationID);
    }
}

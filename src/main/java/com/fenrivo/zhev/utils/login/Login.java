/*
 * Runs phone-number one-key login through the JVerification SDK and sets up the app-side session
 * that follows it. fullScreenLogin shows the shared loading popup, installs the full-screen
 * portrait and landscape page configs built below, and starts loginAuth. A 6000 result sends the
 * returned token to getOneKeyLogin, stores the user fields in SPUtils, registers the JPush alias
 * and broadcasts the login. Other failures except a user cancel, and the two icon buttons on the
 * page, open LoginPhoneFragment in ContainerActivity instead. windowLogin installs dialog-style
 * configs, and getDialogPortraitConfig must run before getDialogLandscapeConfig because it fills
 * the static winWidth that the latter reads.
 */
package com.fenrivo.zhev.utils.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.OneKeyLonginBean;
import com.fenrivo.zhev.entity.RongYunBean;
import com.fenrivo.zhev.ui.login.LoginPhoneFragment;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.CouponDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.bus.Messenger;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.MaterialDialogUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;

/**
 * All members are static, so every caller shares the dialog, winWidth and winHeight fields and no
 * instance is ever needed.
 */
public class Login {

    /**
     * The one loading popup shared by showDialog and dismissDialog; it is null whenever none is
     * held, so the next showDialog after a dismiss builds a fresh one for the activity passed
     * then.
     */
    private static BasePopupView dialog;


    /**
     * Re-shows the held popup when one exists, ignoring the context passed now; otherwise builds a
     * loading dialog with an empty message for this activity and keeps it.
     */
    public static void showDialog(Activity context){
        if (dialog!=null){
            dialog.show();
        }else {
            dialog = MaterialDialogUtils.showLoadingDialog(context, "").show();
        }
    }
    /**
     * Repeated calls are no-ops after the first because of the null check, which matters since
     * fullScreenLogin's callbacks call this from several paths during one login.
     */
    public static void dismissDialog(){
        if (dialog!=null){
            dialog.smartDismiss();
            // Clearing the reference means a later showDialog never re-shows a popup that has
            // already been dismissed.
            dialog = null;
        }
    }
    /**
     * 设置极光alias
     **/
    public static void setTagAndAlias(String alias,Activity context) {
        // The alias is the user id with AppApplication.mRegistrationID appended, so for user id
        // "42" it is "42" followed by that registration id.
        JPushInterface.setAlias(context,110, alias +AppApplication.mRegistrationID);

    }

    /**
     * Starts the in-app chat service for a stored session: the server hands out the user's chat
     * token, and with it the customer-service chat ("isService") can be opened.
     */
    public static void initService(String token) {
        // Only this check uses token; the request itself is keyed by the userId already stored in
        // SPUtils, so that key must be written before this is called.
        if (token == null || "".equals(token)) {
            return;
        }
        Injection.provideDemoRepository().getRongYunToken(SPUtils.getInstance().getString("userId"))
                .subscribe(new ApiDisposableObserver<RongYunBean>(AppApplication.getInstance(), null) {
                    @Override
                    public void onResult(RongYunBean data) {
                        // isService becomes true only when the response and its token are both
                        // present and the token is non-empty; any other successful response stores
                        // false.
                        SPUtils.getInstance().put("isService", data != null && data.getToken() != null && !"".equals(data.getToken()));
                    }
                });
    }

    /**
     * Login for callers without an activity (the session-expired path holds only the application
     * context). The one-key page and its popups need an activity, so this opens the phone-login
     * page that one-key login falls back to, in a new task.
     */
    public static void fullScreenLoginNoActivity(Context context) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", LoginPhoneFragment.class.getCanonicalName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void fullScreenLogin(Activity context) {
        // Publishes this activity in AppApplication.context for code outside this class before the
        // login starts.
        AppApplication.context = context;
        // The loading popup covers the wait until the authorization page reports its first event
        // or a result arrives.
        showDialog(context);
        // Because autoFinish is off below, the success path and the fallback path call
        // JVerificationInterface.dismissLoginAuthActivity themselves.
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(false);         //设置登录完成后是否自动关闭授权页, true:sdk 自动关闭授权页面，false:需要开发者在成功和失败回调里手动关闭授权页
        settings.setTimeout(15 * 1000);        //设置超时时间，单位毫秒
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.i("yx","onEvent: "+msg);
                // Any page event, whatever cmd is, hides the loading popup, so it goes away as
                // soon as the authorization page starts reporting.
                dismissDialog();
            }
        });
        //设置授权页面UI
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(context), getFullScreenLandscapeConfig(context));
        // Both configs are installed just before loginAuth so the page opens with them; each call
        // to fullScreenLogin rebuilds them and recreates every custom view.
        JVerificationInterface.loginAuth(context, settings, new VerifyListener() {

            @Override
            public void onResult(int code, String content, String operator) {
                // Hides the popup for every result code before branching; the 6000 branch's
                // observer calls dismissDialog again, which is then a no-op unless something
                // re-showed it.
                dismissDialog();
                // On 6000 content is the login token, which getOneKeyLogin exchanges for the user
                // record handled in the observer below.
                if (code == 6000) {
                   // 统一认证登录接口

                    Injection.provideDemoRepository().getOneKeyLogin(content).doOnSubscribe(disposable -> {
                    }).subscribe(new ApiDisposableObserver<OneKeyLonginBean>(context,null) {
                        @Override
                        public void onResult(OneKeyLonginBean data) {
                            // A null body ends here: nothing is stored, and the authorization page
                            // stays open because dismissLoginAuthActivity further down is not
                            // reached.
                            if(data==null){
                                return;
                            }
                            // userToken and token both receive data.getUserToken(), so code
                            // reading either key sees the new session.
                            SPUtils.getInstance().put("userId",data.getUserId());
                            SPUtils.getInstance().put("userHead",data.getHead());
                            SPUtils.getInstance().put("userName",data.getNickname());
                            SPUtils.getInstance().put("userToken",data.getUserToken());
                            SPUtils.getInstance().put("token",data.getUserToken());
                            // Registers the JPush alias from the user id only after that id is
                            // stored.
                            Login.setTagAndAlias(data.getUserId(),context);
                            // loading and isWX are set true on every successful one-key login.
                            SPUtils.getInstance().put("loading",true);
                            SPUtils.getInstance().put("isWX",true);
                            // The result goes out twice: the bean through Messenger to its
                            // subscribers, and true on the login_succeed LiveEventBus channel.
                            Messenger.getDefault().send(data);
                            LiveEventBus.get("login_succeed").post(true);
                            Login.dismissDialog();
                            // A positive couponNum shows the coupon popup with data.getContent()
                            // as its text; zero or a negative count skips it.
                            if(data.getCouponNum()>0){
                                String content1 = data.getContent();
                                CouponDialog dialog = new CouponDialog(context, content1, "注册成功！");
                                // Back presses and outside touches are disabled, so the popup
                                // closes only through its OK button; its width is capped at the
                                // screen width.
                                BasePopupView basePopupView = new XPopup.Builder(context)
                                        .moveUpToKeyboard(false)
                                        .maxWidth(DensityUtil.getScreenWidth(context))
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .autoOpenSoftInput(false)
                                        .asCustom(dialog);
                                basePopupView.show();
                                // The OK listener is attached after show() and dismisses the
                                // wrapping BasePopupView built above.
                                dialog.setOnClickLisiter(new CouponDialog.onClickLisiterOk() {
                                    @Override
                                    public void onClickOk() {
                                        basePopupView.dismiss();
                                    }
                                });
                            }
                            // Closes the authorization page only after the session is stored,
                            // which autoFinish=false leaves to this code.
                            JVerificationInterface.dismissLoginAuthActivity();

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Errors only hide the loading popup; the authorization page is not
                            // dismissed here, so the user stays on it.
                            Login.dismissDialog();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // onComplete also hides the popup, covering streams that finish
                            // without reaching onError.
                            Login.dismissDialog();

                        }
                    });
                    // Runs as soon as subscribe() returns, not when the server response arrives.
                    Log.d("yx", "code=" + code + " ,operator=" + operator);

                } else if(code == 6002) {//6002 用户取消登录
                    // A user cancel only logs; this dismiss is a no-op after the one above, and no
                    // fallback page opens.
                    dismissDialog();
                    Log.d("yx","code=" + code + ", message=" + content);

                }else {
                    // Every code other than 6000 and 6002 opens the phone-login page without the
                    // isWx bundle and then closes the authorization page.
                    Intent intent = new Intent(context, ContainerActivity.class);
                    intent.putExtra("fragment", LoginPhoneFragment.class.getCanonicalName());
                    context.startActivity(intent);
                    JVerificationInterface.dismissLoginAuthActivity();
                }
                // 成功时content为登录token，不写入日志
                Log.d("yx", "code=" + code + ", message=" + (code == 6000 ? "" : content));
            }

        });
    }
    /**
     * Builds the full-screen portrait page: a centered custom toast for the unchecked-agreement
     * hint, positions for the number, slogan, login button and privacy line, a logo-name image, a
     * row of two alternate-login icons, and an agreement overlay with accept and decline buttons.
     */
    private static JVerifyUIConfig getFullScreenPortraitConfig(Context context) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        // Inflated with no parent because the view is handed to ToastUtils and to a Toast rather
        // than attached to a layout.
        View toastView = LayoutInflater.from(context).inflate(R.layout.item_toast_layout, null);

        ToastUtils.setView(toastView);
        // tvTitle is looked up through ToastUtils.getView() right after setView, so the text lands
        // in toastView only if ToastUtils returns the view it was just given.
        TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
        tvTitle.setText("请同意并勾选隐私条款");
        Toast toastx = new Toast(context);
        toastx.setView(toastView);
        toastx.setGravity(Gravity.CENTER, 0, 0);

        // Hands the centered toast to the SDK as its hint toast; the privacy box starts unchecked
        // because setPrivacyState(false) is set below.
        builder.enableHintToast(true, toastx);

        builder.setSloganTextColor(0xffD0D0D9);
        builder.setLogoOffsetY(96);
        //号码栏往下偏移190dp
        builder.setNumFieldOffsetY(190);
        //勾选框默认关闭
        builder.setPrivacyState(false);

        // Image paths are resource names passed as strings and resolved by the SDK, not R ids.
        builder.setLogoImgPath("logo");
        builder.setLogoHeight(44);
        builder.setLogoWidth(45);

        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("icon_return");
        builder.setNumberColor(0xff222328);
        builder.setLogBtnImgPath("selector_btn_normal");
        builder.setLogBtnTextColor(0xffffffff);
        builder.setLogBtnText("一键登录");


        // Vertical order top to bottom is logo at 96, slogan at 288, number at 308, login button
        // at 360 and privacy text at 427; moving one offset can make elements overlap.
        builder.setLogBtnOffsetY(360);
        builder.setLogBtnWidth(285);
        builder.setLogBtnHeight(45);
        builder.setNumberSize(21);
        builder.setSloganTextSize(15);
        builder.setSloganOffsetY(288);
        builder.setNumFieldOffsetY(308);
        builder.setNumberColor(Color.parseColor("#0EB67E"));
        builder.setAppPrivacyColor(0xffBBBCC5, 0xff8998FF);
        builder.setPrivacyTopOffsetY(427);
        builder.setPrivacyText("登录即同意《", "", "", "》并授权示例应用获取本机号码");
        builder.setPrivacyCheckboxHidden(false);
        builder.setCheckedImgPath("icon_checkbox_select");
        builder.setPrivacyCheckboxSize(12);
        builder.setPrivacyCheckboxInCenter(false);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(12);
        //顶部自定义名称图片
        RelativeLayout.LayoutParams layoutParamsBase = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 160 dp is converted with dip2px because RelativeLayout margins are in pixels.
        layoutParamsBase.setMargins(0, DensityUtil.dip2px(context, 160f), 0, 0);
        layoutParamsBase.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParamsBase.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        ImageView baseView = new ImageView(context);
        baseView.setImageResource(R.mipmap.icon_logo_name2);
        baseView.setLayoutParams(layoutParamsBase);

        // The false argument keeps the page open when this view is tapped, and the empty callback
        // adds no click handling.
        builder.addCustomView(baseView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        });
        LinearLayout layout = new LinearLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // The icon row sits 550 dp from the top, centered horizontally.
        layoutParams.setMargins(0, DensityUtil.dip2px(context, 550), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // LinearLayout.HORIZONTAL is 0, the same value as View.LAYOUT_DIRECTION_LTR, so this sets
        // left-to-right layout direction on the params; the row is horizontal because that is
        // LinearLayout's default orientation.
        layoutParams.setLayoutDirection(LinearLayout.HORIZONTAL);


        layout.setLayoutParams(layoutParams);
        ImageView imageView = new ImageView(context);
        ImageView imageView2 = new ImageView(context);
        // The icon_wx_logo button opens the phone-login fragment with isWx true; the
        // icon_phone_login button below does the same with false, and both close the authorization
        // page.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks that TimeUtil.isInvalidClick rejects for this view with the 300 ms
                // argument are dropped before any page opens.
                if (TimeUtil.isInvalidClick(v, 300L)) {
                    return;
                }
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", LoginPhoneFragment.class.getCanonicalName());
                Bundle bundle = new Bundle();
                // The flag travels inside a Bundle under the extra key bundle, so the receiving
                // side must unpack that Bundle to find isWx.
                bundle.putBoolean("isWx", true);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300L)) {
                    return;
                }
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", LoginPhoneFragment.class.getCanonicalName());
                Bundle bundle = new Bundle();
                bundle.putBoolean("isWx", false);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });
        imageView.setImageResource(R.drawable.icon_wx_logo);
        imageView2.setImageResource(R.drawable.icon_phone_login);
        LinearLayout.LayoutParams lpii = new LinearLayout.LayoutParams(-2, -2);

        // 22 dp on each side; lpii is shared by both icons, so they get the same spacing.
        lpii.setMargins(DensityUtil.dip2px(context, 22), 0, DensityUtil.dip2px(context, 22), 0);//这里左上右下的顺序

        // The phone icon is added first, so it sits on the left and the icon_wx_logo image on the
        // right; the landscape row uses the opposite order.
        layout.addView(imageView2, lpii);
        layout.addView(imageView, lpii);
        builder.addCustomView(layout, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        });


        // This title goes in the navigation bar and is hidden together with the agreement overlay
        // once the user accepts.
        View dialogViewTitle = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_login_title, null, false);
        builder.addNavControlView(dialogViewTitle, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {


            }
        });
        // 协议确认层：拒绝则关闭授权页，同意则隐藏该层及标题
        View dialogView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_login_agreement, null, false);

        dialogView.findViewById(R.id.dialog_login_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the whole authorization page; the loadAuth result callback
                // decides what follows.
                JVerificationInterface.dismissLoginAuthActivity();

            }
        });
        // Accepting only hides the two views and records nothing, so a freshly built config shows
        // the overlay again next time.
        dialogView.findViewById(R.id.dialog_login_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.setVisibility(View.GONE);
                dialogViewTitle.setVisibility(View.GONE);
            }
        });
        builder.addCustomView(dialogView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });
        return builder.build();
    }
    /**
     * Landscape counterpart of the full-screen page: status bar hidden, privacy box pre-checked
     * and hidden, a plain text nav control, the same two icons in reverse order and the landscape
     * agreement layout.
     */
    private static JVerifyUIConfig getFullScreenLandscapeConfig(Context context) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setStatusBarHidden(true);
        builder.setSloganTextColor(0xffD0D0D9);
        builder.setSloganOffsetY(145);
        builder.setLogoOffsetY(20);
        builder.setNumFieldOffsetY(110);
        //勾选框默认打开
        builder.setPrivacyState(true);
        builder.setLogoImgPath("logo");
        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("btn_back");
        builder.setCheckedImgPath("cb_chosen");
        builder.setUncheckedImgPath("cb_unchosen");
        builder.setNumberColor(0xff222328);
        builder.setLogBtnImgPath("selector_btn_normal");
        builder.setLogBtnTextColor(0xffffffff);
        builder.setLogBtnText("一键登录");

        // w, h and x feed the login button: 300 wide, 45 high and offset 175 from the top.
        int w = 300;
        int h = 45;
        int x = 175;
        builder.setLogBtnOffsetY(x);
        builder.setLogBtnWidth(w);
        builder.setLogBtnHeight(h);
        builder.setAppPrivacyColor(0xffBBBCC5, 0xff8998FF);
        builder.setPrivacyText("登录即同意《", "", "", "》并授权示例应用获取本机号码");
        builder.setPrivacyCheckboxHidden(true);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(12);
        builder.setPrivacyOffsetY(18);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Top and right margins of 15 dp with the two align rules pin the text to the top-right
        // corner of the navigation bar.
        layoutParams.setMargins(0, DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 15), 0);//这里左上右下的顺序
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        TextView tv = new TextView(context);
        tv.setText("手机号码登录");
        tv.setLayoutParams(layoutParams);
        // The callback is empty and the TextView has no listener of its own, so tapping it does
        // nothing.
        builder.addNavControlView(tv, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        });
        LinearLayout layout = new LinearLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        // The icon row starts 235 dp down and is centered horizontally.
        lp.setMargins(0, DensityUtil.dip2px(context, 235), 0, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.setLayoutDirection(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(lp);
        ImageView imageView = new ImageView(context);
        ImageView imageView2 = new ImageView(context);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300L)) {
                    return;
                }
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", LoginPhoneFragment.class.getCanonicalName());
                Bundle bundle = new Bundle();
                bundle.putBoolean("isWx", true);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                JVerificationInterface.dismissLoginAuthActivity();

            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300L)) {
                    return;
                }
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", LoginPhoneFragment.class.getCanonicalName());
                Bundle bundle = new Bundle();
                bundle.putBoolean("isWx", false);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                JVerificationInterface.dismissLoginAuthActivity();

            }
        });
        imageView.setImageResource(R.drawable.icon_wx_logo);
        imageView2.setImageResource(R.drawable.icon_phone_login);
        LinearLayout.LayoutParams lpii = new LinearLayout.LayoutParams(-2, -2);

        // These 25 are raw pixels, unlike portrait's dip2px-converted 22 dp, so the spacing
        // shrinks on denser screens.
        lpii.setMargins(25, 0, 25, 0);//这里左上右下的顺序

        // The icon_wx_logo image is added first here, so it is on the left.
        layout.addView(imageView, lpii);
        layout.addView(imageView2, lpii);
        builder.addCustomView(layout, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });
        // Same title-and-overlay pair as portrait, but the overlay below is inflated from
        // dialog_login_agreement_land.
        View dialogViewTitle = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_login_title, null, false);
        builder.addNavControlView(dialogViewTitle, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {


            }
        });
        // 协议确认层：拒绝则关闭授权页，同意则隐藏该层及标题
        View dialogView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_login_agreement_land, null, false);
        dialogView.findViewById(R.id.dialog_login_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JVerificationInterface.dismissLoginAuthActivity();

            }
        });
        // As in portrait, accepting hides the overlay and the navigation title together.
        dialogView.findViewById(R.id.dialog_login_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.setVisibility(View.GONE);
                dialogViewTitle.setVisibility(View.GONE);
            }
        });
        builder.addCustomView(dialogView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });
        return builder.build();
    }

    /**
     * Shows the one-key page as a dialog with portrait and landscape layouts sized from the
     * current screen.
     */
    public static void windowLogin(Activity activity) {

        //设置授权页面UI
        JVerifyUIConfig uiPortConfig = getDialogPortraitConfig(activity);
        // Must be built after the portrait config, whose call sets the winWidth read inside
        // getDialogLandscapeConfig; reversed, the landscape dialog would use the previous call's
        // width, or 0 on the first call.
        JVerifyUIConfig uiLandConfig = getDialogLandscapeConfig(activity);
        JVerificationInterface.setCustomUIWithConfig(uiPortConfig, uiLandConfig);
        // No LoginSettings are passed, so this call has none of the timeout or page-event handling
        // that fullScreenLogin sets up.
        JVerificationInterface.loginAuth(activity, new VerifyListener() {
            @Override
            public void onResult(final int code, final String token, String operator) {
                Log.e("yx", "onResult: code=" + code + ",operator=" + operator);
                // The result is moved to the UI thread, but every branch only logs; no session is
                // stored and the token is not used.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(code == 6000) {
                            Log.e("yx", "onResult: loginSuccess");

                        } else if(code == 6002) {//6002 用户取消登陆,不作处理
                        } else {
                            Log.e("yx", "onResult: loginError");

                        }
                    }
                });
            }
        });

    }

    /**
     * Shorter and longer screen sides in px, written by getDialogPortraitConfig; winWidth is then
     * read by getDialogLandscapeConfig.
     */
    private static int winWidth, winHeight;

    private static JVerifyUIConfig getDialogPortraitConfig(Activity context) {

        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int screenWidth = size.x;
        int screenHeight = size.y;
        Log.d("yx   ", "winHeight px=" + screenHeight);
        // Swaps in landscape so winWidth is always the shorter side: a 2340x1080 px screen gives
        // winWidth 1080 and winHeight 2340.
        if (screenWidth > screenHeight) {
            winWidth = screenHeight;
            winHeight = screenWidth;
        } else {
            winWidth = screenWidth;
            winHeight = screenHeight;
        }

        // Converted to dp because setDialogTheme below takes the dialog size from this value.
        int px2dip = DensityUtil.px2dip(context, winWidth);


        // Dialog width is the short side in dp minus 60 and height is 300; if px2dip returns 360,
        // the dialog is 300 wide.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme(px2dip - 60, 300, 0, 0, false);


        // The SDK logo is hidden; the custom row added below supplies the logo image and the title
        // text.
        builder.setLogoHidden(true);

        // Offsets top to bottom: number at 104, slogan at 135, login button at 161.
        builder.setNumFieldOffsetY(104).setNumberColor(0xff000000);
        builder.setSloganOffsetY(135);
        builder.setSloganTextColor(0xffD0D0D9);
        builder.setLogBtnOffsetY(161);
        builder.setPrivacyOffsetY(15);

        builder.setCheckedImgPath("cb_chosen");
        builder.setUncheckedImgPath("cb_unchosen");
        builder.setNumberColor(0xff222328);
        builder.setLogBtnImgPath("selector_btn_normal");


        //勾选框默认打开
        builder.setPrivacyState(true);
        builder.setLogBtnText("一键登录");
        builder.setLogBtnHeight(44);
        builder.setLogBtnWidth(250);
        builder.setAppPrivacyColor(0xffBBBCC5, 0xff8998FF);
        builder.setPrivacyText("登录即同意《", "", "", "》并授权示例应用获取本机号码");
        builder.setPrivacyCheckboxHidden(true);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(10);

        LinearLayout layout = new LinearLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        // The logo-and-title row sits 50 dp from the dialog top, centered horizontally.
        lp.setMargins(0, DensityUtil.dip2px(context, 50), 0, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);


        layout.setLayoutParams(lp);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.logo);
        TextView textView = new TextView(context);
        textView.setText("极光认证");
        textView.setTextSize(19);
        textView.setTextColor(0xff000000);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


        LinearLayout.LayoutParams lpi = new LinearLayout.LayoutParams(-2, -2);
        lpi.setMargins(0, 0, DensityUtil.dip2px(context, 6), 0);//这里左上右下的顺序

        LinearLayout.LayoutParams lpii = new LinearLayout.LayoutParams(-2, -2);
        lpi.setMargins(0, 0, DensityUtil.dip2px(context, 4), 0);

        layout.addView(imageView, lpi);
        layout.addView(textView, lpii);
        // A null callback means the row has no click handling of its own.
        builder.addCustomView(layout, false, null);

        ImageView imageView2 = new ImageView(context);
        RelativeLayout.LayoutParams lprparams = new RelativeLayout.LayoutParams(-2, -2);

        lprparams.setMargins(0, DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10), 0);//这里左上右下的顺序
        lprparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lprparams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        imageView2.setLayoutParams(lprparams);
        imageView2.setImageResource(R.drawable.btn_close);
        // true is the SDK's finish flag, so tapping this close image closes the dialog page.
        builder.addCustomView(imageView2, true, null);
        return builder.build();
    }

    //横屏对话框式
    private static JVerifyUIConfig getDialogLandscapeConfig(Context context) {
        // winWidth comes from the last getDialogPortraitConfig call; with the 360 dp example the
        // landscape dialog is 480 wide and 260 high.
        int px2dip = DensityUtil.px2dip(context, winWidth);
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme(480, px2dip - 100, 0, 0, false);


        builder.setLogoHidden(true);
        builder.setNumFieldOffsetY(104).setNumberColor(0xff000000);
        // Number size 22 is set only in the landscape dialog; portrait keeps the SDK's size.
        builder.setNumberSize(22);
        builder.setSloganOffsetY(135);
        builder.setSloganTextColor(0xffD0D0D9);
        builder.setLogBtnOffsetY(161);
        builder.setPrivacyOffsetY(15);

        builder.setCheckedImgPath("cb_chosen");
        builder.setUncheckedImgPath("cb_unchosen");
        builder.setNumberColor(0xff222328);
        builder.setLogBtnImgPath("selector_btn_normal");


        //勾选框默认打开
        builder.setPrivacyState(true);
        builder.setLogBtnText("一键登录");
        builder.setLogBtnHeight(44);
        builder.setLogBtnWidth(250);
        builder.setAppPrivacyColor(0xffBBBCC5, 0xff8998FF);
        builder.setPrivacyText("登录即同意《", "", "", "》并授权示例应用获取本机号码");
        builder.setPrivacyCheckboxHidden(true);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(10);

        LinearLayout layout = new LinearLayout(context);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        // Unlike portrait, the row is pinned 20 dp from the left and 15 dp from the top instead of
        // being centered.
        lp.setMargins(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 15), 0, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lp.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        layout.setLayoutParams(lp);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.logo);
        TextView textView = new TextView(context);
        textView.setText("极光认证");
        textView.setTextSize(19);
        textView.setTextColor(0xff000000);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


        LinearLayout.LayoutParams lpi = new LinearLayout.LayoutParams(-2, -2);
        lpi.setMargins(0, 0, DensityUtil.dip2px(context, 6), 0);//这里左上右下的顺序

        LinearLayout.LayoutParams lpii = new LinearLayout.LayoutParams(-2, -2);
        lpi.setMargins(0, 0, DensityUtil.dip2px(context, 4), 0);


        layout.addView(imageView, lpi);
        layout.addView(textView, lpii);
        builder.addCustomView(layout, false, null);


        ImageView imageView2 = new ImageView(context);
        RelativeLayout.LayoutParams lprparams = new RelativeLayout.LayoutParams(-2, -2);
        lprparams.setMargins(0, DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10), 0);//这里左上右下的顺序
        lprparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lprparams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        imageView2.setLayoutParams(lprparams);
        imageView2.setImageResource(R.drawable.btn_close);
        // Same top-right close image with the finish flag as the portrait dialog.
        builder.addCustomView(imageView2, true, null);
        return builder.build();
    }

}

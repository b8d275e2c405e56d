// Stand-in for the JVerification SDK's JVerificationInterface (carrier one-key login). There is no
// carrier here: the device's own number (TelephonyManager line number) is looked up; with one, the
// authorisation page (AuthPageActivity) shows it masked and login answers 6000 with the token
// "test:<number>", which the server stand-in turns back into the phone number; without one (or
// without the permission) the answer is 6001, so the app falls back to its phone-code login.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;

public class JVerificationInterface {
    public static final int CODE_LOGIN_TOKEN = 6000, CODE_FAILED = 6001, CODE_CANCELLED = 6002;
    public static final int EVENT_PAGE_CLOSED = 1, EVENT_PAGE_SHOWN = 2;
    static JVerifyUIConfig portraitConfig, landscapeConfig;
    static LoginSettings settings;
    static VerifyListener listener;
    static String number, operator;
    static WeakReference<Activity> page;

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        loginAuth(context, new LoginSettings(), listener);
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String line = null;
        try {
            line = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            // no permission to read the number: the same as having none
        }
        String digits = line == null ? "" : line.replaceAll("\\D", "");
        if (digits.length() == 13 && digits.startsWith("86")) digits = digits.substring(2);
        if (digits.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_FAILED, "本机号码获取失败", null));
            return;
        }
        number = digits;
        operator = tm.getSimOperatorName();
        JVerificationInterface.settings = settings;
        JVerificationInterface.listener = listener;
        Intent intent = new Intent(context, AuthPageActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void dismissLoginAuthActivity() {
        Activity activity = page == null ? null : page.get();
        if (activity != null) activity.finish();
    }

    static void answer(int code, String content) {
        if (listener != null) listener.onResult(code, content, operator);
    }

    static void event(int cmd, String msg) {
        if (settings != null && settings.authPageEventListener != null) settings.authPageEventListener.onEvent(cmd, msg);
    }
}

// Stand-in for the JVerification SDK's authorisation page: drawn from the app's JVerifyUIConfig
// (logo, masked number, login button, privacy line, the app's custom and nav views). Login with the
// privacy box checked answers the token; back, the return icon or a closing custom view cancel.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class AuthPageActivity extends Activity {
    private JVerifyUIConfig c;
    private CheckBox check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JVerificationInterface.page = new WeakReference<>(this);
        boolean land = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        JVerifyUIConfig port = JVerificationInterface.portraitConfig, lands = JVerificationInterface.landscapeConfig;
        c = land && lands != null ? lands : port != null ? port : lands != null ? lands : new JVerifyUIConfig();
        if (c.statusBarHidden) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (c.dialogWidth > 0) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = dp(c.dialogWidth);
            lp.height = dp(c.dialogHeight);
            lp.x = dp(c.dialogOffsetX);
            lp.y = dp(c.dialogOffsetY);
            lp.gravity = c.dialogBottom ? Gravity.BOTTOM : Gravity.CENTER;
            getWindow().setAttributes(lp);
        }
        RelativeLayout root = new RelativeLayout(this), nav = new RelativeLayout(this), body = new RelativeLayout(this);
        root.setBackgroundColor(Color.WHITE);
        nav.setId(View.generateViewId());
        nav.setBackgroundColor(c.navTransparent ? Color.TRANSPARENT : 0xff3070ff);
        root.addView(nav, MATCH_PARENT, dp(44));
        RelativeLayout.LayoutParams blp = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        blp.addRule(RelativeLayout.BELOW, nav.getId());
        root.addView(body, blp);
        for (JVerifyUIConfig.CustomView v : c.navControlViews) add(nav, v, false);
        ImageView back = new ImageView(this);
        back.setImageResource(image(c.navReturnImgPath, android.R.drawable.ic_menu_close_clear_cancel));
        back.setOnClickListener(v -> cancel());
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(dp(44), dp(44));
        backLp.addRule(RelativeLayout.CENTER_VERTICAL);
        nav.addView(back, backLp);
        if (!c.logoHidden && image(c.logoImgPath, 0) != 0) {
            ImageView logo = new ImageView(this);
            logo.setImageResource(image(c.logoImgPath, 0));
            place(body, logo, dp(c.logoWidth), dp(c.logoHeight), c.logoOffsetY);
        }
        String n = JVerificationInterface.number == null ? "" : JVerificationInterface.number;
        String masked = n.length() >= 7 ? n.substring(0, 3) + "****" + n.substring(n.length() - 4) : n;
        place(body, text(masked, c.numberColor, c.numberSize), WRAP_CONTENT, WRAP_CONTENT, c.numFieldOffsetY);
        place(body, text("认证服务由本机运营商提供", c.sloganTextColor, c.sloganTextSize), WRAP_CONTENT, WRAP_CONTENT,
                c.sloganOffsetY);
        TextView login = text(c.logBtnText, c.logBtnTextColor, 16);
        login.setGravity(Gravity.CENTER);
        if (image(c.logBtnImgPath, 0) != 0) login.setBackgroundResource(image(c.logBtnImgPath, 0));
        else login.setBackgroundColor(0xff3070ff);
        login.setOnClickListener(v -> login());
        place(body, login, dp(c.logBtnWidth), dp(c.logBtnHeight), c.logBtnOffsetY);
        LinearLayout privacy = new LinearLayout(this);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        check = new CheckBox(this);
        check.setChecked(c.privacyState);
        if (!c.privacyCheckboxHidden) privacy.addView(check);
        String terms = "认证服务条款";
        SpannableString s = new SpannableString(c.privacyBegin + terms + c.privacyEnd);
        s.setSpan(new ForegroundColorSpan(c.privacyLinkColor), c.privacyBegin.length(),
                c.privacyBegin.length() + terms.length(), 0);
        TextView privacyText = text("", c.privacyColor, c.privacyTextSize);
        privacyText.setText(s);
        privacyText.setGravity(c.privacyTextCenterGravity ? Gravity.CENTER : Gravity.START);
        privacy.addView(privacyText);
        RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        plp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (c.privacyTopOffsetY >= 0) {
            plp.topMargin = dp(c.privacyTopOffsetY);
        } else {
            plp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            plp.bottomMargin = dp(c.privacyOffsetY);
        }
        body.addView(privacy, plp);
        for (JVerifyUIConfig.CustomView v : c.customViews) add(body, v, true);
        setContentView(root);
        JVerificationInterface.event(JVerificationInterface.EVENT_PAGE_SHOWN, "auth page shown");
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (JVerificationInterface.page != null && JVerificationInterface.page.get() == this) {
            JVerificationInterface.page = null;
        }
        for (JVerifyUIConfig.CustomView v : c.customViews) detach(v.view);
        for (JVerifyUIConfig.CustomView v : c.navControlViews) detach(v.view);
        JVerificationInterface.event(JVerificationInterface.EVENT_PAGE_CLOSED, "auth page closed");
    }

    private void login() {
        if (!check.isChecked()) {
            if (c.hintToast && c.toast != null) c.toast.show();
            return;
        }
        // This stub makes the token from the number with a "test:" prefix, whereas the
        // JVerification SDK returns a token issued by the carrier's authentication service.
        JVerificationInterface.answer(JVerificationInterface.CODE_LOGIN_TOKEN, "test:" + JVerificationInterface.number);
        LoginSettings settings = JVerificationInterface.settings;
        if (settings == null || settings.autoFinish) finish();
    }

    private void cancel() {
        JVerificationInterface.answer(JVerificationInterface.CODE_CANCELLED, "用户取消登录");
        finish();
    }

    private void add(ViewGroup parent, JVerifyUIConfig.CustomView cv, boolean fill) {
        View v = cv.view;
        detach(v);
        if (v.getLayoutParams() != null) {
            parent.addView(v);
        } else {
            RelativeLayout.LayoutParams lp = fill ? new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    : new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(v, lp);
        }
        if (cv.callback != null || cv.finish) {
            v.setOnClickListener(x -> {
                if (cv.callback != null) cv.callback.onClicked(this, x);
                if (cv.finish) cancel();
            });
        }
    }

    private static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    private void place(RelativeLayout parent, View v, int width, int height, int topDp) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.topMargin = dp(topDp);
        parent.addView(v, lp);
    }

    private TextView text(String s, int color, int sp) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(sp);
        return t;
    }

    private int image(String name, int fallback) {
        if (name == null) return fallback;
        int id = getResources().getIdentifier(name, "drawable", getPackageName());
        if (id == 0) id = getResources().getIdentifier(name, "mipmap", getPackageName());
        return id != 0 ? id : fallback;
    }

    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}

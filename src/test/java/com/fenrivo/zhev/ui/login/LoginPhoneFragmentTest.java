/*
 * Covers the SMS-code login page, reached because Login.fullScreenLogin finds no device phone
 * number and starts this page instead of one-key login. Each test types a phone number and code,
 * asks the server for a code where it needs one, and taps login. The agreement popup must be
 * confirmed before the login goes ahead. Success is judged by the SPUtils keys and by the server's
 * own profile for the new user id.
 */
package com.fenrivo.zhev.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.utils.login.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Phone + SMS-code login, reached when one-key login has no device number. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneFragmentTest extends LoginTestSupport {

    /** A login gate with no device number: the phone page opens in its place. */
    private Activity phonePage() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Login.fullScreenLogin(screen);
        // The gate starts its page asynchronously, so the looper is idled until an activity is
        // queued; open then runs that intent in ContainerActivity.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return open(shadowOf(screen).getNextStartedActivity());
    }

    private static void type(Activity page, String phone, String code) {
        ((EditText) page.findViewById(R.id.editPhone)).setText(phone);
        ((EditText) page.findViewById(R.id.editCode)).setText(code);
    }

    /** Asks for a code and waits until the answer is in. */
    private static void requestCode(Activity page) {
        page.findViewById(R.id.tvCode).performClick();
        // The code request shows a progress dialog, and its closing marks the server's reply as
        // handled, so a code exists before login is tried.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void codeAgreementLogin() throws Exception {
        Activity page = phonePage();
        // The code field stays empty at first, because only the phone number is needed to request
        // a code.
        type(page, "13800000055", "");
        requestCode(page);
        type(page, "13800000055", "123456");
        page.findViewById(R.id.tvLogin).performClick();
        confirmPopup(); // agrees to the user agreement, which logs in
        until(() -> !sp("userId").isEmpty());
        assertTrue(page.isFinishing());
        // Login stores the same token under both keys, so they must match.
        assertEquals(sp("userToken"), sp("token"));
        assertEquals("13800000055", ask("/v2/personal/info", "{\"memberId\":\"" + sp("userId") + "\"}")
                .getAsJsonObject("data").get("phone").getAsString());
    }

    @Test
    public void wrongCodeIsRefused() {
        Activity page = phonePage();
        type(page, "13800000055", "");
        requestCode(page);
        type(page, "13800000055", "000000");
        page.findViewById(R.id.tvLogin).performClick();
        confirmPopup(); // the code is checked by the server, which alone knows it
        until(() -> "验证码错误或已过期".equals(toast()));
        assertEquals("", sp("userId"));
    }

    @Test
    public void agreementNotTickedLogsNobodyIn() {
        Activity page = phonePage();
        type(page, "13800000055", "123456");
        page.findViewById(R.id.tvLogin).performClick();
        // With the agreement not yet accepted, the login tap opens the agreement dialog instead of
        // logging in; cancelling it must leave no user stored and the page open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", sp("userId"));
        assertTrue(!page.isFinishing());
    }

    @Test
    public void emptyPhoneAndNoWeChat() {
        Activity page = phonePage();
        page.findViewById(R.id.tvCode).performClick();
        // Both checks happen before any network call, so each toast is already recorded without
        // idling.
        assertEquals("请输入手机号", toast());
        page.findViewById(R.id.ivWxLogin).performClick();
        assertEquals("您还未安装微信客户端", toast());
        assertTrue(!page.isFinishing());
    }
}

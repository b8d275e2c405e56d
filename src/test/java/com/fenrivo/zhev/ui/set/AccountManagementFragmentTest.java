/*
 * Drives the account screen and the pages its rows open, against the test server. It covers
 * changing the bound phone in two code rounds, unbinding and rebinding WeChat, cancelling the
 * account, and the session wipe on code 530. The screen reads the user from SPUtils, so each test
 * seeds the preferences first; outcomes are checked by asking the server through ask or info. The
 * helpers account, tap and code chain in that order: set the user and open the screen, follow the
 * page a row starts, then request and submit a verification code.
 */
package com.fenrivo.zhev.ui.set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.login.LoginPhoneFragment;
import com.fenrivo.zhev.ui.login.LoginTestSupport;
import com.fenrivo.zhev.ui.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvm.utils.SPUtils;

/** Phone and WeChat binding and account cancellation, from the account screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagementFragmentTest extends LoginTestSupport {

    private static Activity account(String userId) {
        SPUtils.getInstance().put("userId", userId);
        return openContainer(AccountManagementFragment.class, null);
    }

    /**
     * The row's click queues an intent; getNextStartedActivity takes it off the queue and open
     * builds the page from it.
     */
    private static Activity tap(Activity screen, int row) {
        screen.findViewById(row).performClick();
        return open(shadowOf(screen).getNextStartedActivity());
    }

    private static void code(Activity page) throws InterruptedException {
        Thread.sleep(300); // the code and submit buttons ignore a second click within 300 ms
        page.findViewById(R.id.tvCode).performClick();
        // Waits for the latest dialog to close before the code is typed and submitted.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) page.findViewById(R.id.editCode)).setText("123456");
        page.findViewById(R.id.btnSubmit).performClick();
    }

    private String info(String userId, String field) throws Exception {
        return ask("/v2/personal/info", "{\"memberId\":\"" + userId + "\"}").getAsJsonObject("data").get(field).getAsString();
    }

    @Test
    public void changeThePhone() throws Exception {
        SPUtils.getInstance().put("phone", "13800000001");
        SPUtils.getInstance().put("isBindingPhone", 1);
        Activity page = tap(account("10001"), R.id.lineBindingMobilePhone);
        assertEquals("138****0001", ((TextView) page.findViewById(R.id.tvPhone)).getText().toString());
        // There are two rounds. The code for the old number comes first and brings up lineBinding
        // for the new number. Then comes the code for 13800000077, after which the page finishes
        // and the server holds the new phone.
        code(page); // the old phone first
        until(() -> page.findViewById(R.id.lineBinding).getVisibility() == View.VISIBLE);
        ((EditText) page.findViewById(R.id.editPhone)).setText("13800000077");
        code(page);
        until(page::isFinishing);
        assertEquals("13800000077", info("10001", "phone"));
    }

    @Test
    public void unbindAndBindWeChat() throws Exception {
        SPUtils.getInstance().put("isBindingWx", 1);
        SPUtils.getInstance().put("wxName", "微信小蓝");
        Activity page = tap(account("10002"), R.id.lineBindingThirdParty);
        TextView name = page.findViewById(R.id.tvWxName), action = page.findViewById(R.id.tvBinding);
        assertEquals("微信小蓝", name.getText().toString());
        action.performClick(); // 解除绑定
        confirmPopup();
        until(() -> "立即绑定".contentEquals(action.getText()));
        assertEquals("0", info("10002", "isBindingWx"));

        // The WeChat answer rebinds the account: the button reads 解除绑定 again, the stored flag is
        // 1, and the name shown matches the server's wxNickname.
        weChatAnswers(auth("again"));
        until(() -> "解除绑定".contentEquals(action.getText()));
        assertEquals(1, SPUtils.getInstance().getInt("isBindingWx"));
        assertEquals(name.getText().toString(), info("10002", "wxNickname"));
    }

    @Test
    public void cancelTheAccount() throws Exception {
        Activity screen = account("10001");
        screen.findViewById(R.id.lineQuit).performClick();
        confirmPopup();
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After cancellation the server answers 530 for member 10001.
        assertEquals(530, ask("/v2/personal/info", "{\"memberId\":\"10001\"}").get("code").getAsInt());
    }

    /** Code 530 (the user is gone): the session is wiped, the location kept, and the login page opens. */
    @Test
    public void expiredSessionOpensLogin() {
        SPUtils.getInstance().put("latitude", "39.9");
        // No user 99999 exists, so quitting meets code 530: userId is cleared, latitude stays
        // 39.9, and the login page is started from the application.
        Activity screen = account("99999");
        screen.findViewById(R.id.lineQuit).performClick();
        confirmPopup();
        until(() -> sp("userId").isEmpty());
        assertEquals("39.9", sp("latitude"));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginPhoneFragment.class.getCanonicalName(), login.getStringExtra("fragment"));
    }
}

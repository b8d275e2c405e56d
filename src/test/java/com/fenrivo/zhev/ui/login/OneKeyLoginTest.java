/*
 * Walks one-key login from end to end. With phone-state permission granted and a line number set
 * on the shadow telephony manager, Login.fullScreenLogin starts the verify SDK's AuthPageActivity,
 * which shows the masked number. Confirming the agreement layer, ticking the checkbox and tapping
 * the login text signs the user in: the id, name and token are stored, and one OneKeyLonginBean is
 * posted on the Messenger. A second test checks that initService marks the chat service as started
 * once a token is given.
 */
package com.fenrivo.zhev.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.OneKeyLonginBean;
import com.fenrivo.zhev.utils.login.Login;

import cn.jiguang.verifysdk.api.AuthPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.SPUtils;

/** One-key login with the device's own number, answered by the server with that user. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest extends LoginTestSupport {

    @Test
    public void oneKeyLoginStoresTheUser() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("13800000001");
        List<OneKeyLonginBean> told = new ArrayList<>();
        // The collector is registered before login starts, so every message sent during login is
        // counted.
        Messenger.getDefault().register(this, OneKeyLonginBean.class, told::add);

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Login.fullScreenLogin(screen);
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthPageActivity.class.getName(), next.getComponent().getClassName());
        Activity auth = Robolectric.buildActivity(AuthPageActivity.class, next).setup().get();
        View root = auth.getWindow().getDecorView();
        // The number appears masked, with the middle digits starred, which also shows that the
        // line number set above was read.
        assertTrue(find(root, v -> v instanceof TextView && "138****0001".contentEquals(((TextView) v).getText())) != null);
        auth.findViewById(R.id.dialog_login_yes).performClick(); // the agreement layer
        ((CheckBox) find(root, v -> v instanceof CheckBox)).setChecked(true);
        find(root, v -> v instanceof TextView && "一键登录".contentEquals(((TextView) v).getText())).performClick();

        until(() -> "10001".equals(sp("userId")));
        assertEquals("小绿", sp("userName"));
        assertFalse(sp("userToken").isEmpty());
        // Exactly one message, so the login result is announced once only.
        assertEquals(1, told.size());
        until(auth::isFinishing);
    }

    /** At start a stored session (HomeActivity passes its token) opens the customer-service chat. */
    @Test
    public void storedSessionStartsTheChatService() {
        SPUtils.getInstance().put("userId", "10001");
        // The empty token comes first; the wait below only shows that the flag is set after the
        // call with t1.
        Login.initService("");
        Login.initService("t1");
        until(() -> SPUtils.getInstance().getBoolean("isService"));
    }
}

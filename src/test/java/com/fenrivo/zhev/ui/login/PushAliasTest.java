/*
 * Follows the push alias through a phone-code login and a logout from the settings screen. The
 * registration id is taken from JPushInterface first, and the login steps match
 * LoginPhoneFragmentTest. The alias is then read from the jpush_stub preferences: after login it
 * is the user id plus the registration id, and after the quit button it is gone.
 */
package com.fenrivo.zhev.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.ui.set.SetFragment;
import com.fenrivo.zhev.utils.login.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** The push alias (user id + registration id) is set on login and cleared on logout. */
@RunWith(RobolectricTestRunner.class)
public class PushAliasTest extends LoginTestSupport {
    @Test
    public void aliasFollowsLoginAndLogout() {
        Application app = RuntimeEnvironment.getApplication();
        AppApplication.mRegistrationID = JPushInterface.getRegistrationID(app); // as HomeActivity does
        SharedPreferences push = app.getSharedPreferences("jpush_stub", 0); // where the JPush stand-in keeps the alias

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Login.fullScreenLogin(screen); // no device number: the phone page
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Activity page = open(shadowOf(screen).getNextStartedActivity());
        ((EditText) page.findViewById(R.id.editPhone)).setText("13800000001");
        page.findViewById(R.id.tvCode).performClick();
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) page.findViewById(R.id.editCode)).setText("123456");
        page.findViewById(R.id.tvLogin).performClick();
        confirmPopup();
        until(() -> !sp("userId").isEmpty());
        // The alias has its own wait, because it may be written after the user id is stored.
        until(() -> push.contains("alias"));
        // The alias is a plain concatenation: user 10001 with registration id r gives 10001r.
        assertEquals(sp("userId") + AppApplication.mRegistrationID, push.getString("alias", null));

        openContainer(SetFragment.class, null).findViewById(R.id.btnQuit).performClick();
        // No idling comes before this check, so the quit tap must clear the alias in the same
        // call.
        assertNull(push.getString("alias", null));
    }
}

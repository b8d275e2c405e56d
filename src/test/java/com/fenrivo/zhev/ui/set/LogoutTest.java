/*
 * Seeds a user id, token and latitude, opens the settings screen and taps quit, then checks that
 * the user keys read back empty, the latitude is kept and the screen finishes.
 */
package com.fenrivo.zhev.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.login.LoginTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvm.utils.SPUtils;

/** Logging out from the settings screen forgets the user and keeps the location. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends LoginTestSupport {
    @Test
    public void logoutForgetsTheUser() {
        SPUtils.getInstance().put("userId", "10001");
        SPUtils.getInstance().put("userToken", "t1");
        SPUtils.getInstance().put("latitude", "39.9");
        Activity settings = openContainer(SetFragment.class, null);
        settings.findViewById(R.id.btnQuit).performClick();
        // No wait comes before these checks, so the wipe must be done within the click itself.
        assertEquals("", sp("userId"));
        assertEquals("", sp("userToken"));
        assertEquals("39.9", sp("latitude"));
        assertTrue(settings.isFinishing());
    }
}

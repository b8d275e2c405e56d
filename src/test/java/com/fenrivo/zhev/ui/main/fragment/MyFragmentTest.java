/*
 * Opens the "My" page in three setups, signed in, as a guest through the home's bottom bar, and
 * signed in with the server stopped, using the battery tests' server and login helpers. The checks
 * read the profile text, the unread badge and whether any activity was started.
 */
package com.fenrivo.zhev.ui.main.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.fenrivo.zhev.ui.main.HomeActivity;
import com.fenrivo.zhev.widget.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.goldze.mvvm.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The "My" tab shows the signed-in user's profile and the unread-message badge; a guest gets the tab without login. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = {"com.amap.api.location", "com.umeng"})
public class MyFragmentTest extends BatteryTestSupport {
    @Test
    public void profileAndBadge() throws Exception {
        startServer(null);
        login();
        Activity a = container(MyFragment.class.getCanonicalName(), null);
        // Both conditions are awaited together, so the badge assertions below do not race the
        // profile text.
        waitFor("profile", () -> "小绿".equals(text(a, R.id.tvName)) && a.findViewById(R.id.tvMessageNumber).getVisibility() == View.VISIBLE);
        assertEquals("2", text(a, R.id.tvMessageNumber));
        assertEquals("绿源", text(a, R.id.tvBrand));
    }

    @Test
    public void guestGetsTheTabWithoutLogin() throws Exception {
        startServer(null);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomBar) home.findViewById(R.id.bottomBar)).getChildAt(4).performClick();
        // The service phone from the guest record landing in preferences marks that the tab's
        // guest request has completed.
        waitFor("guest record", () -> "400-000-0000".equals(SPUtils.getInstance().getString("kfPhone")));
        assertEquals("立即登录", text(home, R.id.tvName));
        assertEquals(View.VISIBLE, home.findViewById(R.id.shadow).getVisibility());   // the tab's ad
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // no login page of its own
    }

    /** With no profile answer (no network), tapping the tab's ad picture opens nothing and does not crash. */
    @Test
    public void adTapWithoutProfile() throws Exception {
        startServer(null);
        login();
        // Stopping the server after login keeps the stored credentials but makes the profile
        // request fail, and the page reports that with a toast.
        server.stop();
        Activity a = container(MyFragment.class.getCanonicalName(), null);
        // A non-empty toast text is the sign that the failed request has been handled.
        waitFor("failed profile", () -> !toast().isEmpty());
        a.findViewById(R.id.ivAdvertising).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}

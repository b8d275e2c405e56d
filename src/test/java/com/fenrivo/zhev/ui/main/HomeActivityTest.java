/*
 * Tests HomeActivity against the test server. Each of the BottomBar's five tabs must show its
 * fragment in fl_content. The scan button starts a non-scan screen when signed out and the scan
 * screen when signed in. The brandAdapter and otherAdapter events on LiveEventBus switch to tab 1,
 * and two back presses finish the activity. setUp builds a fresh home for each test and keeps the
 * bar for the tab checks.
 */
package com.fenrivo.zhev.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.couponsnew.GetCouponFragment;
import com.fenrivo.zhev.ui.main.fragment.HomeNewFragment;
import com.fenrivo.zhev.ui.main.fragment.HomeTestSupport;
import com.fenrivo.zhev.ui.main.fragment.MyFragment;
import com.fenrivo.zhev.ui.main.fragment.SelectCarFragment;
import com.fenrivo.zhev.ui.main.fragment.ShadowAMapLocationClient;
import com.fenrivo.zhev.ui.scan.ScanFragment;
import com.fenrivo.zhev.widget.BottomBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.SPUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home shell, its five tabs, the scan button's login gate, tab-switch events, exit. */
@RunWith(RobolectricTestRunner.class)
// com.umeng: its classes carry no stack map frames, so the JVM refuses them unless instrumented (rewritten)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = {"com.amap.api.location", "com.umeng"})
public class HomeActivityTest extends HomeTestSupport {
    private HomeActivity home;
    private BottomBar bar;

    @Before
    public void setUp() throws Exception {
        startServer(null);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One idle lets the fragments added during setup attach before any test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        bar = home.findViewById(R.id.bottomBar);
    }

    // The visible content fragment: the one in fl_content that is not hidden, or null when none is
    // shown.
    private Fragment shown() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void eachTabOpens() throws Exception {
        signIn();
        // Tab 2 is expected to hold a plain Fragment, so its class must be exactly Fragment.
        Class<?>[] tabs = {HomeNewFragment.class, SelectCarFragment.class, Fragment.class,
                GetCouponFragment.class, MyFragment.class};
        // Walks from the last tab back to the first, so each click moves away from the tab the
        // step before opened.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            idle(200);
            assertEquals(i, bar.getFragmentIndex());
            assertEquals(tabs[i], shown().getClass());
            // isResumed shows the fragment is live, not merely added and unhidden.
            assertTrue(shown().isResumed());
        }
    }

    @Test
    public void scanButtonAsksForLoginFirst() throws Exception {
        home.findViewById(R.id.ivScan).performClick();
        idle(200);
        Intent login = shadowOf(home).getNextStartedActivity();
        // Signed out, the tap starts some activity; the test only requires that it is not the scan
        // screen.
        assertFalse(ScanFragment.class.getCanonicalName().equals(login.getStringExtra(ContainerActivity.FRAGMENT)));
    }

    @Test
    public void scanButtonOpensScanWhenLoggedIn() {
        signIn();
        home.findViewById(R.id.ivScan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(ScanFragment.class.getCanonicalName(), scan.getStringExtra(ContainerActivity.FRAGMENT));
    }

    @Test
    public void brandAndFilterEventsSwitchToCarFinder() {
        LiveEventBus.get("brandAdapter", Boolean.class).post(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bar.getFragmentIndex());
        // Switching back to tab 0 first means the second event has to switch tabs again for the
        // check to prove anything.
        bar.getChildAt(0).performClick();
        LiveEventBus.get("otherAdapter").post(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bar.getFragmentIndex());
    }

    @Test
    public void backTwiceExits() {
        // Both presses are sent with no idling between them, so they fall inside whatever interval
        // the activity allows.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }
}

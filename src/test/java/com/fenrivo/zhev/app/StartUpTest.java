/*
 * Checks what the application sets up at process start, then starts from the launcher intent with
 * consent already given. It waits out the splash and follows it into the home activity, then
 * checks that the bottom bar has five tabs with the first selected and its fragment shown. A
 * second test reads the restart flag that the hot-patch callback leaves in the package's
 * preferences.
 */
package com.fenrivo.zhev.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;
import com.fenrivo.zhev.ui.main.fragment.HomeNewFragment;
import com.fenrivo.zhev.ui.main.fragment.HomeTestSupport;
import com.fenrivo.zhev.ui.main.fragment.ShadowAMapLocationClient;
import com.fenrivo.zhev.ui.splash.SplashActivity;
import com.fenrivo.zhev.widget.BottomBar;

import java.time.Duration;

import me.goldze.mvvm.utils.SPUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xutils.x;

/** The process starts from the manifest's application and reaches the home shell. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = {"com.amap.api.location", "com.umeng"})
public class StartUpTest extends HomeTestSupport {
    @Test
    public void launcherGoesThroughSplashToHomeShell() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's application is the stub, yet AppApplication.getInstance must still return
        // an AppApplication, so the stub's start has to bring the real application up.
        assertTrue(app instanceof SophixStubApplication);
        assertTrue(AppApplication.getInstance() instanceof AppApplication);
        assertNotNull(AppApplication.api);                 // WeChat registration
        assertNotNull(x.app());                            // xUtils
        DisplayMetrics m = app.getResources().getDisplayMetrics();
        assertEquals(375f, m.widthPixels / m.density, 1f); // screen width = the 375dp design width

        startServer(null);
        SPUtils.getInstance().put("first", true);           // consent given on an earlier run
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the launcher entry is the splash, so the test follows the same path a user's
        // tap takes.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Two seconds of looper time cover the splash delay, after which it has started the next
        // activity and finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        FragmentActivity home = (FragmentActivity) follow(splash);
        assertTrue(home instanceof HomeActivity);
        BottomBar bar = home.findViewById(R.id.bottomBar);
        // Five children means five tabs; index 0 and HomeNewFragment in fl_content are the
        // starting state.
        assertEquals(5, bar.getChildCount());
        assertEquals(0, bar.getFragmentIndex());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeNewFragment);
    }

    @Test
    public void hotPatchStatusReachesTheStubApplication() {
        // Sophix reports "no patch" (code 6): the callback clears the restart flag.
        Application app = RuntimeEnvironment.getApplication();
        // The default is true, so the check passes only when the key was written false.
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("SOPHIX_AS_RESTART", true));
    }
}

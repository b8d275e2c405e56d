/*
 * Drives one first-run start of the app against a local AppServer and saves a numbered PNG of each
 * screen. settle gives network replies time to arrive and the main looper time to run them, and
 * shot is called only after settle. count numbers the files in the order the screens are taken.
 */
package com.fenrivo.zhev;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fenrivo.zhev.ui.main.fragment.ShadowAMapLocationClient;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.widget.BottomBar;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import me.goldze.mvvm.utils.SPUtils;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/**
 * The start command (README "## Start"): mvn -B test -Dtest=StartScreens -Dscreens=true
 * Starts the stand-in server, then the app from its launcher (first run: the consent dialog), goes through
 * the splash into the home shell and each tab, and writes a PNG of each screen to target/screens/ (under -Dbuild.dir
 * when given).
 * Skipped unless -Dscreens=true.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowAMapLocationClient.class,
        instrumentedPackages = {"com.amap.api.location", "com.umeng"})
public class StartScreens {
    // Read once per test instance, so -Dbuild.dir must be set before the run starts.
    private final File dir = new File(System.getProperty("build.dir", "target"), "screens");
    private int count;

    @Test
    public void screens() throws Exception {
        // Without -Dscreens=true the test is reported as skipped, not failed.
        Assume.assumeTrue(Boolean.getBoolean("screens"));
        AppServer server = new AppServer(0).start();
        try {
            // The client is pointed at the running server before any activity is built, so every
            // request the app makes goes to it.
            RetrofitClient.setBaseUrl(server.getBaseUrl());
            // Emptying stored preferences makes this a first run, which is why the consent dialog
            // appears.
            SPUtils.getInstance().clear();
            dir.mkdirs();
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            settle();
            shot(splash, "splash-consent");
            // Accepting consent lets the splash go on to its welcome screen.
            ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
            settle();
            shot(splash, "splash-welcome");
            // Two seconds of looper time pass the splash delay; afterwards the splash has asked
            // for the next activity, which Robolectric records but does not start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The recorded intent is built by hand into the home activity.
            Activity home = Robolectric.buildActivity(activityClass(next), next).setup().get();
            settle();
            BottomBar bar = home.findViewById(R.id.bottomBar);
            String[] names = {"home", "car-finder", "scan-slot", "coupons", "my"};
            shot(home, "home-location-notice");
            // Cancelling the location dialog leaves the home screen on its default city.
            ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();   // no location: Beijing
            for (int i = 0; i < names.length; i++) {
                // Tab 0 is already selected on arrival, so only the later tabs are clicked.
                if (i > 0) bar.getChildAt(i).performClick();
                settle();
                // Checks that the click really switched tabs before the capture is named after the
                // tab.
                assertEquals(i, bar.getFragmentIndex());
                shot(home, "tab" + i + "-" + names[i]);
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component, so the intent must be explicit.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the server answers arrive and the main looper run them (bounded: 3 s). */
    private static void settle() throws InterruptedException {
        // Thirty rounds of a 100 ms real sleep with a looper idle in each give about 3 s; the
        // sleeps let replies from other threads arrive.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // The last idle runs whatever the final sleep let in.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's window with any dialog showing over it. */
    private void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size, so the activity must already be set up.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        // Each dialog that is still showing is drawn over the activity from the canvas's top-left
        // corner.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.getWindow().getDecorView().draw(canvas);
        }
        // The counter is incremented first, so files are named 01-splash-consent.png,
        // 02-splash-welcome.png and so on.
        File file = new File(dir, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
    }
}

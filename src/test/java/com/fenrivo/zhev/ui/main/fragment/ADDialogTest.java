/*
 * Opens HomeActivity signed in and waits for the home list. It then taps the store icon and
 * follows into the store screen, where an ad popup appears. Tapping the ad image must raise ad 1's
 * click count on the server to one and start a page whose url holds the store detail route.
 */
package com.fenrivo.zhev.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store page's popup ad (home tab store icon), its tap counted by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class ADDialogTest extends HomeTestSupport {

    @Test
    public void storeAdShownAndTapCounted() throws Exception {
        startServer(null);
        signIn();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Rows in the home list show that the server's data has loaded before the store icon is
        // tapped.
        waitFor("home", () -> count(home, R.id.recyclerViewOne) > 0);
        home.findViewById(R.id.ivStore).performClick();
        Activity store = follow(home);
        waitFor("ad popup", () -> dialogView(R.id.iv) != null);
        dialogView(R.id.iv).performClick();
        waitFor("click counted", () -> {
            try {
                // serverSeed throws checked exceptions, which the supplier cannot, so they are
                // rethrown as AssertionError to fail the wait.
                return serverSeed().getAsJsonObject("ads").getAsJsonObject("1").has("clicks");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(1, serverSeed().getAsJsonObject("ads").getAsJsonObject("1").get("clicks").getAsInt());
        // ad jumpType 1: the store detail page
        Intent next = shadowOf(store).getNextStartedActivity();
        assertTrue(next.getStringExtra("url").contains("#/storeDetail/"));
    }
}

/*
 * After signing in, the follows screen must show exactly one store row from the server's seed.
 */
package com.fenrivo.zhev.ui.attention;

import android.app.Activity;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The follows screen lists the followed store. */
@RunWith(RobolectricTestRunner.class)
public class AttentionFragmentTest extends BatteryTestSupport {
    @Test
    public void listsFollowedStore() throws Exception {
        startServer(null);
        login();
        Activity a = container(AttentionFragment.class.getCanonicalName(), null);
        // Waits until the store list holds one row, because the list is filled only after the
        // server replies.
        waitFor("followed store", () -> count(a, R.id.recyclerViewShop) == 1);
    }
}

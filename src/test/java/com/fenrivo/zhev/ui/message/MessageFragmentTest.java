/*
 * Checks that, with a fresh server and a signed-in user, the messages list fills with the server's
 * two messages.
 */
package com.fenrivo.zhev.ui.message;

import android.app.Activity;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages screen lists the user's messages from the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest extends BatteryTestSupport {
    @Test
    public void listsMessages() throws Exception {
        startServer(null);
        login();
        Activity a = container(MessageFragment.class.getCanonicalName(), null);
        // Two rows are expected because startServer gets null and so adds nothing to the server's
        // seed.
        waitFor("messages", () -> count(a, R.id.recyclerViewChargingPile) == 2);
    }
}

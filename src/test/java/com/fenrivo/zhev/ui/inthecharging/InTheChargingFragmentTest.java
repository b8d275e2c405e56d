/*
 * Drives the older charging screen against the test server. A signed-in user with a running order
 * opens the screen with that order's id and waits for the address and amount. Tapping end must
 * then start the order list and leave the order ended on the server.
 */
package com.fenrivo.zhev.ui.inthecharging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.piles.ChargingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old charging screen shows the running order; ending it leads to the orders. */
@RunWith(RobolectricTestRunner.class)
public class InTheChargingFragmentTest extends ChargingTestBase {
    @Test
    public void showsAndEnds() {
        signIn("13800000001");
        String id = chargingOrder();
        Activity screen = open(InTheChargingFragment.class, InTheChargingNewFragmentTest.order(id));
        View root = screen.getWindow().getDecorView();
        // Both texts come from the server's progress reply, so the looper is idled until they
        // appear rather than checked at once.
        until(() -> shows(root, "东直门内大街5号") && shows(root, "¥ 1.00元"));

        screen.findViewById(R.id.tvEnd).performClick();
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(started(screen).getComponent().getClassName().endsWith(".OrderActivity"));
        assertEquals(2, api.getOrderProgress(id).blockingFirst().getData().getOrderStatus()); // ended
    }
}

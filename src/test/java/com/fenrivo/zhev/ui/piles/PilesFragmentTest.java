package com.fenrivo.zhev.ui.piles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.inthecharging.InTheChargingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old pile screen opens its pay sheet for the scanned free socket; paying by balance starts charging; with no socket chosen, Submit says why. */
@RunWith(RobolectricTestRunner.class)
public class PilesFragmentTest extends ChargingTestBase {
    @Test
    public void paySheetPaysByBalance() throws InterruptedException {
        signIn("13800000001");
        Activity screen = open(PilesFragment.class, PilesNewFragmentTest.pile("1"));
        until(() -> shows(screen.getWindow().getDecorView(), "东直门内大街5号") && shows(screen.getWindow().getDecorView(), "1.00"));
        if (findAnywhere("立即充电") == null) { // the screen's own click came before the price: past its 300 ms guard
            Thread.sleep(300);
            screen.findViewById(R.id.btnSubmit).performClick();
        }
        until(() -> findAnywhere("立即充电") != null);

        findAnywhere("立即充电").performClick();
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = started(screen);
        assertEquals(InTheChargingFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        assertEquals("49.00", balance());
    }

    @Test
    public void submitWithNoSocketSaysWhy() throws InterruptedException {
        signIn("13800000001");
        Bundle fromList = new Bundle(); // the pile list names the pile only
        fromList.putString("id", "1");
        Activity screen = open(PilesFragment.class, fromList);
        until(() -> shows(screen.getWindow().getDecorView(), "东直门内大街5号"));
        Thread.sleep(300); // past the button's 300 ms guard
        screen.findViewById(R.id.btnSubmit).performClick();
        until(() -> toast().equals("请选择充电插座"));
    }
}

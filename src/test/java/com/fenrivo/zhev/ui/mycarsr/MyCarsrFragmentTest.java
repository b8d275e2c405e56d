/*
 * Runs the delete flow of the my-cars list from end to end. It waits for the single car, taps the
 * row's delete control, and confirms in the popup. It then checks both the emptied list and the
 * server's own store list.
 */
package com.fenrivo.zhev.ui.mycarsr;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My cars lists the user's one car; its swipe's delete, confirmed, removes it on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyCarsrFragmentTest extends BatteryTestSupport {
    @Test
    public void deletesMyCar() throws Exception {
        startServer(null);
        login();
        Activity a = container(MyCarsrFragment.class.getCanonicalName(), null);
        waitFor("my car", () -> count(a, R.id.recyclerViewMyCar) == 1);
        tapRow(a.getWindow().getDecorView(), R.id.recyclerViewMyCar, 0, R.id.delete);
        // The popup appears asynchronously, so tvOk is looked up only once it exists.
        waitFor("confirm popup", () -> dialogView(R.id.tvOk) != null);
        dialogView(R.id.tvOk).performClick();
        waitFor("row gone", () -> count(a, R.id.recyclerViewMyCar) == 0);
        // Asking the server directly shows that the delete reached it, not just the adapter. An
        // empty data array means nothing is left for id 10001.
        assertEquals(0, serverCall("/v2/personal/storeList", "{\"id\":\"10001\"}").getAsJsonArray("data").size());
    }
}

/*
 * Seeds the server with one extra service whose status is 0 and checks that the list shows it
 * beside the server's other entry. Tapping it must launch WebActivity with its URL resolved
 * against the server's base URL.
 */
package com.fenrivo.zhev.ui.myservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My services lists the server's services; an unredeemed one (status 0) opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MyServiceFragmentTest extends BatteryTestSupport {
    @Test
    public void listsAndOpensUnredeemed() throws Exception {
        // The url begins with $BASE. The last assertion expects server.getBaseUrl() + "h5/benefit"
        // in its place.
        startServer(seed -> seed.getAsJsonArray("services").add(JsonParser.parseString(
                "{\"id\":\"2\",\"name\":\"骑行权益\",\"status\":0,\"exDate\":\"2099-01-01\",\"url\":\"$BASE/h5/benefit\"}")));
        login();
        Activity a = container(MyServiceFragment.class.getCanonicalName(), null);
        // The added entry is appended to the seed's services array, so it is row 1 once both rows
        // are shown.
        waitFor("services", () -> count(a, R.id.recyclerView) == 2);
        tapRow(a.getWindow().getDecorView(), R.id.recyclerView, 1, R.id.tv);
        // Peeking while polling keeps the intent queued for the getNextStartedActivity call that
        // follows.
        waitFor("web page", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "h5/benefit", web.getStringExtra("url"));
    }
}

/*
 * Checks the city picker's round trip. A WebActivity page sends AppSelectCity over the bridge, and
 * the picker activity it starts loads three cities from the test server. Tapping the second row
 * stores the city with its coordinates and codes in SPUtils, finishes the picker and calls back
 * into the page's JavaScript with the same values. The AMap location client is shadowed, so no
 * real location lookup runs.
 */
package com.fenrivo.zhev.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.fenrivo.zhev.ui.main.fragment.ShadowAMapLocationClient;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.goldze.mvvm.utils.SPUtils;

/** The city picker, opened by a web page, lists the server's cities; a pick is stored and handed to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = {"com.amap.api.location"})
public class LocationFragmentTest extends BatteryTestSupport {
    @Test
    public void pickedCityIsStoredAndSent() throws Exception {
        startServer(null);
        login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", server.getBaseUrl() + "h5");
        Activity page = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        BridgeWebView web = page.findViewById(R.id.webView);
        // Calls the bridge's JavaScript entry point directly, as the page script would, with
        // callback id cb0.
        web.new JsInterface().send("AppSelectCity", "{}", "cb0");
        waitFor("picker", () -> shadowOf(page).peekNextStartedActivity() != null);
        Activity a = follow(page);
        waitFor("cities", () -> count(a, R.id.contact_rv) == 3);
        // Index 1 is the second of the three rows; its city and codes are the values asserted
        // below.
        tapRow(a.getWindow().getDecorView(), R.id.contact_rv, 1, R.id.item_cl);
        SPUtils sp = SPUtils.getInstance();
        assertEquals("上海市 31.230416 121.473701 021 310100", sp.getString("locationCity") + " " + sp.getString("latitude") + " "
                + sp.getString("longitude") + " " + sp.getString("cityCode") + " " + sp.getString("adCode"));
        assertTrue(a.isFinishing());
        assertEquals("jsMethod({\"city\":\"上海市\",\"lat\":\"31.230416\",\"lng\":\"121.473701\",\"cityCode\":\"021\",\"adCode\":\"310100\"})",
                shadowOf((WebView) web).getLastEvaluatedJavascript());
    }
}

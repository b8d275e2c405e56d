package com.fenrivo.zhev.ui.web;

import android.app.Activity;
import android.content.Intent;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 39: a web page's AppHistoryBack call through the JS bridge closes the page. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends BatteryTestSupport {
    @Test
    public void bridgeBackCloses() throws Exception {
        startServer(null);
        login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", server.getBaseUrl() + "h5");
        Activity a = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        BridgeWebView w = a.findViewById(R.id.webView);
        w.new JsInterface().send("AppHistoryBack", "{}", "1");
        waitFor("closed", a::isFinishing);
    }
}

/*
 * Builds the intent WeChat would start WXPayEntryActivity with, including the response extras and
 * a checksum, then launches it and drains the main looper. Both observers are registered before
 * any delivery. A cancelled payment (-2) finishes the screen and toasts errStr without posting on
 * Messenger. A success (0) toasts 支付成功 and posts a PayBean both on Messenger and on the
 * LiveEventBus key "WXPayEntryActivity".
 */
package com.fenrivo.zhev.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.fenrivo.zhev.entity.PayBean;
import com.fenrivo.zhev.ui.piles.ChargingTestBase;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvm.bus.Messenger;

/** WeChat's pay response reaches the waiting screens on both buses they observe; a failure only says why. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest extends ChargingTestBase {
    /**
     * Each field stays null until its bus delivers a PayBean, so null or non-null is what the
     * assertions check.
     */
    private PayBean viaMessenger, viaLiveEventBus;

    @Test
    public void payResponse() {
        Messenger.getDefault().register(this, PayBean.class, b -> viaMessenger = b);
        LiveEventBus.get("WXPayEntryActivity", PayBean.class).observeForever(b -> viaLiveEventBus = b);

        Activity failed = deliver(-2, "支付已取消");
        assertTrue(failed.isFinishing());
        assertEquals("支付已取消", toast());
        assertNull(viaMessenger);

        Activity paid = deliver(0, null);
        assertTrue(paid.isFinishing());
        assertEquals("支付成功", toast());
        assertNotNull(viaMessenger);
        assertNotNull(viaLiveEventBus);
    }

    /** The intent WeChat starts the pay callback with. */
    private Activity deliver(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle extras = new Bundle();
        // toBundle writes the response fields under the keys the SDK reads back when the callback
        // handles the intent.
        resp.toBundle(extras);
        // The checksum is computed by the SDK's own routine from the same content, version and
        // package put into the extras, so all three must match it.
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = 0x27000D41;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg));
        Activity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        // The toast and bus posts may be queued on the main thread during setup; idling runs them
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}

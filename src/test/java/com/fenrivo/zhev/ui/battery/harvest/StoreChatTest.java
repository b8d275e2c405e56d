/*
 * Creates a recycling order directly through the server, then opens its detail screen with the
 * returned order number. It taps the service icon twice: before the isService flag is set in
 * SPUtils nothing starts, and after it the conversation activity starts as a private chat with
 * target "kefu". The two taps must be spaced apart, which the sleep between them ensures.
 */
package com.fenrivo.zhev.ui.battery.harvest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.utils.RouteUtils;
import me.goldze.mvvm.utils.SPUtils;

/** The recycling order's service icon opens the chat with customer service once the chat service is up. */
@RunWith(RobolectricTestRunner.class)
public class StoreChatTest extends BatteryTestSupport {
    @Test
    public void serviceIconOpensTheChat() throws Exception {
        startServer(null);
        login();
        // The createOrder response carries the new order number in data.tips; the detail screen
        // needs it in its bundle under "orderNo".
        String orderNo = serverCall("/v3/recycle/createOrder", "{\"address\":\"建国路1号\",\"batteryType\":\"铅酸电池\",\"callTime\":\"2026-12-18 10:00\","
                + "\"estimatePrice\":\"100\",\"name\":\"张三\",\"orderType\":\"1\",\"phone\":\"13800000001\",\"voltageCapacitance\":\"48V12Ah\"}")
                .getAsJsonObject("data").get("tips").getAsString();
        Bundle b = new Bundle();
        b.putString("orderNo", orderNo);
        Activity d = container(P + "harvest.HarvestBatteryOrderDetailFragment", b);
        // The cancel button turning visible marks the detail as loaded, so the icon clicks below
        // act on a filled screen.
        waitFor("detail shown", () -> d.findViewById(R.id.tv_order_cancel).getVisibility() == View.VISIBLE);

        d.findViewById(R.id.iv_kefu).performClick(); // no chat service yet: nothing opens
        // getNextStartedActivity consumes the intent, so the later read sees only the one from the
        // second tap.
        assertNull(shadowOf(d).getNextStartedActivity());
        SPUtils.getInstance().put("isService", true); // as Login.initService leaves it
        Thread.sleep(500); // past the double-tap guard
        d.findViewById(R.id.iv_kefu).performClick();
        Intent chat = shadowOf(d).getNextStartedActivity();
        assertEquals(RongConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("PRIVATE", chat.getStringExtra(RouteUtils.CONVERSATION_TYPE));
        assertEquals("kefu", chat.getStringExtra(RouteUtils.TARGET_ID));
    }
}

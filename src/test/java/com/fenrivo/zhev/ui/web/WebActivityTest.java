package com.fenrivo.zhev.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.PayBean;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.fenrivo.zhev.ui.succeed.SucceedFragment;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.fenrivo.zhev.app.AppApplication;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.bus.Messenger;

/** A web page's calls through the JS bridge (back, pay, order detail, unreadable data). */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends BatteryTestSupport {
    private ActivityController<WebActivity> controller;
    private Activity page;

    private void open() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", server.getBaseUrl() + "h5");
        controller = Robolectric.buildActivity(WebActivity.class, i).setup();
        page = controller.get();
    }

    /** The page leaves the bus as the app's pages do when closed, so that no later test's message reaches it. */
    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** A second car order, CAR202405010002, made by the H5 page and not paid yet. */
    private static void unpaidCarOrder(JsonObject s) {
        JsonObject o = s.getAsJsonArray("shopOrders").get(0).getAsJsonObject().deepCopy();
        o.addProperty("id", 502);
        o.addProperty("orderNo", "CAR202405010002");
        o.addProperty("orderStatus", 1);
        s.getAsJsonArray("shopOrders").add(o);
    }

    /** The page calling WebViewJavascriptBridge.callHandler(name, data), as the bridge delivers it. */
    private void call(String name, String data) {
        BridgeWebView w = page.findViewById(R.id.webView);
        w.new JsInterface().send(name, data, "cb0");
    }

    @Test
    public void bridgeBackCloses() throws Exception {
        startServer(null);
        login();
        open();
        call("AppHistoryBack", "{}");
        waitFor("closed", page::isFinishing);
    }

    /** An unpaid car order (made by the H5 page) is handed to WeChat Pay; it stays unpaid. */
    @Test
    public void bridgePayHandsTheOrderToWeChat() throws Exception {
        startServer(WebActivityTest::unpaidCarOrder);
        login();
        wechatInstalled();
        open();
        call("AppRequestPayMent", "{\"param\":{\"type\":3,\"payMethodId\":\"6325247918988910527\",\"orderId\":\"CAR202405010002\"}}");
        waitFor("pay request", () -> !wxSent.isEmpty());
        assertEquals("unpaid_CAR202405010002", ((PayReq) wxSent.get(0)).prepayId);
        assertEquals(1, find("shopOrders", "orderNo", "CAR202405010002").get("orderStatus").getAsInt());
        assertFalse(page.isFinishing());
    }

    /** A car order paid from the page (balance): after the pay result, the result page's 查看订单 shows it in the detail it opens. */
    @Test
    public void bridgePaysACarOrderThatTheResultPageShows() throws Exception {
        startServer(s -> {
            unpaidCarOrder(s);
            s.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("balance", 3000);
        });
        login();
        open();
        call("AppRequestPayMent", "{\"param\":{\"type\":3,\"payMethodId\":\"7874067455443816072\",\"orderId\":\"CAR202405010002\"}}");
        waitFor("paid", () -> holds("/v3/order/orderDetails", "{\"orderId\":\"CAR202405010002\"}", "\"orderStatus\":\"2\""));
        Messenger.getDefault().send(new PayBean()); // the pay result the page waits for (the WeChat and Alipay callbacks send it)
        waitFor("closed", page::isFinishing);
        Activity succeed = follow(page);
        succeed.findViewById(R.id.tvLookOrder).performClick();
        Activity detail = follow(succeed);
        waitFor("detail", () -> "CAR202405010002".equals(text(detail, R.id.tvOrderNumber)));
        assertEquals("已支付 562301 余额支付 2899.00元 010-60000001", text(detail, R.id.tvState) + " " + text(detail, R.id.tvNumber) + " "
                + text(detail, R.id.tvPayName) + " " + text(detail, R.id.tvPrice) + " " + text(detail, R.id.tvPhone));
    }

    /** A service order of the pages (the repair SO3) is paid once from the balance; a second payment is refused. */
    @Test
    public void bridgePaysAServiceOrderOnce() throws Exception {
        startServer(null);
        login();
        open();
        String pay = "{\"param\":{\"type\":5,\"payMethodId\":\"7874067455443816072\",\"orderId\":\"SO3\"}}";
        call("AppRequestPayMent", pay);
        waitFor("paid", () -> holds("/v2/order/orderDetails", "{\"orderId\":\"SO3\"}", "\"payMethodName\":\"余额支付\""));
        assertTrue(holds("/charge/chargePrice", "{\"id\":\"1\"}", "\"balance\":\"5.00\"")); // 50.00 - 45.00
        call("AppRequestPayMent", pay);
        waitFor("refused", () -> "订单已支付或已关闭".equals(toast()));
    }

    /** Whether the server's answer to a call (as the signed-in user) contains part. */
    private boolean holds(String path, String json, String part) {
        try {
            return serverCall(path, json).toString().contains(part);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Data the handlers cannot read is ignored; the order-detail call opens the result page and closes the web page. */
    @Test
    public void bridgeUnreadableDataThenOrderDetail() throws Exception {
        startServer(null);
        login();
        wechatInstalled();
        open();
        call("AppRequestPayMent", "");
        call("AppPageToOrderDetail", "{}");
        idle(300);
        assertTrue(wxSent.isEmpty());
        assertFalse(page.isFinishing());
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        call("AppPageToOrderDetail", "{\"param\":{\"orderId\":\"HS1\"}}");
        waitFor("closed", page::isFinishing);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SucceedFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        Bundle b = next.getBundleExtra("bundle");
        assertEquals(6, b.getInt("type"));
        assertEquals("HS1", b.getString("orderId"));
    }

    /** The page's share call opens the share sheet; WeChat friend builds the share, which the WeChat SDK refuses (not installed): nothing shown, no crash. */
    @Test
    public void bridgeShareToWeChatFriend() throws Exception {
        startServer(null);
        login();
        IWXAPI real = AppApplication.api;
        List<Object[]> sent = new ArrayList<>();
        AppApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> {
            Object r = m.invoke(real, a);
            if (m.getName().equals("sendReq")) sent.add(new Object[]{a[0], r});
            return r;
        });
        open();
        call("AppSharePage", "{\"param\":{\"title\":\"绿源 S30\",\"content\":\"新车上市\",\"image\":\"" + server.getBaseUrl() + "files/car1.png\",\"url\":\"https://h5/#/car/1\"}}");
        waitFor("share sheet", () -> dialogView(R.id.lineSceneSession) != null);
        dialogView(R.id.lineSceneSession).performClick();
        waitFor("share request", () -> !sent.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0)[0];
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("绿源 S30", req.message.title);
        assertEquals("https://h5/#/car/1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(Boolean.FALSE, sent.get(0)[1]);
        idle(300);
        assertEquals(null, ShadowToast.getLatestToast());
        assertFalse(page.isFinishing());
    }
}

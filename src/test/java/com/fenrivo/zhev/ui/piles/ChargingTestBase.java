package com.fenrivo.zhev.ui.piles;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.data.source.http.HttpDataSourceImpl;
import com.fenrivo.zhev.data.source.http.service.DemoApiService;
import com.fenrivo.zhev.entity.CreateOrderBean;
import com.fenrivo.zhev.entity.LoginBean;
import com.fenrivo.zhev.utils.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.SPUtils;
import server.AppServer;

/** The charging tests' common ground: the stand-in server, a signed-in user, screens in ContainerActivity. */
public abstract class ChargingTestBase {
    protected AppServer server;
    protected HttpDataSourceImpl api;
    private final List<ActivityController<ContainerActivity>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        ShadowChoreographer.setPaused(true); // frames (and animations) advance only with until()'s clock
        server = new AppServer(0).start();
        RetrofitClient.setBaseUrl(server.getBaseUrl());
        api = HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(DemoApiService.class));
    }

    @After
    public void stopServer() {
        opened.forEach(c -> c.pause().stop().destroy()); // the screens leave the bus, as when the app closes them
        server.stop();
    }

    /** Signs in by phone and SMS code, keeping the user as the login does. */
    protected void signIn(String phone) {
        api.getCode(phone, "login").blockingFirst();
        LoginBean user = api.getLogin(phone, "123456").blockingFirst().getData();
        SPUtils.getInstance().put("userId", user.getUserId());
        SPUtils.getInstance().put("userToken", user.getUserToken());
    }

    /** A charging order on pile 1, socket 1, 2 hours, paid by balance: its id. */
    protected String chargingOrder() {
        String userId = SPUtils.getInstance().getString("userId");
        String param = "{\"chargingId\":\"1\",\"chargingPort\":\"1\",\"chargingPriceId\":\"1\",\"isUserPoint\":0,\"isUserCoupon\":\"0\"}";
        CreateOrderBean order = api.getCreateOrder(userId, "1.00", "7874067455443816072", "", "1", param).blockingFirst().getData();
        api.getRequestPay(order.getOrderId(), userId, "7874067455443816072", "1", "").blockingFirst();
        return order.getOrderId();
    }

    /** As if the order's paid time had run out: the stand-in ends it on its next look. */
    protected void timeUp(String orderId) throws Exception {
        Field orders = AppServer.class.getDeclaredField("orders");
        orders.setAccessible(true);
        for (JsonElement e : (JsonArray) orders.get(server)) {
            if (!e.getAsJsonObject().get("id").getAsString().equals(orderId)) continue;
            e.getAsJsonObject().addProperty("startMs", System.currentTimeMillis() - 7_201_000L);
            e.getAsJsonObject().addProperty("endMs", System.currentTimeMillis() - 1000);
        }
    }

    protected String balance() {
        return api.getChargePrice(SPUtils.getInstance().getString("userId"), "1", "").blockingFirst().getData().getBalance();
    }

    /** Starts the screen the way the app does: ContainerActivity with the fragment's name and its bundle. */
    protected Activity open(Class<?> fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", fragment.getCanonicalName()).putExtra("bundle", bundle);
        opened.add(Robolectric.buildActivity(ContainerActivity.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    protected void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The next screen the app started, or null. */
    protected Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The shown text view holding the text, or null. */
    protected static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    protected static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The text view showing the text in a popup (a shown dialog), or null. */
    protected static TextView findAnywhere(String text) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing())
                .map(d -> find(d.getWindow().getDecorView(), text)).filter(v -> v != null).findFirst().orElse(null);
    }

    /** Text of the last toast, also when it carries the app's own toast view. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        String title = title(t);
        return title != null ? title : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Text of a toast that carries the app's own toast view, else null. */
    protected static String title(Toast t) {
        View v = t.getView();
        TextView title = v == null ? null : v.findViewById(R.id.tvTitle);
        return title == null ? null : title.getText().toString();
    }
}

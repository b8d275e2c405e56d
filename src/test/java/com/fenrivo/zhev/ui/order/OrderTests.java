/*
 * Shared JUnit base and static helpers for the order screen tests. Before each test, a fresh
 * AppServer starts, Retrofit is pointed at it, and user id 10001 is stored in preferences. After
 * each test, the server is stopped. The helpers open a fragment in ContainerActivity, poll while
 * pumping the main looper, search the visible view tree for text, and call the server over plain
 * OkHttp.
 */
package com.fenrivo.zhev.ui.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrivo.zhev.utils.RetrofitClient;

import java.util.function.BooleanSupplier;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.SPUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.AppServer;

/** What the order screens' tests share: the stand-in server signed in as user 10001, and waiting for the screen. */
public abstract class OrderTests {
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = new AppServer(0).start();
        // Set before any screen is built, so every Retrofit request in the test reaches this
        // server.
        RetrofitClient.setBaseUrl(server.getBaseUrl());
        // The user id is stored directly, without a login, for the screens to read.
        SPUtils.getInstance().put("userId", "10001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens a fragment the way startContainerActivity does. */
    public static ContainerActivity open(Class<?> fragment, Bundle bundle) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", fragment.getCanonicalName()).putExtra("bundle", bundle);
        // setup() runs the activity through create, start and resume, so the fragment is attached
        // when this returns.
        return Robolectric.buildActivity(ContainerActivity.class, i).setup().get();
    }

    /**
     * Polls at most 200 times, sleeping 25 ms each, which is about 5 s plus looper time. Each
     * round runs pending main-looper tasks so that callbacks from network threads get applied. If
     * the condition still fails, the assertion fails the test.
     */
    public static void waitUntil(BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 200 && !ok.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(ok.getAsBoolean());
    }

    /** The shown TextView whose text contains s, or null. */
    public static TextView text(View v, String s) {
        // Views that are not VISIBLE are skipped with their whole subtree, so text inside
        // INVISIBLE or GONE parents is never found.
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        // A depth-first search returns the first match in child order, matching by containment
        // rather than equality.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((ViewGroup) v).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A call to the server made outside the app (plain JSON body), e.g. by another device. */
    public static String post(AppServer server, String path, String json) throws Exception {
        // The JSON travels as a form field named body, not as a raw JSON request body.
        Request rq = new Request.Builder().url(server.getBaseUrl() + AppServer.PREFIX.substring(1) + path)
                .post(new FormBody.Builder().add("body", json).build()).build();
        // try-with-resources closes the response; the body is read to a string before that
        // happens.
        try (Response rs = new OkHttpClient().newCall(rq).execute()) {
            return rs.body().string();
        }
    }
}

/*
 * Gives the login tests a fresh AppServer for each test, points RetrofitClient at it and clears
 * SPUtils, so every test starts signed out. until idles the main looper while it polls a
 * condition. open and openContainer run screens inside ContainerActivity. toast, confirmPopup and
 * find read or act on what the Robolectric shadows record. fromWeChat and weChatAnswers build
 * WeChat's reply to WXEntryActivity, and ask calls the server directly to check its state.
 */
package com.fenrivo.zhev.ui.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.SPUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.AppServer;

/** The stand-in server on a free loopback port, and what the sign-in tests look at. */
public abstract class LoginTestSupport {
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the base URL is set before the test body runs
        // any request.
        server = new AppServer(0).start();
        RetrofitClient.setBaseUrl(server.getBaseUrl());
        // Clearing the store removes user ids and tokens, so no earlier sign-in carries over into
        // this test.
        SPUtils.getInstance().clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds (at most ~10 s). */
    protected static void until(BooleanSupplier condition) {
        // Up to 1000 rounds of idling plus a 10 ms sleep, about 10 s; the sleep lets background
        // threads such as network calls finish between idles.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle and assertion make the test fail when the condition never held, instead of
        // returning silently after the timeout.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The screen a container intent opens, as ContainerActivity opens it. */
    protected static Activity open(Intent intent) {
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    protected static Activity openContainer(Class<?> fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", fragment.getCanonicalName());
        // A null bundle is left out, so the screen sees no bundle extra at all.
        if (bundle != null) intent.putExtra("bundle", bundle);
        return open(intent);
    }

    /** The text the latest toast shows (the app's toasts carry it in tvTitle). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        // The app's toasts use a custom view; when there is no view or no tvTitle, the shadow's
        // recorded text is used instead. With no toast yet the result is an empty string, so
        // equality checks simply fail.
        TextView title = t.getView() == null ? null : t.getView().findViewById(R.id.tvTitle);
        return title != null ? title.getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Taps OK on the popup shown last (AgreementDialog and the like). */
    protected static void confirmPopup() {
        // A popup must already be showing; with no dialog yet, getLatestDialog gives nothing to
        // click.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first view passing the test, root included, or null when
     * none does.
     */
    protected static View find(View root, Predicate<View> test) {
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), test);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The intent WeChat starts the app's callback activity with, carrying resp (checksummed as WeChat signs it). */
    protected static Intent fromWeChat(BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The checksum below is computed from this same content, SDK version and package as the
        // extras, so changing one of these means changing its argument there too.
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = 0x27000000;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        return intent;
    }

    /** WeChat delivering resp to the app's callback activity. */
    protected static Activity weChatAnswers(BaseResp resp) {
        return Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp)).setup().get();
    }

    protected static SendAuth.Resp auth(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        return resp;
    }

    protected static String sp(String key) {
        return SPUtils.getInstance().getString(key);
    }

    /** Asks the stand-in server, as the app does, and returns its answer's data. */
    protected JsonObject ask(String path, String jsonBody) throws Exception {
        // Posts the form fields the app sends (belongWeb, language and body) under the app's API
        // path and parses the whole reply as a JSON object; callers pick data out of it
        // themselves.
        Request request = new Request.Builder().url(server.getBaseUrl() + "bicycle/ti/api/app" + path)
                .post(new FormBody.Builder().add("belongWeb", "1").add("language", "zh_CN").add("body", jsonBody).build()).build();
        // try-with-resources closes the response after body().string() has read it in full.
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}

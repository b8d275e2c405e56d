/*
 * Gives the battery tests shared helpers on top of HomeTestSupport: the global shipping address, a
 * signed-in session put straight into the server, a WeChat API that only records requests, and
 * permission grants. It also has view readers and taps, and reads of the server's private lists
 * through reflection. The helpers expect startServer to have run first, because login and held
 * read the server field.
 */
package com.fenrivo.zhev.ui.battery;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.data.DConfig;
import com.fenrivo.zhev.ui.main.fragment.HomeTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

import static org.robolectric.Shadows.shadowOf;

/** The battery tests' screen names, address book, WeChat host and server look-ups. */
public abstract class BatteryTestSupport extends HomeTestSupport {
    /**
     * Fragment class names are built as P + "buy.BuyBatteryListFragment" and so on.
     */
    protected static final String P = "com.fenrivo.zhev.ui.battery.";
    /** Requests the WeChat host was handed (the host itself answers nothing: unpaid). */
    protected final List<BaseReq> wxSent = new ArrayList<>();

    /**
     * The address lives in static DConfig fields, so it carries over between tests unless each
     * test sets it.
     */
    protected static void address(String province, String city, String area, String addr, String name, String phone) {
        DConfig.province = province;
        DConfig.city = city;
        DConfig.area = area;
        DConfig.receiptAddress = addr;
        DConfig.receiptAddressSupplement = "";
        DConfig.userName = name;
        DConfig.phone = phone;
    }

    /** User 10001 signed in, with a session the server knows. */
    @SuppressWarnings("unchecked")
    protected void login() throws Exception {
        // signIn runs first; then the session is written into the server's private sessions map
        // under test-token, with user 10001 and Long.MAX_VALUE as its two values.
        signIn();
        Field f = AppServer.class.getDeclaredField("sessions");
        f.setAccessible(true);
        ((java.util.Map<String, Object[]>) f.get(server)).put("test-token", new Object[]{"10001", Long.MAX_VALUE});
    }

    /** WeChat installed: the stand-in host that takes the pay request and never pays. */
    protected void wechatInstalled() {
        // Every call returns true for boolean methods, 0 for int methods and null otherwise, and
        // only sendReq is recorded.
        AppApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> {
            if (m.getName().equals("sendReq")) wxSent.add((BaseReq) a[0]);
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null;
        });
    }

    /** The user allows what the screen asked for: all-files access on its settings page, then Android's request. */
    protected static void allowAsked(Activity a) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivity.IntentForResult page = shadowOf(a).getNextStartedActivityForResult();
        // When the screen first opened the all-files settings page, the op is set to allowed and
        // the page's result goes back to the activity as RESULT_CANCELED.
        if (page != null && Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(page.intent.getAction())) {
            app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                    Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
            shadowOf(a).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        }
        // This requires that the screen has already asked for a permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every requested permission
        // is reported as granted.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    protected static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // A SuperTextView is read from its right text; any other view found is cast to TextView,
        // and a missing view gives null.
        if (v instanceof SuperTextView) return ((SuperTextView) v).getRightTextView().getText().toString();
        return v == null ? null : ((TextView) v).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((SuperTextView) a.findViewById(id)).getEditText().setText(s);
    }

    /**
     * Returns an empty string when no toast has been shown.
     */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) return "";
        View v = ShadowToast.getLatestToast().getView();
        TextView t = v == null ? null : v.findViewById(R.id.tvTitle);
        // A custom toast view with tvTitle is read first; otherwise the plain toast text is used.
        return t != null ? t.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Taps row i of a RecyclerView, in an activity or the latest popup (root null). */
    protected static void tapRow(View root, int rvId, int i, int cellId) {
        RecyclerView rv = root != null ? root.findViewById(rvId) : (RecyclerView) dialogView(rvId);
        // Measuring and laying out by hand, 1080 wide and up to 1920 tall, creates the view
        // holders; a row outside that height has none and cannot be tapped.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View item = rv.findViewHolderForAdapterPosition(i).itemView;
        (cellId == 0 ? item : item.findViewById(cellId)).performClick();
    }

    /** A list the server keeps beside its seed (shopOrders, recycles). */
    protected JsonArray held(String name) throws Exception {
        // Reads a private field of the server by name and returns the live array, so additions
        // change what the server serves.
        Field f = AppServer.class.getDeclaredField(name);
        f.setAccessible(true);
        return (JsonArray) f.get(server);
    }

    /**
     * Returns the first element whose key matches as a string, skips elements without the key, and
     * returns null when none match.
     */
    protected JsonObject find(String list, String key, String value) throws Exception {
        for (JsonElement e : held(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }
}

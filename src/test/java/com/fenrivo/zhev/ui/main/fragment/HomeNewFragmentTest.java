/*
 * Boots HomeActivity under Robolectric against the local app server from HomeTestSupport, with
 * AMap location shadowed so that no position is found. It then drives the home tab through four
 * flows: the first-run location notice with a denied permission falling back to Beijing, a brand
 * logo switching to the car finder tab, paged news loading around a sign-in, and a running charge
 * order created on the server before the screen opens. Each test starts its own server and waits
 * on adapter counts rather than fixed delays.
 */
package com.fenrivo.zhev.ui.main.fragment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import me.goldze.mvvm.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, first run, no location to be had (AMap answers 12), Beijing fallback. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class HomeNewFragmentTest extends HomeTestSupport {

    /**
     * setup() runs create, start and resume, so the home tab's first requests are already under
     * way when this returns.
     */
    private Activity home() throws Exception {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void firstRunAsksThenShowsBeijingHome() throws Exception {
        startServer(null);
        // Clearing "first1" after startServer, which sets it true, puts the app in its first-run
        // state; the assertion further down shows that the flow sets it back to true.
        SPUtils.getInstance().put("first1", false);
        Activity a = home();
        waitFor("location notice", () -> dialogView(R.id.tvOk) != null);
        dialogView(R.id.tvOk).performClick();
        // the user refuses the location permission
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        // Builds a denial for every permission in the request, whatever the count, and hands it
        // straight to the activity, since no system dialog answers the request in a test.
        int[] denied = new int[req.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, denied);
        // The seed holds two news items, so reaching two rows shows that the home finished loading
        // after the denial.
        waitFor("news list", () -> count(a, R.id.recyclerViewSix) == 2);
        assertTrue(SPUtils.getInstance().getBoolean("first1"));
        assertEquals("北京市", ((TextView) a.findViewById(R.id.tvAddress)).getText().toString());
        // The fallback writes both the city name and its code to preferences.
        assertEquals("110100", SPUtils.getInstance().getString("adCode"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lineBanner).getVisibility());
        assertEquals(1, count(a, R.id.recyclerViewOne));   // recommended models
        assertEquals(2, count(a, R.id.recyclerViewFive));  // battery purchase and recycling
        assertEquals(View.VISIBLE, a.findViewById(R.id.stvInformation).getVisibility());
    }

    @Test
    public void brandChipOpensCarFinderWithThatBrand() throws Exception {
        startServer(null);
        FragmentActivity a = (FragmentActivity) home();
        waitFor("brands", () -> count(a, R.id.recyclerViewThree) > 0);
        RecyclerView brands = a.findViewById(R.id.recyclerViewThree);
        // The first brand logo's click passes its selection through DConfig.brandParam and
        // switches the bottom tab.
        brands.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_logo).performClick();
        // Looks for SelectCarFragment by simple name among the attached fragments; being added is
        // not enough, because it must also be visible, which shows that the tab switch happened.
        waitFor("car finder tab", () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f.getClass().getSimpleName().equals("SelectCarFragment") && f.isVisible()) return true;
            return false;
        });
        assertTrue(com.fenrivo.zhev.data.DConfig.brandParam.get(0).isSelect());
        // DConfig.brandParam is static and outlives the test, so the selection is cleared to keep
        // it from carrying into later tests in the same process.
        com.fenrivo.zhev.data.DConfig.brandParam.get(0).setSelect(false);
    }

    /** News read to the end, then signing in (from a news row) refreshes the top: load-more reaches the later news again. */
    @Test
    public void loadMoreAfterSignInReachesLaterNews() throws Exception {
        // The seed's news array grows by ten copies of its first item, with ids N4 to N13; with
        // the two it had, that makes twelve, which is one page of ten and a second page of two.
        startServer(seed -> {
            JsonArray news = seed.getAsJsonArray("news");
            for (int i = 4; i <= 13; i++) {
                JsonObject n = news.get(0).getAsJsonObject().deepCopy();
                n.addProperty("id", "N" + i);
                news.add(n);
            }
        });
        // An empty userId makes the home load as a guest, so tapping a news row later leads to
        // sign-in.
        SPUtils.getInstance().put("userId", "");
        Activity a = home();
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        waitFor("news page 1", () -> count(a, R.id.recyclerViewSix) == 10);
        refresh.autoLoadMore();
        waitFor("news page 2", () -> count(a, R.id.recyclerViewSix) == 12);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the footer's finish animation
        // This request asks past the twelfth item, so the footer should switch to its no-more
        // text.
        refresh.autoLoadMore();
        TextView footer = refresh.getRefreshFooter().getView().findViewById(R.id.srl_classics_title);
        waitFor("no more news", () -> {
            // Each poll moves the main looper's clock on by 100 ms, because the footer text
            // changes in a delayed post that a plain idle() does not reach.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return footer.getText().toString().equals("没有更多数据了");
        });
        ((RecyclerView) a.findViewById(R.id.recyclerViewSix)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("sign-in page", () -> shadowOf(a).peekNextStartedActivity() != null);
        Activity page = follow(a); // no device number: the phone-code sign-in page
        ((android.widget.EditText) page.findViewById(R.id.editPhone)).setText("13800000001");
        // Asks for the SMS code; the short idle lets that request finish before the code is typed.
        page.findViewById(R.id.tvCode).performClick();
        idle(300);
        ((android.widget.EditText) page.findViewById(R.id.editCode)).setText("123456");
        page.findViewById(R.id.tvLogin).performClick();
        dialogView(R.id.tvOk).performClick(); // the user agreement
        // After sign-in the home reloads from page 1, so the count drops from 12 back to 10; the
        // next load-more must then fetch page 2 again to get back to 12.
        waitFor("refreshed after sign-in", () -> count(a, R.id.recyclerViewSix) == 10);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        refresh.autoLoadMore();
        waitFor("later news", () -> count(a, R.id.recyclerViewSix) == 12);
    }

    @Test
    public void runningChargeOrderShownAndOpensProgress() throws Exception {
        startServer(null);
        // The order is created over HTTP as the signed-in user before the home opens, so the
        // home's first load already finds it.
        signInOnServer();
        // chargeParam is itself a JSON string inside the JSON body, hence the doubled escaping.
        String id = serverCall("/v2/order/createOrder", "{\"type\":\"1\",\"payMethodId\":\"7874067455443816072\",\"chargeParam\":"
                + "\"{\\\"chargingId\\\":\\\"1\\\",\\\"chargingPort\\\":\\\"2\\\",\\\"chargingPriceId\\\":\\\"1\\\"}\"}")
                .getAsJsonObject("data").get("orderId").getAsString();
        // The test expects code 1 from the pay call before it opens the home.
        assertEquals(1, serverCall("/v2/pay/requestPay", "{\"orderId\":\"" + id + "\",\"payMethodId\":\"7874067455443816072\"}").get("code").getAsInt());
        Activity a = home();
        waitFor("running order", () -> count(a, R.id.recyclerViewTwo) == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.recyclerViewTwo).getVisibility());
        RecyclerView orders = a.findViewById(R.id.recyclerViewTwo);
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Lets the click's start request be recorded before the shadow is read.
        idle(100);
        android.content.Intent next = shadowOf(a).getNextStartedActivity();
        // The started intent names the fragment class in "fragment" and carries the order id in
        // its "bundle" extra.
        assertEquals("com.fenrivo.zhev.ui.inthecharging.InTheChargingNewFragment", next.getStringExtra("fragment"));
        assertEquals(id, next.getBundleExtra("bundle").getString("id"));
    }
}

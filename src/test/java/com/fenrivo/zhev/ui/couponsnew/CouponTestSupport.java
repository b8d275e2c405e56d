package com.fenrivo.zhev.ui.couponsnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;
import com.fenrivo.zhev.ui.main.fragment.HomeTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The coupon and points tests: the home tests' server and waiting, with user 10001 really signed in. */
public abstract class CouponTestSupport extends HomeTestSupport {
    protected HomeActivity home;

    @Before
    public void signedIn() throws Exception {
        startServer(null);
        JsonObject u = call("/oneClickLogin", "{\"token\":\"test:13800000001\"}").getAsJsonObject("data");
        SPUtils.getInstance().put("userId", u.get("userId").getAsString());
        SPUtils.getInstance().put("userToken", u.get("userToken").getAsString());
    }

    /** One call to the server as the app makes it (body = the parameters as JSON), as the signed-in user. */
    protected JsonObject call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "bicycle/ti/api/app" + path).openConnection();
        c.setRequestProperty("token", SPUtils.getInstance().getString("userToken"));
        c.setDoOutput(true);
        c.getOutputStream().write(("body=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The home shell with its fourth tab, the coupon tab, chosen; once its data has arrived. */
    protected View openCouponTab() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        waitFor("the coupon tab", () -> home.getSupportFragmentManager().findFragmentByTag("BottomBar:3") != null);
        View v = home.getSupportFragmentManager().findFragmentByTag("BottomBar:3").getView();
        waitFor("the tab's data", () -> text(v, R.id.stvUserPointNum).equals("积分｜120")
                && count(v, R.id.recyclerViewCarCoupon) == 2 && count(v, R.id.recyclerViewRecharge) == 5);
        return v;
    }

    /** Checks that the screen asked for the ContainerActivity with the named fragment; its intent. */
    protected static Intent opens(Activity from, Class<? extends Fragment> fragment) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(fragment.getCanonicalName(), intent == null ? null : intent.getStringExtra(ContainerActivity.FRAGMENT));
        return intent;
    }

    /** Starts the fragment the screen asked for (see opens); that fragment's view. */
    protected static View next(Activity from, Class<? extends Fragment> fragment) throws Exception {
        opens(from, fragment);
        return ((FragmentActivity) follow(from)).getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** The fragment's view in a ContainerActivity, as startContainerActivity opens it. */
    protected static View open(Class<? extends Fragment> fragment) {
        return ((FragmentActivity) container(fragment.getCanonicalName(), null)).getSupportFragmentManager().getFragments().get(0).getView();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at position of a list, laid out. */
    protected static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static int count(View root, int listId) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(listId)).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /** The text of the last toast (the app's toasts carry it in R.id.tvTitle of their own view). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        View title = t.getView() == null ? null : t.getView().findViewById(R.id.tvTitle);
        return title != null ? ((TextView) title).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Lets the click guard's interval pass before the same view is clicked again. */
    protected static void later() throws InterruptedException {
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The view of the fragment of that class the fragment manager holds, once it has one. */
    protected static View shown(FragmentManager manager, Class<? extends Fragment> fragment) throws InterruptedException {
        waitFor(fragment.getSimpleName(), () -> manager.getFragments().stream().anyMatch(f -> f.getClass() == fragment && f.getView() != null));
        return manager.getFragments().stream().filter(f -> f.getClass() == fragment).findFirst().get().getView();
    }
}

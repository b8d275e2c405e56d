package com.fenrivo.zhev.ui.main.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.data.DConfig;
import com.fenrivo.zhev.data.Fiexd;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.goldze.mvvm.utils.SPUtils;
import org.robolectric.shadows.ShadowToast;

/** The car screens' tests: a fresh server and car finder state, list rows, what the user sees, the server's answers. */
public abstract class CarTestSupport extends HomeTestSupport {
    protected static final String F = "com.fenrivo.zhev.ui.main.fragment.";
    protected static final String S = F + "carseries.";

    /** The server from the seed, user 10001 signed in (by id) when login, no choices made. */
    protected Activity open(boolean login, String fragment, String... args) throws Exception {
        fresh(login);
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) bundle.putString(args[i], args[i + 1]);
        return container(fragment, bundle);
    }

    protected void fresh(boolean login) throws Exception {
        startServer(null);
        SPUtils.getInstance().put("userId", login ? "10001" : "");
        SPUtils.getInstance().put("userToken", "");
        for (Fiexd.FixedBrandParam p : DConfig.brandParam) p.setSelect(false);
        for (Fiexd.FixedParam p : DConfig.otherParams) p.setSelect(false);
        DConfig.selectCarListHistorys.getRecords().clear();
    }

    /** Waits like waitFor, with the main looper's clock running so that frames are laid out. */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** View id of list row position (the whole row for 0), the list laid out first. */
    protected static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /** Whether a visible text view under root shows text. */
    protected static boolean shows(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    protected static boolean toasted(String text) {
        Toast t = ShadowToast.getLatestToast();
        return t != null && (t.getView() != null ? shows(t.getView(), text) : ShadowToast.getTextOfLatestToast().contains(text));
    }

    /** A call straight to the server (plain JSON body): what it holds now. */
    protected String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "bicycle/ti/api/app" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("body=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

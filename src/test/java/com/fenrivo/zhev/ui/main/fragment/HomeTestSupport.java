/*
 * Gives home-screen tests a local AppServer on port 0, optionally seeded from an edited copy of
 * the shared seed file; it points RetrofitClient at that server and stops it after each test.
 * Tests call startServer first, since serverCall, signInOnServer and serverSeed all read the
 * server field. The static helpers open screens the way the app does and wait by pumping the main
 * looper while real threads finish the network work.
 */
package com.fenrivo.zhev.ui.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.utils.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.SPUtils;
import server.AppServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tests' stand-in server (on a free loopback port), screen start and waiting. */
public abstract class HomeTestSupport {
    /**
     * Set by startServer and read by stopServer, serverCall and serverSeed; it stays null until a
     * test starts a server.
     */
    protected AppServer server;

    /** Starts the server from the shared seed, changed by edit first when edit is not null. */
    protected void startServer(Consumer<JsonObject> edit) throws Exception {
        // Stays null when no edit is given, so AppServer gets no seed path.
        String seedFile = null;
        if (edit != null) {
            JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
            edit.accept(seed);
            // The edited seed goes to a fresh temp file, which leaves the shared file on disk as
            // it was for other tests.
            Path p = Files.createTempFile("home-seed", ".json");
            Files.writeString(p, seed.toString());
            seedFile = p.toString();
        }
        // Port 0 is passed in, so the base URL has to be read back from the running server.
        server = new AppServer(0, seedFile).start();
        RetrofitClient.setBaseUrl(server.getBaseUrl());
        // Marks the app as past its first run; a test that wants the first-run flow must clear
        // this after calling startServer.
        SPUtils.getInstance().put("first1", true);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Signs user 10001 in on the server (one-key login) and stores it as the app does. */
    protected JsonObject signInOnServer() throws Exception {
        JsonObject u = serverCall("/oneClickLogin", "{\"token\":\"test:13800000001\"}").getAsJsonObject("data");
        SPUtils.getInstance().put("userId", u.get("userId").getAsString());
        SPUtils.getInstance().put("userToken", u.get("userToken").getAsString());
        return u;
    }

    /** One call to the server as the app makes it (form field body = the JSON), as the signed-in user. */
    protected JsonObject serverCall(String path, String json) throws Exception {
        // Each path is appended to the server's base URL plus "bicycle/ti/api/app", the prefix the
        // app's own calls use.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.getBaseUrl() + "bicycle/ti/api/app" + path).openConnection();
        // The token is read from preferences, so the call runs as whoever signInOnServer stored
        // last.
        c.setRequestProperty("token", SPUtils.getInstance().getString("userToken"));
        c.setDoOutput(true);
        // Writing to the output stream makes this a POST; the body is one form field, body=,
        // holding the URL-encoded JSON.
        c.getOutputStream().write(("body=" + java.net.URLEncoder.encode(json, "UTF-8")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // getInputStream throws on an HTTP error status, so a failed call ends the test with an
        // IOException instead of returning JSON.
        return JsonParser.parseReader(new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Writes fixed credentials into preferences without contacting the server, unlike
     * signInOnServer.
     */
    protected static void signIn() {
        SPUtils.getInstance().put("userId", "10001");
        SPUtils.getInstance().put("userToken", "test-token");
    }

    /** Opens the fragment in the app's ContainerActivity, as startContainerActivity does. */
    protected static Activity container(String fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragment);
        if (bundle != null) intent.putExtra(ContainerActivity.BUNDLE, bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** Starts the next activity the given one asked for. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        // The started intent names its target by class name; reflection turns that name back into
        // the class so Robolectric can build the activity with the same intent.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Polls up to 400 times, 25 ms apart, for about ten seconds; each round first runs the due
     * main-looper tasks so that callbacks from background network threads are delivered before the
     * check.
     */
    protected static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Pumps the looper in 25 ms steps of real time; for example, idle(300) runs twelve rounds and
     * idle(100) runs four.
     */
    protected static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    protected static int count(Activity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        // Returns -1 for a missing list or an unset adapter, which keeps it apart from an empty
        // list, so a wait for 0 does not pass before the list exists.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    protected static View dialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts, so a dismissed one yields null and waits
        // keep polling.
        return d == null || !d.isShowing() ? null : d.findViewById(id);
    }

    /** What the server holds now (the seed object it answers from). */
    protected JsonObject serverSeed() throws Exception {
        // Reads AppServer's private seed field by reflection; the result is the same object, not a
        // copy, so edits to it reach later replies.
        java.lang.reflect.Field f = AppServer.class.getDeclaredField("seed");
        f.setAccessible(true);
        return (JsonObject) f.get(server);
    }
}

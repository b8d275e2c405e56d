/*
 * Each test starts the server, logs in and opens the settings screen in a container, then checks
 * one row. The rows covered are the push switch reaching both server and preferences, the version
 * check when no update exists, the service page showing the stored phone and email, and rate-us
 * with no app store. find reads a user's record straight from the server's private users map by
 * reflection.
 */
package com.fenrivo.zhev.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvm.utils.SPUtils;

/** Settings — push switch, version check when up to date, customer-service row. */
@RunWith(RobolectricTestRunner.class)
public class SetFragmentTest extends BatteryTestSupport {
    @Test
    public void pushSwitchOff() throws Exception {
        startServer(null);
        login();
        // Starting from 1 makes setChecked(false) a real change; a CompoundButton notifies its
        // listener only when the checked state changes.
        SPUtils.getInstance().put("isNotice", 1);
        Activity a = container(SetFragment.class.getCanonicalName(), null);
        ((CompoundButton) a.findViewById(R.id.switchOnOff)).setChecked(false);
        JsonObject u = find("10001");
        waitFor("server off", () -> u.get("isNotice").getAsInt() == 0 && SPUtils.getInstance().getInt("isNotice") == 0);
    }

    @Test
    public void alreadyUpToDate() throws Exception {
        startServer(null);
        login();
        Activity a = container(SetFragment.class.getCanonicalName(), null);
        waitFor("no red dot", () -> a.findViewById(R.id.v).getVisibility() == View.GONE);
        a.findViewById(R.id.lineUpdate).performClick();
        waitFor("latest toast", () -> toast().equals("当前已经是最新的版本"));
        // Only a toast appears: no update dialog was ever shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void customerService() throws Exception {
        startServer(null);
        login();
        SPUtils.getInstance().put("kfPhone", "400-000-0000");
        SPUtils.getInstance().put("kfEmail", "service@localhost");
        Activity a = container(SetFragment.class.getCanonicalName(), null);
        a.findViewById(R.id.lineService).performClick();
        waitFor("service page", () -> shadowOf(a).peekNextStartedActivity() != null);
        Activity s = follow(a);
        assertEquals("400-000-0000", text(s, R.id.tvPhone));
        assertEquals("service@localhost", text(s, R.id.tvEmail));
    }

    /** With no app store installed, the rate-us row leaves the settings screen open. */
    @Test
    public void rateUsWithoutAppStore() throws Exception {
        startServer(null);
        login();
        Activity a = container(SetFragment.class.getCanonicalName(), null);
        // From here on, Robolectric throws when an intent resolves to no installed activity, as it
        // does with no app store present.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.lineMark).performClick();
        assertFalse(a.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private JsonObject find(String id) throws Exception {
        // users is private on AppServer and keyed by member id; the entry returned is the object
        // held in that map, and the poll reads it again on each pass.
        java.lang.reflect.Field f = server.AppServer.class.getDeclaredField("users");
        f.setAccessible(true);
        return ((java.util.Map<String, JsonObject>) f.get(server)).get(id);
    }
}

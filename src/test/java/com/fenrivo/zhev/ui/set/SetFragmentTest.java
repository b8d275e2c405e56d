package com.fenrivo.zhev.ui.set;

import android.app.Activity;
import android.widget.CompoundButton;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvm.utils.SPUtils;

/** Job 42: the settings push switch turned off is held by the server. */
@RunWith(RobolectricTestRunner.class)
public class SetFragmentTest extends BatteryTestSupport {
    @Test
    public void pushSwitchOff() throws Exception {
        startServer(null);
        login();
        SPUtils.getInstance().put("isNotice", 1);
        Activity a = container(SetFragment.class.getCanonicalName(), null);
        ((CompoundButton) a.findViewById(R.id.switchOnOff)).setChecked(false);
        JsonObject u = find("10001");
        waitFor("server off", () -> u.get("isNotice").getAsInt() == 0 && SPUtils.getInstance().getInt("isNotice") == 0);
    }

    @SuppressWarnings("unchecked")
    private JsonObject find(String id) throws Exception {
        java.lang.reflect.Field f = server.AppServer.class.getDeclaredField("users");
        f.setAccessible(true);
        return ((java.util.Map<String, JsonObject>) f.get(server)).get(id);
    }
}

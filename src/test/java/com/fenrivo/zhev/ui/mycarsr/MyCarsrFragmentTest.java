package com.fenrivo.zhev.ui.mycarsr;

import android.app.Activity;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 48: my cars lists the user's one car. */
@RunWith(RobolectricTestRunner.class)
public class MyCarsrFragmentTest extends BatteryTestSupport {
    @Test
    public void listsMyCar() throws Exception {
        startServer(null);
        login();
        Activity a = container(MyCarsrFragment.class.getCanonicalName(), null);
        waitFor("my car", () -> count(a, R.id.recyclerViewMyCar) == 1);
    }
}

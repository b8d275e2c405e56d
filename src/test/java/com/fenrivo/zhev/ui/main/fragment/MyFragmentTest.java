package com.fenrivo.zhev.ui.main.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 38: the "My" tab shows the signed-in user's profile and the unread-message badge. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest extends BatteryTestSupport {
    @Test
    public void profileAndBadge() throws Exception {
        startServer(null);
        login();
        Activity a = container(MyFragment.class.getCanonicalName(), null);
        waitFor("profile", () -> "小绿".equals(text(a, R.id.tvName)) && a.findViewById(R.id.tvMessageNumber).getVisibility() == View.VISIBLE);
        assertEquals("2", text(a, R.id.tvMessageNumber));
        assertEquals("绿源", text(a, R.id.tvBrand));
    }
}

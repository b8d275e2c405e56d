package com.fenrivo.zhev.ui.main.fragment;

import android.app.Activity;
import android.widget.TextView;

import com.fenrivo.zhev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The old home (nothing opens it: started here as startContainerActivity would). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class HomeFragmentTest extends HomeTestSupport {

    @Test
    public void menusOrdersAndBottomListNoAd() throws Exception {
        startServer(null);
        Activity a = container("com.fenrivo.zhev.ui.main.fragment.HomeFragment", null);
        waitFor("bottom list", () -> count(a, R.id.recyclerViewHomeBottom) > 0);
        assertEquals("北京市", ((TextView) a.findViewById(R.id.tvAddress)).getText().toString());
        assertEquals(2, count(a, R.id.recyclerViewMenuTop));
        assertEquals(2, count(a, R.id.recyclerViewMenuList));
        // carousel, pile row, three cars, three articles
        assertEquals(8, count(a, R.id.recyclerViewHomeBottom));
        // the server says not to show the home ad (openType 0 has isShow 0)
        idle(300);
        assertNull(ShadowDialog.getLatestDialog());
    }
}

package com.fenrivo.zhev.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

/** Jobs 1 and 56: the process starts from the manifest's application, through Sophix, into AppApplication. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Test
    public void processStartsThroughSophixIntoAppApplication() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SophixStubApplication);
        assertTrue(AppApplication.getInstance() instanceof AppApplication);
        assertNotNull(AppApplication.api);                 // WeChat registration
        assertNotNull(x.app());                            // xUtils
        DisplayMetrics m = app.getResources().getDisplayMetrics();
        assertEquals(375f, m.widthPixels / m.density, 1f); // screen width = the 375dp design width
    }

    @Test
    public void hotPatchStatusReachesTheStubApplication() {
        // Sophix reports "no patch" (code 6): the callback clears the restart flag.
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("SOPHIX_AS_RESTART", true));
    }
}

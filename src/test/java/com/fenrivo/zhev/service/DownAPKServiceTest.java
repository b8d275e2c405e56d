/*
 * Raises the version the server reports, signs in and opens the settings screen. It confirms the
 * upgrade dialog, then checks the service start request for the download URL. The recorded start
 * is then run by hand, and the test checks that the downloaded file and an installer request of
 * APK type follow.
 */
package com.fenrivo.zhev.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.fenrivo.zhev.ui.set.SetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Settings' "版本升级" starts DownAPKService, which downloads the APK the server reports. */
@RunWith(RobolectricTestRunner.class)
public class DownAPKServiceTest extends BatteryTestSupport {
    @Test
    public void upgradeDownloadsTheApk() throws Exception {
        // Setting versionNumber to 2 in the seed is what makes the settings screen offer an
        // upgrade in this test.
        startServer(seed -> seed.getAsJsonObject("version").addProperty("versionNumber", "2"));
        login();
        Activity a = container(SetFragment.class.getCanonicalName(), null);
        a.findViewById(R.id.lineUpdate).performClick();
        waitFor("upgrade dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the service start without running it, so the test waits only for the
        // record.
        waitFor("download started", () -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownAPKService.class.getName(), start.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "files/app.apk", start.getStringExtra("apk_url"));

        // The service is created from the recorded intent and given one start command, with flags
        // 0 and start id 1.
        Robolectric.buildService(DownAPKService.class, start).create().startCommand(0, 1);
        waitFor("installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        // The file goes to the app's external Downloads directory as update.apk, and its content
        // must equal the bytes the server serves.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        assertEquals("stand-in apk", Files.readString(apk.toPath()));
    }
}

/*
 * Runs the profile editor from the My tab against the test server and checks that a new nickname
 * and a cropped gallery avatar are saved, served and shown. The My tab's ContainerActivity is kept
 * as an ActivityController: it is paused and stopped while the editor is in front and resumed at
 * the end, so its reload can be checked. The permission path runs twice through the avatar row:
 * first the notice and the all-files settings page, then, after allowAsked, the photo source
 * dialog leading to pick and crop. pickWithoutCropApp grants everything up front and checks that
 * the editor survives a crop with no app to handle it.
 */
package com.fenrivo.zhev.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.widget.EditText;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.fenrivo.zhev.ui.main.fragment.MyFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.SPUtils;

/**
 * From the My tab: the avatar row asks for the camera and storage, then a gallery picture, cropped, is uploaded;
 * the new nickname and the avatar are saved, the server serves the picture and the My tab shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpInfoFragmentTest extends BatteryTestSupport {
    @Test
    public void saveNameAndAvatar() throws Exception {
        startServer(null);
        login();
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, MyFragment.class.getCanonicalName());
        ActivityController<ContainerActivity> my = Robolectric.buildActivity(ContainerActivity.class, tab).setup();
        waitFor("profile", () -> "小绿".equals(text(my.get(), R.id.tvName)));
        my.get().findViewById(R.id.ivHead).performClick();
        // Paused and stopped as if covered by the editor; start and resume near the end make it
        // refresh.
        my.pause().stop();
        Activity a = follow(my.get());
        assertEquals("小绿", ((EditText) a.findViewById(R.id.editName)).getText().toString());

        // as on a device: all-files access stays off until the user turns it on in the settings
        a.getSystemService(AppOpsManager.class).setMode(AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                Process.myUid(), a.getPackageName(), AppOpsManager.MODE_DEFAULT);
        a.findViewById(R.id.lineHead).performClick();
        dialogView(R.id.tvOk).performClick();   // the notice naming the permissions
        // With the op at MODE_DEFAULT, the screen first sends the user to the all-files access
        // settings page.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(a).peekNextStartedActivityForResult().intent.getAction());
        allowAsked(a);
        a.findViewById(R.id.lineHead).performClick();
        dialogView(R.id.tvPhotoAlbum).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // No file is needed here: the crop result carries its bitmap in the data extra.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        // The crop request carries the picked URI as its data.
        assertEquals(picture, crop.getData());
        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        // A dialog has appeared and then closed once the upload is done.
        waitFor("avatar uploaded", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());

        ((EditText) a.findViewById(R.id.editName)).setText("小绿绿");
        a.findViewById(R.id.btnSave).performClick();
        waitFor("closed", a::isFinishing);
        JsonObject u = serverCall("/v2/personal/info", "{\"memberId\":\"10001\"}").getAsJsonObject("data");
        assertEquals("小绿绿", u.get("nickname").getAsString());
        String head = u.get("head").getAsString();
        // head1.png is the avatar the server started with; a different path means the upload was
        // saved.
        assertTrue(head.contains("/files/head") && !head.endsWith("/files/head1.png")); // the uploaded one
        // The server must serve bytes at the saved URL.
        try (InputStream in = new URL(head).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        my.start().resume();
        // Once resumed, the My tab shows the new name and the stored userHead equals the saved
        // URL.
        waitFor("My tab shows it", () -> head.equals(SPUtils.getInstance().getString("userHead")) && "小绿绿".equals(text(my.get(), R.id.tvName)));
    }

    /** With no app on the device to crop, a picture picked from the gallery leaves the screen open. */
    @Test
    public void pickWithoutCropApp() throws Exception {
        startServer(null);
        login();
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage are granted and the op is allowed up front, so the avatar row goes
        // straight to the photo sources.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Activity a = container(UpInfoFragment.class.getCanonicalName(), null);
        a.findViewById(R.id.lineHead).performClick();
        dialogView(R.id.tvPhotoAlbum).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // This is set after the pick, so only the crop start meets no installed app.
        shadowOf(app).checkActivities(true);   // from here on, only installed apps can be started: none crops
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertFalse(a.isFinishing());
    }
}

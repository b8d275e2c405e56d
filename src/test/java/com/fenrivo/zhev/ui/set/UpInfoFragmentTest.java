package com.fenrivo.zhev.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvm.utils.SPUtils;

/** Job 44: a new nickname and a cropped avatar are saved to the server's user info and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class UpInfoFragmentTest extends BatteryTestSupport {
    @Test
    public void saveNameAndAvatar() throws Exception {
        startServer(null);
        login();
        SPUtils.getInstance().put("userName", "小绿");
        Activity a = container(UpInfoFragment.class.getCanonicalName(), null);
        assertEquals("小绿", ((EditText) a.findViewById(R.id.editName)).getText().toString());
        Fragment f = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        Bitmap crop = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        f.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("data", crop)); // the crop's answer
        waitFor("avatar uploaded", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) a.findViewById(R.id.editName)).setText("小绿绿");
        a.findViewById(R.id.btnSave).performClick();
        waitFor("closed", a::isFinishing);
        JsonObject u = serverCall("/v2/personal/info", "{\"memberId\":\"10001\"}").getAsJsonObject("data");
        assertEquals("小绿绿", u.get("nickname").getAsString());
        String head = u.get("head").getAsString();
        assertTrue(head.contains("/files/head") && !head.endsWith("/files/head1.png")); // the uploaded one
    }
}

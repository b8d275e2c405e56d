/*
 * Opens the detail screen for pile "1" and waits for its address. It toggles follow off and then
 * on, checking after each toggle both the SPUtils flag stored under the pile id and the server's
 * isAttention. The share button must then add a shown dialog.
 */
package com.fenrivo.zhev.ui.chargingpiledetails;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.piles.ChargingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvm.utils.SPUtils;

/** The pile's details; unfollow and follow again change what the server holds; share opens the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ChargingPileDetailsFragmentTest extends ChargingTestBase {
    @Test
    public void detailsFollowAndShare() throws Exception {
        signIn("13800000001"); // follows pile 1
        Bundle bundle = new Bundle();
        bundle.putString("id", "1");
        Activity screen = open(ChargingPileDetailsFragment.class, bundle);
        View root = screen.getWindow().getDecorView();
        until(() -> shows(root, "北京市东城区东直门内大街5号"));

        screen.findViewById(R.id.relaAttention).performClick();
        // A default of true means the wait passes only once false is actually stored, not while
        // the key is missing; the later wait uses false for the same reason.
        until(() -> !SPUtils.getInstance().getBoolean("1", true));
        assertEquals(0, isAttention());
        Thread.sleep(350); // past the double-tap guard
        screen.findViewById(R.id.relaAttention).performClick();
        until(() -> SPUtils.getInstance().getBoolean("1", false));
        assertEquals(1, isAttention());

        // Counting the dialogs first keeps dialogs from earlier steps from making the share check
        // pass.
        int windows = ShadowDialog.getShownDialogs().size();
        screen.findViewById(R.id.relaShare).performClick();
        until(() -> ShadowDialog.getShownDialogs().size() > windows);
    }

    /**
     * Asks the server through the app's api for pile "1" as the signed-in user and blocks for the
     * first answer; 1 means followed, 0 not.
     */
    private int isAttention() {
        return api.getChargingPileDetails("1", SPUtils.getInstance().getString("userId"), "", "").blockingFirst().getData().getIsAttention();
    }
}

/*
 * Signs a user in through the shared charging base, opens the pile list screen and waits for the
 * server's piles by name. Tapping a pile must hand the pile screen its id. A charging order made
 * beforehand must put its pile in the recent list at the top.
 */
package com.fenrivo.zhev.ui.chargingpile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.piles.ChargingTestBase;
import com.fenrivo.zhev.ui.piles.PilesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nearby piles from the server; a tapped pile opens the pile screen for it; the signed-in user's recent piles. */
@RunWith(RobolectricTestRunner.class)
public class ChargingPileFragmentTest extends ChargingTestBase {
    @Test
    public void listsPilesAndOpensOne() {
        signIn("13800000001");
        Activity screen = open(ChargingPileFragment.class, new Bundle());
        View root = screen.getWindow().getDecorView();
        until(() -> shows(root, "国贸充电站") && shows(root, "东直门充电站"));

        ((View) find(root, "东直门充电站").getParent()).performClick();
        Intent next = started(screen);
        assertEquals(PilesFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        // The container intent names the fragment and carries the pile id in its bundle; this pile
        // has id "1".
        assertEquals("1", next.getBundleExtra("bundle").getString("id"));
    }

    @Test
    public void showsTheUsersRecentPiles() {
        signIn("13800000001");
        // The order is made before the screen opens, so the first load of the recent list can
        // already include it.
        chargingOrder(); // on pile 1
        Activity screen = open(ChargingPileFragment.class, new Bundle());
        until(() -> {
            RecyclerView recent = screen.findViewById(R.id.recyclerViewChargingPileTop);
            // The list must exist, be shown, and hold the name; any one alone does not pass.
            return recent != null && recent.isShown() && shows(recent, "东直门充电站");
        });
    }
}

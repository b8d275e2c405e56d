/*
 * Drives the pile screen in Robolectric for a signed-in user and checks what starting a charge
 * costs and what it leaves behind. Each test opens the screen with a pile bundle and polls with
 * until until the plan price and coupon count are drawn. It then clicks and checks the started
 * intent, balance() and a fresh price query through api. The two coupon tests share one path: tap
 * the coupon count, build the picker from the intent the screen started, pick the coupon, and wait
 * for the pile screen's price to drop.
 */
package com.fenrivo.zhev.ui.piles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.inthecharging.InTheChargingNewFragment;
import com.fenrivo.zhev.xpop.fragment.CouponSelectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.SPUtils;

/** Plan, coupon (picked on its own screen), balance payment; and a balance that does not cover the price. */
@RunWith(RobolectricTestRunner.class)
public class PilesNewFragmentTest extends ChargingTestBase {
    /**
     * The plan price of 1.00 less the 1-yuan coupon is 0.00, so the start leaves the balance at
     * 50.00 and the coupon drops out of the available list.
     */
    @Test
    public void couponAndBalanceStartCharging() {
        signIn("13800000001"); // balance 50, a 1-yuan coupon
        Activity screen = open(PilesNewFragment.class, pile("1"));
        View root = screen.getWindow().getDecorView();
        until(() -> shows(root, "¥ 1.00") && shows(root, "1张"));

        find(root, "1张").performClick();
        Intent pick = started(screen);
        assertEquals(CouponSelectFragment.class.getCanonicalName(), pick.getStringExtra("fragment"));
        // The picker runs in its own ContainerActivity built from the captured intent; its pick
        // lands back on the pile screen, so the wait that follows watches root, not picker.
        View picker = Robolectric.buildActivity(ContainerActivity.class, pick).setup().get().getWindow().getDecorView();
        until(() -> shows(picker, "新用户1元充电券"));
        ((View) find(picker, "新用户1元充电券").getParent()).performClick();
        until(() -> shows(root, "¥ 0.00"));

        screen.findViewById(R.id.stv_start).performClick();
        // peekNextStartedActivity only looks at the queue of started intents and removes nothing
        // from it.
        until(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(InTheChargingNewFragment.class.getCanonicalName(), started(screen).getStringExtra("fragment"));
        assertEquals("50.00", balance());
        String userId = SPUtils.getInstance().getString("userId");
        assertEquals(0, api.getChargePrice(userId, "1", "").blockingFirst().getData().getAvailableList().size());
    }

    /** A coupon picked for one plan is not claimed once another plan is chosen. */
    @Test
    public void otherPlanDropsThePickedCoupon() {
        signIn("13800000001"); // balance 50, a 1-yuan coupon
        Activity screen = open(PilesNewFragment.class, pile("1"));
        View root = screen.getWindow().getDecorView();
        until(() -> shows(root, "¥ 1.00") && shows(root, "1张"));
        find(root, "1张").performClick();
        View picker = Robolectric.buildActivity(ContainerActivity.class, started(screen)).setup().get().getWindow().getDecorView();
        until(() -> shows(picker, "新用户1元充电券"));
        ((View) find(picker, "新用户1元充电券").getParent()).performClick();
        until(() -> shows(root, "¥ 0.00"));

        RecyclerView plans = screen.findViewById(R.id.recyclerView);
        // The row at position 1 has no view holder until the list has laid it out.
        until(() -> plans.findViewHolderForAdapterPosition(1) != null);
        plans.findViewHolderForAdapterPosition(1).itemView.performClick(); // 2.00 for 4 hours
        until(() -> shows(root, "¥ 2.00"));
        screen.findViewById(R.id.stv_start).performClick();
        until(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        // 50.00 less the full 2.00 plan is 48.00: the coupon picked under the 1.00 plan is not
        // applied, and the next check still finds it available.
        assertEquals("48.00", balance());
        String userId = SPUtils.getInstance().getString("userId");
        assertEquals(1, api.getChargePrice(userId, "1", "").blockingFirst().getData().getAvailableList().size());
    }

    @Test
    public void tooLittleBalanceIsRefused() {
        // User 2 holds 0 and pile 2 costs 1.50, so the start is refused with a toast and no screen
        // is started.
        signIn("13800000002"); // balance 0
        Activity screen = open(PilesNewFragment.class, pile("2"));
        View root = screen.getWindow().getDecorView();
        until(() -> shows(root, "¥ 1.50"));
        screen.findViewById(R.id.stv_start).performClick();
        until(() -> toast().contains("余额不足"));
        assertNull(started(screen));
    }

    /**
     * These are the arguments the pile screen opens with: the pile id under "id" and 1 under
     * "code", the same keys the scan screen passes on.
     */
    static Bundle pile(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("code", 1);
        return bundle;
    }
}

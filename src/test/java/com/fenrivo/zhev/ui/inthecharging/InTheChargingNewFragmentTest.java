/*
 * Exercises the newer charging screen through four order states, each set up on the test server
 * before the screen opens with the order id in its bundle. A running order is stopped, and the
 * screen, the server status and the balance are checked. A timed-out order offers charging again
 * at the same pile. An order ended on the server meanwhile makes the stop tap fail with a message.
 * An unpaid order keeps the paying view. The order helper builds the bundle that both this class
 * and the older screen's test pass.
 */
package com.fenrivo.zhev.ui.inthecharging;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allen.library.SuperTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.piles.ChargingTestBase;
import com.fenrivo.zhev.ui.piles.PilesNewFragment;
import com.fenrivo.zhev.utils.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvm.utils.SPUtils;

/** The server's order in progress, stopped (nothing used: refunded), finished (charge again); stopping an ended one. */
@RunWith(RobolectricTestRunner.class)
public class InTheChargingNewFragmentTest extends ChargingTestBase {
    @Test
    public void stopRefundsWhatWasNotUsed() {
        signIn("13800000001");
        String id = chargingOrder();
        Activity screen = open(InTheChargingNewFragment.class, order(id));
        View root = screen.getWindow().getDecorView();
        until(() -> shows(root, "充电中  ")); // the socket line; the title reads 充电中 from the start

        screen.findViewById(R.id.iv_end).performClick();
        until(() -> shows(root, "充电取消，已退款"));
        assertEquals("0.0", TimeUtil.getTimeDifferenceHour(right(screen, R.id.stv_time_start), right(screen, R.id.stv_time_end))); // ended when stopped
        assertEquals("已退款", api.getOrderProgress(id).blockingFirst().getData().getStatusName());
        // The balance is read from the server, so it confirms the refund reached the account and
        // not only the order's status name.
        assertEquals("50.00", balance());
    }

    @Test
    public void finishedChargeOffersChargingAgain() throws Exception {
        signIn("13800000001");
        String id = chargingOrder();
        // timeUp moves the order to finished on the server before the screen opens, so the first
        // progress reply already reports completion.
        timeUp(id);
        Activity screen = open(InTheChargingNewFragment.class, order(id));
        until(() -> shows(screen.getWindow().getDecorView(), "充电完成"));

        screen.findViewById(R.id.stv_goto).performClick();
        Intent next = started(screen);
        // The charge-again button reopens the pile screen inside the container, carrying the id of
        // the pile the order was made on.
        assertEquals(PilesNewFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        assertEquals("CP0001", next.getBundleExtra("bundle").getString("id"));
    }

    @Test
    public void stoppingAnEndedChargeIsRefused() {
        signIn("13800000001");
        String id = chargingOrder();
        Activity screen = open(InTheChargingNewFragment.class, order(id));
        until(() -> shows(screen.getWindow().getDecorView(), "充电中  "));
        api.endCharging(id).blockingFirst(); // ended elsewhere meanwhile
        // The screen still shows charging here, so only the server's answer to the stop request
        // can produce the refusal toast.
        screen.findViewById(R.id.iv_end).performClick();
        until(() -> toast().contains("订单未在充电"));
    }

    /** An order created but not paid yet keeps the paying view and shows no summary. */
    @Test
    public void unpaidOrderStaysOnPaying() {
        signIn("13800000001");
        String userId = SPUtils.getInstance().getString("userId");
        String param = "{\"chargingId\":\"1\",\"chargingPort\":\"1\",\"chargingPriceId\":\"1\",\"isUserPoint\":0,\"isUserCoupon\":\"0\"}";
        // The order is created straight through the API and never paid, so the server keeps it
        // unpaid; userId is the one stored by signIn above.
        String id = api.getCreateOrder(userId, "1.00", "7874067455443816072", "", "1", param).blockingFirst().getData().getOrderId();
        Activity screen = open(InTheChargingNewFragment.class, order(id));
        until(() -> screen.findViewById(R.id.csl_charging).getVisibility() == View.GONE); // the first progress reply
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_zhifuzhong).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_charge_status).getVisibility());
    }

    /**
     * Reads the right-hand text of a SuperTextView row, where the start and end times are shown;
     * any other view type at id would throw ClassCastException.
     */
    private static String right(Activity a, int id) {
        return ((SuperTextView) a.findViewById(id)).getRightTextView().getText().toString();
    }

    /**
     * Builds the bundle the charging screens read the order id from, under key id; it is
     * package-private so the older screen's test can reuse it.
     */
    static Bundle order(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return bundle;
    }
}

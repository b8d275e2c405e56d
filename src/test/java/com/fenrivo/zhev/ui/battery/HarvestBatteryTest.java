/*
 * Drives the recycling screens against a local server. detailOfNewOrder walks from the estimate
 * screen through the order form to the order detail, and the tests then read or change the order
 * record the server holds. The first two tests need a logged-in user and a saved address before
 * that walk, and they find the record by the contact name they saved. The third test empties the
 * server's lead-battery price list through the seed hook before the server starts.
 */
package com.fenrivo.zhev.ui.battery;

import android.app.Activity;
import android.view.View;

import com.allen.library.SuperTextView;
import com.fenrivo.zhev.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recycling price estimate, order created, its detail, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class HarvestBatteryTest extends BatteryTestSupport {

    /**
     * Ends on the order detail screen. It waits for the estimated price, presses the submit button
     * to reach the order form, and writes the call time straight into the time cell. It then ticks
     * the agreement box and submits, and returns the next activity only once the form has started
     * one.
     */
    private Activity detailOfNewOrder() throws Exception {
        Activity est = container(P + "harvest.HarvestBatteryFragment", null);
        waitFor("estimate", () -> text(est, R.id.tv_price).contains("门店回收价：¥100.00"));
        est.findViewById(R.id.stv_replace).performClick();
        Activity order = follow(est);
        // The form must carry the estimate's price on to the order; only the start is checked, so
        // the decimals shown do not matter.
        assertTrue(text(order, R.id.tv_platform_price).startsWith("¥100"));
        ((SuperTextView) order.findViewById(R.id.stv_time)).getRightTextView().setText("2026-12-18 10:00");  // as the time picker sets it
        order.findViewById(R.id.relaCheckBox).performClick();
        order.findViewById(R.id.stv_replace).performClick();
        waitFor("order detail opened", () -> shadowNext(order));
        return follow(order);
    }

    /**
     * Peeks rather than takes, so the started intent stays queued for the next read.
     */
    private static boolean shadowNext(Activity a) {
        return org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null;
    }

    @Test
    public void estimateOrderThenCancel() throws Exception {
        startServer(null);
        login();
        address("北京市", "北京市", "朝阳区", "建国路1号", "张三", "13800000001");
        Activity d = detailOfNewOrder();
        // held is the server's record, read again on every check, which is how the cancel wait
        // below sees orderStatus change.
        JsonObject held = find("recycles", "name", "张三");
        assertEquals("铅酸电池", held.get("batteryType").getAsString());
        assertEquals("48V12Ah", held.get("voltageCapacitance").getAsString());
        waitFor("detail shown", () -> text(d, R.id.stv_recyclingMaster).endsWith("拨打"));  // the record arrived
        d.findViewById(R.id.tv_order_cancel).performClick();
        waitFor("reasons", () -> dialogView(R.id.recyclerView) != null);
        // Row 0 of the reasons list is the reason the last assertion expects to find stored as
        // cancelReason.
        tapRow(null, R.id.recyclerView, 0, 0);
        waitFor("cancelled", () -> held.get("orderStatus").getAsInt() == 2);
        assertEquals("不想卖了", held.get("cancelReason").getAsString());
    }

    @Test
    public void finishedOrderCannotBeCancelled() throws Exception {
        startServer(null);
        login();
        address("北京市", "北京市", "朝阳区", "建国路1号", "李四", "13800000001");
        Activity d = detailOfNewOrder();
        waitFor("detail shown", () -> text(d, R.id.stv_recyclingMaster).endsWith("拨打"));  // the record arrived
        JsonObject held = find("recycles", "name", "李四");
        // Changed in place, so the server sees a finished order when the cancel request arrives;
        // the app must show the refusal and status must stay 3.
        held.addProperty("orderStatus", 3);  // the master finished it meanwhile
        d.findViewById(R.id.tv_order_cancel).performClick();
        waitFor("reasons", () -> dialogView(R.id.recyclerView) != null);
        tapRow(null, R.id.recyclerView, 0, 0);
        waitFor("refusal", () -> toast().equals("订单不可取消"));
        assertEquals(3, held.get("orderStatus").getAsInt());
    }

    /** With no lead-battery prices from the server the estimate opens, and lithium shows its price. */
    @Test
    public void estimateWithOnlyLithiumPrices() throws Exception {
        startServer(s -> s.getAsJsonObject("recycle").add("leadBatteriesList", new JsonArray()));
        login();
        Activity est = container(P + "harvest.HarvestBatteryFragment", null);
        // One image row and an empty lead list show the screen loaded without lead prices;
        // switching to lithium must then fill the price from the lithium list.
        waitFor("recycle info", () -> count(est, R.id.recyclerView_img) == 1);
        assertEquals(0, count(est, R.id.recyclerView));
        est.findViewById(R.id.stv_lidian).performClick();
        waitFor("lithium price", () -> text(est, R.id.tv_price).contains("门店回收价：¥150.00"));
    }
}

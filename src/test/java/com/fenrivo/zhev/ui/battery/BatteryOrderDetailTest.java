/*
 * Adds a paid battery order straight to the server's order list and opens its detail screen by
 * order number. It then picks a refund reason from the popup and checks that the server marks the
 * order refunded and the screen shows the refund section.
 */
package com.fenrivo.zhev.ui.battery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fenrivo.zhev.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A paid battery order is shown, and a refund is asked with a reason. */
@RunWith(RobolectricTestRunner.class)
public class BatteryOrderDetailTest extends BatteryTestSupport {

    @Test
    public void paidOrderShownThenRefunded() throws Exception {
        startServer(null);
        login();
        JsonObject or = new JsonObject();
        // Each value is stored as a JSON string, including the numbers; orderStatus 2 is the paid
        // state this test starts from.
        for (String[] kv : new String[][]{{"id", "900"}, {"orderNo", "DC900"}, {"userId", "10001"}, {"orderType", "2"}, {"orderStatus", "2"},
                {"payAmount", "899.00"}, {"productId", "1"}, {"productName", "48V24Ah锂电池"}, {"productPrice", "899.00"}, {"couponAmount", "0.00"},
                {"verificationCode", "562301"}, {"payMethod", "微信支付"}, {"storeId", ""}})
            or.addProperty(kv[0], kv[1]);
        // The list is the server's own, so the new order is visible to its next request.
        held("shopOrders").add(or);
        Bundle b = new Bundle();
        b.putString("orderNo", "DC900");
        Activity a = container(P + "order.BatteryOrderDetailFragment", b);
        waitFor("order shown", () -> "48V24Ah锂电池".equals(text(a, R.id.stv_product_name)));
        assertEquals("562301", text(a, R.id.tv_verificationCode));
        // The cancel action is offered for a paid order.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_order_cancel).getVisibility());
        a.findViewById(R.id.tv_order_cancel).performClick();
        waitFor("reasons", () -> dialogView(R.id.recyclerView) != null);
        // A null root means the reason list is looked up in the latest popup, and row 1 is the
        // reason that the last assertion expects.
        tapRow(null, R.id.recyclerView, 1, 0);
        // The server moves the held order to status 5 when it takes the refund.
        waitFor("refunded", () -> or.get("orderStatus").getAsInt() == 5);
        waitFor("refund shown", () -> a.findViewById(R.id.sll_order_cancel).getVisibility() == View.VISIBLE);
        assertEquals("不想买了", or.get("cancelReason").getAsString());  // read once the server has answered
    }
}

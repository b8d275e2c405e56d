/*
 * Opens the detail of the seed's paid car order while signed in, checks the store, phone and
 * payment text, then cancels the order through the reason dialog. The last step asks the server
 * directly for the order, to confirm that the refund and its reason were stored and not only
 * shown.
 */
package com.fenrivo.zhev.ui.main.fragment.carseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.allen.library.SuperTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.CarTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The seed's paid car order, refunded with a reason. */
@RunWith(RobolectricTestRunner.class)
public class CarOrderDetailFragmentTest extends CarTestSupport {
    @Test
    public void showsThePaidOrderAndRefundsIt() throws Exception {
        Activity activity = open(true, S + "CarOrderDetailFragment", "orderId", "CAR202405010001");
        View page = activity.findViewById(R.id.scrollView);
        // Waits for a value from the order reply before the other fields are checked.
        until(() -> shows(page, "562301"));
        assertTrue(shows(page, "绿源 S30") && shows(page, "绿源东城店") && shows(page, "010-60000001") && shows(page, "余额支付"));

        activity.findViewById(R.id.tv_order_cancel).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        row(reasons.findViewById(R.id.recyclerView), 3, 0).performClick(); // 价格太高了
        // The cancelled block appears once the refund reply comes back, and the cancel button is
        // hidden by then.
        until(() -> activity.findViewById(R.id.sll_order_cancel).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_order_cancel).getVisibility());
        String cancelTime = ((SuperTextView) activity.findViewById(R.id.stv_cancelTime)).getRightTextView().getText().toString();
        // The cancel time depends on the clock, so only its yyyy-MM-dd HH:mm:ss shape is checked.
        assertTrue(cancelTime, cancelTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        String order = post("/v3/order/orderDetails", "{\"userId\":\"10001\",\"orderId\":\"CAR202405010001\"}");
        // The stored order is expected to carry orderStatus 5 and the chosen reason.
        assertTrue(order, order.contains("\"orderStatus\":\"5\"") && order.contains("价格太高了"));
    }
}

/*
 * Opens the top-up and charge order lists directly through OrderTests.open, using the per-test
 * server signed in as 10001. One test creates a top-up order with a direct post and waits for its
 * row. The other checks the charge list's empty state.
 */
package com.fenrivo.zhev.ui.order;

import static com.fenrivo.zhev.ui.order.OrderTests.open;
import static com.fenrivo.zhev.ui.order.OrderTests.text;
import static com.fenrivo.zhev.ui.order.OrderTests.waitUntil;

import android.view.View;

import com.fenrivo.zhev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvm.base.ContainerActivity;

/** The older single lists, which nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class ChargeOrderFragmentTest extends OrderTests {
    @Test
    public void topUpListShowsTheUsersTopUpOrder() throws Exception {
        // A top-up order for 50, made outside the app, so the list has something to load when it
        // opens.
        OrderTests.post(server, "/v2/order/createOrder", "{\"memberId\":\"10001\",\"type\":\"2\",\"price\":\"50\"}");
        ContainerActivity a = open(PrepaidPhoneOrdersFragment.class, null);
        // Only the "CZ" prefix is matched, because the test does not know the rest of the order
        // number.
        waitUntil(() -> text(a.findViewById(R.id.recyclerViewChargingPile), "订单号：CZ") != null);
        // The posted price "50" must appear formatted with two decimals.
        waitUntil(() -> text(a.findViewById(R.id.recyclerViewChargingPile), "50.00元") != null);
    }

    @Test
    public void chargeListWithNoOrdersShowsTheEmptyView() throws Exception {
        ContainerActivity a = open(ChargeOrderFragment.class, null);
        // Both must hold: the empty view lineNo shown and the refresh list hidden.
        waitUntil(() -> a.findViewById(R.id.lineNo).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.refreshLayout).getVisibility() == View.GONE);
    }
}

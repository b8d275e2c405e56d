/*
 * Tests the tabbed order list, a ViewPager2 whose pages are child fragments of the list fragment.
 * Each test opens it through OrderTests.open and switches tabs with a non-smooth setCurrentItem.
 * It reaches a tab's fragment through page. One test checks that the paid car order on tab 3 opens
 * its detail. Another checks that a running charge, created by direct posts, shows on tabs 0 and
 * 1. The last checks the empty view on tab 5.
 */
package com.fenrivo.zhev.ui.orderlist;

import static com.fenrivo.zhev.ui.order.OrderTests.open;
import static com.fenrivo.zhev.ui.order.OrderTests.post;
import static com.fenrivo.zhev.ui.order.OrderTests.text;
import static com.fenrivo.zhev.ui.order.OrderTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.carseries.CarOrderDetailFragment;
import com.fenrivo.zhev.ui.order.OrderTests;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvm.base.ContainerActivity;

@RunWith(RobolectricTestRunner.class)
public class OrderNewListFragmentTest extends OrderTests {
    @Test
    public void carTabListsThePaidCarOrderAndOpensItsDetail() throws Exception {
        ContainerActivity a = open(OrderNewListFragment.class, null);
        View root = a.findViewById(android.R.id.content);
        waitUntil(() -> {   // 全部: the mixed list, below the seed's top-up
            // Early polls can run before the page or its view exists, so each level is
            // null-checked.
            RecyclerView all = page(a, 0) == null || page(a, 0).getView() == null ? null : page(a, 0).getView().findViewById(R.id.recyclerView);
            // Scrolling to position 1 lays out the car order's row, so its text becomes findable
            // by text().
            if (all != null && all.getAdapter() != null && all.getAdapter().getItemCount() > 1) all.scrollToPosition(1);
            return text(root, "CAR202405010001") != null;
        });
        ((ViewPager2) a.findViewById(R.id.viewPager2)).setCurrentItem(3, false);
        // Tab 3's page is created only after the switch, so it is awaited.
        waitUntil(() -> page(a, 3) != null && text(page(a, 3).getView(), "已支付") != null);
        // findViewById returns the first scsl_cell, the paid car order's cell.
        page(a, 3).getView().findViewById(R.id.scsl_cell).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CarOrderDetailFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        assertEquals("CAR202405010001", next.getBundleExtra("bundle").getString("orderId"));
    }

    /** A charge that runs (paid from the balance, its refund not yet known) is listed on 全部 and 充电. */
    @Test
    public void runningChargeIsListedOnAllAndChargeTabs() throws Exception {
        // chargeParam is JSON carried as a string inside the JSON body, hence the doubly escaped
        // quotes.
        String created = post(server, "/v2/order/createOrder", "{\"memberId\":\"10001\",\"type\":\"1\",\"payMethodId\":\"7874067455443816072\",\"chargeParam\":\"{\\\"chargingId\\\":\\\"1\\\",\\\"chargingPort\\\":\\\"2\\\",\\\"chargingPriceId\\\":\\\"1\\\"}\"}");
        // The new id is read from data.orderId of the reply and used for the payment call.
        String id = JsonParser.parseString(created).getAsJsonObject().getAsJsonObject("data").get("orderId").getAsString();
        // The reply is not checked; the outcome is read from the list's 进行中 status instead.
        post(server, "/v2/pay/requestPay", "{\"memberId\":\"10001\",\"orderId\":\"" + id + "\",\"payMethodId\":\"7874067455443816072\"}");
        ContainerActivity a = open(OrderNewListFragment.class, null);
        waitUntil(() -> page(a, 0) != null && page(a, 0).getView() != null && text(page(a, 0).getView(), "进行中") != null);
        ((ViewPager2) a.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        waitUntil(() -> page(a, 1) != null && page(a, 1).getView() != null && text(page(a, 1).getView(), "进行中") != null);
        // A hidden empty view confirms that the charge tab has content.
        assertEquals(View.GONE, page(a, 1).getView().findViewById(R.id.lineNo).getVisibility());
    }

    @Test
    public void recyclingTabWithNoOrdersShowsTheEmptyView() throws Exception {
        ContainerActivity a = open(OrderNewListFragment.class, null);
        ((ViewPager2) a.findViewById(R.id.viewPager2)).setCurrentItem(5, false);
        // Both must hold: the empty view shown and the list hidden.
        waitUntil(() -> page(a, 5) != null && page(a, 5).getView() != null
                && page(a, 5).getView().findViewById(R.id.lineNo).getVisibility() == View.VISIBLE
                && page(a, 5).getView().findViewById(R.id.recyclerView).getVisibility() == View.GONE);
    }

    /** The pager's page for a tab, in the list fragment's own manager (FragmentStateAdapter tags them "f" + position). */
    private static Fragment page(ContainerActivity a, int tab) {
        // The list fragment is the one ContainerActivity put in android.R.id.content. The result
        // is null until the pager has created that tab's page, which is why callers poll.
        return a.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().findFragmentByTag("f" + tab);
    }
}

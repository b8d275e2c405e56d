/*
 * Builds OrderActivity with Robolectric and checks two rows of its list against the server's seed.
 * The rescue order's row must launch the details fragment for SO2. A top-up row with a service
 * gift must offer 查看, which launches the services fragment. Both tests use row, which waits for a
 * text and climbs from it to the list item that holds it, so clicks reach the item's listener.
 */
package com.fenrivo.zhev.ui.order;

import static com.fenrivo.zhev.ui.order.OrderTests.text;
import static com.fenrivo.zhev.ui.order.OrderTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.myservice.MyServiceFragment;
import com.fenrivo.zhev.ui.orderdetail.OrderDetailsFourFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest extends OrderTests {
    @Test
    public void allTabListsTheServiceOrdersAndOpensTheRescueDetail() throws Exception {
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        View root = a.findViewById(android.R.id.content);
        // The shown order number differs from the orderId the detail screen gets (SO2).
        View row = row(root, "订单号：H202405010002");
        row.performClick();
        // The started intent names the fragment and its bundle in extras, the way
        // ContainerActivity expects.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailsFourFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        assertEquals("SO2", next.getBundleExtra("bundle").getString("orderId"));
    }

    /** A paid top-up whose package gives a service (not money) shows the gift; its 查看 opens my services. */
    @Test
    public void topUpGiftShowsAndOpensMyServices() throws Exception {
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        View root = a.findViewById(android.R.id.content);
        // The gift text finds the top-up row; its tv child is the 查看 link.
        View row = row(root, "赠品：电动车保险");
        TextView see = row.findViewById(R.id.tv);
        assertEquals("查看", see.getText().toString());
        see.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyServiceFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
    }

    /** The list row that shows the text, once it has arrived. */
    private static View row(View root, String label) throws InterruptedException {
        // The list loads after setup from the server, so the text is awaited before use.
        waitUntil(() -> text(root, label) != null);
        // The label must sit inside a RecyclerView item, because the climb stops only at a
        // RecyclerView parent.
        View row = text(root, label);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }
}

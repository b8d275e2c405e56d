/*
 * Opens SucceedFragment in a container activity with type 5 and order SO3, using the OrderTests
 * helpers. It waits for the grid's adapter to fill, then clicks 查看订单. The result page must start
 * OrderDetailsFragment with the same order id and finish itself.
 */
package com.fenrivo.zhev.ui.succeed;

import static com.fenrivo.zhev.ui.order.OrderTests.open;
import static com.fenrivo.zhev.ui.order.OrderTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.order.OrderTests;
import com.fenrivo.zhev.ui.orderdetail.OrderDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvm.base.ContainerActivity;

@RunWith(RobolectricTestRunner.class)
public class SucceedFragmentTest extends OrderTests {
    @Test
    public void showsHotModelsAndOpensTheRepairOrder() throws Exception {
        Bundle b = new Bundle();
        b.putInt("type", 5);
        b.putString("orderId", "SO3");
        ContainerActivity a = open(SucceedFragment.class, b);
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // The grid is filled asynchronously, so waitUntil polls until the adapter has at least one
        // item before the click.
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        a.findViewById(R.id.tvLookOrder).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The container chooses its fragment by the "fragment" extra, a canonical class name, and
        // passes the fragment's arguments in the "bundle" extra.
        assertEquals(OrderDetailsFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        assertEquals("SO3", next.getBundleExtra("bundle").getString("orderId"));
        assertTrue(a.isFinishing());
    }
}

package com.fenrivo.zhev.ui.orderlist;

import static com.fenrivo.zhev.ui.order.OrderTests.open;
import static com.fenrivo.zhev.ui.order.OrderTests.text;
import static com.fenrivo.zhev.ui.order.OrderTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.carseries.CarOrderDetailFragment;
import com.fenrivo.zhev.ui.order.OrderTests;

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
        waitUntil(() -> text(root, "CAR202405010001") != null);   // 全部: the mixed list
        ((ViewPager2) a.findViewById(R.id.viewPager2)).setCurrentItem(3, false);
        waitUntil(() -> page(a, 3) != null && text(page(a, 3).getView(), "已支付") != null);
        page(a, 3).getView().findViewById(R.id.scsl_cell).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CarOrderDetailFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        assertEquals("CAR202405010001", next.getBundleExtra("bundle").getString("orderId"));
    }

    @Test
    public void recyclingTabWithNoOrdersShowsTheEmptyView() throws Exception {
        ContainerActivity a = open(OrderNewListFragment.class, null);
        ((ViewPager2) a.findViewById(R.id.viewPager2)).setCurrentItem(5, false);
        waitUntil(() -> page(a, 5) != null && page(a, 5).getView() != null
                && page(a, 5).getView().findViewById(R.id.lineNo).getVisibility() == View.VISIBLE
                && page(a, 5).getView().findViewById(R.id.recyclerView).getVisibility() == View.GONE);
    }

    /** The pager's page for a tab (FragmentStateAdapter tags them "f" + position). */
    private static Fragment page(ContainerActivity a, int tab) {
        return a.getSupportFragmentManager().findFragmentByTag("f" + tab);
    }
}

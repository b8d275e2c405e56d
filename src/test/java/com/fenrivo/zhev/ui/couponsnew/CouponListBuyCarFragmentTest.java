/*
 * Opens CouponListFragment directly and moves its ViewPager2 to the car-coupon page. It then reads
 * that page's list after claiming a coupon through the server. The centre text of stvTab switches
 * the page between unused and used coupons. The second test copies the claimed coupon in the
 * user's seed to get twelve unused and one used. It then loads a second page and checks that
 * switching tabs replaces the list.
 */
package com.fenrivo.zhev.ui.couponsnew;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.SuperTextView;
import com.fenrivo.zhev.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** My car-purchase coupons, the second tab of CouponListFragment (which nothing opens). */
@RunWith(RobolectricTestRunner.class)
public class CouponListBuyCarFragmentTest extends CouponTestSupport {
    @Test
    public void unusedThenUsed() throws Exception {
        call("/v3/coupon/receiveCoupon", "{\"carCouponGoodsId\":\"CC2\"}");
        FragmentActivity a = (FragmentActivity) open(CouponListFragment.class).getContext();
        ((ViewPager2) a.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        View v = shown(a.getSupportFragmentManager(), CouponListBuyCarFragment.class);
        waitFor("unused", () -> count(v, R.id.recyclerView) == 1);
        assertEquals("立即使用", text(row(v, R.id.recyclerView, 0), R.id.btn_Receive));
        assertEquals("满2000减50", text(row(v, R.id.recyclerView, 0), R.id.tv_carGoodsName));
        ((SuperTextView) v.findViewById(R.id.stvTab)).getCenterTextView().performClick();
        // Only the unused coupon exists, so the used tab shows its empty view.
        waitFor("used", () -> v.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
    }

    /** After loading more unused coupons, the used tab lists only the used one. */
    @Test
    public void otherTabAfterLoadMoreShowsOnlyItsCoupons() throws Exception {
        call("/v3/coupon/receiveCoupon", "{\"carCouponGoodsId\":\"CC2\"}");
        // The claimed coupon sits in the first user's carCoupons in the seed; it is copied from
        // there to fill the lists.
        JsonArray mine = serverSeed().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("carCoupons");
        // The claimed one plus 11 copies makes 12 unused.
        for (int i = 0; i < 11; i++) mine.add(mine.get(0).deepCopy()); // 12 unused
        JsonObject used = mine.get(0).getAsJsonObject().deepCopy();
        used.addProperty("status", 2);
        mine.add(used);
        FragmentActivity a = (FragmentActivity) open(CouponListFragment.class).getContext();
        ((ViewPager2) a.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        View v = shown(a.getSupportFragmentManager(), CouponListBuyCarFragment.class);
        // The first page holds 10 rows, so load more must bring the other 2: 10 + 2 = 12.
        waitFor("unused page 1", () -> count(v, R.id.recyclerView) == 10);
        ((SmartRefreshLayout) v.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor("unused page 2", () -> count(v, R.id.recyclerView) == 12);
        ((SuperTextView) v.findViewById(R.id.stvTab)).getCenterTextView().performClick();
        // The used list must hold just the one coupon with status 2, with no unused rows or
        // second-page rows left over.
        waitFor("used", () -> count(v, R.id.recyclerView) == 1);
        assertEquals("已使用", text(row(v, R.id.recyclerView, 0), R.id.btn_Receive));
    }
}

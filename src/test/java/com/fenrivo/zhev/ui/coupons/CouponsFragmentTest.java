/*
 * Opens the coupon container and reads its three pages, unused, used and expired, through the
 * child fragment manager of its only fragment. The lists come from the coupons the signed-in user
 * holds on the server. The second test first spends a coupon with the same server calls the app
 * makes: it prices the charge to get an available coupon, creates an order with that coupon in
 * chargeParam, and pays it. The used list must then show that coupon and lead to pile "1".
 */
package com.fenrivo.zhev.ui.coupons;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.chargingpile.ChargingPileFragment;
import com.fenrivo.zhev.ui.couponsnew.CouponTestSupport;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvm.base.ContainerActivity;

import static org.junit.Assert.assertEquals;

/** My charging coupons, unused / used / expired (a container from the "My" tab). */
@RunWith(RobolectricTestRunner.class)
public class CouponsFragmentTest extends CouponTestSupport {
    @Test
    public void theThreeLists() throws Exception {
        View coupons = open(CouponsFragment.class);
        FragmentActivity a = (FragmentActivity) coupons.getContext();
        // The pages are children of the container's single fragment, so they are looked up in its
        // child fragment manager, not the activity's.
        FragmentManager pages = a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        View unused = shown(pages, UnusedCouponFragment.class);
        waitFor("unused", () -> count(unused, R.id.recyclerViewUnusedCoupon) == 1);
        assertEquals("新用户1元充电券", text(row(unused, R.id.recyclerViewUnusedCoupon, 0), R.id.tv));
        // The used page is read without switching to it; shown only waits until the manager holds
        // it with a view.
        View used = shown(pages, UsedCouponFragment.class);
        waitFor("used", () -> used.findViewById(R.id.lineNo).getVisibility() == View.VISIBLE);
        ((ViewPager) coupons.findViewById(R.id.viewPager)).setCurrentItem(2);
        View expired = shown(pages, ExpiredCouponFragment.class);
        waitFor("expired", () -> count(expired, R.id.recyclerViewExpiredCoupon) == 1);
        assertEquals("1元充电券", text(row(expired, R.id.recyclerViewExpiredCoupon, 0), R.id.tv));

        // Tapping an unused coupon must lead to the pile list to charge with it.
        row(unused, R.id.recyclerViewUnusedCoupon, 0).performClick();
        opens(a, ChargingPileFragment.class);
    }

    /** A coupon spent on a charge (paid from the balance) moves to the used list, which leads to its pile. */
    @Test
    public void aUsedCouponLeadsToItsPile() throws Exception {
        JsonObject charge = new JsonObject(), order = new JsonObject(), pay = new JsonObject();
        charge.addProperty("chargingId", "1");
        charge.addProperty("chargingPort", "1");
        charge.addProperty("chargingPriceId", "3");
        charge.addProperty("isUserCoupon", "1");
        // The coupon id is the first entry of availableList that chargePrice returns for pile 1 at
        // price 3.00.
        charge.addProperty("couponId", call("/charge/chargePrice", "{\"id\":\"1\",\"price\":\"3.00\"}").getAsJsonObject("data")
                .getAsJsonArray("availableList").get(0).getAsJsonObject().get("id").getAsString());
        order.addProperty("type", "1");
        // The charge parameters travel as a JSON string inside the order JSON, not as a nested
        // object.
        order.addProperty("chargeParam", charge.toString());
        pay.addProperty("orderId", call("/v2/order/createOrder", order.toString()).getAsJsonObject("data").get("orderId").getAsString());
        pay.addProperty("payMethodId", "7874067455443816072"); // the balance
        assertEquals(1, call("/v2/pay/requestPay", pay.toString()).get("code").getAsInt());

        View coupons = open(CouponsFragment.class);
        FragmentActivity a = (FragmentActivity) coupons.getContext();
        FragmentManager pages = a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        View unused = shown(pages, UnusedCouponFragment.class), used = shown(pages, UsedCouponFragment.class);
        // After the spend, the unused page shows its lineNo view and the used list holds exactly
        // the one coupon.
        waitFor("the lists", () -> unused.findViewById(R.id.lineNo).getVisibility() == View.VISIBLE && count(used, R.id.recyclerViewUsedCoupon) == 1);
        View row = row(used, R.id.recyclerViewUsedCoupon, 0);
        assertEquals("充电抵扣", text(row, R.id.tvUseDetails));
        row.findViewById(R.id.lineUse).performClick();
        // opens checks the intent's fragment and returns the intent, so the pile id can be read
        // from its bundle.
        assertEquals("1", opens(a, PilesFragment.class).getBundleExtra(ContainerActivity.BUNDLE).getString("id"));
    }
}

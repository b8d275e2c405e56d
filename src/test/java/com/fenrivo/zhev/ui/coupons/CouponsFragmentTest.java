package com.fenrivo.zhev.ui.coupons;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.couponsnew.CouponTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 28: my charging coupons, unused / used / expired (a container from the "My" tab). */
@RunWith(RobolectricTestRunner.class)
public class CouponsFragmentTest extends CouponTestSupport {
    @Test
    public void theThreeLists() throws Exception {
        View coupons = open("coupons.CouponsFragment");
        FragmentActivity a = (FragmentActivity) coupons.getContext();
        View unused = page(a, "Unused");
        waitFor("unused", () -> count(unused, R.id.recyclerViewUnusedCoupon) == 1);
        assertEquals("新用户1元充电券", text(row(unused, R.id.recyclerViewUnusedCoupon, 0), R.id.tv));
        View used = page(a, "Used");
        waitFor("used", () -> used.findViewById(R.id.lineNo).getVisibility() == View.VISIBLE);
        ((ViewPager) coupons.findViewById(R.id.viewPager)).setCurrentItem(2);
        View expired = page(a, "Expired");
        waitFor("expired", () -> count(expired, R.id.recyclerViewExpiredCoupon) == 1);
        assertEquals("1元充电券", text(row(expired, R.id.recyclerViewExpiredCoupon, 0), R.id.tv));

        row(unused, R.id.recyclerViewUnusedCoupon, 0).performClick();
        opens(a, "chargingpile.ChargingPileFragment");
    }

    private static View page(FragmentActivity a, String kind) throws InterruptedException {
        Fragment host = a.getSupportFragmentManager().getFragments().get(0);
        String name = PKG + "coupons." + kind + "CouponFragment";
        waitFor(kind, () -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f.getClass().getName().equals(name) && f.getView() != null));
        return host.getChildFragmentManager().getFragments().stream().filter(f -> f.getClass().getName().equals(name)).findFirst().get().getView();
    }
}

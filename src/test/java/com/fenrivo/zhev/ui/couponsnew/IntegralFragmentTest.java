/*
 * Goes from the coupon tab's more link to the points centre, signs in there, and checks that the
 * coupon tab also shows the sign-in and the new points. Tapping the points figure then opens the
 * points log, whose only row is the +5 from that sign-in.
 */
package com.fenrivo.zhev.ui.couponsnew;

import android.app.Activity;
import android.view.View;

import com.allen.library.SuperTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.fragment.ShadowAMapLocationClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The points centre, opened by the coupon tab's "更多", and the points log. */
@RunWith(RobolectricTestRunner.class)
// the home shell's first tab asks AMap for a position: the home tests' stand-in host answers at once
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = {"com.amap.api.location", "com.umeng"})
public class IntegralFragmentTest extends CouponTestSupport {
    @Test
    public void signInThereThenReadTheLog() throws Exception {
        View tab = openCouponTab();
        tab.findViewById(R.id.tvMore).performClick();
        // next checks that the tab asked for IntegralFragment, starts the container, and returns
        // that fragment's view.
        View v = next(home, IntegralFragment.class);
        waitFor("the centre", () -> text(v, R.id.stv_userPointNum).equals("积分｜120") && count(v, R.id.recyclerView_task) == 2);
        v.findViewById(R.id.stv_signIn).performClick();
        waitFor("the sign-in", () -> text(v, R.id.stv_userPointNum).equals("积分｜125"));
        assertEquals("已签到", text(v, R.id.stv_signIn));
        // The tab is waited for rather than asserted at once, since it can update later than the
        // centre.
        waitFor("the coupon tab told", () -> text(tab, R.id.stvSignIn).equals("已签到"));
        assertEquals("积分｜125", text(tab, R.id.stvUserPointNum));

        v.findViewById(R.id.stv_userPointNum).performClick();
        // The centre runs in its own activity, so next is asked from that one rather than from
        // home.
        View log = next((Activity) v.getContext(), IntegralDetailFragment.class);
        waitFor("the log", () -> count(log, R.id.recyclerView) == 1);
        SuperTextView cell = row(log, R.id.recyclerView, 0).findViewById(R.id.stv_cell);
        assertEquals("+5", cell.getRightTextView().getText().toString());
    }
}

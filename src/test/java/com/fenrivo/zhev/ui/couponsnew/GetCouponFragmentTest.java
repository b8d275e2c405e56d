/*
 * Tests the home shell's coupon tab against the server. It covers sign-in, claiming a car coupon
 * and tapping a recharge tile, the cases where the server refuses because call already did the
 * same action, and the logged-out path. Most tests start from openCouponTab's state: 120 points,
 * two car coupons and five recharge tiles. The refusal tests act on the server first, so the tab
 * still shows the old state when its click meets the refusal. find walks the view tree for the
 * login page's unlabelled views.
 */
package com.fenrivo.zhev.ui.couponsnew;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;
import com.fenrivo.zhev.ui.main.fragment.ShadowAMapLocationClient;
import com.fenrivo.zhev.ui.topup.TopUpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The coupon tab of the home shell: sign-in, tasks, car coupons, recharge tiles. */
@RunWith(RobolectricTestRunner.class)
// the home shell's first tab asks AMap for a position: the home tests' stand-in host answers at once
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = {"com.amap.api.location", "com.umeng"})
public class GetCouponFragmentTest extends CouponTestSupport {
    @Test
    public void signInClaimAndTopUp() throws Exception {
        View v = openCouponTab();
        assertEquals("签到", text(v, R.id.stvSignIn));
        assertEquals(2, count(v, R.id.recyclerViewTask));
        v.findViewById(R.id.stvSignIn).performClick();
        // Signing in adds 5 points, 120 becomes 125, and the streak count starts at 1.
        waitFor("the sign-in", () -> text(v, R.id.stvUserPointNum).equals("积分｜125"));
        assertEquals("已签到", text(v, R.id.stvSignIn));
        assertEquals("已连续签到：1/30天", text(v, R.id.tvContinuousDayNum));

        View coupon = row(v, R.id.recyclerViewCarCoupon, 0);
        assertEquals("立即领取", text(coupon, R.id.btn_Receive));
        coupon.findViewById(R.id.btn_Receive).performClick();
        // The row is fetched again inside the wait, since the list may rebind it after the claim.
        waitFor("the claim", () -> text(row(v, R.id.recyclerViewCarCoupon, 0), R.id.btn_Receive).equals("去使用"));
        // The claim must reach the server: the user's coupon list with status 1 now starts with
        // CC1.
        assertEquals("CC1", call("/v3/coupon/myCouponList", "{\"status\":\"1\"}").getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("carCouponGoodsId").getAsString());

        // The tapped tile's position, 2, must arrive in the top-up screen's bundle as "index".
        row(v, R.id.recyclerViewRecharge, 2).findViewById(R.id.tvMoney).performClick();
        Intent topUp = opens(home, TopUpFragment.class);
        assertEquals(2, topUp.getBundleExtra(ContainerActivity.BUNDLE).getInt("index"));
    }

    /** Signed in elsewhere after the tab loaded: the server refuses the second one and the tab follows it. */
    @Test
    public void signInTwiceOnOneDay() throws Exception {
        View v = openCouponTab();
        // Signing in through the server first makes the tab's click the second sign-in of the day.
        assertEquals(1, call("/v3/points/signIn", "{}").get("code").getAsInt());
        v.findViewById(R.id.stvSignIn).performClick();
        // The tab takes the server's refusal as signed in and shows its message; the points stay
        // at 125 from the first sign-in.
        waitFor("the refusal", () -> text(v, R.id.stvSignIn).equals("已签到") && "今天已经签到过了".equals(toast()));
        assertEquals("积分｜125", text(v, R.id.stvUserPointNum));
        // later waits out the click guard; without it the second click could be dropped and the
        // toast would not change.
        later();
        v.findViewById(R.id.stvSignIn).performClick();
        // The second click gets a different toast from the server's refusal above.
        assertEquals("今天已签到", toast());
    }

    /** Claimed elsewhere after the tab loaded: the server refuses, the user keeps one coupon. */
    @Test
    public void claimACouponAlreadyClaimed() throws Exception {
        View v = openCouponTab();
        assertEquals(1, call("/v3/coupon/receiveCoupon", "{\"carCouponGoodsId\":\"CC1\"}").get("code").getAsInt());
        row(v, R.id.recyclerViewCarCoupon, 0).findViewById(R.id.btn_Receive).performClick();
        waitFor("the refusal", () -> "您已领取过该优惠券".equals(toast()));
        // A totalRow of 1 shows the refused claim added no second coupon.
        assertEquals(1, call("/v3/coupon/myCouponList", "{\"status\":\"1\"}").getAsJsonObject("data").get("totalRow").getAsInt());
    }

    /** Logged out, the tab asks for the one-key login first; its "login_succeed" then loads the tab. */
    @Test
    public void loggedOutTabLoadsAfterLogin() throws Exception {
        // Empty id and token leave no signed-in user for the tab.
        SPUtils.getInstance().put("userId", "");
        SPUtils.getInstance().put("userToken", "");
        Application app = RuntimeEnvironment.getApplication();
        // The one-key login flow gets the phone-state permission and a line number on the device.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setLine1Number("13800000001");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        // Peeks, so follow can still open the login activity the tab started.
        waitFor("the login page", () -> shadowOf(home).peekNextStartedActivity() != null);
        Activity auth = follow(home);
        auth.findViewById(R.id.dialog_login_yes).performClick();
        View page = auth.getWindow().getDecorView();
        ((CheckBox) find(page, c -> c instanceof CheckBox)).setChecked(true);
        find(page, t -> t instanceof TextView && "一键登录".contentEquals(((TextView) t).getText())).performClick();
        // The tab fragment already exists but has not loaded; the login result is what must fill
        // it.
        View v = home.getSupportFragmentManager().findFragmentByTag("BottomBar:3").getView();
        waitFor("the tab's data", () -> text(v, R.id.stvUserPointNum).equals("积分｜120") && count(v, R.id.recyclerViewCarCoupon) == 2);
    }

    // Depth first from root: returns root if it matches, else the first match among the children
    // in order, or null when nothing matches.
    private static View find(View root, Predicate<View> test) {
        if (test.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }
}

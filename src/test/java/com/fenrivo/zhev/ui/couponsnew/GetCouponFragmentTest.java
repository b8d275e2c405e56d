package com.fenrivo.zhev.ui.couponsnew;

import android.content.Intent;
import android.view.View;

import com.fenrivo.zhev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvm.base.ContainerActivity;

import static org.junit.Assert.assertEquals;

/** Job 26: the coupon tab of the home shell: sign-in, tasks, car coupons, recharge tiles. */
@RunWith(RobolectricTestRunner.class)
public class GetCouponFragmentTest extends CouponTestSupport {
    @Test
    public void signInClaimAndTopUp() throws Exception {
        View v = openCouponTab();
        assertEquals("签到", text(v, R.id.stvSignIn));
        assertEquals(2, count(v, R.id.recyclerViewTask));
        v.findViewById(R.id.stvSignIn).performClick();
        waitFor("the sign-in", () -> text(v, R.id.stvUserPointNum).equals("积分｜125"));
        assertEquals("已签到", text(v, R.id.stvSignIn));
        assertEquals("已连续签到：1/30天", text(v, R.id.tvContinuousDayNum));

        View coupon = row(v, R.id.recyclerViewCarCoupon, 0);
        assertEquals("立即领取", text(coupon, R.id.btn_Receive));
        coupon.findViewById(R.id.btn_Receive).performClick();
        waitFor("the claim", () -> text(row(v, R.id.recyclerViewCarCoupon, 0), R.id.btn_Receive).equals("去使用"));
        assertEquals("CC1", call("/v3/coupon/myCouponList", "{\"status\":\"1\"}").getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("carCouponGoodsId").getAsString());

        row(v, R.id.recyclerViewRecharge, 2).findViewById(R.id.tvMoney).performClick();
        Intent topUp = opens(home, "topup.TopUpFragment");
        assertEquals(2, topUp.getBundleExtra(ContainerActivity.BUNDLE).getInt("index"));
    }

    /** Signed in elsewhere after the tab loaded: the server refuses the second one and the tab follows it. */
    @Test
    public void signInTwiceOnOneDay() throws Exception {
        View v = openCouponTab();
        assertEquals(1, call("/v3/points/signIn", "{}").get("code").getAsInt());
        v.findViewById(R.id.stvSignIn).performClick();
        waitFor("the refusal", () -> text(v, R.id.stvSignIn).equals("已签到") && "今天已经签到过了".equals(toast()));
        assertEquals("积分｜125", text(v, R.id.stvUserPointNum));
        later();
        v.findViewById(R.id.stvSignIn).performClick();
        assertEquals("今天已签到", toast());
    }

    /** Claimed elsewhere after the tab loaded: the server refuses, the user keeps one coupon. */
    @Test
    public void claimACouponAlreadyClaimed() throws Exception {
        View v = openCouponTab();
        assertEquals(1, call("/v3/coupon/receiveCoupon", "{\"carCouponGoodsId\":\"CC1\"}").get("code").getAsInt());
        row(v, R.id.recyclerViewCarCoupon, 0).findViewById(R.id.btn_Receive).performClick();
        waitFor("the refusal", () -> "您已领取过该优惠券".equals(toast()));
        assertEquals(1, call("/v3/coupon/myCouponList", "{\"status\":\"1\"}").getAsJsonObject("data").get("totalRow").getAsInt());
    }
}

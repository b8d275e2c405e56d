package com.fenrivo.zhev.ui.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.OrderListOld;
import com.fenrivo.zhev.ui.piles.ChargingTestBase;
import com.fenrivo.zhev.utils.ktx.ToastKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.goldze.mvvm.utils.SPUtils;

/**
 * The packages and pay methods from the server, the chosen package ordered. WeChat is not installed here
 * (refused before ordering); Alipay's order stays unpaid on the stand-in, so the balance the pile screen shows stays.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpFragmentTest extends ChargingTestBase {
    @Test
    public void choosePackageAndPay() throws InterruptedException {
        signIn("13800000001");
        Bundle bundle = new Bundle();
        bundle.putInt("index", 1); // the 50-yuan tile of the coupon tab
        Activity screen = open(TopUpFragment.class, bundle);
        View root = screen.getWindow().getDecorView();
        until(() -> shows(root, "其他金额") && shows(root, "支付宝支付"));
        assertFalse(shows(root, "余额支付"));
        assertTrue(shows(root, "赠15") && shows(root, "送电动车保险") && !shows(root, "送10元")); // money gifts as 赠, others by name

        screen.findViewById(R.id.btnSubmit).performClick(); // WeChat, first in the list
        until(() -> toast().contains("未安装微信"));

        ((View) find(root, "支付宝支付").getParent()).performClick();
        Thread.sleep(300); // the button ignores a second click within 300 ms
        screen.findViewById(R.id.btnSubmit).performClick();
        String userId = SPUtils.getInstance().getString("userId");
        until(() -> api.getOrderListOld(userId, 2, 1).blockingFirst().getData().getList().size() == 2); // and the seed's paid one
        List<OrderListOld.DataList> orders = api.getOrderListOld(userId, 2, 1).blockingFirst().getData().getList();
        assertEquals(50.0, orders.get(0).getTopUpOrder().getChargePrice(), 0);
        assertEquals("待支付", orders.get(0).getTopUpOrder().getStatusName());
        assertEquals("50.00", balance());
    }

    /** An empty "other amount" is refused with its own words, also after another screen's toast (the login page's). */
    @Test
    public void emptyOtherAmountToastsItsOwnWords() {
        signIn("13800000001");
        ToastKt.toastCenter(RuntimeEnvironment.getApplication(), "请同意并勾选隐私条款");
        Activity screen = open(TopUpFragment.class, new Bundle());
        View root = screen.getWindow().getDecorView();
        until(() -> shows(root, "其他金额"));
        ((View) find(root, "其他金额").getParent()).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.editMoney).getVisibility());
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入充值金额", toast());
    }
}

package com.fenrivo.zhev.ui.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.OrderListOld;
import com.fenrivo.zhev.ui.piles.ChargingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import me.goldze.mvvm.utils.SPUtils;

/**
 * Job 25: the packages and pay methods from the server, the chosen package ordered. WeChat is not installed here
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

        screen.findViewById(R.id.btnSubmit).performClick(); // WeChat, first in the list
        until(() -> toast().contains("未安装微信"));

        ((View) find(root, "支付宝支付").getParent()).performClick();
        Thread.sleep(300); // the button ignores a second click within 300 ms
        screen.findViewById(R.id.btnSubmit).performClick();
        String userId = SPUtils.getInstance().getString("userId");
        until(() -> !api.getOrderListOld(userId, 2, 1).blockingFirst().getData().getList().isEmpty());
        List<OrderListOld.DataList> orders = api.getOrderListOld(userId, 2, 1).blockingFirst().getData().getList();
        assertEquals(50.0, orders.get(0).getTopUpOrder().getChargePrice(), 0);
        assertEquals("待支付", orders.get(0).getTopUpOrder().getStatusName());
        assertEquals("50.00", balance());
    }
}

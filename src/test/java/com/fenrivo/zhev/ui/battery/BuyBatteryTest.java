/*
 * Walks from the battery list through the detail and order screens, then enters an address and
 * pays with the recording WeChat API. It checks that one pay request went out and the order was
 * held unpaid. A second test leaves the address empty and expects a toast, no pay request and no
 * order.
 */
package com.fenrivo.zhev.ui.battery;

import android.app.Activity;

import com.fenrivo.zhev.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Battery list, detail, address, order placed (WeChat stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class BuyBatteryTest extends BatteryTestSupport {

    /**
     * Expects two batteries and opens the first; its detail must show the name and a price
     * formatted as "¥ 899.00" before buying leads to the order screen.
     */
    private Activity orderScreen() throws Exception {
        Activity list = container(P + "buy.BuyBatteryListFragment", null);
        waitFor("battery list", () -> count(list, R.id.recyclerView) == 2);
        tapRow(list.findViewById(android.R.id.content), R.id.recyclerView, 0, R.id.csl_cell);
        Activity detail = follow(list);
        waitFor("battery detail", () -> "48V24Ah锂电池".equals(text(detail, R.id.tv_batteryName)));
        assertEquals("¥ 899.00", text(detail, R.id.tv_salePrice));
        detail.findViewById(R.id.stv_buy).performClick();
        return follow(detail);
    }

    @Test
    public void listDetailAddressThenOrder() throws Exception {
        startServer(null);
        login();
        // Province, city and area are set in advance, and the street is entered on the address
        // screen.
        address("北京市", "北京市", "朝阳区", "", "", "");
        Activity order = orderScreen();
        assertEquals("48V24Ah锂电池", text(order, R.id.tv_battery_name));
        order.findViewById(R.id.tv_address).performClick();
        Activity addr = follow(order);
        type(addr, R.id.stvName, "张三");
        type(addr, R.id.stvPhone, "13800000001");
        type(addr, R.id.stvAddress, "建国路1号");
        addr.findViewById(R.id.stvOk).performClick();
        // The shown address joins province, city, area and street with no separator: 北京市 + 北京市 +
        // 朝阳区 + 建国路1号.
        waitFor("address shown", () -> text(order, R.id.tv_address).equals("北京市北京市朝阳区建国路1号"));
        wechatInstalled();
        order.findViewById(R.id.stv_buy).performClick();
        // Waits for either outcome, so a refusal toast ends the wait and fails the toast
        // assertion.
        waitFor("pay request sent to WeChat", () -> wxSent.size() == 1 || !toast().isEmpty());
        assertEquals("", toast());
        assertEquals(1, wxSent.size());
        JsonObject held = find("shopOrders", "consigneeName", "张三");
        assertEquals("北京市北京市朝阳区建国路1号", held.get("consigneeAddress").getAsString());
        assertEquals(1, held.get("orderStatus").getAsInt());  // unpaid
        assertEquals(2, held.get("orderType").getAsInt());
        assertEquals(1, held.get("productId").getAsInt());
    }

    @Test
    public void orderWithoutAnAddressIsRefused() throws Exception {
        startServer(null);
        login();
        // Name and phone are set, but every address field is empty.
        address("", "", "", "", "张三", "13800000001");
        Activity order = orderScreen();
        wechatInstalled();
        order.findViewById(R.id.stv_buy).performClick();
        // A fixed wait is used because a refusal leaves nothing to wait for.
        idle(300);
        assertEquals("请输入收货地址", toast());
        assertTrue(wxSent.isEmpty());
        // No order was held for this consignee, so nothing reached the server.
        assertNull(find("shopOrders", "consigneeName", "张三"));
    }
}

/*
 * Tests cancelling an order from two detail screens, each opened with an orderId bundle. The first
 * cancels SO2 through the reason popup, then checks the state text, the hidden cancel button and
 * the relabelled time field. The second cancels SO4 on the server first, then tries the same popup
 * in the app and expects the refusal toast with the state unchanged. The helpers find the popup
 * through Robolectric's latest dialog.
 */
package com.fenrivo.zhev.ui.orderdetail;

import static com.fenrivo.zhev.ui.order.OrderTests.open;
import static com.fenrivo.zhev.ui.order.OrderTests.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.order.OrderTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvm.base.ContainerActivity;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsFragmentTest extends OrderTests {
    @Test
    public void rescueOrderIsCancelledWithAReason() throws Exception {
        ContainerActivity a = open(OrderDetailsFourFragment.class, orderId("SO2"));
        TextView state = a.findViewById(R.id.tvState);
        // Waiting for the loaded state makes sure the details came from the server before cancel
        // is tapped.
        waitUntil(() -> state.getText().toString().equals("待上门"));
        chooseFirstReason(a);
        waitUntil(() -> state.getText().toString().equals("已取消"));
        // Once cancelled, the cancel button is hidden and the time label switches to the
        // cancellation time.
        assertEquals(View.GONE, a.findViewById(R.id.tvCancel).getVisibility());
        assertEquals("取消时间", ((TextView) a.findViewById(R.id.tvTimeName)).getText().toString());
    }

    @Test
    public void cancelRefusedWhenTheServerNoLongerAllowsIt() throws Exception {
        ContainerActivity a = open(OrderDetailsSixFragment.class, orderId("SO4"));
        TextView state = a.findViewById(R.id.tvState);
        waitUntil(() -> state.getText().toString().equals("待上门"));
        // The screen still shows 待上门, since it loaded before this server-side cancel.
        OrderTests.post(server, "/v2/order/cancelOrder", "{\"orderId\":\"SO4\",\"cancelReason\":\"1\"}"); // cancelled elsewhere
        chooseFirstReason(a);
        // The toast uses its own view, so the text is read from tvTitle. Each step is null-checked
        // because the toast or its view may not exist yet.
        waitUntil(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && "订单不可取消".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvTitle)).getText().toString()));
        // The refusal leaves the shown state as it was.
        assertEquals("待上门", state.getText().toString());
    }

    private static Bundle orderId(String id) {
        Bundle b = new Bundle();
        b.putString("orderId", id);
        return b;
    }

    /** Taps 取消订单 and the first reason of the popup. */
    private static void chooseFirstReason(ContainerActivity a) throws Exception {
        a.findViewById(R.id.tvCancel).performClick();
        // The dialog, its list and the list's rows all appear asynchronously, so all three are
        // awaited before the first row is tapped.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && reasons() != null && reasons().getChildCount() > 0);
        reasons().getChildAt(0).performClick();
    }

    private static RecyclerView reasons() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null while the dialog has no window yet. Callers must first check that a dialog
        // exists, as chooseFirstReason does.
        return d.getWindow() == null ? null : d.getWindow().getDecorView().findViewById(R.id.recyclerView);
    }
}

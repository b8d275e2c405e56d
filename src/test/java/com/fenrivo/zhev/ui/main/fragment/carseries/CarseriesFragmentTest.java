/*
 * Opens CarseriesFragment with a model id and, optionally, points-task arguments, then waits for
 * the series name before checking what the page shows and sends. The model test follows the store
 * row into WebActivity and switches models from the series list. The floor-price tests fill the
 * form dialog and then ask the server itself whether the request was stored. The points tests
 * watch toasts and LiveEventBus keys, and activity holds the opened screen for fillForm.
 */
package com.fenrivo.zhev.ui.main.fragment.carseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.data.DConfig;
import com.fenrivo.zhev.ui.main.fragment.CarTestSupport;
import com.jeremyliao.liveeventbus.LiveEventBus;

import me.goldze.mvvm.utils.SPUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The series and model page (and what it hands the car goods page); the floor-price form; points for browsing; a share with no task. */
@RunWith(RobolectricTestRunner.class)
public class CarseriesFragmentTest extends CarTestSupport {
    Activity activity;

    /**
     * args go to open as name-value pairs; a non-empty series name marks the model reply as
     * handled.
     */
    void openModel(boolean login, String... args) throws Exception {
        activity = open(login, S + "CarseriesFragment", args);
        until(() -> ((TextView) activity.findViewById(R.id.tv_car_series_name)).getText().length() > 0);
    }

    @Test
    public void showsTheModelPassedInWithItsStores() throws Exception {
        openModel(false, "carModelId", "2");
        assertEquals("绿源 S30 Pro", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String specs = "";
        // Joins the four spec texts, each followed by a space, so that one assert covers them all,
        // trailing space included.
        for (int id : new int[]{R.id.tv_endurance, R.id.tv_time, R.id.tv_battery_capacity, R.id.tv_power}) specs += ((TextView) activity.findViewById(id)).getText() + " ";
        assertEquals("120km 8小时 60V32Ah 600W ", specs); // the server's numbers, the screen's units
        RecyclerView stores = activity.findViewById(R.id.recyclerView_store);
        until(() -> count(stores) == 1);
        // Opening a model records it first in DConfig.selectCarListHistorys, a static list shared
        // across tests.
        assertEquals("2", DConfig.selectCarListHistorys.getRecords().get(0).getCarModelId());
        // The token is set only around the click because the web link ends with it; clearing it
        // straight after keeps the rest of the test without one.
        SPUtils.getInstance().put("userToken", "t1");
        row(stores, 0, 0).performClick();
        SPUtils.getInstance().put("userToken", "");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.fenrivo.zhev.ui.web.WebActivity", web.getComponent().getClassName());
        // The URL ends with the model id and the token, here 2 and t1.
        assertTrue(web.getStringExtra("url").endsWith("#/cargoodsDetail/2/t1"));

        activity.findViewById(R.id.tv_car_model_all).performClick(); // the series' models, 绿源 S30 Pro first
        // Row 1 of the popup list is 绿源 S30, the second model in the series, and picking it
        // reloads the page.
        row(activity.getWindow().getDecorView().findViewById(R.id.recyclerView), 1, R.id.stv_car).performClick();
        until(() -> ((TextView) activity.findViewById(R.id.tv_car_series_name)).getText().toString().equals("绿源 S30"));
    }

    @Test
    public void floorPriceRequestReachesTheServer() throws Exception {
        openModel(true, "carModelId", "1");
        fillForm("13800000002", "小王");
        until(() -> toasted("获取底价已发出"));
        // Asking again for the same model and phone gets the "already asked" reply, which shows
        // that the form's request was stored.
        assertTrue(post("/v3/car/askFloorPrice", "{\"carModelId\":\"1\",\"phone\":\"13800000002\"}").contains("您已询过该车型的底价"));
    }

    @Test
    public void floorPriceWithNoPhoneIsNotSent() throws Exception {
        openModel(true, "carModelId", "1");
        Dialog form = fillForm("", "小王");
        until(() -> toasted("请输入正确的手机号"));
        assertTrue(form.isShowing());
        // The same follow-up call succeeds here, which shows that the form with an empty phone
        // sent nothing.
        assertTrue(post("/v3/car/askFloorPrice", "{\"carModelId\":\"1\",\"phone\":\"13800000002\"}").contains("提交成功"));
    }

    @Test
    public void browsingTheModelForATaskEarnsPoints() throws Exception {
        // With pointId 1 and integralTaskType 2, opening the page counts as a browse task and
        // earns points.
        openModel(true, "carModelId", "1", "pointId", "1", "integralTaskType", "2");
        until(() -> toasted("获得积分"));
        // A second browse for the same point is reported as done for today, which shows that the
        // first one was recorded.
        assertTrue(post("/v3/points/shareOrBrowse", "{\"userId\":\"10001\",\"pointId\":\"1\"}").contains("今日已完成"));
    }

    @Test
    public void shareWithNoTaskEarnsNothingAndIsNoError() throws Exception {
        openModel(true, "carModelId", "1");
        // A one-element array holds the flag so that the lambda can set it.
        boolean[] reported = {false};
        Observer<Boolean> done = b -> reported[0] = true;
        LiveEventBus.get("BUSKEY_SHARE_TASK_SUCEE", Boolean.class).observeForever(done);
        // Posting on "WXEntryActivity-Share" plays the share callback; the page still answers on
        // "BUSKEY_SHARE_TASK_SUCEE" when there is no task to credit.
        LiveEventBus.get("WXEntryActivity-Share", Boolean.class).post(true);
        until(() -> reported[0]);
        // observeForever is not tied to a lifecycle, so the observer would stay on the bus for
        // later tests unless it is removed.
        LiveEventBus.get("BUSKEY_SHARE_TASK_SUCEE", Boolean.class).removeObserver(done);
        assertFalse(toasted("获得积分"));
    }

    /**
     * Opens the floor-price dialog, checks that it names the current model, fills in the phone and
     * name and submits; the dialog is returned so a test can check that it stays open.
     */
    Dialog fillForm(String phone, String name) {
        activity.findViewById(R.id.tv_get_price).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(shows(form.getWindow().getDecorView(), "绿源 S30"));
        ((SuperTextView) form.findViewById(R.id.stv_phone)).getEditText().setText(phone);
        ((SuperTextView) form.findViewById(R.id.stv_name)).getEditText().setText(name);
        form.findViewById(R.id.stv_btn).performClick();
        return form;
    }
}

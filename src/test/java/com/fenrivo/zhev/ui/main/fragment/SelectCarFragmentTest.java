/*
 * Opens HomeActivity, switches to the bottom bar's second tab, and narrows its three-model list in
 * three ways: with a brand logo, with a brand inside the drawer's condition groups, and with a
 * quick filter that matches nothing. open() stores the activity, the tab's root view and the model
 * list in fields that the tests then share.
 */
package com.fenrivo.zhev.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The car finder tab (the home screen's second tab): the model list, narrowed by the brand grid, the drawer and the filter chips. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class SelectCarFragmentTest extends CarTestSupport {
    /**
     * Set by open(), which each test calls first.
     */
    Activity activity;
    View page;
    RecyclerView cars;

    /** The app's start screen, then its second tab. */
    void open() throws Exception {
        fresh(false);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        // The tab's fragment is found by the tag "BottomBar:1"; its view is checked as well,
        // because the fragment can be added before its view exists.
        until(() -> home.getSupportFragmentManager().findFragmentByTag("BottomBar:1") != null
                && home.getSupportFragmentManager().findFragmentByTag("BottomBar:1").getView() != null);
        activity = home;
        page = home.getSupportFragmentManager().findFragmentByTag("BottomBar:1").getView();
        cars = page.findViewById(R.id.recyclerViewCar);
        // Three models is the unfiltered count that each test narrows from.
        until(() -> count(cars) == 3);
    }

    @Test
    public void brandNarrowsTheList() throws Exception {
        open();
        row(page.findViewById(R.id.recyclerViewBrand), 1, R.id.iv_logo).performClick(); // 雅迪
        until(() -> count(cars) == 1);
        assertEquals("雅迪 冠能", ((TextView) row(cars, 0, R.id.tv_car_name)).getText().toString());
    }

    @Test
    public void brandChosenInTheDrawerNarrowsTheList() throws Exception {
        open();
        row(page.findViewById(R.id.recyclerViewOther), 7, R.id.tv_type).performClick(); // 更多条件
        // The drawer's lists are looked up from the whole window instead of the tab's view.
        RecyclerView groups = activity.getWindow().getDecorView().findViewById(R.id.recyclerView);
        until(() -> count(groups) == 3); // 价格, 品牌, 电池
        // Row 1 of the groups is 品牌, and its inner list holds the brand options.
        RecyclerView brands = (RecyclerView) row(groups, 1, R.id.recyclerView_one);
        row(brands, 1, R.id.tv_type).performClick(); // 雅迪
        until(() -> count(cars) == 1);
    }

    @Test
    public void aFilterThatMatchesNoModelEmptiesTheList() throws Exception {
        open();
        row(page.findViewById(R.id.recyclerViewOther), 3, R.id.tv_type).performClick(); // 续航300km+
        until(() -> count(cars) == 0);
    }
}

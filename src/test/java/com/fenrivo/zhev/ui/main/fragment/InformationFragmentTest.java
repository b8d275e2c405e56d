/*
 * Reaches the news centre the way a user does, from HomeActivity's news header, and checks its
 * category tabs and article list against the local server. The second test replaces the seed's
 * categories with one empty category and checks that the blank list stays blank after a load-more.
 */
package com.fenrivo.zhev.ui.main.fragment;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The news centre, opened from the home tab's news header. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class InformationFragmentTest extends HomeTestSupport {

    private Activity newsCentre() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // follow needs the header's click to have started an activity, so the wait makes sure the
        // header is shown first.
        waitFor("news header", () -> home.findViewById(R.id.stvInformation).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.stvInformation).performClick();
        return follow(home);
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerViewInformationReuse);
    }

    @Test
    public void tabsAndArticlesFromServer() throws Exception {
        startServer(null);
        Activity a = newsCentre();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // list(a) can be null until the tab's page is built, so it is checked before its adapter
        // is read.
        waitFor("articles", () -> tabs.getTabCount() == 2 && list(a) != null && list(a).getAdapter().getItemCount() == 2);
        // the first tab is 推荐 and holds N1 and N2
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void emptyCategoryAndNoMorePages() throws Exception {
        startServer(seed -> {
            JsonArray cats = new JsonArray();
            JsonObject c = new JsonObject();
            c.addProperty("id", "9");
            c.addProperty("name", "空");
            cats.add(c);
            // seed.add replaces the whole categories array, leaving a single category, id 9, that
            // has no articles.
            seed.add("categories", cats);
        });
        Activity a = newsCentre();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        waitFor("the one tab", () -> tabs.getTabCount() == 1 && list(a) != null);
        // Lets the category's first article request come back before the empty count is checked.
        idle(500);
        assertEquals(0, list(a).getAdapter().getItemCount());
        // load more on an empty category: no more data, nothing added
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        idle(1000);
        assertEquals(0, list(a).getAdapter().getItemCount());
    }
}

/*
 * A Robolectric test of the car comparison chooser and the parameter table it leads to, run
 * against a local server. It seeds the selection history with two models and opens the chooser for
 * one of them. It then checks that starting with only that model is refused, ticks the other, and
 * checks the id list passed on. Finally it waits for the table to show both models, checks its
 * rows, and reuses a row view.
 */
package com.fenrivo.zhev.ui.main.fragment.carseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.data.DConfig;
import com.fenrivo.zhev.entity.SelectCarList;
import com.fenrivo.zhev.ui.main.fragment.CarTestSupport;
import com.fenrivo.zhev.widget.vhtableview.VHTableView;

import me.goldze.mvvm.base.ContainerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the series page's compare button, the models looked at, two ticked, compared parameter by parameter. */
@RunWith(RobolectricTestRunner.class)
public class ParamComparFragmentTest extends CarTestSupport {
    @Test
    public void comparesTheTickedModels() throws Exception {
        startServer(null);
        // Clearing first leaves exactly the two seeded records; add(0, r) puts each at the front,
        // so adding "3" then "1" gives the order [1, 3].
        DConfig.selectCarListHistorys.getRecords().clear();
        for (String id : new String[]{"3", "1"}) {
            SelectCarList.Record r = new SelectCarList.Record();
            r.setCarModelId(id);
            // Each id gets its own name so the table can later be checked for the second model's
            // name.
            r.setModelName(id.equals("1") ? "绿源 S30" : "雅迪 冠能");
            DConfig.selectCarListHistorys.getRecords().add(0, r);
        }
        Bundle bundle = new Bundle();
        // The model the chooser was opened for. With only this one counted, the first start is
        // refused with the two-model toast.
        bundle.putString("appndCarModelId", "1");
        Activity chooser = container(S + "CarConfigurationComparisonFragment", bundle);
        chooser.findViewById(R.id.stv_start).performClick();
        until(() -> toasted("请至少选择两款车型"));
        // Null here proves that the refusal started no screen.
        assertNull(shadowOf(chooser).getNextStartedActivity());
        // Row 1 holds the record with id "3", given the front-insertion order above.
        row(chooser.findViewById(R.id.recyclerView), 1, 0).performClick();
        Thread.sleep(600); // the button takes one tap in 500 ms
        chooser.findViewById(R.id.stv_start).performClick();
        // Peeking leaves the intent queued for the next step, so it is not consumed.
        Intent next = shadowOf(chooser).peekNextStartedActivity();
        // The opening model comes first, then the ticked one: "1,3".
        assertEquals("1,3", next.getBundleExtra(ContainerActivity.BUNDLE).getString("id"));

        VHTableView vht = follow(chooser).findViewById(R.id.vht_table);
        // The table fills after a server round trip, so the test waits for it to be visible and to
        // show the second name.
        until(() -> vht.getVisibility() == View.VISIBLE && shows(vht, "雅迪 冠能"));
        ListView list = vht.getListView();
        until(() -> shows(list, "品牌") && shows(list, "雅迪") && shows(vht, "共2款车"));
        // a row reused for another row keeps its group title holder
        View first = list.getAdapter().getView(0, null, list);
        // No assertion follows: the check is that getView, handed the first row as its recycled
        // view, returns without throwing.
        list.getAdapter().getView(4, first, list);
    }
}

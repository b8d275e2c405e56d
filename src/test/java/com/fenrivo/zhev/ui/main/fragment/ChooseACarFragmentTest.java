/*
 * Drives the chooser screen through the shared car-test helpers: each test opens the chooser,
 * waits for the model list and the filter groups to fill from the server, then taps chips and
 * checks the rows and counts that follow. The third test crosses into the "更多" screen that the
 * chooser starts and reads its look-over button text as the running match count.
 */
package com.fenrivo.zhev.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older car chooser (nothing in the app opens it): the models its server lists. */
@RunWith(RobolectricTestRunner.class)
public class ChooseACarFragmentTest extends CarTestSupport {
    @Test
    public void listsTheModels() throws Exception {
        Activity activity = open(false, F + "ChooseACarFragment");
        RecyclerView cars = activity.findViewById(R.id.recyclerViewCar);
        // The unfiltered list holds three models, and row 2 is read only after all three are
        // bound.
        until(() -> count(cars) == 3);
        assertEquals("雅迪 冠能", ((TextView) row(cars, 2, R.id.tvName)).getText().toString());
    }

    /** A chip reads the option's key (its name) and filters by its value (the brand id). */
    @Test
    public void brandChipNarrowsTheModels() throws Exception {
        Activity activity = open(false, F + "ChooseACarFragment");
        RecyclerView cars = activity.findViewById(R.id.recyclerViewCar), groups = activity.findViewById(R.id.recyclerViewCondittion);
        until(() -> count(cars) == 3 && count(groups) == 1);
        RecyclerView chips = (RecyclerView) row(groups, 0, R.id.recyclerViewType);
        // Scrolling first gives position 1 a bound view holder, so the lookup of the brand chip
        // finds a view.
        chips.scrollToPosition(1);
        View chip = row(chips, 1, 0);
        assertEquals("雅迪", ((TextView) chip.findViewById(R.id.tvName)).getText().toString());
        chip.performClick();
        until(() -> count(cars) == 1);
        assertEquals("雅迪 冠能", ((TextView) row(cars, 0, R.id.tvName)).getText().toString());
    }

    /** On the "更多" page the battery choice changes from 锂电池 to 铅酸电池: one chip, and the count follows. */
    @Test
    public void moreFiltersBatteryChoiceChanges() throws Exception {
        Activity chooser = open(false, F + "ChooseACarFragment");
        until(() -> count((RecyclerView) chooser.findViewById(R.id.recyclerViewCondittion)) == 1);
        chooser.findViewById(R.id.lineMore).performClick();
        Activity more = follow(chooser);
        RecyclerView groups = more.findViewById(R.id.recyclerViewRight), chips = more.findViewById(R.id.recyclerViewCondition);
        TextView look = more.findViewById(R.id.btnLookOver);
        // The button's text carries the match count, so each wait looks for a digit in it: 3 with
        // no filter, 2 after 锂电池, and 1 after switching to 铅酸电池.
        until(() -> look.getText().toString().contains("3"));
        row((RecyclerView) row(groups, 1, R.id.recyclerViewType), 0, 0).performClick(); // 锂电池
        until(() -> look.getText().toString().contains("2"));
        // Tapping the second option of the same battery group replaces the first rather than
        // adding to it, which is why the chosen-chip list ends with one entry.
        row((RecyclerView) row(groups, 1, R.id.recyclerViewType), 1, 0).performClick(); // 铅酸电池
        until(() -> look.getText().toString().contains("1"));
        assertEquals(1, count(chips));
        assertEquals("铅酸电池", ((TextView) row(chips, 0, R.id.tvName)).getText().toString());
    }
}

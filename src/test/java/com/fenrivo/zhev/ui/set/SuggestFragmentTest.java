package com.fenrivo.zhev.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.fenrivo.zhev.ui.set.adapter.HistorySuggestAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 45: feedback is sent to the server and listed in the history; empty feedback is refused. */
@RunWith(RobolectricTestRunner.class)
public class SuggestFragmentTest extends BatteryTestSupport {
    @Test
    public void submitThenHistory() throws Exception {
        startServer(null);
        login();
        Activity a = container(SuggestFragment.class.getCanonicalName(), null);
        ((EditText) a.findViewById(R.id.editContent)).setText("二维码看不清");
        ((EditText) a.findViewById(R.id.editInfo)).setText("13800000001");
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor("history opened", () -> a.isFinishing() && shadowOf(a).peekNextStartedActivity() != null);
        Activity h = follow(a);
        waitFor("listed", () -> count(h, R.id.recyclerViewHistorySuggest) == 1);
        RecyclerView rv = h.findViewById(R.id.recyclerViewHistorySuggest);
        assertEquals("二维码看不清", ((HistorySuggestAdapter) rv.getAdapter()).getData().get(0).getContent());
    }

    @Test
    public void emptyRefused() throws Exception {
        startServer(null);
        login();
        Activity a = container(SuggestFragment.class.getCanonicalName(), null);
        ((EditText) a.findViewById(R.id.editInfo)).setText("13800000001");
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请填写建议", toast());
        assertFalse(a.isFinishing());
    }
}

package com.fenrivo.zhev.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.attention.adapter.MyPagerAdapter;
import com.fenrivo.zhev.ui.battery.BatteryTestSupport;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.ui.search.reuse.adapter.SearchForReuseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A keyword, entered with the keyboard's Enter key: its results in the 全部 and 充电桩 tabs, a pile tap opening the pile screen; no result, the empty view. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest extends BatteryTestSupport {
    private Activity a;

    /** The page of tab i (0 全部, 1 充电桩 …). */
    private View tab(int i) {
        View search = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0).getView();
        return ((MyPagerAdapter) ((ViewPager) search.findViewById(R.id.viewPager)).getAdapter()).getItem(i).getView();
    }

    private RecyclerView.Adapter<?> results(int tab) {
        return ((RecyclerView) tab(tab).findViewById(R.id.recyclerViewSearch)).getAdapter();
    }

    /** Opens the search screen signed in, its first (empty) loads done, and searches the keyword. */
    private void search(String keyword) throws Exception {
        startServer(null);
        login();
        a = container(SearchFragment.class.getCanonicalName(), null);
        waitFor("first loads", () -> results(0).getItemCount() > 0 && results(1).getItemCount() > 0);
        enter(keyword);
    }

    /** Types the keyword and presses the soft keyboard's Enter key: the field's action, or a new line where it asks for lines. */
    private void enter(String keyword) {
        EditText edit = a.findViewById(R.id.edit);
        edit.setText(keyword);
        EditorInfo field = new EditorInfo();
        InputConnection keyboard = edit.onCreateInputConnection(field);
        if ((field.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) keyboard.commitText("\n", 1);
        else keyboard.performEditorAction(field.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    @Test
    public void keywordShowsResultsAndPileOpens() throws Exception {
        search("东直门");
        waitFor("results", () -> results(0).getItemCount() == 2 && results(1).getItemCount() == 1); // piles and stores; one pile
        assertEquals(1, ((SearchForReuseAdapter) results(1)).getData().get(0).getItemType());
        tapRow(tab(1), R.id.recyclerViewSearch, 0, R.id.rela);
        Intent pile = shadowOf(a).getNextStartedActivity();
        assertEquals(PilesFragment.class.getCanonicalName(), pile.getStringExtra("fragment"));
        assertEquals("1", pile.getBundleExtra("bundle").getString("id"));
    }

    @Test
    public void noResultShowsEmptyView() throws Exception {
        search("火星");
        waitFor("empty view", () -> tab(0).findViewById(R.id.lineNo).getVisibility() == View.VISIBLE);
        assertEquals("搜索内容无数据", ((TextView) tab(0).findViewById(R.id.tvMes)).getText().toString());
        enter("东直门");
        waitFor("results", () -> results(0).getItemCount() == 2);
        assertFalse(tab(0).findViewById(R.id.tvMes).isShown());
    }
}

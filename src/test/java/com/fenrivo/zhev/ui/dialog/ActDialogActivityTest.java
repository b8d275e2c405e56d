/*
 * Builds the notice activity with title and message extras and checks both texts. It sends a full
 * back key press, which must leave the activity running, and then confirms, which must start
 * HomeActivity.
 */
package com.fenrivo.zhev.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The forced notice shows its title and message, ignores back, and confirming goes home. */
@RunWith(RobolectricTestRunner.class)
public class ActDialogActivityTest {
    @Test
    public void noticeLeadsHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActDialogActivity.class)
                .putExtra("title", "系统通知").putExtra("msg", "充电已结束");
        Activity notice = Robolectric.buildActivity(ActDialogActivity.class, intent).setup().get();
        assertEquals("系统通知", ((TextView) notice.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("充电已结束", ((TextView) notice.findViewById(R.id.tvContent)).getText().toString());
        // Both down and up are sent, so the press is complete whichever event the activity
        // handles.
        notice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        notice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Not finishing after the press shows back was ignored.
        assertFalse(notice.isFinishing());
        notice.findViewById(R.id.tvConfirm).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
    }
}

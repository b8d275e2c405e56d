/*
 * Tests the first-run consent flow of SplashActivity under Robolectric, starting from cleared
 * preferences. Accepting the dialog is checked end to end: its two links open WebActivity with the
 * agreement and privacy URLs, OK stores the "first" flag, and home starts once the looper has run
 * two seconds. A second launch shows no new dialog. Refusing finishes the screen and starts
 * nothing. After each setup the main looper is idled, so work queued during creation has run
 * before the dialog is looked up.
 */
package com.fenrivo.zhev.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;
import com.fenrivo.zhev.ui.main.fragment.ShadowAMapLocationClient;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;

import java.time.Duration;

import me.goldze.mvvm.utils.SPUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The first run asks for consent to the user agreement and privacy policy, once. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = {"com.amap.api.location", "com.umeng"}) // HomeActivityTest's sandbox
public class SplashActivityTest {
    @Before
    public void setUp() {
        // Preferences are shared across launches in a test, so clearing them makes each test begin
        // as a first run; the "first" flag is what the second launch relies on to skip the dialog.
        SPUtils.getInstance().clear();
    }

    @Test
    public void consentIsAskedOnceThenHomeOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // the pages opened must be in the manifest
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tvContent);
        // The spans are gathered over the whole text. The asserted URLs show the first span is the
        // user agreement and the second is the privacy policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        // getNextStartedActivity removes the intent it returns, so the next call after the second
        // link sees only the privacy page.
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(RetrofitClient.baseUserUrl, page.getStringExtra("url"));
        links[1].onClick(content);
        assertEquals(RetrofitClient.basePrivacyUrl, shadowOf(splash).getNextStartedActivity().getStringExtra("url"));

        dialog.findViewById(R.id.tvOk).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("first"));
        // Home is started after a delay, so the looper clock is advanced by two seconds before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // next launch: no consent dialog, straight on to home
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getShownDialogs still holds the first launch's dialog, so a count of one means the
        // second launch showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("first"));
        // The clock is advanced as in the accept path, so a delayed start of home would have
        // happened by now; none may appear after refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

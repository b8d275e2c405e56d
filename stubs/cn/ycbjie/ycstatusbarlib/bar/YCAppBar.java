// Stand-in for YCStatusBar (cn.ycbjie.ycstatusbarlib), written from the app's calls: sets the status bar
// colour of the activity's window, with dark icons in light mode.
package cn.ycbjie.ycstatusbarlib.bar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

public class YCAppBar {

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color, false);
    }

    /** Light mode: the bar takes the colour, and its icons turn dark where the colour is light. */
    public static void setStatusBarLightMode(Activity activity, int color) {
        setColor(activity, color, ColorUtils.calculateLuminance(color) > 0.5);
    }

    private static void setColor(Activity activity, int color, boolean light) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

// Stand-in for the me.goldze.mvvm framework, written from the app's calls: dp to pixels on this screen.
package me.goldze.mvvm.utils;

import android.content.res.Resources;

public class ConvertUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

// Stand-in for the me.goldze.mvvm framework, written from the app's calls: logging that init(false) turns off.
package me.goldze.mvvm.utils;

import android.util.Log;

public class KLog {
    private static final String TAG = "KLog";
    private static boolean enabled = true;

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void d(Object msg) {
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        if (enabled) Log.e(TAG, String.valueOf(msg));
    }
}

// Stand-in for the me.goldze.mvvm framework, written from the app's calls: the application context the
// utils use (set by BaseApplication) and the installed version name.
package me.goldze.mvvm.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context;
    }

    public static Context getContext() {
        if (context == null) throw new NullPointerException("Utils.init was not called (BaseApplication)");
        return context;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

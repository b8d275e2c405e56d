/*
 * Scales the display metrics so the shorter screen side spans the given design width in dp, first
 * for the application and then for each activity as it is created. The original density and scaled
 * density are saved once, on the first call. Their ratio, the user's font scale, is carried into
 * every rewrite, and a configuration callback refreshes the saved scaled density when settings
 * change. The conversion helpers use whatever density is current.
 */
package com.fenrivo.zhev.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * 屏幕适配与尺寸换算。setDensity rewrites the density of the application and of every activity
 * so that the screen width equals the design width in dp (e.g. 375dp).
 */
public class DensityUtil {
    private static float sNoncompatDensity;
    private static float sNoncompatScaledDensity;

    public static void setDensity(final Application application, final float designWidthDp) {
        final DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // Zero means nothing is saved yet, so only the first call records the untouched system
        // values and registers the font callback; later calls would see already rewritten metrics.
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appMetrics.density;
            sNoncompatScaledDensity = appMetrics.scaledDensity;
            // Keeps the font scale the user picks in the system settings.
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Reads the system resources' metrics, which this class does not rewrite,
                        // to get the new scaled density.
                        sNoncompatScaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        apply(appMetrics, designWidthDp);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                apply(activity.getResources().getDisplayMetrics(), designWidthDp);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void apply(DisplayMetrics metrics, float designWidthDp) {
        // The shorter side is used so landscape gives the same scale as portrait. Example: 1080 px
        // with a 375 dp design gives density 2.88 and densityDpi 460, and a saved font ratio of
        // 1.1 gives scaledDensity 3.168.
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Zero sizes or a non-positive design width leave the metrics unchanged instead of
        // dividing by zero.
        if (width <= 0 || designWidthDp <= 0) return;
        float targetDensity = width / designWidthDp;
        metrics.density = targetDensity;
        metrics.scaledDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity);
        metrics.densityDpi = (int) (160 * targetDensity);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.88 is 28.8 + 0.5, which gives 29 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // A null context falls back to the system resources.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics().widthPixels;
    }
}

// Stand-in for the me.goldze.mvvm framework's crash screen (after CustomActivityOnCrash), written from the
// app's calls: apply() installs an uncaught-exception handler that opens DefaultErrorActivity (with the stack
// trace and the activities visited when tracked) and ends the process. A crash while no activity is in the
// foreground with background mode 0 (silent) just ends the process; crashes closer together than
// minTimeBetweenCrashesMs, or in the error screen itself, go to the previous handler.
package me.goldze.mvvm.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.Deque;

import me.goldze.mvvm.utils.Utils;

public class CaocConfig {
    public static final int BACKGROUND_MODE_SILENT = 0;
    static CaocConfig current = new CaocConfig();
    int backgroundMode = 1;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    boolean trackActivities;
    int minTimeBetweenCrashesMs = 3000;
    int errorDrawable;
    Class<? extends Activity> restartActivityClass;
    private static final Deque<String> visited = new ArrayDeque<>();
    private static int started;
    /**
     * The last crash time is kept only in this static field, so it is lost when the process is
     * killed. The library keeps it in shared preferences, so there the minTimeBetweenCrashesMs
     * check also covers a crash right after a restart.
     */
    private static long lastCrash;
    private static Application trackedApplication;
    private static boolean installed;

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int mode) { config.backgroundMode = mode; return this; }

        public Builder enabled(boolean enabled) { config.enabled = enabled; return this; }

        public Builder showErrorDetails(boolean show) { config.showErrorDetails = show; return this; }

        public Builder showRestartButton(boolean show) { config.showRestartButton = show; return this; }

        public Builder trackActivities(boolean track) { config.trackActivities = track; return this; }

        public Builder minTimeBetweenCrashesMs(int ms) { config.minTimeBetweenCrashesMs = ms; return this; }

        public Builder errorDrawable(int drawable) { config.errorDrawable = drawable; return this; }

        public Builder restartActivity(Class<? extends Activity> cls) { config.restartActivityClass = cls; return this; }

        public void apply() {
            current = config;
            if (config.enabled) install(Utils.getContext());
        }
    }

    private static synchronized void install(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (trackedApplication != application) {
            trackedApplication = application;
            started = 0;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    track(activity, "created");
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    started++;
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    track(activity, "resumed");
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    started--;
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    track(activity, "destroyed");
                }
            });
        }
        if (installed) return;
        installed = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CaocConfig", "uncaught exception in " + thread.getName(), e);
            CaocConfig config = current;
            long now = System.currentTimeMillis();
            boolean inErrorScreen = Log.getStackTraceString(e).contains(DefaultErrorActivity.class.getName());
            if (!config.enabled || inErrorScreen || now - lastCrash < config.minTimeBetweenCrashesMs) {
                if (previous != null) previous.uncaughtException(thread, e);
                return;
            }
            lastCrash = now;
            // Here every background mode except 0 opens the error screen. In the library, mode 2
            // (crash) with no activity started hands the exception to the previous handler
            // instead.
            if (started > 0 || config.backgroundMode != BACKGROUND_MODE_SILENT) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                if (config.trackActivities) trace.append("\nActivities:\n").append(String.join("\n", visited));
                Intent intent = new Intent(trackedApplication, DefaultErrorActivity.class)
                        .putExtra(DefaultErrorActivity.EXTRA_DETAILS, trace.toString())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                trackedApplication.startActivity(intent);
            }
            Process.killProcess(Process.myPid());
        });
    }

    private static synchronized void track(Activity activity, String what) {
        if (!current.trackActivities) return;
        visited.add(activity.getClass().getSimpleName() + " " + what);
        if (visited.size() > 50) visited.removeFirst();
    }
}

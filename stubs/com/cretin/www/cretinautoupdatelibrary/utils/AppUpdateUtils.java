// Stand-in for the cretin update library (com.cretin.www.cretinautoupdatelibrary), written from the app's
// calls: offers the new version over the current activity and downloads its APK from the given URL into
// the app's download folder, showing the progress in a notification.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdateUtils {
    private static final String TAG = "AppUpdateUtils";
    private static final String CHANNEL = "app_update";
    private static AppUpdateUtils instance;
    private Context context;
    private UpdateConfig config = new UpdateConfig();
    private Activity resumed;

    public static void init(Context context, UpdateConfig config) {
        AppUpdateUtils utils = getInstance();
        if (utils.context == null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(utils.tracker);
        }
        utils.context = context.getApplicationContext();
        utils.config = config;
        if (context instanceof Activity) utils.resumed = (Activity) context;
    }

    public static synchronized AppUpdateUtils getInstance() {
        if (instance == null) instance = new AppUpdateUtils();
        return instance;
    }

    /** Offers info's version over the resumed activity; without one, or when so configured, downloads at once. */
    public void checkUpdate(DownloadInfo info) {
        Activity activity = resumed != null ? resumed : currentActivity();
        if (config.autoDownloadBackground || activity == null || activity.isFinishing()) {
            download(info);
            return;
        }
        boolean force = info.forceUpdateFlag == 1;
        // The dialog ignores config.uiThemeType, whereas the library draws its update dialog in
        // the chosen theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (info.prodVersionName == null ? "" : info.prodVersionName))
                .setMessage(info.updateLog)
                .setCancelable(!force)
                .setPositiveButton("立即更新", (d, w) -> download(info));
        if (!force) builder.setNegativeButton("以后再说", null);
        builder.show();
    }

    /** Fetches the APK on a worker thread; the progress and the outcome show in a notification. */
    private void download(DownloadInfo info) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir != null ? dir : context.getFilesDir(), "update_" + info.prodVersionCode + ".apk");
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(info.apkUrl).openConnection();
                long total = conn.getContentLengthLong();
                long done = 0;
                int last = -1;
                file.getParentFile().mkdirs();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[16384];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != last) notify("正在下载 " + percent + "%", percent, true);
                        last = percent;
                    }
                } finally {
                    conn.disconnect();
                }
                if (config.debug) Log.d(TAG, "downloaded " + info.apkUrl + " to " + file);
                // This stub only reports the finished download in a notification, whereas the
                // library goes on to offer the APK for installation.
                notify("下载完成", 100, false);
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + info.apkUrl, e);
                file.delete();
                notify("下载失败", 0, false);
            }
        }).start();
    }

    private void notify(String text, int percent, boolean ongoing) {
        if (!config.showNotification) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "更新", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(config.notificationIconRes != 0 ? config.notificationIconRes : android.R.drawable.stat_sys_download)
                .setContentTitle("版本更新").setContentText(text).setOngoing(ongoing);
        if (ongoing) builder.setProgress(100, percent, false);
        new Handler(Looper.getMainLooper()).post(() -> manager.notify(CHANNEL.hashCode(), builder.build()));
    }

    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { resumed = a; }
        @Override public void onActivityPaused(Activity a) { if (resumed == a) resumed = null; }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { }
    };

    /** The activity in front when init came too late to see it resume: the top of the framework's activity stack. */
    private static Activity currentActivity() {
        return me.goldze.mvvm.base.AppManager.getAppManager().currentActivity();
    }
}

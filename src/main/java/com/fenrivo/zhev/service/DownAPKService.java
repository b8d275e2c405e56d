/*
 * Downloads the new version's APK from the "apk_url" extra (SetFragment's upgrade dialog) into the
 * app's download folder, then hands it to the package installer.
 */
package com.fenrivo.zhev.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import me.goldze.mvvm.utils.KLog;

public class DownAPKService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an empty apk_url means there is nothing to download, so the service
        // stops for this startId and returns.
        String url = intent == null ? null : intent.getStringExtra("apk_url");
        if (url == null || url.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Network and file I/O run on a new thread because onStartCommand runs on the main thread;
        // the thread stops the service when the work ends.
        new Thread(() -> {
            // The file name is fixed, and FileOutputStream truncates it, so each download replaces
            // the previous one.
            File apk = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1; on a blocking stream read returns
                // at least one byte otherwise, so the loop ends only at end of stream.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                // The installer starts only after the whole file is written; getUriForFile throws
                // unless a FileProvider with this authority is declared for the package.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service, and the
                // read grant lets the installer open the content URI.
                startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } catch (Exception e) {
                KLog.e(e.getMessage());
            }
            // Runs after both success and failure, and stops only if no later start request has
            // arrived, since it passes this startId.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

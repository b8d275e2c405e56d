// Stand-in for the me.goldze.mvvm framework, written from the app's calls: copying a text (an order number)
// to the clipboard, and whether the device is online.
package me.goldze.mvvm.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import me.goldze.mvvm.http.NetworkUtil;

public class SystemUtil {
    private final Context context;

    private SystemUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SystemUtil getInstance(Context context) {
        return new SystemUtil(context);
    }

    public void copyData(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(context);
    }
}

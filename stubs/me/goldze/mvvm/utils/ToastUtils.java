// Stand-in for the me.goldze.mvvm framework, written from the app's calls: short toasts on the main thread.
// The gravity and the message colour stay set for later toasts; a custom view (whose texts the caller sets)
// serves the one toast its caller shows next, in the same turn of the main loop. A new toast cancels the one before.
package me.goldze.mvvm.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int gravity = -1, xOffset, yOffset;
    private static int messageColor = 0;
    private static View customView;
    private static Toast toast;

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void setView(View view) {
        customView = view;
        MAIN.post(() -> customView = null); // a caller that set it and showed nothing leaves it to no one
    }

    public static View getView() {
        return customView;
    }

    public static void setMessageColor(int color) {
        messageColor = color;
    }

    public static void showShort(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            MAIN.post(() -> show(text));
        }
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    @SuppressWarnings("deprecation")
    private static void show(CharSequence text) {
        cancel();
        View view = customView;
        customView = null;
        if (view != null) {
            toast = new Toast(Utils.getContext());
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT);
            if (messageColor != 0 && toast.getView() != null) {
                TextView message = toast.getView().findViewById(android.R.id.message);
                if (message != null) message.setTextColor(messageColor);
            }
        }
        if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}

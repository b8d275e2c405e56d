// Stand-in for the me.goldze.mvvm framework, written from the app's calls: dp to pixels for a context.
package me.goldze.mvvm.widget.status;

import android.content.Context;

public class Utils {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

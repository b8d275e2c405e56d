// Stand-in for RongCloud IMKit's RongIM: there are no IM servers here; init keeps the app key and
// logout has no connection to close.
package io.rong.imkit;

import android.content.Context;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private String appKey;

    public static void init(Context context, String appKey, boolean enablePush) {
        INSTANCE.appKey = appKey;
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void logout() {
        // no connection is ever made here, so there is nothing to close
    }
}

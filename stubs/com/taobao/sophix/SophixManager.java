// Stand-in for the Sophix hot-patch SDK's SophixManager: keeps the builder settings; there is no
// patch server here, so initialize() reports "no patch" (code 6) through the load-status callback.
package com.taobao.sophix;

import android.app.Application;

public class SophixManager {
    public static final int CODE_NO_PATCH = 6;
    private static final SophixManager INSTANCE = new SophixManager();
    private Application context;
    private String appVersion;
    private PatchLoadStatusListener listener;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * All three keys are dropped here, whereas the real SDK uses them to authenticate with its
     * patch service.
     */
    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * No patch is fetched or loaded here. After checking that setContext was called, this only
     * reports "no patch" to the listener, if one was set.
     */
    public void initialize() {
        if (context == null) {
            throw new IllegalStateException("setContext was not called");
        }
        if (listener != null) {
            listener.onLoad(0, CODE_NO_PATCH, "no patch for version " + appVersion, 0);
        }
    }
}

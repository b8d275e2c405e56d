// Stand-in for the cretin update library (com.cretin.www.cretinautoupdatelibrary), written from the app's
// calls: how updates are offered and downloaded.
package com.cretin.www.cretinautoupdatelibrary.model;

public class UpdateConfig {
    public boolean debug;
    public int dataSourceType;
    public boolean showNotification = true;
    public int notificationIconRes;
    public int uiThemeType;
    /** Download without asking first. */
    public boolean autoDownloadBackground;
    /**
     * AppUpdateUtils in this stub never reads this flag; the library checks the downloaded APK's
     * MD5 when it is set.
     */
    public boolean needFileMD5Check;

    public UpdateConfig setDebug(boolean debug) { this.debug = debug; return this; }

    public UpdateConfig setDataSourceType(int type) { this.dataSourceType = type; return this; }

    public UpdateConfig setShowNotification(boolean show) { this.showNotification = show; return this; }

    public UpdateConfig setNotificationIconRes(int res) { this.notificationIconRes = res; return this; }

    public UpdateConfig setUiThemeType(int type) { this.uiThemeType = type; return this; }

    public UpdateConfig setAutoDownloadBackground(boolean auto) { this.autoDownloadBackground = auto; return this; }

    public UpdateConfig setNeedFileMD5Check(boolean check) { this.needFileMD5Check = check; return this; }
}

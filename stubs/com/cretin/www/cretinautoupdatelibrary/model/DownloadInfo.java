// Stand-in for the cretin update library (com.cretin.www.cretinautoupdatelibrary), written from the app's
// calls: the version on offer and where its APK is.
package com.cretin.www.cretinautoupdatelibrary.model;

public class DownloadInfo {
    public String apkUrl;
    public int prodVersionCode;
    public String prodVersionName;
    /** 1: the update is forced, the offer cannot be put off. */
    public int forceUpdateFlag;
    public String updateLog;

    public DownloadInfo setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }

    public DownloadInfo setProdVersionCode(int code) { this.prodVersionCode = code; return this; }

    public DownloadInfo setProdVersionName(String name) { this.prodVersionName = name; return this; }

    public DownloadInfo setForceUpdateFlag(int flag) { this.forceUpdateFlag = flag; return this; }

    public DownloadInfo setUpdateLog(String log) { this.updateLog = log; return this; }
}

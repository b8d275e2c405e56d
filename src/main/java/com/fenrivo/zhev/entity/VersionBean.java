/*
 * Update info: versionNumber and number are separate strings, and isForcedUpdating is an int flag
 * for the caller; nothing here compares versions.
 */
package com.fenrivo.zhev.entity;

/** 版本信息 */
public class VersionBean {
    private String versionNumber;
    private String number;
    private String content;
    private String url;
    private int isForcedUpdating;
    public String getVersionNumber() { return versionNumber; }
    public String getNumber() { return number; }
    public String getContent() { return content; }
    public String getUrl() { return url; }
    public int getIsForcedUpdating() { return isForcedUpdating; }
}

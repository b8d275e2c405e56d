/*
 * Read-only holder for the popup advert: an isShow flag, its image and id, and where a tap leads
 * through jumpType, paramId and url.
 */
package com.fenrivo.zhev.entity;

/** 弹窗广告 (getPopupAdInfo) */
public class ADBean {
    private int isShow;
    private String img;
    private String id;
    private int jumpType;
    private String paramId;
    private String url;
    public int getIsShow() { return isShow; }
    public String getImg() { return img; }
    public String getId() { return id; }
    public int getJumpType() { return jumpType; }
    public String getParamId() { return paramId; }
    public String getUrl() { return url; }
}

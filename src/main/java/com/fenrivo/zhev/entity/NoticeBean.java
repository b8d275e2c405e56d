/*
 * Carries one int push-notification switch, read-only through its getter.
 */
package com.fenrivo.zhev.entity;

/** 推送通知开关 */
public class NoticeBean {
    private int isNotice;
    public int getIsNotice() { return isNotice; }
}

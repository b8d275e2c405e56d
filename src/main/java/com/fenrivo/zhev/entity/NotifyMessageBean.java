/*
 * Carries one push message string, read-only through its getter.
 */
package com.fenrivo.zhev.entity;

/** 推送消息 */
public class NotifyMessageBean {
    private String message;
    public String getMessage() { return message; }
}

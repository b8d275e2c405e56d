/*
 * Carries one RongCloud token string, read-only through its getter.
 */
package com.fenrivo.zhev.entity;

/** 融云 token */
public class RongYunBean {
    private String token;
    public String getToken() { return token; }
}

/*
 * Carries the URL string given back for an uploaded image.
 */
package com.fenrivo.zhev.entity;

/** 上传图片结果 */
public class UpImageBean {
    private String returnUrl;
    public String getReturnUrl() { return returnUrl; }
}

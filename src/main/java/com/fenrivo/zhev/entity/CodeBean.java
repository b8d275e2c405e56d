/*
 * Holds a single code value as a String, with no setter.
 */
package com.fenrivo.zhev.entity;

/** 验证码 */
public class CodeBean {
    private String code;
    public String getCode() { return code; }
}

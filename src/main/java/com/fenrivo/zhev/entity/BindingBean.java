/*
 * Carries one value, the nickname returned by the account rebinding.
 */
package com.fenrivo.zhev.entity;

/** 微信换绑结果 */
public class BindingBean {
    private String wxNickname;
    public String getWxNickname() { return wxNickname; }
}

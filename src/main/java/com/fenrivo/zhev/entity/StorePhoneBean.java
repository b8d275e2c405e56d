/*
 * Carries one store phone string, read-only through its getter.
 */
package com.fenrivo.zhev.entity;

/** 门店电话 */
public class StorePhoneBean {
    private String phone;
    public String getPhone() { return phone; }
}

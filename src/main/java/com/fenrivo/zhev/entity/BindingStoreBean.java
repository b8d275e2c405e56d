/*
 * Pairs a coupon count with message text, the same shape as CreateTheStoreBean.
 */
package com.fenrivo.zhev.entity;

/** 绑定门店结果 */
public class BindingStoreBean {
    private int couponNum;
    private String content;
    public int getCouponNum() { return couponNum; }
    public String getContent() { return content; }
}

/*
 * Coupon count plus message text, the same shape as BindingStoreBean.
 */
package com.fenrivo.zhev.entity;

/** 绑定门店车辆结果 */
public class CreateTheStoreBean {
    private int couponNum;
    private String content;
    public int getCouponNum() { return couponNum; }
    public String getContent() { return content; }
}

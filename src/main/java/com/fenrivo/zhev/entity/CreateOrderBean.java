/*
 * Returns the new order's id together with the pay method id, both Strings.
 */
package com.fenrivo.zhev.entity;

/** 创建的订单 */
public class CreateOrderBean {
    private String orderId;
    private String payMethodId;
    public String getOrderId() { return orderId; }
    public String getPayMethodId() { return payMethodId; }
}

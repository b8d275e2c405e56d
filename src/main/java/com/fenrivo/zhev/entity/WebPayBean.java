/*
 * Payment request from a web page: an int type, a payment method id and an order id, wrapped in a
 * param object.
 */
package com.fenrivo.zhev.entity;

/** 网页支付 (AppRequestPayMent) */
public class WebPayBean {
    private ParamBean param;
    public ParamBean getParam() { return param; }
    public static class ParamBean {
        private int type;
        private String payMethodId;
        private String orderId;
        public int getType() { return type; }
        public String getPayMethodId() { return payMethodId; }
        public String getOrderId() { return orderId; }
    }
}

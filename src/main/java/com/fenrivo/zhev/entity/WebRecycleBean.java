/*
 * Web request to open an order detail, carrying only the order id under param.
 */
package com.fenrivo.zhev.entity;

/** 网页订单详情 (AppPageToOrderDetail) */
public class WebRecycleBean {
    private ParamBean param;
    public ParamBean getParam() { return param; }
    public static class ParamBean {
        private String orderId;
        public String getOrderId() { return orderId; }
    }
}

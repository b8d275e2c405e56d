/*
 * Page of charging orders. Each ListBean gives an order's id and orderNum, the linked chargId, a
 * numeric status with its display statusName, a separate refundStatus, and start and stop times.
 * Its price text is split into chargingPrice, couponPrice and actualAmount.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 充电订单列表 */
public class ChargeOrderBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String id;
        private String chargId;
        private String orderNum;
        private String statusName;
        private int status;
        /**
         * Kept apart from status, so an order's refund state is read independently of its charging
         * state.
         */
        private int refundStatus;
        private String startDate;
        private String stopDate;
        private String chargingPrice;
        private String couponPrice;
        private String actualAmount;
        private String address;
        public String getId() { return id; }
        public String getChargId() { return chargId; }
        public String getOrderNum() { return orderNum; }
        public String getStatusName() { return statusName; }
        public int getStatus() { return status; }
        public int getRefundStatus() { return refundStatus; }
        public String getStartDate() { return startDate; }
        public String getStopDate() { return stopDate; }
        public String getChargingPrice() { return chargingPrice; }
        public String getCouponPrice() { return couponPrice; }
        public String getActualAmount() { return actualAmount; }
        public String getAddress() { return address; }
    }
}

/*
 * Read-only page of orders in which each entry carries one int type and up to six nested order
 * objects. ListBean implements MultiItemEntity by returning type from getItemType, so a multi-type
 * adapter picks the row layout from the same value that tells which nested object applies. The
 * nested beans follow the order kinds numbered in ListBean's doc, and MaintainBean reuses
 * HelpBean's fields by inheritance.
 */
package com.fenrivo.zhev.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** 订单列表 (v2) */
public class OrderListBean {
    /**
     * The field stays null when nothing was set, so callers check it before iterating.
     */
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    /** type: 1 充电, 2 充值, 3 购车, 4 救援, 5 维修, 6 回收 */
    public static class ListBean implements MultiItemEntity {
        /**
         * Nothing in the code ties type to a nested object; for type 4 the caller has to pick
         * getHelp itself and null-check it, since the other nested fields are not cleared.
         */
        private int type;
        private ChargingPileOrderBean chargingPileOrder;
        private TopUpOrderBean topUpOrder;
        private CarBean car;
        private HelpBean help;
        private MaintainBean maintain;
        private RecoverBean recover;
        public int getType() { return type; }
        public ChargingPileOrderBean getChargingPileOrder() { return chargingPileOrder; }
        public TopUpOrderBean getTopUpOrder() { return topUpOrder; }
        public CarBean getCar() { return car; }
        public HelpBean getHelp() { return help; }
        public MaintainBean getMaintain() { return maintain; }
        public RecoverBean getRecover() { return recover; }
        /**
         * MultiItemEntity hook: it returns type unchanged, so getType and getItemType always
         * agree.
         */
        public int getItemType() { return type; }
        public static class ChargingPileOrderBean {
            private String id;
            private String orderNum;
            private String statusName;
            /**
             * status and refundStatus are ints while statusName is the display text; refundDisplay
             * is a separate int, not derived from refundStatus.
             */
            private int status;
            private int refundStatus;
            private int refundDisplay;
            /**
             * Money and dates are strings here, shown as sent and in need of parsing before any
             * arithmetic or comparison.
             */
            private String refundPrice;
            private String applyRefundDate;
            private String chargingPrice;
            private String couponPrice;
            private String actualAmount;
            private String address;
            private String startDate;
            private String stopDate;
            public String getId() { return id; }
            public String getOrderNum() { return orderNum; }
            public String getStatusName() { return statusName; }
            public int getStatus() { return status; }
            public int getRefundStatus() { return refundStatus; }
            public int getRefundDisplay() { return refundDisplay; }
            public String getRefundPrice() { return refundPrice; }
            public String getApplyRefundDate() { return applyRefundDate; }
            public String getChargingPrice() { return chargingPrice; }
            public String getCouponPrice() { return couponPrice; }
            public String getActualAmount() { return actualAmount; }
            public String getAddress() { return address; }
            public String getStartDate() { return startDate; }
            public String getStopDate() { return stopDate; }
        }
        public static class TopUpOrderBean {
            private String orderNum;
            private String createDate;
            private String chargingPrice;
            /**
             * chargingPrice, chargePrice and givePrice are three independent strings; nothing here
             * computes one from the others.
             */
            private String chargePrice;
            private String givePrice;
            private String statusName;
            /**
             * isShowInsurance and insuranceStatus are separate ints; the bean does not combine
             * them, so the caller decides whether the insurance fields apply.
             */
            private int isShowInsurance;
            private int insuranceStatus;
            private String insuranceName;
            private String insuranceDate;
            public String getOrderNum() { return orderNum; }
            public String getCreateDate() { return createDate; }
            public String getChargingPrice() { return chargingPrice; }
            public String getChargePrice() { return chargePrice; }
            public String getGivePrice() { return givePrice; }
            public String getStatusName() { return statusName; }
            public int getIsShowInsurance() { return isShowInsurance; }
            public int getInsuranceStatus() { return insuranceStatus; }
            public String getInsuranceName() { return insuranceName; }
            public String getInsuranceDate() { return insuranceDate; }
        }
        public static class CarBean {
            private String id;
            private String orderNum;
            /**
             * Unlike the charging order, status in the car, rescue and recycle beans is a string,
             * so it has to be compared as text.
             */
            private String status;
            private String image;
            private String productName;
            private String price;
            public String getId() { return id; }
            public String getOrderNum() { return orderNum; }
            public String getStatus() { return status; }
            public String getImage() { return image; }
            public String getProductName() { return productName; }
            public String getPrice() { return price; }
        }
        public static class HelpBean {
            private String id;
            private String orderNum;
            private String status;
            private String price;
            private String createDate;
            public String getId() { return id; }
            public String getOrderNum() { return orderNum; }
            public String getStatus() { return status; }
            public String getPrice() { return price; }
            public String getCreateDate() { return createDate; }
        }
        /**
         * Adds no fields: a maintenance entry has exactly HelpBean's id, order number, status,
         * price and creation date.
         */
        public static class MaintainBean extends HelpBean {
        }
        /**
         * Same shape as HelpBean without price, but declared separately, so a change to HelpBean
         * does not reach it.
         */
        public static class RecoverBean {
            private String id;
            private String orderNum;
            private String status;
            private String createDate;
            public String getId() { return id; }
            public String getOrderNum() { return orderNum; }
            public String getStatus() { return status; }
            public String getCreateDate() { return createDate; }
        }
    }
}

/*
 * Read-only list of top-up orders; each entry has the same order number, date, three price strings
 * and status name as OrderListBean's TopUpOrderBean, minus its insurance fields, in a separate
 * class.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 充值订单 */
public class PrepaidPhoneOrdersBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String orderNum;
        private String createDate;
        private String chargingPrice;
        private String chargePrice;
        private String givePrice;
        private String statusName;
        public String getOrderNum() { return orderNum; }
        public String getCreateDate() { return createDate; }
        public String getChargingPrice() { return chargingPrice; }
        public String getChargePrice() { return chargePrice; }
        public String getGivePrice() { return givePrice; }
        public String getStatusName() { return statusName; }
    }
}

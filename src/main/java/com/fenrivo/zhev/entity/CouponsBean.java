/*
 * List of the user's coupons. Each read-only entry has yhPrice, description and date text, a
 * usename field and a chargingId, all Strings.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 我的优惠券 */
public class CouponsBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String yhPrice;
        private String description;
        private String date;
        private String usename;
        private String chargingId;
        public String getYhPrice() { return yhPrice; }
        public String getDescription() { return description; }
        public String getDate() { return date; }
        public String getUsename() { return usename; }
        public String getChargingId() { return chargingId; }
    }
}

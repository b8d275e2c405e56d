/*
 * Gathers what a charging payment needs: a txt message, the balance, selectable price options, pay
 * methods and usable coupons. The outer class and all three nested types implement Serializable.
 * Java serialization requires this, because writing the parent also writes every element of its
 * lists, and a non-serializable element would throw NotSerializableException.
 */
package com.fenrivo.zhev.entity;

import java.io.Serializable;
import java.util.List;

/** 充电金额、支付方式与可用优惠券 */
public class ChargePriceBean implements Serializable {
    private String txt;
    private String balance;
    private List<PriceListBean> priceList;
    private List<PayListBean> payList;
    private List<AvailableListBean> availableList;
    public String getTxt() { return txt; }
    public String getBalance() { return balance; }
    public List<PriceListBean> getPriceList() { return priceList; }
    public List<PayListBean> getPayList() { return payList; }
    public List<AvailableListBean> getAvailableList() { return availableList; }
    public static class PriceListBean implements Serializable {
        private String price;
        private String hours;
        /**
         * isSel is an int flag rather than a boolean. Its setter lets the selected option be
         * changed in place within the existing list.
         */
        private int isSel;
        private String chargingPriceId;
        public String getPrice() { return price; }
        public String getHours() { return hours; }
        public int getIsSel() { return isSel; }
        public void setIsSel(int isSel) { this.isSel = isSel; }
        public String getChargingPriceId() { return chargingPriceId; }
    }
    public static class PayListBean implements Serializable {
        private String id;
        private String name;
        public String getId() { return id; }
        public String getName() { return name; }
    }
    /**
     * A usable coupon: id, description, yhPrice amount text and date text.
     */
    public static class AvailableListBean implements Serializable {
        private String id;
        private String description;
        private String yhPrice;
        private String date;
        public String getId() { return id; }
        public String getDescription() { return description; }
        public String getYhPrice() { return yhPrice; }
        public String getDate() { return date; }
    }
}

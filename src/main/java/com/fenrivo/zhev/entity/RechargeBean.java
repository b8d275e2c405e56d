/*
 * Top-up options: a list of amounts and a list of payment methods. Both nested beans carry a
 * selection flag with a setter, which is the only mutable state, so the screen marks the chosen
 * amount and method on the objects themselves. Nothing here keeps the selection to a single entry.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 充值金额与支付方式 */
public class RechargeBean {
    private List<PriceListBean> priceList;
    private List<PayListBean> payList;
    public List<PriceListBean> getPriceList() { return priceList; }
    public List<PayListBean> getPayList() { return payList; }
    public static class PriceListBean {
        private String id;
        private String givePrice;
        private int type;
        private String name;
        private String price;
        /**
         * sel is false until set, and its getter is getSel rather than isSel.
         */
        private boolean sel;
        public String getId() { return id; }
        public String getGivePrice() { return givePrice; }
        public int getType() { return type; }
        public String getName() { return name; }
        public String getPrice() { return price; }
        public boolean getSel() { return sel; }
        public void setSel(boolean sel) { this.sel = sel; }
    }
    public static class PayListBean {
        private String id;
        private String name;
        private boolean check;
        public String getId() { return id; }
        public String getName() { return name; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}

/*
 * Read-only data for the head of the home page: carousel pictures, two menu lists and any charging
 * orders in progress. isProcessing is an int flag kept beside the processingOrder list. Each order
 * carries id, address and price, plus nowDate and stopDate strings.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 首页二期头部 */
public class HomeTopBean {
    private List<RotationPicBean> rotationPic;
    private List<MenuTopBean> menuTop;
    private List<MenuListBean> menuList;
    private int isProcessing;
    private List<ProcessingOrderBean> processingOrder;
    public List<RotationPicBean> getRotationPic() { return rotationPic; }
    public List<MenuTopBean> getMenuTop() { return menuTop; }
    public List<MenuListBean> getMenuList() { return menuList; }
    public int getIsProcessing() { return isProcessing; }
    public List<ProcessingOrderBean> getProcessingOrder() { return processingOrder; }
    /**
     * An empty subclass, so carousel entries here read exactly like BannerBean.RotationPicBean
     * ones.
     */
    public static class RotationPicBean extends BannerBean.RotationPicBean {
    }
    public static class MenuTopBean {
        private String code;
        private String url;
        private String icon;
        private String name;
        public String getCode() { return code; }
        public String getUrl() { return url; }
        public String getIcon() { return icon; }
        public String getName() { return name; }
    }
    /**
     * Menu list entries extend the top menu entry and add an isSubscript int flag and
     * subscriptText. Both menus therefore share code, url, icon and name.
     */
    public static class MenuListBean extends MenuTopBean {
        private int isSubscript;
        private String subscriptText;
        public int getIsSubscript() { return isSubscript; }
        public String getSubscriptText() { return subscriptText; }
    }
    public static class ProcessingOrderBean {
        private String id;
        private String address;
        private String price;
        private String nowDate;
        private String stopDate;
        public String getId() { return id; }
        public String getAddress() { return address; }
        public String getPrice() { return price; }
        public String getNowDate() { return nowDate; }
        public String getStopDate() { return stopDate; }
    }
}

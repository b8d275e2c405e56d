/*
 * Read-only detail of one order, shared by the purchase, rescue, repair and recycle order types
 * listed in the class doc. Top-level fields cover status, verification, timestamps, payment, store
 * location and type-specific extras. Three nested classes hold the cancel reasons, the gifts and
 * an advertisement. Only CancelReasonBean has setters, so it is the only part callers can change
 * after the object is filled.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 订单详情 (type 3 购车, 4 救援, 5 维修, 6 回收) */
public class OrderDetailsBean {
    /**
     * orderStatus is numeric and orderStatusTxt is the display text; the bean never derives one
     * from the other.
     */
    private int orderStatus;
    private String orderStatusTxt;
    private int isVerify;
    private String verifyCode;
    private String verifyDate;
    private String cancelDate;
    private String createDate;
    private String payDate;
    private String payMethodName;
    private String name;
    private String doorTime;
    private String storeId;
    private String storeName;
    private String storePhone;
    private String storeAddress;
    /**
     * Store coordinates are strings, so a map or distance call must parse them and handle a null
     * or blank value itself.
     */
    private String storeLat;
    private String storeLng;
    private String faultLocation;
    /**
     * price is a string shown as received; any arithmetic needs parsing first.
     */
    private String price;
    private String orderNum;
    private int refundStatus;
    private String arrivalDate;
    /**
     * Two remaining-time values held as long; the getters return them unchanged and nothing here
     * counts them down.
     */
    private long sfqrSurplusMsec;
    private long jySurplusMsec;
    private String masterWorker;
    private String memberAddress;
    private String jyKsDate;
    private String recoveryType;
    private String appointmentDate;
    private String appointmentUser;
    private String remark;
    /**
     * The getters hand back the list reference itself, so a caller that edits the returned list
     * edits this bean's list; the fields stay null until set.
     */
    private List<CancelReasonBean> cancelReason;
    private List<GiftInfoBean> giftInfo;
    private AdvertisementBean advertisement;
    public int getOrderStatus() { return orderStatus; }
    public String getOrderStatusTxt() { return orderStatusTxt; }
    public int getIsVerify() { return isVerify; }
    public String getVerifyCode() { return verifyCode; }
    public String getVerifyDate() { return verifyDate; }
    public String getCancelDate() { return cancelDate; }
    public String getCreateDate() { return createDate; }
    public String getPayDate() { return payDate; }
    public String getPayMethodName() { return payMethodName; }
    public String getName() { return name; }
    public String getDoorTime() { return doorTime; }
    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getStorePhone() { return storePhone; }
    public String getStoreAddress() { return storeAddress; }
    public String getStoreLat() { return storeLat; }
    public String getStoreLng() { return storeLng; }
    public String getFaultLocation() { return faultLocation; }
    public String getPrice() { return price; }
    public String getOrderNum() { return orderNum; }
    public int getRefundStatus() { return refundStatus; }
    public String getArrivalDate() { return arrivalDate; }
    public long getSfqrSurplusMsec() { return sfqrSurplusMsec; }
    public long getJySurplusMsec() { return jySurplusMsec; }
    public String getMasterWorker() { return masterWorker; }
    public String getMemberAddress() { return memberAddress; }
    public String getJyKsDate() { return jyKsDate; }
    public String getRecoveryType() { return recoveryType; }
    public String getAppointmentDate() { return appointmentDate; }
    public String getAppointmentUser() { return appointmentUser; }
    public String getRemark() { return remark; }
    public List<CancelReasonBean> getCancelReason() { return cancelReason; }
    public List<GiftInfoBean> getGiftInfo() { return giftInfo; }
    public AdvertisementBean getAdvertisement() { return advertisement; }
    /**
     * The only nested type with setters, so its entries can be edited in place; name and nameX are
     * separate fields with nothing linking them.
     */
    public static class CancelReasonBean {
        private String name;
        private String value;
        private String nameX;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public String getNameX() { return nameX; }
        public void setNameX(String nameX) { this.nameX = nameX; }
    }
    public static class GiftInfoBean {
        private String name;
        public String getName() { return name; }
    }
    /**
     * type is an int with no meaning defined here, and id and url are kept as strings.
     */
    public static class AdvertisementBean {
        private String ad;
        private String id;
        private int type;
        private String url;
        public String getAd() { return ad; }
        public String getId() { return id; }
        public int getType() { return type; }
        public String getUrl() { return url; }
    }
}

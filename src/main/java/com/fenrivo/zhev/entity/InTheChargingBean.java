/*
 * Read-only snapshot of one charging session. It holds orderStatus with its statusName, the pile's
 * address, code, port and name, and the order number. Price text is split into price,
 * chargingPrice and couponPrice, alongside duration and start, end and current date strings. Every
 * value except orderStatus is a String, so any arithmetic on amounts or times needs parsing first.
 */
package com.fenrivo.zhev.entity;

/** 充电进度 */
public class InTheChargingBean {
    private int orderStatus;
    private String statusName;
    private String pileAddress;
    private String pileCode;
    private String pilePort;
    private String pileName;
    private String orderNum;
    private String price;
    private String chargingPrice;
    private String couponPrice;
    private String duration;
    private String startDate;
    private String endDate;
    private String curDate;
    private String codeNumber;
    /**
     * code and codeNumber are separate fields, and neither is derived from the other here.
     */
    private String code;
    public int getOrderStatus() { return orderStatus; }
    public String getStatusName() { return statusName; }
    public String getPileAddress() { return pileAddress; }
    public String getPileCode() { return pileCode; }
    public String getPilePort() { return pilePort; }
    public String getPileName() { return pileName; }
    public String getOrderNum() { return orderNum; }
    public String getPrice() { return price; }
    public String getChargingPrice() { return chargingPrice; }
    public String getCouponPrice() { return couponPrice; }
    public String getDuration() { return duration; }
    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public String getCurDate() { return curDate; }
    public String getCodeNumber() { return codeNumber; }
    public String getCode() { return code; }
}

/*
 * Holds payment parameters and results: appid through sign are the WeChat request fields,
 * alipayOrderStr is the Alipay order string, and price and balance come back as strings. Every
 * field is read-only.
 */
package com.fenrivo.zhev.entity;

/** 支付参数（微信/支付宝）与结果 */
public class PayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String pkg;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String alipayOrderStr;
    private String price;
    private String balance;
    public String getAppid() { return appid; }
    public String getPartnerid() { return partnerid; }
    public String getPrepayid() { return prepayid; }
    public String getPkg() { return pkg; }
    public String getNoncestr() { return noncestr; }
    public String getTimestamp() { return timestamp; }
    public String getSign() { return sign; }
    public String getAlipayOrderStr() { return alipayOrderStr; }
    public String getPrice() { return price; }
    public String getBalance() { return balance; }
}

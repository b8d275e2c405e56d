/*
 * Read-only result of a one-key login: user identity fields, an int coupon count, a content string
 * and the user token, with getters only and no setters.
 */
package com.fenrivo.zhev.entity;

/** 一键登录结果 */
public class OneKeyLonginBean {
    private String userId;
    private String head;
    private String nickname;
    private int couponNum;
    private String content;
    private String userToken;
    public String getUserId() { return userId; }
    public String getHead() { return head; }
    public String getNickname() { return nickname; }
    public int getCouponNum() { return couponNum; }
    public String getContent() { return content; }
    public String getUserToken() { return userToken; }
}

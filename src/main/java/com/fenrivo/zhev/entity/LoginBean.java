/*
 * Read-only login result: user id, head and nickname, a couponNum with content text, an isMobile
 * int flag, and four separate strings: accessToken, openid, registrationID and userToken.
 * couponNum with content matches the shape of BindingStoreBean.
 */
package com.fenrivo.zhev.entity;

/** 登录结果 */
public class LoginBean {
    private String userId;
    private String head;
    private String nickname;
    private int couponNum;
    private String content;
    private int isMobile;
    private String accessToken;
    private String openid;
    private String registrationID;
    private String userToken;
    public String getUserId() { return userId; }
    public String getHead() { return head; }
    public String getNickname() { return nickname; }
    public int getCouponNum() { return couponNum; }
    public String getContent() { return content; }
    public int getIsMobile() { return isMobile; }
    public String getAccessToken() { return accessToken; }
    public String getOpenid() { return openid; }
    public String getRegistrationID() { return registrationID; }
    public String getUserToken() { return userToken; }
}

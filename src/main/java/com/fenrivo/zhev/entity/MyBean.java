/*
 * Read-only data for the user's own page: userId, nickname, head and name, a noticeNum count, and
 * the int flags isBindingPhone, isBindingWx and isNotice. The user's phone sits beside the kfEmail
 * and kfPhone strings. ad, type, id and url are separate top-level fields rather than a nested
 * object.
 */
package com.fenrivo.zhev.entity;

/** 我的页面信息 */
public class MyBean {
    private String userId;
    private String nickname;
    private String head;
    private String name;
    private int noticeNum;
    private int isBindingPhone;
    private int isBindingWx;
    private int isNotice;
    private String phone;
    private String kfEmail;
    private String kfPhone;
    private String ad;
    private int type;
    private String id;
    private String url;
    public String getUserId() { return userId; }
    public String getNickname() { return nickname; }
    public String getHead() { return head; }
    public String getName() { return name; }
    public int getNoticeNum() { return noticeNum; }
    public int getIsBindingPhone() { return isBindingPhone; }
    public int getIsBindingWx() { return isBindingWx; }
    public int getIsNotice() { return isNotice; }
    public String getPhone() { return phone; }
    public String getKfEmail() { return kfEmail; }
    public String getKfPhone() { return kfPhone; }
    public String getAd() { return ad; }
    public int getType() { return type; }
    public String getId() { return id; }
    public String getUrl() { return url; }
}

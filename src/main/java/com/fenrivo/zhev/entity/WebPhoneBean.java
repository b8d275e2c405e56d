/*
 * Phone request from a web page, carrying only an id under param.
 */
package com.fenrivo.zhev.entity;

/** 网页拨号 (AppCallPhone) */
public class WebPhoneBean {
    private ParamBean param;
    public ParamBean getParam() { return param; }
    public static class ParamBean {
        private String id;
        public String getId() { return id; }
    }
}

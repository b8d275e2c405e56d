/*
 * Parameters a web page sends to request navigation: address and coordinates as strings, nested
 * under param, which stays null if absent.
 */
package com.fenrivo.zhev.entity;

/** 网页导航 (AppNavigation) */
public class WebNavigationBean {
    private ParamBean param;
    public ParamBean getParam() { return param; }
    public static class ParamBean {
        private String address;
        private String lat;
        private String lng;
        public String getAddress() { return address; }
        public String getLat() { return lat; }
        public String getLng() { return lng; }
    }
}

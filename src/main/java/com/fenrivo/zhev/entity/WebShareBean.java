/*
 * Share request from a web page: title, content, image and url strings under param, all read-only,
 * with param null if absent.
 */
package com.fenrivo.zhev.entity;

/** 网页分享 (AppSharePage) */
public class WebShareBean {
    private ParamBean param;
    public ParamBean getParam() { return param; }
    public static class ParamBean {
        private String title;
        private String content;
        private String image;
        private String url;
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getImage() { return image; }
        public String getUrl() { return url; }
    }
}

/*
 * Past feedback entries, each with content text, a date string and img as a list of image strings;
 * the list is null when unset.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 历史意见反馈 */
public class HistorySuggestBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String content;
        private String date;
        private List<String> img;
        public String getContent() { return content; }
        public String getDate() { return date; }
        public List<String> getImg() { return img; }
    }
}

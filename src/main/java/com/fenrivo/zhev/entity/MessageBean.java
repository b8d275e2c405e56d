/*
 * Message list whose entries implement MultiItemEntity, so getItemType picks each row's layout.
 * Each entry carries name, date, title and url strings with no setters.
 */
package com.fenrivo.zhev.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** 消息列表 */
public class MessageBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean implements MultiItemEntity {
        private int itemType;
        private String name;
        private String date;
        private String title;
        private String url;
        public int getItemType() { return itemType; }
        public String getName() { return name; }
        public String getDate() { return date; }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
    }
}

/*
 * Nearby charging piles for the bottom of the home page, each reduced to id, name, distance text
 * and an int status.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 首页二期底部充电桩 */
public class HomeBottomPileBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String id;
        private String name;
        private String distance;
        private int status;
        public String getId() { return id; }
        public String getName() { return name; }
        public String getDistance() { return distance; }
        public int getStatus() { return status; }
    }
}

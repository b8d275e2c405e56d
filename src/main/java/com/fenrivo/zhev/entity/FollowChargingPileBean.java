package com.fenrivo.zhev.entity;

import java.util.List;

/** 关注的充电站 */
public class FollowChargingPileBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String id;
        private String name;
        private String pileAddress;
        private String pileLat;
        private String pileLng;
        private int freeVacancy;
        private String distance;
        private List<String> cost;
        public String getId() { return id; }
        public String getName() { return name; }
        public String getPileAddress() { return pileAddress; }
        public String getPileLat() { return pileLat; }
        public String getPileLng() { return pileLng; }
        public int getFreeVacancy() { return freeVacancy; }
        public String getDistance() { return distance; }
        public List<String> getCost() { return cost; }
    }
}

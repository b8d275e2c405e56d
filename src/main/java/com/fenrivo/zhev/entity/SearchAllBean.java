package com.fenrivo.zhev.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** 全部搜索结果 */
public class SearchAllBean {
    private List<AllListBean> allList;
    public List<AllListBean> getAllList() { return allList; }
    /** 1 充电桩, 2 门店, 3 车型, 4 资讯 */
    public static class AllListBean implements MultiItemEntity {
        private int itemType;
        private String typeTxt;
        private List<ListBean> list;
        public int getItemType() { return itemType; }
        public String getTypeTxt() { return typeTxt; }
        public List<ListBean> getList() { return list; }
        /** 资讯 4, 5, 6 */
        public static class ListBean implements MultiItemEntity {
            private int itemType;
            private String id;
            private String name;
            private String address;
            private String phone;
            private String lat;
            private String lng;
            private String distance;
            private int freeVacancy;
            private List<String> costList;
            private String pic;
            private float score;
            private String comments;
            private List<String> labelsList;
            private String endurance;
            private String battery;
            private String pubDate;
            private String hits;
            private List<String> imageList;
            public int getItemType() { return itemType; }
            public String getId() { return id; }
            public String getName() { return name; }
            public String getAddress() { return address; }
            public String getPhone() { return phone; }
            public String getLat() { return lat; }
            public String getLng() { return lng; }
            public String getDistance() { return distance; }
            public int getFreeVacancy() { return freeVacancy; }
            public List<String> getCostList() { return costList; }
            public String getPic() { return pic; }
            public float getScore() { return score; }
            public String getComments() { return comments; }
            public List<String> getLabelsList() { return labelsList; }
            public String getEndurance() { return endurance; }
            public String getBattery() { return battery; }
            public String getPubDate() { return pubDate; }
            public String getHits() { return hits; }
            public List<String> getImageList() { return imageList; }
        }
    }
}

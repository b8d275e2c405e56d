/*
 * Feeds a multi-type list of charging stations from one class that carries recent stations, the
 * main list and banner entries. Through MultiItemEntity, the adapter library reads getItemType to
 * choose a layout for each instance. itemType is set from outside rather than arriving with the
 * data.
 */
package com.fenrivo.zhev.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** 充电桩列表；itemType 由界面设置：0 最近, 1 列表, 2 搜索结果, 3 轮播 */
public class ChargingPileBean implements MultiItemEntity {
    private int itemType;
    private List<ListBean> list;
    private List<RecentBean> recent;
    private List<BannerListBean> bannerList;
    public int getItemType() { return itemType; }
    /**
     * itemType and all three lists have setters, so a screen can build instances itself instead of
     * only receiving them filled.
     */
    public void setItemType(int itemType) { this.itemType = itemType; }
    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }
    public List<RecentBean> getRecent() { return recent; }
    public void setRecent(List<RecentBean> recent) { this.recent = recent; }
    public List<BannerListBean> getBannerList() { return bannerList; }
    public void setBannerList(List<BannerListBean> bannerList) { this.bannerList = bannerList; }
    /**
     * One station: coordinates as a pair of Strings, freeVacancy as an int, distance as text and
     * cost as a list of strings.
     */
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
    /**
     * Adds nothing, so recent entries read exactly like list entries;
     * FollowChargingPileBean.ListBean extends the same base.
     */
    public static class RecentBean extends ListBean {
    }
    public static class BannerListBean {
        private String id;
        private int type;
        private String url;
        private String img;
        public String getId() { return id; }
        public int getType() { return type; }
        public String getUrl() { return url; }
        public String getImg() { return img; }
    }
}

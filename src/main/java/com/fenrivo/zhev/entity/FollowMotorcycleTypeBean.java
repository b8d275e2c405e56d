/*
 * List of followed car models. Each read-only entry holds id, image and name plus endurance,
 * battery type and price text. It is close to BicycleInfoListBean but has no storeId or isShow.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 关注的车型 */
public class FollowMotorcycleTypeBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String id;
        private String img;
        private String name;
        private String endurance;
        private String batteryType;
        private String price;
        public String getId() { return id; }
        public String getImg() { return img; }
        public String getName() { return name; }
        public String getEndurance() { return endurance; }
        public String getBatteryType() { return batteryType; }
        public String getPrice() { return price; }
    }
}

/*
 * List of followed stores. Each read-only entry carries id, picture, name, address and distance
 * text, a comments field, and storeType as a list of strings.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 关注的门店 */
public class FollowShopBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String id;
        private String pic;
        private String name;
        /**
         * The only numeric field: comprehensiveScore is a float, so it can hold fractional values
         * such as 4.5, unlike the String fields beside it.
         */
        private float comprehensiveScore;
        private String comments;
        private String address;
        private String distance;
        private List<String> storeType;
        public String getId() { return id; }
        public String getPic() { return pic; }
        public String getName() { return name; }
        public float getComprehensiveScore() { return comprehensiveScore; }
        public String getComments() { return comments; }
        public String getAddress() { return address; }
        public String getDistance() { return distance; }
        public List<String> getStoreType() { return storeType; }
    }
}

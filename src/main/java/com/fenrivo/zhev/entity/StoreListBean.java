/*
 * Read-only list of nearby stores; each entry has an id, name, picture, a float comprehensive
 * score, a comment string, address, distance and store-type tags.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 附近门店 */
public class StoreListBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String id;
        private String name;
        private String pic;
        private float comprehensiveScore;
        private String comments;
        private String address;
        /**
         * distance is a string, so sorting by it needs parsing first.
         */
        private String distance;
        private List<String> storeType;
        public String getId() { return id; }
        public String getName() { return name; }
        public String getPic() { return pic; }
        public float getComprehensiveScore() { return comprehensiveScore; }
        public String getComments() { return comments; }
        public String getAddress() { return address; }
        public String getDistance() { return distance; }
        public List<String> getStoreType() { return storeType; }
    }
}

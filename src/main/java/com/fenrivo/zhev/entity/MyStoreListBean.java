/*
 * List of the user's stores. Each read-only entry keeps its own id next to storeId, with
 * storeName, brandName, carName and a date string.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 我的门店 */
public class MyStoreListBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String id;
        private String storeId;
        private String storeName;
        private String brandName;
        private String carName;
        private String date;
        public String getId() { return id; }
        public String getStoreId() { return storeId; }
        public String getStoreName() { return storeName; }
        public String getBrandName() { return brandName; }
        public String getCarName() { return carName; }
        public String getDate() { return date; }
    }
}

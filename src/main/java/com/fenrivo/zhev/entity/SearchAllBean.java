/*
 * Groups search-all results by category: each AllListBean has an itemType used directly as the
 * MultiItemEntity view type, a heading text and its own item list.
 */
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
        public static class ListBean extends SearchForReuseBean.ListBean {
        }
    }
}

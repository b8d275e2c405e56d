/*
 * Wraps the category list, where each CategoryListBean is just an id and a name; getCategoryList
 * is null if unset.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 资讯分类 */
public class CategoryBean {
    private List<CategoryListBean> categoryList;
    public List<CategoryListBean> getCategoryList() { return categoryList; }
    public static class CategoryListBean {
        private String id;
        private String name;
        public String getId() { return id; }
        public String getName() { return name; }
    }
}

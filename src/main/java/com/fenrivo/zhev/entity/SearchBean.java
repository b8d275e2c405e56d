/*
 * Mutable holder for one search term, set and read by callers.
 */
package com.fenrivo.zhev.entity;

/** 搜索词 */
public class SearchBean {
    private String search;
    public String getSearch() { return search; }
    public void setSearch(String search) { this.search = search; }
}

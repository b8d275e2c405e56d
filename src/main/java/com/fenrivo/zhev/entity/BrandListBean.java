/*
 * List of brands, each with an id and name plus a select flag. That flag is the only field with a
 * setter, so a choice can be marked in place.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 品牌列表 */
public class BrandListBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private String id;
        private String name;
        private boolean select;
        public String getId() { return id; }
        public String getName() { return name; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
    }
}

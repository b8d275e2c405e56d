/*
 * Filter groups for choosing a car: each group has a title, its option items and selection state.
 * Both the group and its items are Serializable, so a chosen set can go into a Bundle or Intent
 * extra, and that works only while every nested class stays Serializable. Groups keep select,
 * isCheck and position with setters, and items keep select and isCheck, so a screen records
 * choices on the objects themselves.
 */
package com.fenrivo.zhev.entity;

import java.io.Serializable;
import java.util.List;

/** 选车条件 */
public class SelectCarParamBean implements Serializable {
    private String title;
    private List<ItemsBean> items;
    /**
     * position has no meaning set here; the caller stores it through setPosition.
     */
    private int position;
    private int isMain;
    private String sort;
    private String paramKey;
    private String itemId;
    /**
     * select is a boolean and isCheck an int; they are kept apart and nothing keeps them in sync.
     */
    private boolean select;
    private int isCheck;
    public String getTitle() { return title; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getIsMain() { return isMain; }
    public String getSort() { return sort; }
    public String getParamKey() { return paramKey; }
    public String getItemId() { return itemId; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public int getIsCheck() { return isCheck; }
    public void setIsCheck(int isCheck) { this.isCheck = isCheck; }
    public static class ItemsBean implements Serializable {
        private boolean select;
        private String value;
        private String key;
        private String title;
        private int isCheck;
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public String getKey() { return key; }
        public void setKey(String key) { this.key = key; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getIsCheck() { return isCheck; }
        public void setIsCheck(int isCheck) { this.isCheck = isCheck; }
    }
}

/*
 * Multi-type list item: getItemType picks the row layout, and information carries the row's String
 * content.
 */
package com.fenrivo.zhev.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** 首页 (home/index)：0 顶部, 1 其余 */
public class HomeBean implements MultiItemEntity {
    private int itemType;
    private String information;
    public int getItemType() { return itemType; }
    public String getInformation() { return information; }
}

/*
 * Read-only card data for one popular model: ids, image, name, price and recommendation as
 * strings, plus a label list that stays null when none was set.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 热门车型 */
public class PopularModelsBean {
    private String id;
    private String storeId;
    private String img;
    private String name;
    private String price;
    private String recommend;
    private List<String> label;
    public String getId() { return id; }
    public String getStoreId() { return storeId; }
    public String getImg() { return img; }
    public String getName() { return name; }
    public String getPrice() { return price; }
    public String getRecommend() { return recommend; }
    public List<String> getLabel() { return label; }
}

/*
 * Read-only row of the car picker list: identifiers, name and picture, and range, battery and
 * price text. Every field is a String except the int isShow flag.
 */
package com.fenrivo.zhev.entity;

/** 选车列表项 */
public class BicycleInfoListBean {
    private String id;
    private String storeId;
    private String name;
    private String pic;
    private String endurance;
    private String batteryType;
    private String price;
    private int isShow;
    public String getId() { return id; }
    public String getStoreId() { return storeId; }
    public String getName() { return name; }
    public String getPic() { return pic; }
    public String getEndurance() { return endurance; }
    public String getBatteryType() { return batteryType; }
    public String getPrice() { return price; }
    public int getIsShow() { return isShow; }
}

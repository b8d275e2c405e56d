/*
 * Read-only snapshot of a vehicle being edited. Area, brand and store each come as an id paired
 * with a display name, while img, number and carName carry the rest.
 */
package com.fenrivo.zhev.entity;

/** 编辑车辆时的车辆信息 */
public class CarUpListBean {
    private String areaId;
    private String area;
    private String brandId;
    private String brandName;
    private String storeId;
    private String storeName;
    private String img;
    private String number;
    private String carName;
    public String getAreaId() { return areaId; }
    public String getArea() { return area; }
    public String getBrandId() { return brandId; }
    public String getBrandName() { return brandName; }
    public String getStoreId() { return storeId; }
    public String getStoreName() { return storeName; }
    public String getImg() { return img; }
    public String getNumber() { return number; }
    public String getCarName() { return carName; }
}

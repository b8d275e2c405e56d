/*
 * Read-only entry for one of the user's vehicles. It links the vehicle's own id to its store
 * through storeId and storeName, with number, area, car name and image text.
 */
package com.fenrivo.zhev.entity;

/** 我的车辆 */
public class CarListBean {
    private String id;
    private String storeId;
    private String number;
    private String area;
    private String carName;
    private String storeName;
    private String img;
    public String getId() { return id; }
    public String getStoreId() { return storeId; }
    public String getNumber() { return number; }
    public String getArea() { return area; }
    public String getCarName() { return carName; }
    public String getStoreName() { return storeName; }
    public String getImg() { return img; }
}

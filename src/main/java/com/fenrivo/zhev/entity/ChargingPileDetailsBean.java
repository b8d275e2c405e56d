/*
 * Full read-only record of one charging station: location text and coordinates, vacancy counts,
 * explain and note text, a cover image and an image list. Unlike ChargingPileBean.ListBean,
 * freeVacancy here is a String and usedVacancy is added. isAttention is an int flag.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 充电站详情 */
public class ChargingPileDetailsBean {
    private String id;
    private String name;
    private String pileAddress;
    private String pileLat;
    private String pileLng;
    private String distance;
    private String freeVacancy;
    private String usedVacancy;
    private String explain;
    private String note;
    private int isAttention;
    private String image;
    private List<String> images;
    public String getId() { return id; }
    public String getName() { return name; }
    public String getPileAddress() { return pileAddress; }
    public String getPileLat() { return pileLat; }
    public String getPileLng() { return pileLng; }
    public String getDistance() { return distance; }
    public String getFreeVacancy() { return freeVacancy; }
    public String getUsedVacancy() { return usedVacancy; }
    public String getExplain() { return explain; }
    public String getNote() { return note; }
    public int getIsAttention() { return isAttention; }
    public String getImage() { return image; }
    public List<String> getImages() { return images; }
}

/*
 * Holds a single image value for a car model, with no setter.
 */
package com.fenrivo.zhev.entity;

/** 车型图片 */
public class CarImgBean {
    private String img;
    public String getImg() { return img; }
}

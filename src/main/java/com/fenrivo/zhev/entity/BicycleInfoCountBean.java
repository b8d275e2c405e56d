/*
 * Holds one count, kept as a String rather than a number.
 */
package com.fenrivo.zhev.entity;

/** 选车条件下的车辆数 */
public class BicycleInfoCountBean {
    private String count;
    public String getCount() { return count; }
}

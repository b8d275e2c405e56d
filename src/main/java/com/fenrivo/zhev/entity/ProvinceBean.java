/*
 * One value and label pair for a province or plate-region choice.
 */
package com.fenrivo.zhev.entity;

/** 省份/车牌地区 */
public class ProvinceBean {
    private String value;
    private String label;
    public String getValue() { return value; }
    public String getLabel() { return label; }
}

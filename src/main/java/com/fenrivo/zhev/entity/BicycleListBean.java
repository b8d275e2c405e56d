/*
 * Wraps a plain list of strings; getList returns null when unset.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 车型列表 (getBicycleList) */
public class BicycleListBean {
    private List<String> list;
    public List<String> getList() { return list; }
}

/*
 * Entries reuse ChargingPileBean.ListBean unchanged, so followed stations share its fields.
 */
package com.fenrivo.zhev.entity;

import java.util.List;

/** 关注的充电站 */
public class FollowChargingPileBean {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean extends ChargingPileBean.ListBean {
    }
}

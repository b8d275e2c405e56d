/*
 * Holds one page of points records: paging values kept as strings, plus a mutable list of Record
 * entries.
 */
package com.fenrivo.zhev.entity

/**
 * 积分详情数据类
 */
data class IntegralDetail(
        var hasNext: String = "",
        var hasPrev: String = "",
        var pageIdx: String = "",
        var pageSize: String = "",
        var records: MutableList<Record> = mutableListOf(),
        var totalPage: String = "",
        var totalRow: String = ""
) {
    /**
     * Only pointActivityId lacks a default, so every Record must be given one; other fields
     * default to empty strings.
     */
    data class Record(
            var createTime: String = "",
            var pointNum: String = "",
            var pointActivityId: Int,
            var titleName: String = ""
    )
}

/*
 * Holds one page of coupon results, with paging counters kept as strings and the page's entries
 * held as nested Record values.
 */
package com.fenrivo.zhev.entity

data class MyCarCoupons(
    var hasNext: String="",
    var hasPrev: String="",
    var pageIdx: String="",
    var pageSize: String="",
    var records: List<Record> = arrayListOf(),
    var totalPage: String="",
    var totalRow: String=""
) {
    /**
     * Every field has a default except status, so each Record must be built with a status; the
     * money fields start at 0.0.
     */
    data class Record(
        var carGoodsId: String="",
        var carGoodsName: String="",
        var couponName: String="",
        var carGoodsImg: String="",
        var modelImg: String="",
        var createTime: String="",
        var failureTime: String="",
        var fullMoney: Double=0.0,
        var reduceMoney: Double=0.0,
        var serviceThreshold: String="",
        var status: Int
    )
}

/*
 * Holds one page of battery listings, with paging counters stored as strings alongside the page's
 * records.
 */
package com.fenrivo.zhev.entity

data class BuyBatteryList(
    var hasNext: String = "",
    var hasPrev: String = "",
    var pageIdx: String = "",
    var pageSize: String = "",
    var records: List<Record> = ArrayList(),
    var totalPage: String = "",
    var totalRow: String = ""
) {
    /**
     * One battery entry; id has no default, so every Record must be constructed with it.
     */
    data class Record(
        var batteryCapacity: String = "",
        var batteryName: String = "",
        var batteryType: String = "",
        var id: Int,
        var originalPrice: String = "",
        var picture: String = "",
        var salePrice: String = ""
    )
}

/*
 * One page of nearby store offers, made of string paging fields and a list of records.
 */
package com.fenrivo.zhev.entity

/**
 * Every parameter has a default, so it can be built with no arguments, giving empty strings and an
 * empty list.
 */
data class NearByStoreList(
    var hasNext: String = "",
    var hasPrev: String = "",
    var pageIdx: String = "",
    var pageSize: String = "",
    var records: List<Record> = ArrayList(),
    var totalPage: String = "",
    var totalRow: String = ""
) {
    /**
     * One offer, whose distance and prices are kept as text.
     */
    data class Record(
        var carGoodsImg: String = "",
        var carGoodsName: String = "",
        var carModelId: String = "",
        var distance: String = "",
        var id: String = "",
        var originalPrice: String = "",
        var preferentialPrice: String = "",
        var storeInfoId: String = "",
        var priceType: String = "",
        var storeName: String = ""
    )
}

/*
 * Holds one page of order records with its paging fields, all kept as strings, so callers must
 * parse them before any arithmetic; records starts as an empty list.
 */
package com.fenrivo.zhev.entity

data class OrderList(
    var hasNext: String = "",
    var hasPrev: String = "",
    var pageIdx: String = "",
    var pageSize: String = "",
    var records: List<Record> = ArrayList(),
    var totalPage: String = "",
    var totalRow: String = ""
) {
    /**
     * Every Record must be given its id, status, type, amount and product id, while the three text
     * fields are blank unless set.
     */
    data class Record(
        var id: Int,
        var orderStatus: Int,
        var orderType: Int,
        var payAmount: Double,
        var productId: Int,
        var orderNo: String = "",
        var productImg: String = "",
        var productName: String = ""
    )
}

/*
 * Holds one page of battery recycling orders, with the paging flags and counts kept beside the
 * list of order records.
 */
package com.fenrivo.zhev.entity

/**
 * The paging fields are stored as given, so nothing here makes hasNext, hasPrev, pageIdx,
 * totalPage or totalRow agree with each other or with the size of records. Every parameter has a
 * default, so an empty page can be built with no arguments.
 */
data class RecyclingOrderList(
    var hasNext: Boolean = false,
    var hasPrev: Boolean = false,
    var pageIdx: Int = 0,
    var pageSize: Int = 0,
    var records: List<Record> = emptyList(),
    var totalPage: Int = 0,
    var totalRow: Int = 0
) {
    /**
     * Weights and times are kept as strings, while counts, prices and ids are Int. orderStatus and
     * orderType are plain numbers with no meaning given here.
     */
    data class Record(
        var address: String = "",
        var batteryType: String = "",
        var bossName: String = "",
        var bossPhone: String = "",
        var callTime: String = "", //上门时间
        var cancelReason: String = "",
        var cancelTime: String = "",
        var carOrderNo: String = "",
        var createTime: String = "",
        var estimateLeadWeight: String = "",
        var estimateLithiumWeight: String = "",
        var estimatePrice: Int = 0,
        var id: Int = 0,
        var imgRecord: String = "",
        var leadBatteriesAmount: Int = 0, //铅盐电池件数
        var leadBatteriesPrice: Int = 0,
        var leadBatteriesWeight: String = "",  //铅盐电池重量
        var lithiumBatteryAmount: Int = 0,
        var lithiumBatteryPrice: Int = 0,
        var lithiumBatteryWeight: String = "",
        var name: String = "",
        var orderAmount: Int = 0,
        var orderNo: String = "",  //订单编号
        var orderStatus: Int = 0,
        var orderType: Int = 0,
        var phone: String = "",
        var recoveryTime: String = "", //预约时间
        var storeAddress: String = "",
        var storeId: String = "",
        var storeName: String = "",
        var userId: String = "",
        var voltageCapacitance: String = ""
    )
}

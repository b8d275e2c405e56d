/*
 * Holds one recycling order's fields as mutable properties, each defaulting to an empty string or
 * zero so an instance needs no constructor arguments.
 */
package com.fenrivo.zhev.entity

/**
 * The generated equality, hashCode, toString and copy use every listed property.
 */
data class RecycOrderDetail(
    var address: String = "",
    var batteryType: String = "",
    var callTime: String = "",
    var cancelReason: String = "",
    var cancelTime: String = "",
    var carOrderNo: String = "",
    var createTime: String = "",
    var estimatePrice: Int = 0,
    var id: Int = 0,
    var name: String = "",
    var orderAmount: Int = 0,
    var orderNo: String = "",
    var orderStatus: Int = 0,
    var orderType: Int = 0,
    var phone: String = "",
    var point: String = "",
    var recoveryTime: String = "",
    var recyclingMaster: String = "",
    var userId: String = "",
    var voltageCapacitance: String = ""
)

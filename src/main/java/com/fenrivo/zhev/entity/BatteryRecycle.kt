/*
 * Holds one battery recycle record: lead and lithium battery lists with their prices, every field
 * defaulted so it can be built with no arguments.
 */
package com.fenrivo.zhev.entity

data class BatteryRecycle(
    var createTime: String = "",
    var recycleImg: String = "",
    var delFlag: Int = 0,
    var id: Int = 0,
    var leadBatteriesList: MutableList<LeadBatteries>  = mutableListOf(),
    var leadBatteriesPrice: Int = 0,
    var lithiumBattery: MutableList<LithiumBattery>  = mutableListOf(),
    var lithiumBatteryPrice: Int = 0
){
    /**
     * Each entry keeps its price and voltage capacitance as strings, unlike the integer price
     * totals above.
     */
    data class LeadBatteries(
        var recoveryPrice: String = "",
        var voltageCapacitance: String = ""
    )

    data class LithiumBattery(
        var recoveryPrice: String = "",
        var voltageCapacitance: String = ""
    )
}

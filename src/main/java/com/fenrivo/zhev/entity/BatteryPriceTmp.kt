/*
 * One recovery price row with voltage-capacitance text and a selection flag that starts false.
 */
package com.fenrivo.zhev.entity

data class BatteryPriceTmp(
    var isSel: Boolean = false,
    var recoveryPrice: String = "",
    var voltageCapacitance: String = ""
)

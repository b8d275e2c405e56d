/*
 * Pairs a point count held as text with a required Int usability flag.
 */
package com.fenrivo.zhev.entity

data class RechargeUserPoint(
    var userPointNum: String = "",
    var isUsable: Int
)

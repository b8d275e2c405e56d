/*
 * Carries an order's number, payment method, user and type; orderType has no default, so it must
 * always be given.
 */
package com.fenrivo.zhev.entity

data class BuyBatteryPlaceAnOrderBean(
    var orderNo: String = "",
    var payMethod: String = "",
    var userId: String = "",
    var orderType: Int,
)

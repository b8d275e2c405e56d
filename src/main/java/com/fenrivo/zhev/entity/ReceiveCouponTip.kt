/*
 * Wraps a single tips string, blank unless supplied.
 */
package com.fenrivo.zhev.entity

data class ReceiveCouponTip(
    var tips: String = ""
)

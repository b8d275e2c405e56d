/*
 * Holds payment request fields, all defaulted, so no constructor arguments are needed.
 */
package com.fenrivo.zhev.entity

/**
 * The property named package is backquoted because package is a Kotlin keyword.
 */
data class RequestRefund(
    var appid: String = "",
    var balance: String = "",
    var noncestr: String = "",
    var `package`: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var price: String = "",
    var sign: String = "",
    var timestamp: Int = 0
)

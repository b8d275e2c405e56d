/*
 * Holds two price values as strings, each blank by default.
 */
package com.fenrivo.zhev.entity

data class RecoveryPrice(
    var dcpPrice: String = "",
    var storeRecoveryPrice: String = ""
)

/*
 * Carries one tips string, blank unless supplied.
 */
package com.fenrivo.zhev.entity

data class RecycOrder(
    var tips: String = ""
)

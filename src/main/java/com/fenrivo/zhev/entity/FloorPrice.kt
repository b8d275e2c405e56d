package com.fenrivo.zhev.entity

/**
 * 底价的提示语
 */
data class FloorPrice(
    var tips: String = ""
)

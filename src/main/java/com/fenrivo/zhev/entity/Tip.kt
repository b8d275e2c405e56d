/*
 * Answer of the share/browse points task: tips is "ok" when the points were granted.
 */
package com.fenrivo.zhev.entity

data class Tip(
    var tips: String = ""
)

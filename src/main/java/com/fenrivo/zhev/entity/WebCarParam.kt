/*
 * Wraps a single id string in a nested Param object.
 */
package com.fenrivo.zhev.entity

data class WebCarParam(
    var param: Param = Param()
){
    data class Param(
        var id: String = ""
    )
}

/*
 * Wraps a list of car model summaries, empty by default.
 */
package com.fenrivo.zhev.entity

data class CarModelList(
    var list: List<CarMode> = emptyList()
) {
    /**
     * isSel defaults to false and counts in equals and hashCode.
     */
    data class CarMode(
        var carModelId: Int = 0,
        var modelImg: String = "",
        var modelName: String = "",
        var price: String = "",
        var status: Int = 0,
        var isSel: Boolean = false
    )
}

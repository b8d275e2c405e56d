/*
 * Data holders nest named groups of entries, each entry pairing option content with an attribute
 * id; every field defaults empty.
 */
package com.fenrivo.zhev.entity

/**
 * 车辆参数
 */
data class CarParameter(
    var list: List<Param> = emptyList()
) {
    data class Param(
        var parameterName: String = "",
        var secondaryParameterList: List<SecondaryParameter> = emptyList()
    ) {
        /**
         * Both fields default to empty strings, so a missing value is not null.
         */
        data class SecondaryParameter(
            var optionContent: String = "",
            var parameterAttributeId: String = ""
        )
    }
}

/*
 * Models a two-level parameter tree of named groups, each holding selectable options that carry an
 * attribute id.
 */
package com.fenrivo.zhev.entity

data class AllParameter(var list: MutableList<FirestParameter> = java.util.ArrayList()) {

    data class FirestParameter(
        var parameterName: String = "",
        var secondaryParameterList: MutableList<SecondaryParameter> = java.util.ArrayList()
    ) {

        /**
         * One option; isSelect starts false and can be changed in place.
         */
        data class SecondaryParameter(
            var optionContent: String = "",
            var parameterAttributeId: String = "",
            var isSelect: Boolean = false
        )
    }
}

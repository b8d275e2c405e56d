/*
 * Nested mutable data classes hold a car comparison: a search string, named parameter groups,
 * their items and per-spec values; every field defaults, so all allow no-argument construction.
 */
package com.fenrivo.zhev.entity

data class CarComparisonBean(
        var search: String = "",
        var param: MutableList<ParamEntity> = ArrayList()
) {
    data class ParamEntity(
            var name: String = "",
            var paramitems: MutableList<ParamitemsEntity> = ArrayList()
    ) {
        data class ParamitemsEntity(
                var name: String = "",
                var valueitems: MutableList<ValueitemsEntity> = ArrayList()
        ) {
            /**
             * Pairs one specid with its value text within an item.
             */
            data class ValueitemsEntity(
                    var specid: String = "",
                    var value: String = ""
            )
        }
    }
}

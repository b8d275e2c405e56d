/*
 * Holds car-model comparison data as plain mutable values with no logic: a list of models plus a
 * three-level parameter tree (parameter group, secondary parameters, options). Every field
 * defaults to an empty string or empty list, so each class can be built with no arguments and
 * filled in later.
 */
package com.fenrivo.zhev.entity

/**
 * 车型对比数据
 */
data class ModelComparison(
    var carModelList: List<CarModel> = listOf(),
    var parameterInfoVOList: List<ParameterInfoVO> = listOf()
) {
    /**
     * Prices, counts and times are all kept as strings, so numeric or date use needs parsing, and
     * an empty string stands for an unset value.
     */
    data class CarModel(
        var associatedStoresNum: String = "",
        var brandId: String = "",
        var brandName: String = "",
        var carSeriesId: String = "",
        var ceilingPrice: String = "",
        var createBy: String = "",
        var createTime: String = "",
        var delFlag: String = "",
        var floorPrice: String = "",
        var id: String = "",
        var marketTime: String = "",
        var modelDetails: String = "",
        var modelImg: String = "",
        var modelName: String = "",
        var modelType: String = "",
        var price: String = "",
        var priceType: String = "",
        var salesVolume: String = "",
        var status: String = "",
        var trainName: String = "",
        var updateBy: String = "",
        var updateTime: String = ""
    )

    /**
     * Top level of the parameter tree, one named parameter group.
     */
    data class ParameterInfoVO(
        var id: String = "",
        var parameterName: String = "",
        var secondaryParameterInfoList: List<SecondaryParameterInfo> = listOf()
    ) {
        /**
         * Carries both free-text content and an option list, and nothing here ties either one to
         * attributeType.
         */
        data class SecondaryParameterInfo(
            var attributeType: String = "",
            var byParameterAttributeVOList: List<ByParameterAttributeVO> = listOf(),
            var inputBoxContent: String = "",
            var isRequired: String = "",
            var secondaryId: String = "",
            var secondaryParameterName: String = ""
        ) {
            /**
             * Leaf of the tree, one option with its own status string.
             */
            data class ByParameterAttributeVO(
                var byParameterAttributeId: String = "",
                var optionContent: String = "",
                var status: String = ""
            )
        }
    }
}

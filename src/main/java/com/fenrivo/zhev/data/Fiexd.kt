/*
 * Pairs one fixed filter-bar entry's general parameter, whose separate id fields each hold one
 * filter value, with a brand parameter that carries a name, an id, two icon ints and a mutable
 * selection flag.
 */
package com.fenrivo.zhev.data

/**
 * Description:显示在筛选栏，用于固定位置的，定位城市、汽车品牌、热门搜索、综合筛选
 */
data class Fiexd(val param: FixedParam,val brandParam:FixedBrandParam) {
    /**
     * Description:定位城市、综合筛选
     */
    data class FixedParam(
        var name: String,
        var id: String = "",//城市code id
        var id1: String = "",//价格
        var id2: String = "",//里程数
        var id3: String = "",//首付
        var id4: String = "",//日供
        var id5: String = "",//月供
        var isSelect: Boolean = false,//是否选中
        val isMultiLabelMore:Boolean = false,//是否多标签，带三角形可下拉的
        val isMultiLabel:Boolean = false,//是否多标签，多选
    )
    /**
     * Unlike FixedParam, this keeps one icon for the normal state and one for the selected state,
     * both defaulting to 0.
     */
    data class FixedBrandParam(
        var name: String,//车品牌名字
        var id: String = "",//车品牌id
        val url: Int = 0,//车品牌图标
        val selUrl: Int = 0,//车品牌选中图标
        var isSelect: Boolean = false,//是否选中
    )
}

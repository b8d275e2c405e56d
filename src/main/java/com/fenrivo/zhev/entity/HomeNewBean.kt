/*
 * Holds one home-screen payload as a tree of mutable data classes. The outer class groups typed
 * lists plus an isProcessing flag, and each nested class describes one list's entries. Values are
 * only stored, compared and copied here.
 */
package com.fenrivo.zhev.entity

/**
 * Every list defaults to an empty list and the flag to 0, so a no-argument instance has no null
 * collections. Equality and hashCode cover all properties, so changing a var changes the hash.
 */
data class HomeNewBean(
    var brandList: List<Brand> = listOf(),
    var isProcessing: Int = 0,
    var menuList: List<Menu> = listOf(),
    var menuTop: List<MenuTop> = listOf(),
    var recommendedModel: List<RecommendedModel> = listOf(),
    var batteriesAndRecycling: List<BatteriesAndRecycling> = listOf(),
    var processingOrder: List<ProcessingOrder> = listOf(),
    var rotationPic: List<RotationPic> = listOf(),
    var screenInfo: List<ScreenInfo> = listOf()
) {
    /**
     * Brand and ScreenInfo share the isCheck, key and value shape; Brand adds logo.
     */
    data class Brand(
        var isCheck: Int = 0,
        var key: String = "",
        var logo: String = "",
        var value: String = ""
    )

    /**
     * Menu carries subscriptText beside isSubscript; MenuTop has no subscriptText.
     */
    data class Menu(
        var code: Int = 0,
        var icon: String = "",
        var id: String = "",
        var isSubscript: Int = 0,
        var name: String = "",
        var status: Int = 0,
        var subscriptText: String = "",
        var type: Int = 0,
        var url: String = ""  //跳转链接
    )

    data class MenuTop(
        var code: Int = 0,
        var icon: String = "",
        var id: String = "",
        var isSubscript: Int = 0,
        var name: String = "",
        var status: Int = 0,
        var type: Int = 0,
        var url: String = ""
    )

    data class RotationPic(
        var id: String = "",
        var image: String = "",
        var jumpId: String = "",
        var name: String = "",
        var state: Int = 0,
        var type: Int = 0,
        var url: String = ""   //跳转链接
    )

    /**
     * updateTime has no default, so this is the only nested class that cannot be built without
     * arguments.
     */
    data class RecommendedModel(
        var carGoodsId: Int = 0,
        var configType: Int = 0,
        var id: Int = 0,
        var coverPicture: String = "",
        var updateTime: Long
    )

    data class BatteriesAndRecycling(
        var configType: Int = 0,
        var id: Int = 0,
        var coverPicture: String = ""
    )

    data class ScreenInfo(
        var isCheck: Int = 0,
        var key: String = "",
        var value: String = ""
    )

    /**
     * All times and the price are kept as strings; nothing here parses them.
     */
    data class ProcessingOrder(
        var id: String = "",
        var price: String = "",
        var startDate: String = "",  //开始时间
        var nowDate: String = "",  //当前时间
        var chargingDate: String = "",  //预计充满时间
        var stopDate: String = "",  //预计止停时间
        var address: String = "",  //订单地址
        var remainingTime: String = ""  //剩余时间
    )
}

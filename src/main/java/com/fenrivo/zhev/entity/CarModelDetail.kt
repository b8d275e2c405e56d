/*
 * Holds one car model's specifications and price as mutable strings, each defaulting to empty, so
 * an instance can be built with no arguments.
 */
package com.fenrivo.zhev.entity

/**
 * Here carModelId is a String, while CarModelList.CarMode stores it as an Int.
 */
data class CarModelDetail(
    var batteryCapacity: String = "", // 电池容量
    var batteryType: String = "", // 电池类型
    var carModelDetailName: String = "", // 车型详细名称
    var carModelId: String = "",
    var carModelNum: String = "", // 车型编号
    var carSeriesId: String = "", // 车型系列
    var chargingTime: String = "", // 充电时间
    var enduranceMileage: String = "", // 续航里程
    var maximumSpeed: String = "",// 最高时速
    var modelImg: String = "",  //车型图片
    var motorPower: String = "",// 电机功率(馈电动力)
    var modelName: String = "",
    var originalPrice: String = "", // 原价
    var brandLogo: String = "",
    var modelDescribe: String? = "" // 车型介绍
)

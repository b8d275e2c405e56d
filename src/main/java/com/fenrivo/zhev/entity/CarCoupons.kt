/*
 * Holds one page of car coupon records with paging flags and counts, all stored as strings that
 * default to empty, while records starts as an empty mutable list.
 */
package com.fenrivo.zhev.entity

/**
 * 车行优惠券分页数据
 */
data class CarCoupons(
    var hasNext: String= "",
    var hasPrev: String= "",
    var pageIdx: String= "",
    var pageSize: String= "",
    var records: MutableList<Record> = ArrayList(),
    var totalPage: String= "",
    var totalRow: String= ""
){
    /**
     * One coupon entry; status has no default value, so every construction must pass it, unlike
     * the other fields.
     */
    data class Record(
        var carGoodsId: String= "",
        var carGoodsImg: String= "",
        var carGoodsName: String= "",
        var failureTime: String= "",//失效时间
        var fullMoney: Double= 0.0,//消费满多少使用优惠券
        var goodsCouponPrice: Double= 0.0,//优惠券面值
        var reduceMoney: Double= 0.0,
        var serviceThreshold: String= "",
        var carCouponGoodsId: String= "",
        var status: Int
    )
}

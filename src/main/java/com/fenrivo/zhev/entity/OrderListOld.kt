/*
 * Models an order list whose entries are rows for a multi-type list adapter. OrderListOld wraps
 * the rows. Each DataList row carries every order kind at once (car, charging pile, top-up and
 * battery recycling) plus a car, and its type decides which layout the adapter shows. Every nested
 * field has a default, so a row can be built from its type alone; sub-objects left out stay at
 * zeros and empty strings.
 */
package com.fenrivo.zhev.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Wrapper for the rows; list defaults to empty, so an instance built without arguments has no
 * rows.
 */
data class OrderListOld(var list: List<DataList> = emptyList()) {

    /**
     * itemType is what MultiItemEntity exposes to the adapter for choosing a view. It is copied
     * from type only once, at construction: DataList(type = 3) reports 3, DataList(type = 3,
     * itemType = 1) reports 1, and assigning type later leaves itemType unchanged. type has no
     * default, so it must always be passed.
     */
    data class DataList(
            var carOrder: CarOrder = CarOrder(),
            var chargingPileOrder: ChargingPileOrder = ChargingPileOrder(),
            var topUpOrder: TopUpOrder = TopUpOrder(),
            var batteryRecyclingOrder: BatteryRecyclingOrder = BatteryRecyclingOrder(),
            var car: Car = Car(),
            var type: Int,
            /**默认与 type 相同*/
            override var itemType: Int = type

            ) : MultiItemEntity {

        /**
         * Battery recycling record. Unlike CarOrder, its orderStatus and orderType are strings,
         * and all its fields are read-only. The top-up, charging-pile and car orders after it keep
         * amounts as Double defaulting to 0.0. A top-up's insuranceStatus defaults to 0, which its
         * own list reads as pending rather than -1.
         */
        data class BatteryRecyclingOrder(
                /**>>>备电回收<<<*/
                val orderType: String = "",
                val orderNo: String = "",
                val orderStatus: String = "",
                val id: String = "",
                val createDate: String = ""
        )

        /**>>>继续充值<<<*/

        data class TopUpOrder(
                var givePrice: Double = 0.0,
                val chargePrice: Double = 0.0,
                val statusName: String = "",
                val orderNum: String = "",
                val id: String = "",
                val chargingPrice: Double = 0.0,
                val createDate: String = "",
                val status: Int = 0,
                /**是否显示保险*/
                val isShowInsurance:Int=0,
                /**保险 链接地址*/
                val insuranceUrl:String="",

                /**保险名称*/
                val insuranceName:String="",
                /**保险状态
                 * -1 未投保
                 * 0 保险待生效
                 * 1 已生效
                 * 2  投保失败
                 * 3 已失效
                 * */
                val insuranceStatus:Int=0,

                /**结束时间*/
                val insuranceDate:String=""
        )


        /**
         * >>>>充电桩支付<<<
         */
        data class ChargingPileOrder(
                var actualAmount: Double = 0.0, //实际充值金额
                /**>>>充电桩名称<<<*/
                var address: String = "",
                var applyRefundDate: String = "",
                /**>>>充电费<<<*/
                var chargingPrice: Double = 0.0,
                /**电卡抵扣金额**/
                var couponPrice: Double = 0.0,
                /**>>>订单id<<<*/
                var id: String = "",
                var orderId: String = "",
                /**>>>订单号<<<*/
                var orderNum: String = "",
                var couponCode: String = "",  //优惠码

                var refundDisplay: Int = 0,
                /**退款金额**/
                var refundPrice: Double = 0.0,
                /**退款状态(0不显示退款 1 申请退款 2退款审核 3 退款成功 4 拒绝退款)**/
                var refundStatus: Int = 0,
                /**>>>开始充电时间<<<*/
                var startDate: String = "",
                /**订单状态*/
                var status: Int = 0,
                var statusName: String = "",
                /**>>>结束充电时间<<<*/
                var stopDate: String = ""
        )


        /**
         * >>>> 车<<<
         */
        data class CarOrder(
                /**实际支付价格*/
                    var actualAmount: Double = 0.0,
                    /**>>>使用优惠券&充电卡的钱<<<*/
                    var couponPrice: Double = 0.0,
                    var createDate: String = "",
                    var headIcon: String = "",
                    var id: String = "",
                    var isUseCoupon: Int = 0,
                    var orderNo: String = "",
                    /**>>>订单状态<<<*/
                    var orderStatus: Int = 0,
                    /**>>>订单类型<<<*/
                    var orderType: Int = 0,
                    /**>>>支付单号<<<*/
                    var payNumber: String = "",
                    var productId: Int = 0,
                    /**>>>产品名称<<<*/
                    var productName: String = "",
                    var storeId: String = "",
                    var userId: String = ""
            )


        /**
         * Carries only the car id, which stays empty when no car is supplied.
         */
        data class Car(
                var id: String = "",
        )

    }


}

/*
 * Holds the details of a single order as one flat record: recycling, cancellation, buyer, coupon,
 * store, payment, refund and redemption fields, with every value kept as text.
 */
package com.fenrivo.zhev.entity

/**
 * Every property defaults to an empty string, so the class can be built with no arguments and any
 * field left unset reads as "". Amounts, points and times stay unparsed text. As a data class,
 * equality and copy cover all fields, and since each field is a var, changing one after storing
 * the object in a hashed collection changes its hash.
 */
data class OrderDetails(
    var batteryRecyclingOrderId: String="",//回收信息ID
    var batteryRecyclingOrderNo: String="",//回收订单编号
    var batteryType: String="",//电池类型
    var bossName: String="",//服务商名
    var bossPhone: String="",//服务商电话
    var cancelReason: String="",//取消原因
    var cancelTime: String="",//取消时间
    var canceller: String="",//取消人
    var consigneeAddress: String="",//收货地址
    var consigneeName: String="",//收货人
    var consigneePhone: String="",//收货人联系电话
    var couponAmount: String="",//优惠券金额
    var couponId: String="",//优惠券ID
    var storeId: String="",//门店ID
    var couponName: String="",//优惠券名称
    var createTime: String="",//创建时间
    var points: String="",//所需积分
    var id: String="",
    var name: String="",
    var orderNo: String="",//订单编号
    var orderStatus: String="",//订单状态
    var orderType: String="",//订单类型
    var payAmount: String="",//支付金额
    var payMethod: String="",//支付方式
    var payTime: String="",//支付时间
    var expressTelephone: String="",//快递公司电话
    var phone: String="",//手机号
    var productId: String="",//商品ID
    var productName: String="",//商品名称
    var productPrice: String="",//商品价格
    var refundTime: String="",//退款时间
    var storeAddress: String="",//门店地址
    var storeName: String="",//门店名称
    var successTime: String="",//成功支付时间
    var verificationCode: String="",//核销码
    var verificationQrUrl: String="",//核销二维码URL
    var writeOffTime: String="",//核销时间
)

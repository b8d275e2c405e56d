/*
 * Places a battery purchase order and sends a payment request through the repository, then reports
 * each outcome to the view through single-delivery live events. Each method builds its repository
 * call, hands the subscription to the view model with doOnSubscribe(this), and subscribes an
 * ApiDisposableObserver bound to the caller's context. A successful order goes to
 * buyBatteryPlaceAnOrderData. A successful payment goes to getRequestPayData, and a failed payment
 * goes to failData. The two calls share no state.
 */
package com.fenrivo.zhev.ui.battery.viewmodel

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.BuyBatteryPlaceAnOrderBean
import com.fenrivo.zhev.entity.PayBean
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class BuyBatteryOrderViewModel(application: Application, repository: DemoRepository) :
    BaseViewModel<DemoRepository>(application, repository) {
    var buyBatteryPlaceAnOrderData: SingleLiveEvent<BuyBatteryPlaceAnOrderBean> = SingleLiveEvent()
    var getRequestPayData: SingleLiveEvent<PayBean> = SingleLiveEvent()
    /**
     * Only the payment error path posts here. A failed order placement never reaches this event.
     */
    var failData: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * All thirteen String arguments are forwarded by position to placeAnOrder. Changing their
     * order here or in the repository would swap fields without any compile error.
     */
    fun buyBatteryPlaceAnOrder(context: Context,
                               batteryType: String, //	蓄电池类型
                               callTime: String, //	上门时间
                               estimatePrice: String, //	预估费用
                               voltageCapacitance: String, //	电压容量
                               consigneeAddress: String, //	收货地址
                               consigneeName: String, //	收货人
                               consigneePhone: String, //	收货人电话
                               couponId: String, //	优惠券id
                               orderType: String, //	订单类型
                               payMethod: String, //	支付方式
                               payNumber: String, //	实际支付费用
                               productId: String, //	产品id
                               productName: String, //	产品名称
    ) {
        model.placeAnOrder(batteryType,
            callTime,
            estimatePrice,
            voltageCapacitance,
            consigneeAddress,
            consigneeName,
            consigneePhone,
            couponId,
            orderType,
            payMethod,
            payNumber,
            productId,
            productName)
            .doOnSubscribe(this)
            .doOnSubscribe {
            }.subscribe(object : ApiDisposableObserver<BuyBatteryPlaceAnOrderBean>(context, null) {
                override fun onResult(data: BuyBatteryPlaceAnOrderBean) {
                    // postValue lets the result be set from a background thread; the value is then
                    // delivered to observers on the main thread.
                    buyBatteryPlaceAnOrderData.postValue(data)
                }

                override fun onError(e: Throwable) {
                    // No value is posted on failure, so observers of buyBatteryPlaceAnOrderData
                    // see nothing; only the base observer's handling runs.
                    super.onError(e)

                }

                override fun onComplete() {
                    super.onComplete()
                }

            })
    }


    fun getRequestPay(context: Context,
                      orderId: String,
                      userId: String,
                      payType: String,
                      type: String,
                      payPw: String,
    ) {
        // The five values go to the repository in the same order they are declared: orderId,
        // userId, payType, type, payPw.
        model.getRequestPay(
            orderId,
            userId,
            payType,
            type,
            payPw,
        )
            .doOnSubscribe(this)
            .doOnSubscribe {
            }.subscribe(object : ApiDisposableObserver<PayBean>(context, null) {
                override fun onResult(data: PayBean) {
                    getRequestPayData.postValue(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // After the base handling, the view receives the fixed message "支付失败" (payment
                    // failed), and any open dialog is closed.
                    failData.postValue("支付失败")
                    dismissDialog()
                }

                override fun onComplete() {
                    super.onComplete()

                }

            })
    }
}

/*
 * Loads an order's details and submits refund requests through the repository, publishing each
 * result to observers through its own SingleLiveEvent. Each call builds one Rx chain that
 * registers the subscription with the view model and then reports through ApiDisposableObserver
 * callbacks.
 */
package com.fenrivo.zhev.ui.battery.viewmodel

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.OrderDetails
import com.fenrivo.zhev.entity.RequestRefund
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class BatteryOrderDetailViewModel(application: Application, repository: DemoRepository) : BaseViewModel<DemoRepository>(application, repository) {
    /**
     * Receives the order details from getOrderDetails; observers subscribe to it before calling
     * that method.
     */
    var getOrderDetailsData = SingleLiveEvent<OrderDetails>()
    fun getOrderDetails(context: Context, batteryId: String) {
        // This chain opens no loading dialog, unlike requestRefund, so it never needs to dismiss
        // one.
        model.getOrderDetails(batteryId)
            .doOnSubscribe(this)
            .doOnSubscribe() {
            }
            .subscribe(object : ApiDisposableObserver<OrderDetails>(context, null) {
                override fun onResult(data: OrderDetails) {
                    getOrderDetailsData.postValue(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })

    }

    var requestRefundData = SingleLiveEvent<RequestRefund>()
    /**
     * Shows a dialog when the request is subscribed and closes it on every terminal path, so no
     * dialog is left open.
     */
    fun requestRefund(context: Context, orderId: String, reason: String) {
        model.requestRefund(orderId, reason)
            .doOnSubscribe(this)
            .doOnSubscribe() {
                showDialog("加载中...", context)
            }
            .subscribe(object : ApiDisposableObserver<RequestRefund>(context, null) {
                override fun onResult(data: RequestRefund) {
                    dismissDialog()
                    // postValue delivers the result through the LiveData machinery, so the
                    // callback thread does not matter.
                    requestRefundData.postValue(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The dialog is closed on failure too, after the base observer has handled the
                    // error.
                    dismissDialog()
                }

                override fun onComplete() {
                    super.onComplete()
                    dismissDialog()
                }
            })

    }

}

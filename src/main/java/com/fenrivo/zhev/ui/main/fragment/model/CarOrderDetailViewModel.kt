/*
 * Fetches an order's details and submits a refund request through the repository, and publishes
 * each result to the screen through its own event field. Each call subscribes to a repository
 * stream, registers the subscription with the view model, and posts the result from onResult. Only
 * the refund call shows a loading dialog, which it dismisses on result, error and completion.
 */
package com.fenrivo.zhev.ui.main.fragment.model

import android.app.Application
import android.content.Context
import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.OrderDetails
import com.fenrivo.zhev.entity.RequestRefund
import com.fenrivo.zhev.utils.net.ApiDisposableObserver
import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class CarOrderDetailViewModel(application: Application, repository: DemoRepository) :
    BaseViewModel<DemoRepository>(application, repository) {

    /**
     * Receives the order details once a fetch succeeds; it is never set on failure.
     */
    var getOrderDetailsData = SingleLiveEvent<OrderDetails>()

    var requestRefundData = SingleLiveEvent<RequestRefund>()

    /**
     * The id is passed to the repository unchanged as the order key, and no loading dialog is
     * shown.
     */
    fun getOrderDetails(context: Context ,batteryId :String) {
        model.getOrderDetails(batteryId)
            .doOnSubscribe(this)
            .doOnSubscribe {  }
            .subscribe(object : ApiDisposableObserver<OrderDetails>(context, null){
                override fun onResult(data: OrderDetails) {
                    // postValue lets the result be published from a non-main thread, and the value
                    // is delivered on the main thread.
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

    /**
     * The loading dialog opens on subscribe. dismissDialog runs on result, error and completion,
     * so on success it runs twice.
     */
    fun requestRefund(context: Context ,orderId :String ,reason :String) {
        model.requestRefund(orderId ,reason)
            .doOnSubscribe(this)
            .doOnSubscribe { showDialog("加载中...",context ) }
            .subscribe(object : ApiDisposableObserver<RequestRefund>(context, null){
                override fun onResult(data: RequestRefund) {
                    dismissDialog()
                    requestRefundData.postValue(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissDialog()
                }

                override fun onComplete() {
                    super.onComplete()
                    dismissDialog()
                }
            })
    }
}

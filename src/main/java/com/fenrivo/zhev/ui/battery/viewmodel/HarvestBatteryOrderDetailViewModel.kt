/*
 * Drives a recycling-order screen: loading an order's details, cancelling the order, and fetching
 * a page of battery purchases. Each call opens a "加载中..." (loading) dialog when it subscribes. It
 * then closes the dialog in onResult, onError and onComplete, so the dialog is closed whichever
 * way the call ends. Each result is posted to its own SingleLiveEvent. pageIdx is the only mutable
 * state, and only getByBatteryList reads it.
 */
package com.fenrivo.zhev.ui.battery.viewmodel

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.BuyBatteryList
import com.fenrivo.zhev.entity.RecycOrder
import com.fenrivo.zhev.entity.RecycOrderDetail
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class HarvestBatteryOrderDetailViewModel(application: Application, repository: DemoRepository) :
    BaseViewModel<DemoRepository>(application, repository) {
    var recycOrderDetailsData: SingleLiveEvent<RecycOrderDetail> = SingleLiveEvent()
    var cancelRecyclingOrderData: SingleLiveEvent<RecycOrder> = SingleLiveEvent()
    /**
     * A 1-based page number sent with each list request. No code here changes it, so a caller must
     * set it to move through the pages.
     */
    var pageIdx = 1
    var buyBatteryListData: SingleLiveEvent<BuyBatteryList> = SingleLiveEvent()

    fun batteryRecyclingOrderDetails(context: Context,
                                     param: String,
    ) {
        model.batteryRecyclingOrderDetails(param)
            .doOnSubscribe(this)
            .doOnSubscribe {
                // The dialog opens at subscription time, before the request goes out.
                showDialog("加载中...", context)
            }.subscribe(object : ApiDisposableObserver<RecycOrderDetail>(context, null) {
                override fun onResult(data: RecycOrderDetail) {
                    // On success, dismissDialog runs here and again in onComplete, so it must
                    // tolerate being called when no dialog is showing.
                    dismissDialog()
                    recycOrderDetailsData.postValue(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors post nothing to recycOrderDetailsData. The only signals are the base
                    // observer's handling and the dialog closing.
                    dismissDialog()
                }

                override fun onComplete() {
                    super.onComplete()
                    dismissDialog()
                }

            })
    }

    fun cancelRecyclingOrder(context: Context,
                             cancelReason: String,
                             id: String,
    ) {
        // cancelReason comes first and the order id second, matching the repository's parameter
        // order.
        model.cancelRecyclingOrder(cancelReason, id)
            .doOnSubscribe(this)
            .doOnSubscribe {
                showDialog("加载中...", context)
            }.subscribe(object : ApiDisposableObserver<RecycOrder>(context, null) {
                override fun onResult(data: RecycOrder) {
                    dismissDialog()
                    // Observers get the RecycOrder returned by the cancel call and can refresh the
                    // screen from it.
                    cancelRecyclingOrderData.postValue(data)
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

    fun getByBatteryList(context: Context,
    ) {
        // Requests page pageIdx with a fixed size of 10. With pageIdx left at 1, every call asks
        // for the same first page.
        model.getByBatteryList(
            pageIdx ,
            10
        )
            .doOnSubscribe(this)
            .doOnSubscribe {
                showDialog("加载中...", context)
            }.subscribe(object : ApiDisposableObserver<BuyBatteryList>(context, null) {
                override fun onResult(data: BuyBatteryList) {
                    dismissDialog()
                    // The whole page object is posted as-is. Merging it with earlier pages is up
                    // to the observer.
                    buyBatteryListData.postValue(data)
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

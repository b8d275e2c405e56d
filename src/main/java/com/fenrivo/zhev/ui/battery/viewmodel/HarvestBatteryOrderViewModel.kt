/*
 * Sends a new recycling order to the repository and hands the RecycOrder that comes back to the
 * screen through a one-shot live event. A loading dialog stays up for the length of the request
 * and is closed on every way the request can end.
 */
package com.fenrivo.zhev.ui.battery.viewmodel

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.RecycOrder
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class HarvestBatteryOrderViewModel(application: Application, repository: DemoRepository) : BaseViewModel<DemoRepository>(application, repository) {

    /**
     * Holds each RecycOrder the server returns; postValue lets the observer callback post from a
     * background thread.
     */
    var createRecyclingOrderData: SingleLiveEvent<RecycOrder> = SingleLiveEvent()

    fun createRecyclingOrder( context: Context, address: String, batteryType: String, callTime: String, estimatePrice: String, name: String, orderType: String, phone: String, voltageCapacitance: String) {
        // All nine strings go to the repository in this same order. doOnSubscribe(this) passes the
        // subscription to the view model before the dialog step runs.
        model.createRecyclingOrder(address, batteryType, callTime, estimatePrice, name, orderType, phone, voltageCapacitance).doOnSubscribe(this).doOnSubscribe {
            showDialog("加载中...", context)
        }.subscribe(object : ApiDisposableObserver<RecycOrder>(context, null) {
            override fun onResult(data: RecycOrder) {
                dismissDialog()
                createRecyclingOrderData.postValue(data)
            }

            override fun onError(e: Throwable) {
                // super.onError runs first, so the base observer handles the failure before the
                // dialog closes.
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

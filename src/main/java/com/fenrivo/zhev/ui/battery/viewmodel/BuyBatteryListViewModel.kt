/*
 * Requests one page of the battery purchase list and publishes it on buyBatteryListData, with a
 * dialog open while the request runs.
 */
package com.fenrivo.zhev.ui.battery.viewmodel

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.BuyBatteryList
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class BuyBatteryListViewModel(application: Application, repository: DemoRepository) : BaseViewModel<DemoRepository>(application, repository) {
    /**
     * One-based page number sent with each request; this class never changes it, so the caller
     * must set it before each call to load another page.
     */
    var pageIdx = 1
    var buyBatteryListData = SingleLiveEvent<BuyBatteryList>()
    fun getByBatteryList(context: Context) {
        // Each request asks for a fixed page size of 10, so page 2 covers items 11 to 20.
        model.getByBatteryList(pageIdx, 10)
            .doOnSubscribe(this)
            .doOnSubscribe() {
                showDialog("加载中...", context)
            }
            .subscribe(object : ApiDisposableObserver<BuyBatteryList>(context, null) {
                override fun onResult(data: BuyBatteryList) {
                    dismissDialog()
                    // Each call posts a whole page, which replaces the earlier value; merging
                    // pages is left to the observer.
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

/*
 * Fetches the details of one purchasable battery by its id and publishes the result on
 * batteryDetailsData. While the request runs, a dialog is shown; it is closed when a result
 * arrives, on error and on completion.
 */
package com.fenrivo.zhev.ui.battery.viewmodel

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.BuyBatteryDetail
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class BuyBatteryDetailViewModel(application: Application, repository: DemoRepository) : BaseViewModel<DemoRepository>(application, repository) {

    /**
     * Observers should attach before batteryDetails is called so they receive the posted result.
     */
    var batteryDetailsData = SingleLiveEvent<BuyBatteryDetail>()
    fun batteryDetails(context: Context, batteryId: String) {
        model.batteryDetails(batteryId)
            .doOnSubscribe(this)
            .doOnSubscribe() {
                // Opened when the chain is subscribed, so the dialog is up before any callback can
                // close it.
                showDialog("加载中...", context)
            }
            .subscribe(object : ApiDisposableObserver<BuyBatteryDetail>(context, null) {
                override fun onResult(data: BuyBatteryDetail) {
                    // The dialog is closed before the data is published, so observers react only
                    // after it is gone.
                    dismissDialog()
                    batteryDetailsData.postValue(data)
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

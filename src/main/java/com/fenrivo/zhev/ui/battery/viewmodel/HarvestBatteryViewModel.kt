/*
 * Loads the resident's battery recycling info and asks the repository for a recovery price for a
 * given parameter string, each feeding its own one-shot live event. Both methods share one
 * pattern: pass the subscription to the view model, show a loading dialog on subscribe, post the
 * result on success, and close the dialog on result, error or completion. The two requests do not
 * depend on each other and may run in any order.
 */
package com.fenrivo.zhev.ui.battery.viewmodel

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.BatteryRecycle
import com.fenrivo.zhev.entity.RecoveryPrice
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class HarvestBatteryViewModel(application: Application, repository: DemoRepository) : BaseViewModel<DemoRepository>(application, repository) {

    var getBatteryRecycleResidentInfoData: SingleLiveEvent<BatteryRecycle> = SingleLiveEvent()
    /**
     * Set only by calculatedRecoveryPrice; each call posts the RecoveryPrice for the param it was
     * given.
     */
    var calculatedRecoveryPriceData: SingleLiveEvent<RecoveryPrice> = SingleLiveEvent()

    fun getBatteryRecycleResidentInfo(context: Context) {
        model.getBatteryRecycleResidentInfo().doOnSubscribe(this).doOnSubscribe {
            showDialog("加载中...", context)
        }.subscribe(object : ApiDisposableObserver<BatteryRecycle>(context, null) {
            override fun onResult(data: BatteryRecycle) {
                dismissDialog()
                getBatteryRecycleResidentInfoData.postValue(data)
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

    fun calculatedRecoveryPrice(context: Context, param: String) {
        model.calculatedRecoveryPrice(param).doOnSubscribe(this).doOnSubscribe {
            showDialog("加载中...", context)
        }.subscribe(object : ApiDisposableObserver<RecoveryPrice>(context, null) {
            override fun onResult(data: RecoveryPrice) {
                dismissDialog()
                calculatedRecoveryPriceData.postValue(data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                dismissDialog()
            }

            // dismissDialog also runs here, so the dialog closes even when the request completes
            // without a result.
            override fun onComplete() {
                super.onComplete()
                dismissDialog()
            }
        })
    }
}

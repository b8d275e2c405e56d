/*
 * A view model that runs three network calls for a charging order: reading its progress, ending
 * the charge, and ending it from the platform side. Each call takes an Rx chain from the
 * repository, hands the subscription to the view model through doOnSubscribe(this), and subscribes
 * with an ApiDisposableObserver bound to the given context and loading layout. Non-null results
 * are posted to a matching SingleLiveEvent for the screen to observe. The two end calls show a
 * progress dialog when the subscription starts and dismiss it on every terminal path.
 */
package com.fenrivo.zhev.ui.inthecharging

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.InTheChargingBean

import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent
import me.goldze.mvvm.widget.status.LoadingLayout

class InTheChargingNewViewModel(application: Application, repository: DemoRepository) :
    BaseViewModel<DemoRepository>(application, repository) {


    /**
     * Receives each progress result; null results are dropped before posting, so observers only
     * ever get a bean.
     */
    var dataEvent = SingleLiveEvent<InTheChargingBean>()
    var endEvent = SingleLiveEvent<Any>()
    /**
     * Kept separate from endEvent so the screen can tell a platform-side end from an ordinary end.
     */
    var platformEndEvent = SingleLiveEvent<Any>()

    /**
     * 获取充电中订单
     */
    fun getOrderProgress(context: Context?, loadinglayout: LoadingLayout?, id: String?) {
        // Unlike the end calls, this call shows no dialog, so its second doOnSubscribe block is
        // empty.
        model.getOrderProgress(id)
            .doOnSubscribe(this)
            .doOnSubscribe {
            }
            .subscribe(object : ApiDisposableObserver<InTheChargingBean>(context, loadinglayout) {
                override fun onResult(data: InTheChargingBean?) {
                    if (data == null) {
                        return
                    }
                    dataEvent.postValue(data)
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
     * 结束充电
     */
    fun endCharging(context: Context?, loadinglayout: LoadingLayout?, id: String?) {
        model.endCharging(id)
            .doOnSubscribe(this)
            .doOnSubscribe {
                showDialog("结束中...",context)
            }
            .subscribe(object : ApiDisposableObserver<Any>(context, loadinglayout) {
                override fun onResult(data: Any?) {
                    // The dialog is dismissed before the null check, so it closes even when the
                    // result is null and nothing is posted.
                    dismissDialog()
                    if (data == null) {
                        return
                    }
                    endEvent.postValue(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The dismissal is repeated on the error and completion paths, so the dialog
                    // closes whichever of them the observer reaches.
                    dismissDialog()
                }

                override fun onComplete() {
                    super.onComplete()
                    dismissDialog()
                }

            })
    }

    /**
     * 平台端结束
     */
    fun platformEndCharging(context: Context?, loadinglayout: LoadingLayout?, id: String?) {
        // This follows the same chain as endCharging; only the repository call and the event that
        // receives the result differ.
        model.platformEndCharging(id)
            .doOnSubscribe(this)
            .doOnSubscribe {
                showDialog("结束中...",context)
            }
            .subscribe(object : ApiDisposableObserver<Any>(context, loadinglayout) {
                override fun onResult(data: Any?) {
                    dismissDialog()
                    if (data == null) {
                        return
                    }
                    platformEndEvent.postValue(data)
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

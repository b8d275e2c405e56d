/*
 * Loads one page of the user's car coupons filtered by a status string and publishes it for the
 * screen to observe. The page size is fixed at 10 and pageIdx is never advanced here, so the
 * caller sets it before calling myCouponList. A loading dialog shows from subscription until
 * result, error or completion.
 */
package com.fenrivo.zhev.ui.couponsnew.viewmodel

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.MyCarCoupons
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class CouponListBuyCarViewModel(application: Application, repository: DemoRepository)  : BaseViewModel<DemoRepository>(application, repository) {
    var pageIdx: Int = 1
    var myCarCouponsData: SingleLiveEvent<MyCarCoupons> = SingleLiveEvent<MyCarCoupons>()
    fun myCouponList(context: Context, status:String) {
        model.myCouponList(pageIdx,10,status)
            .doOnSubscribe(this)
            .doOnSubscribe { showDialog("加载中...",context) }
            .subscribe(object : ApiDisposableObserver<MyCarCoupons>(context, null) {
                override fun onResult(data: MyCarCoupons?) {
                    dismissDialog()
                    // A null result is posted unchanged.
                    myCarCouponsData.postValue(data)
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

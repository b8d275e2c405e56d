/*
 * Backs the points screens: sign-in status, daily sign-in, the points center and the points log.
 * Each method sends one repository request, opens a loading dialog when the subscription starts,
 * and closes it on result, error or completion, so a successful call closes it twice. Results are
 * published with postValue on a SingleLiveEvent the screen observes. The two page counters are
 * only read here, never advanced, so callers set them before each load.
 */
package com.fenrivo.zhev.ui.couponsnew

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.IntegralCenter
import com.fenrivo.zhev.entity.IntegralDetail
import com.fenrivo.zhev.entity.ReceiveCouponTip
import com.fenrivo.zhev.entity.SignIn
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class IntegralViewModel(application: Application, repository: DemoRepository) : BaseViewModel<DemoRepository>(application, repository) {
    var getUserSignInInfoData: SingleLiveEvent<SignIn> = SingleLiveEvent<SignIn>()
    var signInData: SingleLiveEvent<ReceiveCouponTip> = SingleLiveEvent<ReceiveCouponTip>()
    // true when the last sign-in request failed
    var failData: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    /**
     * Page number for getPointsCenter, always sent with a fixed page size of 10.
     */
    var pPageIdx: Int = 1
    var getPointsCenterData: SingleLiveEvent<IntegralCenter> = SingleLiveEvent<IntegralCenter>()
    fun getUserSignInInfo(context: Context?) {
        // The view model itself is passed as the first subscribe callback; the second opens the
        // loading dialog before the request runs.
        model.getUserSignInInfo()
            .doOnSubscribe(this)
            .doOnSubscribe { showDialog("加载中...",context) }
            .subscribe(object : ApiDisposableObserver<SignIn>(context, null) {
                override fun onResult(data: SignIn) {
                    dismissDialog()
                    getUserSignInInfoData.postValue(data)
                }

                override fun onError(e: Throwable) {
                    // The base observer handles the error first, then the dialog is closed so it
                    // never stays open after a failure.
                    super.onError(e)
                    dismissDialog()
                }

                override fun onComplete() {
                    super.onComplete()
                    dismissDialog()
                }

            })
    }
    //积分签到
    fun signIn(context: Context?) {
        // Cleared before the request so a failure from an earlier attempt is not read as current
        // while this one runs.
        failData.postValue(false)
        model.signIn()
            .doOnSubscribe(this)
            .doOnSubscribe { showDialog("加载中...",context) }
            .subscribe(object : ApiDisposableObserver<ReceiveCouponTip>(context, null) {
                override fun onResult(data: ReceiveCouponTip?) {
                    dismissDialog()
                    failData.postValue(false)
                    // The data parameter is nullable here, so observers may receive null.
                    signInData.postValue(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only signIn raises a failure flag; the other methods report errors only
                    // through the base observer.
                    failData.postValue(true)
                    dismissDialog()
                }

                override fun onComplete() {
                    super.onComplete()
                    dismissDialog()
                }
            })
    }
    //我的积分
    fun getPointsCenter(context: Context?) {
        // Example: with pPageIdx = 2 the request asks for page 2 with a page size of 10.
        model.getPointsCenter(pPageIdx,10)
            .doOnSubscribe(this)
            .doOnSubscribe { showDialog("加载中...",context) }
            .subscribe(object : ApiDisposableObserver<IntegralCenter>(context, null) {
                override fun onResult(data: IntegralCenter?) {
                    dismissDialog()
                    getPointsCenterData.postValue(data)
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
    /**
     * Kept apart from pPageIdx so the log list and the points center page independently.
     */
    var pageIdx: Int = 1
    var getUserPointLogListData: SingleLiveEvent<IntegralDetail> = SingleLiveEvent<IntegralDetail>()
    fun getUserPointLogList(context: Context?) {
        model.getUserPointLogList(pageIdx,10)
            .doOnSubscribe(this)
            .doOnSubscribe { showDialog("加载中...",context) }
            .subscribe(object : ApiDisposableObserver<IntegralDetail>(context, null) {
                override fun onResult(data: IntegralDetail?) {
                    dismissDialog()
                    // As with the other loaders, a null result is posted unchanged.
                    getUserPointLogListData.postValue(data)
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

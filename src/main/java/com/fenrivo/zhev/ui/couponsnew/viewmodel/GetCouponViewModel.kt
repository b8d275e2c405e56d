/*
 * Fetches sign-in, recharge and coupon data from the repository and exposes each result through
 * its own single-delivery live event for the screen to observe. Every request follows one pattern:
 * the repository call is subscribed with a failure-reporting observer, and the view model itself
 * is handed the subscription as it starts. The sign-in and coupon-claim calls show a blocking
 * dialog for the duration of the request. Sign-in failure is also reported separately through a
 * boolean event.
 */
package com.fenrivo.zhev.ui.couponsnew.viewmodel

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.CarCoupons
import com.fenrivo.zhev.entity.ReceiveCouponTip
import com.fenrivo.zhev.entity.RechargeBean
import com.fenrivo.zhev.entity.SignIn
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent
import me.goldze.mvvm.widget.status.LoadingLayout

class GetCouponViewModel(application: Application, demoRepository: DemoRepository) :BaseViewModel<DemoRepository> (application,demoRepository) {
     var getUserSignInInfoData = SingleLiveEvent<SignIn>()
     var signInData = SingleLiveEvent<ReceiveCouponTip>()
     /**
      * Reflects only the latest sign-in attempt: false when a sign-in starts or succeeds, true
      * after it errors.
      */
     var failData = SingleLiveEvent<Boolean>()
     var rechargeData = SingleLiveEvent<RechargeBean>()
     /**
      * Fixed at 1 and never changed, so the savings coupon list always requests the first page.
      */
     val pageIdx =1
     var savingsCouponListData = SingleLiveEvent<CarCoupons>()
     var receiveCouponData = SingleLiveEvent<ReceiveCouponTip>()

    /**
     * Runs with no loading layout, so the observer has no page-level loading state to drive for
     * this request.
     */
    fun getUserSignInInfo(context:Context?){
        model.getUserSignInInfo().doOnSubscribe(this).doOnSubscribe {  }
            .subscribe(object :ApiDisposableObserver<SignIn>(context, null){
                override fun onResult(signIn: SignIn) {
                    getUserSignInInfoData.postValue(signIn)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    fun signIn(context: Context?){
        // Clears the failure flag before the request so an earlier failure does not carry over to
        // this attempt.
        failData.postValue(false)
        // The dialog opens when the request is subscribed, and every outcome callback below
        // dismisses it so it closes on success or error alike.
        model.signIn().doOnSubscribe(this).doOnSubscribe { showDialog("加载中...",context) }
            .subscribe(object :ApiDisposableObserver<ReceiveCouponTip>(context, null){
                override fun onResult(receiveCouponTip: ReceiveCouponTip?) {
                    dismissDialog()
                    failData.postValue(false)
                    signInData.postValue(receiveCouponTip)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Set after the base error handling so observers see the failure flag once the
                    // request has finished.
                    failData.postValue(true)
                    dismissDialog()

                }

                override fun onComplete() {
                    super.onComplete()
                    dismissDialog()
                }
            })
    }

    /**
     * The only request given a loading layout, which the observer receives alongside the context.
     */
    fun getRecharge(context: Context?,loadinglayout: LoadingLayout?){
        model.getRecharge().doOnSubscribe(this).doOnSubscribe {  }
            .subscribe(object :ApiDisposableObserver<RechargeBean>(context,loadinglayout){
                override fun onResult(rechargeBean: RechargeBean?) {
                    rechargeData.postValue(rechargeBean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }
     fun savingsCouponList(context:Context){
         // Asks for 10 coupons on page pageIdx, which is always 1.
         model.savingsCouponList(pageIdx,10).doOnSubscribe(this).doOnSubscribe {  }
             .subscribe(object :ApiDisposableObserver<CarCoupons>(context, null){
                 override fun onResult(coupons: CarCoupons?) {
                     savingsCouponListData.postValue(coupons)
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
     * Claims the coupon with the given goods id and posts the returned tip to receiveCouponData.
     */
    fun receiveCoupon(context:Context,carCouponGoodsId: String){
        model.receiveCoupon(carCouponGoodsId).doOnSubscribe(this).doOnSubscribe { showDialog("加载中...",context) }
            .subscribe(object :ApiDisposableObserver<ReceiveCouponTip>(context, null){
                override fun onResult(receiveCouponTip: ReceiveCouponTip) {
                    dismissDialog()
                    receiveCouponData.postValue(receiveCouponTip)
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

/*
 * Loads and publishes the data for the charging-pile screen: pile details from a scanned or typed
 * code, the charge price with or without a coupon price, and the user's recharge count. Each
 * method reads what it needs and subscribes to a repository call. It hands the subscription to
 * this view model through doOnSubscribe(this). Results are posted to SingleLiveEvent fields that
 * the screen observes, so each value is delivered as a one-off event.
 */
package com.fenrivo.zhev.ui.piles.model

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.ChargViewBean
import com.fenrivo.zhev.entity.ChargePriceBean
import com.fenrivo.zhev.entity.RechargeUserPoint

import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import io.reactivex.functions.Consumer

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent
import me.goldze.mvvm.http.BaseResponse
import me.goldze.mvvm.utils.SPUtils
import me.goldze.mvvm.widget.status.LoadingLayout

class PilesNewViewModel(application: Application, repository: DemoRepository) : BaseViewModel<DemoRepository?>(application, repository) {
    //查询充电桩
    var chargViewBeanData =  SingleLiveEvent<ChargViewBean>()
    /**
     * Posts true when the pile lookup returns code 0. This is separate from chargViewBeanData, so
     * the screen can react to a failed lookup.
     */
    var chargViewFailData =  SingleLiveEvent<Boolean>()
    /**
     * Sends the stored userId, the scanned or typed content and rfidStatus to the repository. A
     * loading dialog opens when the call is subscribed and is dismissed in onResult, onError and
     * onComplete.
     */
    fun getChargView(context: Context?, loadingLayout: LoadingLayout?, chargView: String?,rfidStatus : Int) {
        val id = SPUtils.getInstance().getString("userId")
        //id 当前登录用户id
        //chargView 扫码或输入的内容
        model!!.getChargView(id, chargView,rfidStatus)
                .doOnSubscribe(this).doOnSubscribe(Consumer { showDialog("加载中...",context) })
                .subscribe(object : ApiDisposableObserver<ChargViewBean?>(context,loadingLayout) {
                    override fun onResult(data: ChargViewBean?) {
                        dismissDialog()
                        // A null result posts nothing, so observers of chargViewBeanData are not
                        // triggered. The dialog is already dismissed at this point.
                        if (data == null) {
                            return
                        }
                        chargViewBeanData.postValue(data)
                    }

                    // The base class handles the response first, and only then is the code
                    // checked. For example, code 0 posts true to chargViewFailData, while code 1
                    // posts nothing here.
                    override fun onNext(baseResponse: BaseResponse<ChargViewBean?>) {
                        super.onNext(baseResponse)
                        //1：查询成功    0：查询失败
                        if (baseResponse.code==0){
                            chargViewFailData.postValue(true)
                        }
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
    //查询充电价格
    var chargePriceBeanData = SingleLiveEvent<ChargePriceBean>()
    /**
     * Passes an empty string as the price argument to the same repository call that updataCoupon
     * uses. This requests the plain price, and the result goes to chargePriceBeanData.
     */
    fun getChargePrice(context: Context?, loadingLayout: LoadingLayout?, pileId: String?) {
        val id = SPUtils.getInstance().getString("userId")
        model!!.getChargePrice(id, pileId,"")
            .doOnSubscribe(this).doOnSubscribe(Consumer { showDialog("加载中...",context) })
            .subscribe(object : ApiDisposableObserver<ChargePriceBean?>(context,loadingLayout) {
            override fun onResult(data: ChargePriceBean?) {
                if (data == null) {
                    return
                }
                chargePriceBeanData.postValue(data)
            }
            override fun onError(e: Throwable) {
                super.onError(e)
            }
            override fun onComplete() {
                super.onComplete()
            }
        })
    }
    //选择卡券更新价格
    var updataCouponData = SingleLiveEvent<ChargePriceBean>()
    /**
     * Calls getChargePrice again, this time with the chosen coupon's price and without a loading
     * dialog. The result is posted to updataCouponData rather than chargePriceBeanData, so the
     * screen can tell a coupon update from the first price load.
     */
    fun updataCoupon(context: Context?, loadingLayout: LoadingLayout?, pileId: String?,price : String ) {
        val id = SPUtils.getInstance().getString("userId")
        model!!.getChargePrice(id, pileId,price)
            .doOnSubscribe(this).doOnSubscribe(Consumer { })
            .subscribe(object : ApiDisposableObserver<ChargePriceBean?>(context,loadingLayout) {
                override fun onResult(data: ChargePriceBean?) {
                    if (data == null) {
                        return
                    }
                    updataCouponData.postValue(data)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
                override fun onComplete() {
                    super.onComplete()
                }
            })
    }
    //注册可充值次数
    var rechargeUserPointData =  SingleLiveEvent<RechargeUserPoint>()
    /**
     * Sends no user id and passes null as the loading layout. The result type is non-null, so data
     * is posted directly without a null check.
     */
    fun getRechargeUserPoint(context: Context) {
        model!!.getRechargeUserPoint()
            .doOnSubscribe(this).doOnSubscribe(Consumer { })
            .subscribe(object : ApiDisposableObserver<RechargeUserPoint>(context, null) {
                override fun onResult(data: RechargeUserPoint) {
                    rechargeUserPointData.postValue(data)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

}

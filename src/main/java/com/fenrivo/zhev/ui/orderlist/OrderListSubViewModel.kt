/*
 * Fetches three kinds of paged order lists through the repository and hands each result to the
 * screen through its own single-delivery live event. Each request reads its public page counter at
 * call time, so callers set the counter before calling. Every request follows the same path: build
 * the repository call, pass the view model itself as the subscription hook, then subscribe with an
 * ApiDisposableObserver. That observer forwards only successful data and leaves errors and
 * completion to its base class.
 */
package com.fenrivo.zhev.ui.orderlist

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.OrderList
import com.fenrivo.zhev.entity.OrderListOld
import com.fenrivo.zhev.entity.RecyclingOrderList
import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent
import me.goldze.mvvm.utils.SPUtils
import me.goldze.mvvm.widget.status.LoadingLayout

class OrderListSubViewModel(application: Application, repository: DemoRepository) : BaseViewModel<DemoRepository>(application, repository) {
    /**
     * Page number sent with the next old-order request; nothing here advances or resets it, so a
     * caller wanting page 2 sets this to 2 first.
     */
    var orderListPage = 1
    /**
     * postValue lets the observer publish from any thread, and each posted page is delivered once.
     */
    var orderListData = SingleLiveEvent<OrderListOld>()
    fun getOrderListOld(context: Context?, loadinglayout: LoadingLayout?, type: Int) {
        // The user id comes from stored preferences, not from the caller.
        val userId = SPUtils.getInstance().getString("userId")
        // The loading layout given to the observer is the one supplied by the caller, so this
        // request can drive that screen's loading states.
        model.getOrderListOld(
            userId,
            type,
            orderListPage
        )
            .doOnSubscribe(this)
            .doOnSubscribe { }
            .subscribe(object : ApiDisposableObserver<OrderListOld>(context, loadinglayout) {
                // Only a successful result reaches the screen; failures end in the base observer's
                // handling.
                override fun onResult(data: OrderListOld) {
                    orderListData.postValue(data)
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
     * Page counter for by-car orders, sent alongside a fixed page size of 10.
     */
    var byCarOrderPage = 1
    var byCarOrderData = SingleLiveEvent<OrderList>()
    /**
     * list and orderStatus go unchanged to the repository, and a null loading layout means this
     * request drives no layout states.
     */
    fun getByCarOrderList(context: Context?, list: List<String>, orderStatus: String) {
        model.getByCarOrderList(
            byCarOrderPage,
            10,
            list,
            orderStatus
        )
            .doOnSubscribe(this)
            .doOnSubscribe { }
            .subscribe(object : ApiDisposableObserver<OrderList>(context, null) {
                override fun onResult(data: OrderList) {
                    byCarOrderData.postValue(data)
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
     * Recycling-order page counter, with the same rule: the caller moves it before each request.
     */
    var recyclingOrderListPage = 1
    var recyclingOrderListData = SingleLiveEvent<RecyclingOrderList>()
    fun getBatteryRecyclingOrderList(
        context: Context?,
        orderStatus: String,
        orderType: String,
        source: String
    ) {
        // Status, type and source pass through as plain strings after the page number and the
        // fixed size of 10.
        model.getBatteryRecyclingOrderList(
            recyclingOrderListPage,
            10,
            orderStatus, orderType, source
        )
            .doOnSubscribe(this)
            .doOnSubscribe { }
            .subscribe(object : ApiDisposableObserver<RecyclingOrderList>(context, null) {
                override fun onResult(data: RecyclingOrderList) {
                    recyclingOrderListData.postValue(data)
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

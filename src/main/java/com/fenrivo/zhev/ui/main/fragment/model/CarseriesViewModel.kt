/*
 * Backs a car series screen: each public method starts one repository request and publishes its
 * result on its own SingleLiveEvent for the view to observe. Every request follows the same chain:
 * doOnSubscribe(this) passes the subscription's Disposable to this view model, an optional loading
 * dialog is shown on subscribe, and an ApiDisposableObserver receives the outcome. Results are
 * delivered with postValue, so observers get them on the main thread whatever thread the callbacks
 * run on. The only state the methods share beyond their own events is the page fields used by the
 * store query.
 */
package com.fenrivo.zhev.ui.main.fragment.model

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.CarModelDetail
import com.fenrivo.zhev.entity.CarModelList
import com.fenrivo.zhev.entity.FloorPrice
import com.fenrivo.zhev.entity.InformationListBean
import com.fenrivo.zhev.entity.NearByStoreList
import com.fenrivo.zhev.entity.Tip

import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent
import me.goldze.mvvm.widget.status.LoadingLayout

class CarseriesViewModel(application: Application, repository: DemoRepository):
    BaseViewModel<DemoRepository>(application, repository) {
    /**
     * Fires once for each non-null model list response; as a SingleLiveEvent it is meant to be
     * consumed once rather than replayed to a new observer.
     */
    var carModelListData: SingleLiveEvent<CarModelList> = SingleLiveEvent()
    /**
     * Shows a loading dialog from the moment of subscription, and every terminal callback
     * dismisses it, so on success dismissDialog runs twice, once in onResult and again in
     * onComplete.
     */
    fun carModelList(context: Context?,carModelId: String) {
        model.getCarModelList(carModelId)
            .doOnSubscribe(this)
            .doOnSubscribe { d ->
                showDialog("加载中...",context)
            }
            .subscribe(object : ApiDisposableObserver<CarModelList>(context,null) {
                override fun onResult(data: CarModelList?) {
                    dismissDialog()
                    // A null body ends here without posting, so observers get no event at all for
                    // that request.
                    if (data==null) return
                    carModelListData.postValue(data)
                }
                override fun onError(e: Throwable) {
                    // The base handler runs first so its own error handling happens before the
                    // dialog is closed.
                    super.onError(e)
                    dismissDialog()
                }
                override fun onComplete() {
                    super.onComplete()
                    dismissDialog()
                }
            })
    }
    var carModelDetailsData: SingleLiveEvent<CarModelDetail> = SingleLiveEvent()
    /**
     * No dialog is shown and the second doOnSubscribe block does nothing, so details load without
     * any visible loading feedback.
     */
    fun carModelDetails(context: Context?,carModelId: String) {
        model.carModelDetails(carModelId)
            .doOnSubscribe(this)
            .doOnSubscribe { d ->  }
            .subscribe(object : ApiDisposableObserver<CarModelDetail>(context,null) {
                override fun onResult(data: CarModelDetail?) {
                    if (data==null) return
                    carModelDetailsData.postValue(data)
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
     * Page index sent with the store query, starting at 1; it is public, so the view decides which
     * page the next call asks for.
     */
    var pageIdx=1
    var isFirestLoad=true
    var nearbyStoreListData: SingleLiveEvent<NearByStoreList> = SingleLiveEvent()
    fun getNearbyStoreList(context: Context?,carModelId: String,storeLat: String,storeLng: String) {
        isFirestLoad=true
        // Asks for page pageIdx with a page size of 3, e.g. pageIdx 1 requests the first three
        // stores for the given coordinates.
        model.getNearbyStoreList(carModelId,pageIdx,3,storeLat,storeLng)
            .doOnSubscribe(this)
            .doOnSubscribe { d ->  }
            .subscribe(object : ApiDisposableObserver<NearByStoreList>(context,null) {
                // The parameter is non-null here, unlike in most handlers, so the response is
                // posted without a null check.
                override fun onResult(data: NearByStoreList) {
                    nearbyStoreListData.postValue(data)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
                override fun onComplete() {
                    super.onComplete()
                }
            })
    }
    var informationListBeanData: SingleLiveEvent<InformationListBean> = SingleLiveEvent()
    fun getInformationList(context: Context?,loadinglayout: LoadingLayout?,category: String?) {
        // Always requests page 1 with 10 items for the given category, which may be null; progress
        // is shown through the LoadingLayout handed to the observer, not through a dialog.
        model.getInformationList(category,1,10)
            .doOnSubscribe(this)
            .doOnSubscribe { d ->  }
            .subscribe(object : ApiDisposableObserver<InformationListBean>(context,loadinglayout) {
                override fun onResult(data: InformationListBean?) {
                    dismissDialog()
                    if (data==null) return
                    informationListBeanData.postValue(data)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    var askFloorPriceData: SingleLiveEvent<FloorPrice> = SingleLiveEvent()
    fun askFloorPrice(context: Context?,carModelDetailName: String,carModelId: String,
                      phone: String,source: String,storeLat: String,storeLng: String,
                      userId: String,userName: String) {
        // All eight strings are forwarded to the repository in the same order they were received.
        model.askFloorPrice(carModelDetailName,carModelId,phone,source,storeLat,storeLng,userId,userName)
            .doOnSubscribe(this)
            .doOnSubscribe { d ->
                showDialog("加载中...",context)
            }
            .subscribe(object : ApiDisposableObserver<FloorPrice>(context,null) {
                override fun onResult(data: FloorPrice) {
                    dismissDialog()
                    askFloorPriceData.postValue(data)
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

    var shareOrBrowseForPointsData: SingleLiveEvent<Tip> = SingleLiveEvent()
    fun shareOrBrowseForPoints(context: Context?,pointId: String,type: String) {
        model.shareOrBrowseForPoints(pointId,type)
            .doOnSubscribe(this)
            .doOnSubscribe { d ->  }
            .subscribe(object : ApiDisposableObserver<Tip>(context,null) {
                override fun onResult(data: Tip?) {
                    // Posted without a null check, so a null Tip reaches observers as a null
                    // value.
                    shareOrBrowseForPointsData.postValue(data)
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

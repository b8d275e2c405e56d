/*
 * Loads the parameter comparison data for one car model id and publishes it to the view through a
 * single-fire LiveData event. The request shows a loading dialog when subscribed, hands its
 * Disposable to this view model through doOnSubscribe(this), and closes the dialog on success,
 * error and completion alike.
 */
package com.fenrivo.zhev.ui.main.fragment.model

import android.app.Application
import android.content.Context

import com.fenrivo.zhev.data.DemoRepository
import com.fenrivo.zhev.entity.ModelComparison

import com.fenrivo.zhev.utils.net.ApiDisposableObserver

import me.goldze.mvvm.base.BaseViewModel
import me.goldze.mvvm.bus.event.SingleLiveEvent

class ParamCamparViewModel(application: Application, repository: DemoRepository):
    BaseViewModel<DemoRepository>(application, repository) {
    /**
     * 车型参数对比
     */
    var getModelComparisonListData: SingleLiveEvent<ModelComparison> = SingleLiveEvent()
    /**
     * On success both onResult and onComplete dismiss the dialog, so dismissDialog runs twice; the
     * result is posted without a null check.
     */
    fun getModelComparisonList(context: Context?,id: String) {
        model.getModelComparisonList(id)
            .doOnSubscribe(this)
            .doOnSubscribe { d ->
                showDialog("加载中...",context)
            }
            .subscribe(object : ApiDisposableObserver<ModelComparison>(context,null) {
                override fun onResult(data: ModelComparison) {
                    dismissDialog()
                    getModelComparisonListData.postValue(data)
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

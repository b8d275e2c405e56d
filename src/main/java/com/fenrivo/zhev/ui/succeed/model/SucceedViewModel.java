/*
 * Loads the popular-model list for the success screen from the repository, using the location
 * saved in SPUtils, and publishes it through mData for the fragment to observe. A progress dialog
 * appears on subscribe and is dismissed when the result, an error or completion arrives.
 */
package com.fenrivo.zhev.ui.succeed.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.PopularModelsBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class SucceedViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Page number sent with the request; nothing here changes it, so every call asks for page 1.
     */
    public int page = 1;
    //热门车型列表数据
    public SingleLiveEvent<List<PopularModelsBean>> mData = new SingleLiveEvent<>();


    public SucceedViewModel(Application application, DemoRepository model) {
        super(application, model);
    }


    /**
     * context is used for the dialog and the result observer; the fragment passes null for
     * loadingLayout.
     */
    public void getHotModels(Context context, LoadingLayout loadingLayout) {
       String latitude  =  SPUtils.getInstance().getString("latitude");
       // Both values are read back as stored strings; the repository call takes longitude before
       // latitude.
       String longitude  =  SPUtils.getInstance().getString("longitude");
        //请求热门车型接口
        model.getHotModels(longitude, latitude,page)
                .doOnSubscribe(SucceedViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<List<PopularModelsBean>>(context, loadingLayout) {
                    @Override
                    public void onResult(List<PopularModelsBean> data) {
                        dismissDialog();
                        // A null body only closes the dialog, so mData keeps its previous value
                        // and the grid is not cleared.
                        if (data == null){
                            return;
                        }
                        // postValue hands the value over to the main thread, so onResult may run
                        // on any thread.
                        mData.postValue(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // onResult, onError and onComplete all call dismissDialog, so the dialog
                        // closes on every outcome.
                        dismissDialog();
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }



}

/*
 * Fetches the city list for a given city name from the repository and publishes it to the UI
 * through a one-shot observable field. The request is subscribed through ApiDisposableObserver,
 * which receives the caller's Context and LoadingLayout. Each outcome, whether a result, an error
 * or completion, closes the dialog.
 */
package com.fenrivo.zhev.ui.location.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.CityBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class LocationViewModel extends BaseViewModel<DemoRepository> {

    // ------------------观察对象------------------
    /**
     * 城市列表
     */
    public SingleLiveEvent<List<CityBean>> cityListData = new SingleLiveEvent<>();


    public LocationViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * 城市列表
     */
    public void getCityList(Context ctx, LoadingLayout loadingLayout, String cityName) {
        // The first doOnSubscribe hands the subscription's Disposable to the view model itself, as
        // a Consumer, when the request starts.
        model.getCityList(cityName)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<List<CityBean>>(ctx, loadingLayout) {
                    @Override
                    public void onResult(List<CityBean> dataList) {
                        dismissDialog();
                        // A null list posts nothing, so observers of cityListData see no change,
                        // though the dialog is already closed.
                        if (dataList == null) {
                            return;
                        }
                        cityListData.postValue(dataList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent handler runs first, then the dialog is closed.
                        super.onError(e);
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

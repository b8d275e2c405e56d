/*
 * Fetches one page of stores that match a search text near the location saved in SPUtils, and
 * posts non-null results to storeData. The page number is a public field that this class never
 * changes, so the caller sets it before each call. No dialog is shown for this load.
 */
package com.fenrivo.zhev.ui.set.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.StoreListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class ShopSelectViewModel extends BaseViewModel<DemoRepository> {
    public ShopSelectViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Starts at 1 and is read each time getStoreList runs. Callers advance or reset it: for
     * example, set it to 2 after page 1 has loaded, then call again.
     */
    public int page = 1;
    public SingleLiveEvent<StoreListBean> storeData = new SingleLiveEvent<>();

    public void getStoreList(Context context, LoadingLayout loadinglayout, String search) {
        // Latitude and longitude are passed as the stored strings, without parsing or checks.
        String latitude = SPUtils.getInstance().getString("latitude");
        String longitude = SPUtils.getInstance().getString("longitude");
        model.getStoreList(search, page, latitude, longitude).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new ApiDisposableObserver<StoreListBean>(context, loadinglayout) {
            @Override
            public void onResult(StoreListBean data) {
                // A null page is dropped instead of posted.
                if (data == null) {
                    return;
                }
                storeData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}

/*
 * Fetches the charging-pile list and a popup advertisement through the repository and publishes
 * each result as a one-shot live event for the observing screen. getChargingPileBean picks
 * coordinates from the in-memory location or from saved preferences, then sends them with the
 * stored city codes, the search text, the page field and isTop. It shows a loading dialog only for
 * an empty search. getadData requests the ad and posts it without any dialog. Both chains register
 * their subscription with the view model through doOnSubscribe(this), and null results are dropped
 * rather than posted.
 */
package com.fenrivo.zhev.ui.chargingpile.model;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.ChargingPileBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class ChargingPileViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Page number sent with each list request; nothing in this class changes it from 1, so it only
     * moves if this public field is written.
     */
    public int page=1;
    public SingleLiveEvent<ChargingPileBean> chargingPileData = new SingleLiveEvent();
    public SingleLiveEvent<ADBean> adData=new SingleLiveEvent();
    public ChargingPileViewModel(Application application, DemoRepository model) {
        super(application, model);
    }
    public void getChargingPileBean(Context context, LoadingLayout loadinglayout, String search, int isTop) {
        String cityCode = SPUtils.getInstance().getString("cityCode");
        String adCode = SPUtils.getInstance().getString("adCode");
        String latitude;
        String longitude;
        // Live coordinates are used only when AppApplication.mLocationState is 1 and mLocationCity
        // equals the saved locationCity. For example, a fix in one city while the saved city names
        // another falls back to the saved latitude and longitude.
        if (AppApplication.mLocationState==1){
            String city = SPUtils.getInstance().getString("locationCity");
            if (AppApplication.mLocationCity.equals(city)){
                latitude = AppApplication.mLocationLat;
                longitude = AppApplication.mLocationLng;
            }else {
                latitude = SPUtils.getInstance().getString("latitude");
                longitude = SPUtils.getInstance().getString("longitude");
            }
        }else {
            latitude = SPUtils.getInstance().getString("latitude");
            longitude = SPUtils.getInstance().getString("longitude");
        }

        Log.i("yx", "getChargingPileBean: "+isTop);
        model.getChargingPileBean(longitude, latitude, cityCode, adCode, search, page, isTop)
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // A non-empty search skips the dialog, yet dismissDialog still runs on result,
                // error and completion.
                if ("".equals(search)){
                    showDialog("加载中...",context);
                }
            }
        })
                .subscribe(new ApiDisposableObserver<ChargingPileBean>(context, loadinglayout) {
                    @Override
                    public void onResult(ChargingPileBean chargingPileBean) {
                        // The dialog is dismissed before the null check so an empty body still
                        // clears it.
                        dismissDialog();
                        if (chargingPileBean==null) return;
                        chargingPileData.postValue(chargingPileBean);
                    }

                    @Override
                    public void onError(Throwable e) {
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

    public void getadData(Context context, LoadingLayout loadinglayout) {
        model.getPopupAdInfo("3")
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        })
                .subscribe(new ApiDisposableObserver<ADBean>(context, loadinglayout) {
                    @Override
                    public void onResult(ADBean data) {
                        if (data==null) return;
                        adData.postValue(data);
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

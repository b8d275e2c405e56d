/*
 * Loads one charging pile's details and adds it to or removes it from the user's follows,
 * publishing each server result through its own SingleLiveEvent for the screen to observe. The
 * three requests share one pattern. Each reads the user id from SPUtils, subscribes to a
 * repository Observable, shows a "加载中..." dialog on subscribe and dismisses it on result, error or
 * completion. The detail request also sends the stored latitude and longitude.
 */
package com.fenrivo.zhev.ui.chargingpiledetails.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.ChargingPileDetailsBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class ChargingPileDetailsViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Set only when the detail request returns non-null data, so a null response leaves observers
     * with whatever they last received.
     */
    public SingleLiveEvent<ChargingPileDetailsBean> chargingPileDetailsData = new SingleLiveEvent<>();

    /**
     * Fires with the raw payload after a successful follow, and attentiondelData after a
     * successful unfollow; observers tell the two actions apart by which field fires, not by the
     * payload.
     */
    public SingleLiveEvent<Object> attentionData = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> attentiondelData = new SingleLiveEvent<>();

    public ChargingPileDetailsViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * 充电桩详情
     */
    public void getChargingPileDetails(final Context context, LoadingLayout loadinglayout, String electricLoveId) {
        // All three values come from preferences as strings; the repository call below takes
        // longitude before latitude, the reverse of the order they are read here.
        String userId = SPUtils.getInstance().getString("userId");
        String latitude = SPUtils.getInstance().getString("latitude");
        String longitude = SPUtils.getInstance().getString("longitude");

        // Both doOnSubscribe steps run when the request is subscribed. The first hands the
        // Disposable to this view model and the second opens the loading dialog.
        model.getChargingPileDetails(electricLoveId, userId, longitude, latitude)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<ChargingPileDetailsBean>(context, loadinglayout) {
                    @Override
                    public void onResult(ChargingPileDetailsBean data) {
                        // dismissDialog is called in onResult, onError and onComplete, so the
                        // dialog is closed whichever terminal event arrives; on success it is
                        // dismissed twice.
                        dismissDialog();
                        // A null body closes the dialog but publishes nothing, so no observer is
                        // notified.
                        if (data == null) {
                            return;
                        }
                        // postValue may be called from any thread; LiveData delivers the value to
                        // observers on the main thread.
                        chargingPileDetailsData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs ApiDisposableObserver's own onError with the context and loading
                        // layout it was given, then closes the dialog.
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

    /**
     * 收藏
     */
    public void addFollow(final Context context, LoadingLayout loadinglayout, String electricId) {
        String userId = SPUtils.getInstance().getString("userId");
        // Same pipeline as the detail request, but only the user id and pile id are sent, and any
        // result, null included, is forwarded to attentionData.
        model.addFollow(electricId, userId)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>(context, loadinglayout) {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        attentionData.postValue(data);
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

    /**
     * 取消收藏
     */
    public void delFollow(final Context context, LoadingLayout loadinglayout, String electricId) {
        String userId = SPUtils.getInstance().getString("userId");
        // Mirrors addFollow against the delete endpoint and reports through attentiondelData
        // instead.
        model.delFollow(electricId, userId)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>(context, loadinglayout) {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        attentiondelData.postValue(data);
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

}

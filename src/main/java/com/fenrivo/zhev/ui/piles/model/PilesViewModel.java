/*
 * Requests charging-socket details and charge-price data for the piles screen through
 * DemoRepository, and republishes each non-null result on its own SingleLiveEvent for the view to
 * observe. Both requests read the user id from shared preferences under "userId" and show a
 * loading dialog when subscribed. Both report through an ApiDisposableObserver built from the
 * caller's context and loading layout, which also receives the error and completion callbacks
 * through super.
 */
package com.fenrivo.zhev.ui.piles.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.ChargViewBean;
import com.fenrivo.zhev.entity.ChargePriceBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class PilesViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Receives the socket details from getChargView. A null response is never posted, so observers
     * always get a real bean.
     */
    public SingleLiveEvent<ChargViewBean> chargViewBeanData = new SingleLiveEvent<>();
    /**
     * Receives the price result from getChargePrice. Null responses are skipped here as well.
     */
    public SingleLiveEvent<ChargePriceBean> chargePriceBeanData = new SingleLiveEvent<>();

    public PilesViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * The first doOnSubscribe hands the subscription's Disposable to this view model, which serves
     * as the Consumer; the second shows the loading dialog. Both run in that order when subscribe
     * is called. The dialog is then dismissed in onResult, onError and onComplete, so it closes
     * however the stream ends.
     */
    public void getChargView(Context context, LoadingLayout loadingLayout, String id, int code) {
        String userId = SPUtils.getInstance().getString("userId");
        model.getChargView(userId, id, code)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<ChargViewBean>(context, loadingLayout) {
                    @Override
                    public void onResult(ChargViewBean chargViewBean) {
                        dismissDialog();
                        // The dismiss comes before the null check, so an empty response still
                        // closes the dialog but posts nothing.
                        if (chargViewBean == null) return;
                        // postValue may be called off the main thread; LiveData delivers the value
                        // to observers on the main thread.
                        chargViewBeanData.postValue(chargViewBean);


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
     * Follows the same subscribe sequence as getChargView, with the price passed through as a
     * string. None of its callbacks calls dismissDialog, and onError and onComplete only defer to
     * the base observer.
     */
    public void getChargePrice(Context context, LoadingLayout loadingLayout, String id, String price) {
        String userId = SPUtils.getInstance().getString("userId");

        model.getChargePrice(userId, id, price)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<ChargePriceBean>(context, loadingLayout) {
                    @Override
                    public void onResult(ChargePriceBean data) {
                        if (data == null) return;
                        chargePriceBeanData.postValue(data);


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

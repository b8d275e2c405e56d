/*
 * Wraps three repository calls for one charging order: progress, user end and platform end. Each
 * call shows a loading dialog on subscribe and passes its Disposable to this view model's own
 * accept through doOnSubscribe(this). A non-null progress result goes out on dataEvent, and a
 * non-null end result goes out on endEvent. The fragment observes both events and navigates from
 * them.
 */
package com.fenrivo.zhev.ui.inthecharging.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.InTheChargingBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class InTheChargingViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Carries each non-null progress result. Because it is a SingleLiveEvent, each value is handed
     * to the observer once rather than replayed.
     */
    public SingleLiveEvent<InTheChargingBean> dataEvent = new SingleLiveEvent<>();
    /**
     * Fires after either end call returns non-null data; the payload is not read, only the event
     * itself.
     */
    public SingleLiveEvent<Object> endEvent = new SingleLiveEvent<>();

    public InTheChargingViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * 获取订单进度
     */
    public void getOrderProgress(Context context, LoadingLayout loadinglayout, String orderId) {
        // Only onError and an empty result close the dialog here. On success the fragment closes it after handling
        // dataEvent.
        model.getOrderProgress(orderId)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time, before the request is sent, so the dialog
                        // covers the whole call.
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<InTheChargingBean>(context, loadinglayout) {
                    @Override
                    public void onResult(InTheChargingBean data) {
                        // A null result posts nothing, so the fragment keeps its current display
                        // and the dialog has to be closed here.
                        if (data == null) {
                            dismissDialog();
                            return;
                        }
                        // postValue hands the value to the main thread; if several results are
                        // posted before that runs, only the last is delivered.
                        dataEvent.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ApiDisposableObserver's own error handling runs first, then the dialog
                        // opened on subscribe is closed.
                        super.onError(e);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 结束充电
     */
    public void endCharging(Context context, LoadingLayout loadinglayout, String orderId) {
        // Called from the end button; on success dismissDialog runs in onResult and again in
        // onComplete.
        model.endCharging(orderId)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("结束中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>(context, loadinglayout) {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        // A null response leaves the user on the charging screen, because no
                        // endEvent is posted.
                        if (data == null) return;
                        endEvent.postValue(data);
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
     * 结束充电 --- 平台结束
     */
    public void platformEndCharging(Context context, LoadingLayout loadinglayout, String orderId) {
        // Same flow as endCharging but calls the repository's platform end. The fragment calls it
        // when the countdown ring reaches zero.
        model.platformEndCharging(orderId)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("结束中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>(context, loadinglayout) {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        if (data == null) return;
                        endEvent.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is closed on completion as well, which covers a stream that
                        // completes without emitting a result.
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }
}

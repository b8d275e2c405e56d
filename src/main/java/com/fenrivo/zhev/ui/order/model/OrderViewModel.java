/*
 * Wraps one repository request in the base view model's loading dialog: subscribing opens it, and
 * result, error and completion each close it. The view model itself receives the Disposable
 * through doOnSubscribe(this), and errors go to ApiDisposableObserver before the dialog closes.
 */
package com.fenrivo.zhev.ui.order.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.OrderListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * Loads one page of the user's orders of one type (0 all, 1 charging, 2 top-up, 3 car, 4 rescue,
 * 5 repair, 6 recycling) for OrderFragment; each non-null result is posted to mData.
 */
public class OrderViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Sent as-is; OrderFragment sets it to 1 on refresh and raises it on load-more.
     */
    public int page = 1;

    public SingleLiveEvent<OrderListBean> mData = new SingleLiveEvent<>();

    public OrderViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void getOrderList(Context context, LoadingLayout loadingLayout, int type) {
        // The user id is read from SPUtils on every call, and page is read when the call is made,
        // so the fragment must set it first.
        String userId = SPUtils.getInstance().getString("userId");
        model.getOrderList(userId, type, page)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown on subscription, so the dialog appears only once the request
                        // actually starts.
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<OrderListBean>(context, loadingLayout) {
                    @Override
                    public void onResult(OrderListBean data) {
                        // Closed before the null check, so an empty response still removes the
                        // dialog.
                        dismissDialog();
                        if (data == null) return;
                        mData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer, which was given the loading layout, handles the error
                        // first; the dialog is closed afterwards.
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

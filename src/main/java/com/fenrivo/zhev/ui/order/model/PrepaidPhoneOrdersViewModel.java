/*
 * Fetches one page of prepaid phone orders for the user id stored in SPUtils and publishes it
 * through prepaidPhoneOrdersData. getPrepaidPhoneOrders asks the repository for the page held in
 * page, with the fixed argument "2". It shows a loading dialog once subscribed and dismisses it on
 * result, error or completion.
 */
package com.fenrivo.zhev.ui.order.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.PrepaidPhoneOrdersBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class PrepaidPhoneOrdersViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Only read by getPrepaidPhoneOrders and never advanced here. Callers change it before each
     * call to load another page; it starts at 1.
     */
    public int page = 1;

    public PrepaidPhoneOrdersViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<PrepaidPhoneOrdersBean> prepaidPhoneOrdersData = new SingleLiveEvent<>();

    public void getPrepaidPhoneOrders(Context context, LoadingLayout multipleStatusView) {
        String userId = SPUtils.getInstance().getString("userId");
        // The view model itself is registered as the first subscribe callback for the Disposable,
        // ahead of the one that opens the dialog.
        model
                .getPrepaidPhoneOrders(userId, "2", page)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                }).subscribe(new ApiDisposableObserver<PrepaidPhoneOrdersBean>(context, multipleStatusView) {

            @Override
            public void onResult(PrepaidPhoneOrdersBean projectBean) {
                dismissDialog();
                // Dismisses first so the dialog closes even when a null result is skipped. Only
                // non-null data is posted to observers.
                if (projectBean == null) return;
                prepaidPhoneOrdersData.postValue(projectBean);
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

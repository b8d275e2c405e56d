/*
 * Fetches one page of the current user's coupons with the fixed code "0" and publishes the reply
 * on couponsData for a fragment to observe. Callers set page before calling myCoupon. A loading
 * dialog is shown on subscribe and dismissed on result, error and completion.
 */
package com.fenrivo.zhev.ui.coupons.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.CouponsBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class UnusedCouponViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Page number sent with each request; it starts at 1 and is changed only by callers, never
     * here.
     */
    public int page = 1;
    /**
     * Receives only non-null replies, posted by onResult below.
     */
    public SingleLiveEvent<CouponsBean> couponsData = new SingleLiveEvent<>();

    public UnusedCouponViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void myCoupon(final Context context, LoadingLayout loadinglayout) {
        // The user id is read from SPUtils under the "userId" key on each call, so the request
        // uses the value stored at that moment.
        String userId = SPUtils.getInstance().getString("userId");
        String code = "0";
        // doOnSubscribe(this) hands the subscription to the view model itself before the dialog is
        // shown.
        model.myCoupon(userId, code, page)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<CouponsBean>(
                        context,
                        loadinglayout) {
                    @Override
                    public void onResult(CouponsBean data) {
                        dismissDialog();
                        // A null reply is dropped after the dialog closes, so observers never
                        // receive null.
                        if (data == null) return;
                        // postValue can be called from any thread; the value reaches observers on
                        // the main thread.
                        couponsData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super handles the error first, and the dialog is closed afterwards on
                        // this path too.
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

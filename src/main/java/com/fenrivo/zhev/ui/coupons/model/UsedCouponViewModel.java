/*
 * Fetches one page of the current user's coupons with the fixed code "1" and publishes the reply
 * on couponsData, which UsedCouponFragment observes. The fragment sets page before calling
 * myCoupon. A loading dialog is shown on subscribe and dismissed on result, error and completion.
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

public class UsedCouponViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Page number sent with each request; UsedCouponFragment raises it for load-more and resets it
     * to 1 for refresh.
     */
    public int page = 1;
    /**
     * Receives only non-null replies, so UsedCouponFragment's observer can call getList without a
     * null check on the reply.
     */
    public SingleLiveEvent<CouponsBean> couponsData = new SingleLiveEvent<>();

    public UsedCouponViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void myCoupon(final Context context, LoadingLayout loadinglayout) {
        // The user id is read from SPUtils under the "userId" key on each call, so the request
        // uses the value stored at that moment.
        String userId = SPUtils.getInstance().getString("userId");
        String code = "1";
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
                        // A null reply is dropped after the dialog closes, which also means the
                        // fragment's refresh indicators are not stopped for it.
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

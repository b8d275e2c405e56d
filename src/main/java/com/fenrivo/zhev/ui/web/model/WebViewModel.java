/*
 * Serves a web screen with three network calls: a store phone lookup, popup ad data and a payment
 * request. Each call subscribes through the repository with the view model itself taking the
 * Disposable. An ApiDisposableObserver built from the caller's Context and LoadingLayout then
 * receives the outcome. Non-null results are posted to phoneEvent, adData or payData, and only a
 * failed payment posts a fixed message to failData. The store and payment calls show a loading
 * dialog while they run, but the ad call shows none.
 */
package com.fenrivo.zhev.ui.web.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.PayBean;
import com.fenrivo.zhev.entity.StorePhoneBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class WebViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Receives the store lookup result from getStore; failures of that lookup post nothing
     * anywhere in this class.
     */
    public SingleLiveEvent<StorePhoneBean> phoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ADBean> adData = new SingleLiveEvent<>();
    public SingleLiveEvent<PayBean> payData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> failData = new SingleLiveEvent<>();

    public WebViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Looks up a store by store_id. Its dialog text differs from the other calls, and errors are
     * left to the base observer without a failData message.
     */
    public void getStore(Context context, LoadingLayout loadinglayout,String store_id) {
        model.getStore(store_id)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请求中...",context);
                    }
                })
                .subscribe(new ApiDisposableObserver<StorePhoneBean>(context, loadinglayout) {
                    @Override
                    public void onResult(StorePhoneBean data) {
                        // Closed before the null check so that a null result still clears the
                        // dialog.
                        dismissDialog();
                        if (data == null) {
                            return;
                        }
                        phoneEvent.postValue(data);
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
     * Loads popup ad data silently: the subscribe hook is empty and no dialog is opened or closed,
     * so only the observer and LoadingLayout react to the request.
     */
    public void getadData(Context context, LoadingLayout loadinglayout) {
        model.getPopupAdInfo("1")
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ApiDisposableObserver<ADBean>(context, loadinglayout) {
                    @Override
                    public void onResult(ADBean data) {
                        // A null ad result is dropped without any event, so adData observers
                        // simply see nothing.
                        if (data == null) {
                            return;
                        }
                        adData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base observer handles ad errors; nothing is posted to failData
                        // and no dialog needs closing.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Makes the same repository call as the top-up screen's payment request, reading the user id
     * from SPUtils under "userId" each time.
     */
    public void getRequestPay(Context context, LoadingLayout loadinglayout,String orderId,String payType,String type) {
        String userID = SPUtils.getInstance().getString("userId");
        model.getRequestPay(orderId,userID,payType,type,"")
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...",context);
                    }
                })
                .subscribe(new ApiDisposableObserver<PayBean>(context, loadinglayout) {

                    @Override
                    public void onResult(PayBean data) {
                        // Unlike the other calls, the dialog is dismissed only after posting, so a
                        // null result returns with the dialog still up and leaves its dismissal to
                        // onComplete.
                        if (data == null) {
                            return;
                        }
                        payData.postValue(data);
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure posts the fixed payment-failed message and then closes the
                        // dialog.
                        failData.postValue("支付失败");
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

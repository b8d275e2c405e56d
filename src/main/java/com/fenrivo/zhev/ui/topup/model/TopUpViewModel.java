/*
 * Runs the top-up screen's three network calls through the repository from the base class: loading
 * recharge data, creating an order and requesting payment. Each call follows the same pattern. The
 * view model itself takes the Disposable on subscribe, a loading dialog opens, and an
 * ApiDisposableObserver built from the caller's Context and LoadingLayout receives the outcome. A
 * non-null result goes to its own SingleLiveEvent, and failed order or payment calls post a fixed
 * message to the shared failData.
 */
package com.fenrivo.zhev.ui.topup.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.CreateOrderBean;
import com.fenrivo.zhev.entity.PayBean;
import com.fenrivo.zhev.entity.RechargeBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class TopUpViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Posted only by getRecharge, and only with a non-null result; a failed or null load leaves it
     * untouched.
     */
    public SingleLiveEvent<RechargeBean> rechargeData = new SingleLiveEvent<>();
    /**
     * Shared by getRequestPay and getCreateOrder, so an observer can tell the two failures apart
     * only by the message text; getRecharge never posts here.
     */
    public SingleLiveEvent<String> failData = new SingleLiveEvent<>();
    public SingleLiveEvent<PayBean> payData = new SingleLiveEvent<>();
    public SingleLiveEvent<CreateOrderBean> createOrderData = new SingleLiveEvent<>();

    public TopUpViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * The Context is used both for the loading dialog and by the observer; the LoadingLayout goes
     * only to the observer.
     */
    public void getRecharge(Context context, LoadingLayout loadinglayout) {
        model.getRecharge()
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...",context);
                    }
                })
                .subscribe(new ApiDisposableObserver<RechargeBean>(context, loadinglayout) {
                    @Override
                    public void onResult(RechargeBean data) {
                        // Dismissed before the null check so that a null result does not leave the
                        // dialog on screen.
                        dismissDialog();
                        if (data == null) {
                            return;
                        }
                        rechargeData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first; this call then only
                        // closes the dialog and posts no failure event.
                        super.onError(e);
                        dismissDialog();

                    }

                    @Override
                    public void onComplete() {
                        // Completion also dismisses, so each terminal path closes the dialog
                        // whether or not onResult ran.
                        super.onComplete();
                        dismissDialog();

                    }
                });
    }

    /**
     * The user id is read from SPUtils under "userId" on every call, so it reflects whatever is
     * stored when the method runs.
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
                        dismissDialog();
                        if (data == null) {
                            return;
                        }
                        payData.postValue(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                        // A failed payment posts the fixed recharge-failed message after the base
                        // handler has run.
                        failData.postValue("充值失败");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }

    /**
     * Creates an order from the given price, payment method, recharge id and pay type for the
     * stored "userId"; a non-null result goes to createOrderData.
     */
    public void getCreateOrder(Context context, LoadingLayout loadinglayout,String price,String payMethodId,String mRechargeId,String payType) {
        String userID = SPUtils.getInstance().getString("userId");
        model.getCreateOrder(userID,price,payMethodId,mRechargeId,payType,"")
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...",context);
                    }
                })
                .subscribe(new ApiDisposableObserver<CreateOrderBean>(context, loadinglayout) {

                    @Override
                    public void onResult(CreateOrderBean data) {
                        dismissDialog();
                        if (data == null) {
                            return;
                        }
                        createOrderData.postValue(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                        // Order failures post their own fixed message, distinct from
                        // getRequestPay's, into the same failData.
                        failData.postValue("下单失败");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });

    }
}

/*
 * Sends the order-detail screen's network requests through the repository and hands each non-null
 * result to the view through its own SingleLiveEvent. Every request method builds the same chain.
 * doOnSubscribe(this) hands the Disposable to the base view model, and a second hook shows a
 * progress dialog, except in the hot-models request, whose hook is empty. An ApiDisposableObserver
 * bound to the caller's context and loading layout then receives the result. The dialog is
 * dismissed in onResult, onError and onComplete, so it closes whichever way the stream ends. The
 * view learns of outcomes only by observing mData, mOrderData, mCancelData and phoneEvent.
 */
package com.fenrivo.zhev.ui.orderdetail.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.OrderDetailsBean;
import com.fenrivo.zhev.entity.PopularModelsBean;
import com.fenrivo.zhev.entity.StorePhoneBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class OrderDetailsViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Page number sent with the hot-models request. Nothing in this class changes it from 1.
     */
    public int page=1;
    /**
     * The events are set with postValue, so results can be delivered from a background thread, and
     * a SingleLiveEvent hands each value to observers once.
     */
    public SingleLiveEvent<List<PopularModelsBean>> mData = new SingleLiveEvent<>();
    public SingleLiveEvent<OrderDetailsBean> mOrderData = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> mCancelData = new SingleLiveEvent<>();
    public SingleLiveEvent<StorePhoneBean> phoneEvent = new SingleLiveEvent<>();
    public OrderDetailsViewModel(Application application, DemoRepository model) {
        super(application, model);

    }

    /**
     * Reads the stored latitude and longitude strings from SPUtils and passes them to the
     * repository in longitude, latitude order, together with the current page.
     */
    public void getHotModels(Context context, LoadingLayout loadinglayout ){
        String latitude = SPUtils.getInstance().getString("latitude");
        String longitude = SPUtils.getInstance().getString("longitude");
        model.getHotModels(longitude,latitude,page)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The subscribe hook here is empty, so this request shows no progress dialog,
                    // yet each callback below still calls dismissDialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<List<PopularModelsBean>>(context,loadinglayout) {
                    @Override
                    public void onResult(List<PopularModelsBean> demoCityBeans) {
                        dismissDialog();
                        // A null list is dropped, so observers of mData are not notified at all
                        // rather than receiving null.
                        if (demoCityBeans==null)return;
                        mData.postValue(demoCityBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, and then the dialog is
                        // closed.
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
     * orderId and type go to the repository unchanged. A non-null decoded order is posted to
     * mOrderData.
     */
    public void getOrderDetails(Context context, LoadingLayout loadinglayout, String orderId, int type ){
        model.getOrderDetails(orderId,type)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the progress dialog on subscription, before any response arrives,
                        // using the caller's context.
                        showDialog("加载中...",context);
                    }
                })
                .subscribe(new ApiDisposableObserver<OrderDetailsBean>(context,loadinglayout) {
                    @Override
                    public void onResult(OrderDetailsBean demoCityBeans) {
                        dismissDialog();
                        if (demoCityBeans==null)return;
                        mOrderData.postValue(demoCityBeans);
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
     * The cancel response is typed as a plain Object. A null body is dropped, so observers of
     * mCancelData hear only about a cancel that returned a non-null value.
     */
    public void getCancelOrder(Context context, LoadingLayout loadinglayout, String orderId,String cancelReason ){
        model.getCancelOrder(orderId,cancelReason)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...",context);
                    }
                })
                .subscribe(new ApiDisposableObserver<Object>(context,loadinglayout) {
                    @Override
                    public void onResult(Object demoCityBeans) {
                        dismissDialog();
                        if (demoCityBeans==null)return;
                        mCancelData.postValue(demoCityBeans);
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
     * Fetches the store for the given id and posts the StorePhoneBean to phoneEvent. The progress
     * dialog here uses its own text, which differs from the other requests.
     */
    public void getStore(Context context, LoadingLayout loadinglayout, String id ){
        model.getStore(id)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请求中...",context);
                    }
                })
                .subscribe(new ApiDisposableObserver<StorePhoneBean>(context,loadinglayout) {
                    @Override
                    public void onResult(StorePhoneBean demoCityBeans) {
                        dismissDialog();
                        if (demoCityBeans==null)return;
                        // Only a non-null store result reaches phoneEvent; the dialog has already
                        // been dismissed at this point.
                        phoneEvent.postValue(demoCityBeans);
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

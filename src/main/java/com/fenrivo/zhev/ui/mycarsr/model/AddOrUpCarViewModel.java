/*
 * Runs the repository requests for the add or edit car screen and publishes each result on its own
 * SingleLiveEvent for the view to observe. Each method passes the view model itself to
 * doOnSubscribe so it receives the Disposable, and then adds a second hook that shows a loading
 * dialog. The exception is getCarByImg, whose hook is empty. An ApiDisposableObserver built from
 * the caller's context and loading layout closes the dialog on result, error or completion. A null
 * result is dropped without posting, so observers only ever see non-null values.
 */
package com.fenrivo.zhev.ui.mycarsr.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.CarImgBean;
import com.fenrivo.zhev.entity.CarUpListBean;
import com.fenrivo.zhev.entity.ProvinceBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class AddOrUpCarViewModel extends BaseViewModel<DemoRepository> {

    /**
     * mUpByData is posted by getToEditStore, mImgData by getCarByImg, mUpData by getEditMyStore,
     * mAddData by getAddMyStore, and mProvinceData by getProvinceList.
     */
    public SingleLiveEvent<CarUpListBean> mUpByData = new SingleLiveEvent<>();
    public SingleLiveEvent<CarImgBean> mImgData = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> mUpData = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> mAddData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ProvinceBean>> mProvinceData = new SingleLiveEvent<>();

    public AddOrUpCarViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Loads the existing record with this id so the screen can prefill it for editing.
     */
    public void getToEditStore(final Context context, LoadingLayout mContentView, String id){
        model.getToEditStore(id)
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Runs when the request is subscribed, before any response. Each callback below
                // closes the dialog again.
                showDialog("加载中...",context);
            }
        }).subscribe(new ApiDisposableObserver<CarUpListBean>(context,mContentView) {
            @Override
            public void onResult(CarUpListBean data) {
                dismissDialog();
                // On a null body the dialog is already closed but no event fires, so the screen
                // keeps its previous state.
                if (data == null) {
                    return;
                }
                mUpByData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the failure first, with the loading layout it was
                // built with, and then the dialog is closed.
                super.onError(e);
                dismissDialog();
            }

            @Override
            public void onComplete() {
                // A successful request reaches dismissDialog twice, once in onResult and once
                // here.
                super.onComplete();
                dismissDialog();
            }
        });
    }

    /**
     * Looks up car data from the parts string. No dialog is shown at subscription, yet the
     * callbacks still call dismissDialog as the other methods do.
     */
    public void getCarByImg(final Context context, LoadingLayout mContentView, String parts){
        model.getCarByImg(parts)
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new ApiDisposableObserver<CarImgBean>(context,mContentView) {
            @Override
            public void onResult(CarImgBean data) {
                dismissDialog();
                if (data == null) {
                    return;
                }
                mImgData.postValue(data);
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
     * Sends the edited fields for record id together with the current user's id. The response
     * object is posted to mUpData.
     */
    public void getEditMyStore(final Context context, LoadingLayout mContentView,
                               String id, String bicycleId, String brandId, String name, String area, String number, String img){
        // The user id is read from SPUtils under the key userId rather than passed in by the
        // caller.
        String userId = SPUtils.getInstance().getString("userId");
        model.getEditMyStore(id,userId,bicycleId,brandId,name,area,number,img)
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...",context);
            }
        }).subscribe(new ApiDisposableObserver<Object>(context,mContentView) {
            @Override
            public void onResult(Object data) {
                dismissDialog();
                if (data == null) {
                    return;
                }
                mUpData.postValue(data);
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
     * Same request as getEditMyStore but without a record id, so the repository creates an entry.
     * The response goes to mAddData.
     */
    public void getAddMyStore(final Context context, LoadingLayout mContentView, String bicycleId,
                              String brandId, String name, String area, String number, String img){
        String userId = SPUtils.getInstance().getString("userId");
        model.getAddMyStore(userId,bicycleId,brandId,name,area,number,img)
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...",context);
            }
        }).subscribe(new ApiDisposableObserver<Object>(context,mContentView) {
            @Override
            public void onResult(Object data) {
                dismissDialog();
                if (data == null) {
                    return;
                }
                mAddData.postValue(data);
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
     * Fetches the province list filtered by name.
     */
    public void getProvinceList(final Context context, LoadingLayout mContentView, String name){
        model.getProvinceList(name)
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...",context);
            }
        }).subscribe(new ApiDisposableObserver<List<ProvinceBean>>(context,mContentView) {
            @Override
            public void onResult(List<ProvinceBean> data) {
                dismissDialog();
                // Only a null list is dropped; an empty list is still posted to mProvinceData.
                if (data == null) {
                    return;
                }
                mProvinceData.postValue(data);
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

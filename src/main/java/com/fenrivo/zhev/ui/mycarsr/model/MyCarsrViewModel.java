/*
 * Loads the signed-in user's car list and deletes entries by id, posting results to mData and
 * mDelData. Both requests follow the same pattern. The view model receives the Disposable at
 * subscription, a loading dialog opens, and the ApiDisposableObserver closes it on result, error
 * or completion. Null results are never posted.
 */
package com.fenrivo.zhev.ui.mycarsr.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.CarListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class MyCarsrViewModel extends BaseViewModel<DemoRepository> {

    /**
     * mData carries the list from getCarList, and mDelData carries the server response from
     * getDelMyStore.
     */
    public SingleLiveEvent<List<CarListBean>> mData = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> mDelData = new SingleLiveEvent<>();

    public MyCarsrViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void getCarList(final Context context, LoadingLayout mContentView){
        // The user id comes from SPUtils under userId, so the list always belongs to whoever is
        // stored there.
        String userId = SPUtils.getInstance().getString("userId");
        model.getCarList(userId)
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...",context);
            }
        }).subscribe(new ApiDisposableObserver<List<CarListBean>>(context,mContentView) {
            @Override
            public void onResult(List<CarListBean> data) {
                dismissDialog();
                // A null list posts nothing, while an empty list is still posted, leaving an
                // adapter bound to it with no rows.
                if (data == null) {
                    return;
                }
                mData.postValue(data);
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
     * Deletes the entry with this id. The list held in mData is not reloaded here, so another
     * getCarList call is needed to show the change.
     */
    public void getDelMyStore(final Context context, LoadingLayout mContentView, String id){
        model.getDelMyStore(id)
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
                // Observers of mDelData receive the raw response object, not the removed entry.
                mDelData.postValue(data);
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

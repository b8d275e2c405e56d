/*
 * Loads the stores that belong to the current user and posts them to myStoreData. The user id is
 * read from SPUtils at call time. A progress dialog shown on subscription is dismissed on result,
 * error or completion.
 */
package com.fenrivo.zhev.ui.set.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.MyStoreListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class MyStoreViewModel extends BaseViewModel<DemoRepository> {
    public MyStoreViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Holds only non-null store lists, because a null reply returns before posting.
     */
    public SingleLiveEvent<MyStoreListBean> myStoreData = new SingleLiveEvent<>();

    public void getMyStoreList(Context context, LoadingLayout loadinglayout) {
        String userId = SPUtils.getInstance().getString("userId");
        // The view model receives the Disposable first, then the loading dialog is shown.
        model.getMyStoreList(userId).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...", context);
            }
        }).subscribe(new ApiDisposableObserver<MyStoreListBean>(context, loadinglayout) {
            @Override
            public void onResult(MyStoreListBean data) {
                // Closed before the null check, so a null reply does not leave the dialog on
                // screen.
                dismissDialog();
                if (data == null) {
                    return;
                }
                myStoreData.postValue(data);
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

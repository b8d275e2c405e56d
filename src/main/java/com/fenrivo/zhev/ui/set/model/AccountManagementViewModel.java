/*
 * Cancels the current user's account on the server and reports the reply through a one-shot event.
 * The user id is read from SPUtils at call time. The repository call is subscribed with a progress
 * dialog, and the dialog is dismissed on result, error or completion. Any non-null reply is posted
 * to mSingleLiveEvent for the screen to observe.
 */
package com.fenrivo.zhev.ui.set.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class AccountManagementViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Fires once for each non-null cancellation reply; the payload is whatever the server
     * returned, typed only as Object.
     */
    public SingleLiveEvent<Object> mSingleLiveEvent = new SingleLiveEvent<>();

    public AccountManagementViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void getCancelAccount(Context context, LoadingLayout loadinglayout) {
        String userId = SPUtils.getInstance().getString("userId");
        // Both doOnSubscribe hooks run in this order at subscription: first the view model itself
        // receives the Disposable, then the progress dialog is shown.
        model.getCancelAccount(userId).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("注销中...", context);
            }
        }).subscribe(new ApiDisposableObserver<Object>(context, loadinglayout) {
            @Override
            public void onResult(Object data) {
                dismissDialog();
                // The dialog is dismissed before this check, so a null reply still closes it and
                // then posts nothing.
                if (data == null) {
                    return;
                }
                mSingleLiveEvent.postValue(data);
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

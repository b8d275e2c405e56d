/*
 * Fetches the service list for the user id stored in SPUtils and hands the result to the view
 * through the myData event. A loading dialog opens when the request is subscribed. It is dismissed
 * on result, error or completion, so every end of the stream closes it.
 */
package com.fenrivo.zhev.ui.myservice.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.MyServiceBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class MyServiceViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Only non-null responses from getMyService are posted here. Observers receive nothing when
     * the response body is null.
     */
    public SingleLiveEvent<MyServiceBean> myData =   new SingleLiveEvent<>();
    public MyServiceViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void getMyService(Context context, LoadingLayout loadingLayout){
        String userId = SPUtils.getInstance().getString("userId");
        model.getMyService(userId)
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...",context);
            }
        }).subscribe(new ApiDisposableObserver<MyServiceBean>(context,loadingLayout) {
            @Override
            public void onResult(MyServiceBean data) {
                dismissDialog();
                // A null result still closes the dialog above but leaves myData unchanged.
                if (data==null) return;
                myData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs before the dialog closes.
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

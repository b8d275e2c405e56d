/*
 * Loads the current user's earlier suggestions and posts them to historySuggestData. The user id
 * comes from SPUtils at call time. A progress dialog opens on subscription and is dismissed on
 * result, error or completion, so every terminal path clears it.
 */
package com.fenrivo.zhev.ui.set.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.HistorySuggestBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class HistorySuggestViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Set only to non-null lists; a null reply posts nothing.
     */
    public SingleLiveEvent<HistorySuggestBean> historySuggestData = new SingleLiveEvent<>();

    public HistorySuggestViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void getProposalList(Context context, LoadingLayout loadinglayout) {
        String userId = SPUtils.getInstance().getString("userId");
        // The view model receives the Disposable first, then the loading dialog opens.
        model.getProposalList(userId).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...", context);
            }
        }).subscribe(new ApiDisposableObserver<HistorySuggestBean>(context, loadinglayout) {
            @Override
            public void onResult(HistorySuggestBean data) {
                // Dismissed before the null check, so a null reply still closes the dialog.
                dismissDialog();
                if (data == null) {
                    return;
                }
                historySuggestData.postValue(data);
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

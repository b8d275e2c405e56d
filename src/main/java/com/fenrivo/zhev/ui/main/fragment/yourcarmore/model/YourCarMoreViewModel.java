/*
 * Requests a bicycle count from the repository and publishes a non-null result through
 * bicycleInfoCountBeanData for the view to observe; the loading dialog is dismissed on result, on
 * error and on completion.
 */
package com.fenrivo.zhev.ui.main.fragment.yourcarmore.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.BicycleInfoCountBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class YourCarMoreViewModel extends BaseViewModel<DemoRepository> {
    public YourCarMoreViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * SingleLiveEvent carrying each fetched count; nothing is posted for a null result or an
     * error.
     */
    public SingleLiveEvent<BicycleInfoCountBean> bicycleInfoCountBeanData = new SingleLiveEvent<>();

    public void getBicycleInfoCount(Context context, LoadingLayout loadingLayout, String keywords, String body) {
        // keywords and body go to the repository unchanged; passing the ViewModel to doOnSubscribe
        // hands it the subscription's Disposable.
        model.getBicycleInfoCount(keywords, body)
                .doOnSubscribe(YourCarMoreViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new ApiDisposableObserver<BicycleInfoCountBean>(context, loadingLayout) {
            @Override
            public void onResult(BicycleInfoCountBean model) {
                dismissDialog();
                // A null body returns early, leaving observers with their last value.
                if (model == null) {
                    return;
                }
                bicycleInfoCountBeanData.postValue(model);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the error handling in ApiDisposableObserver happens
                // before the dialog closes.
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

/*
 * Fetches one page of articles for a type id using the current page and pageSize, and posts each
 * non-null result to informationListBeanData. Unlike the home variant, it opens no loading dialog,
 * and isbo only flips to true on the first subscription. Errors go to the base observer's onError,
 * and no fallback bean is sent.
 */
package com.fenrivo.zhev.ui.main.fragment.reuse.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.InformationListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class InformationReuseViewModel extends BaseViewModel<DemoRepository> {
    public int page = 1;
    public int pageSize = 10;
    /**
     * Set to true on the first subscription and then left true.
     */
    public boolean isbo = false;

    public SingleLiveEvent<InformationListBean> informationListBeanData = new SingleLiveEvent<>();

    public InformationReuseViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    //获得资讯信息数据
    public void getInformationList(final Context context, LoadingLayout loadinglayout, String typeId) {
        // doOnSubscribe(this) hands the Disposable to this view model's accept before the flag
        // hook runs.
        model.getInformationList(typeId, page, pageSize)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!isbo) {
                            isbo = true;
                        }
                    }
                })
                .subscribe(new ApiDisposableObserver<InformationListBean>(context, loadinglayout) {
                    @Override
                    public void onResult(InformationListBean data) {
                        dismissDialog();
                        // A null result stops here, so observers see no new value for that
                        // request.
                        if (data == null) return;
                        informationListBeanData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is dismissed on error as well as on completion.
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

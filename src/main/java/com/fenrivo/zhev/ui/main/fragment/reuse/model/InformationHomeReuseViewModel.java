/*
 * Loads one page of information articles for a type id through the repository and publishes each
 * non-null result on informationListBeanData. The first subscription skips the loading dialog and
 * later ones show it, and the result, error and completion paths each dismiss it. On failure an
 * empty InformationListBean is sent through Messenger.
 */
package com.fenrivo.zhev.ui.main.fragment.reuse.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.InformationListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class InformationHomeReuseViewModel extends BaseViewModel<DemoRepository> {
    /**
     * The request uses whatever page and pageSize hold at call time, and nothing here changes
     * them.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Starts false so the first load shows no dialog. After the first subscription it stays true,
     * so each later load shows "加载中...".
     */
    public boolean isbo = false;

    public SingleLiveEvent<InformationListBean> informationListBeanData = new SingleLiveEvent<>();

    public InformationHomeReuseViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    //获得资讯信息数据
    public void getInformationList(final Context context, LoadingLayout loadinglayout, String typeId) {
        // The first doOnSubscribe passes the Disposable to this view model's own accept. The
        // second decides on the dialog before the request runs.
        model.getInformationList(typeId, page, pageSize)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isbo) {
                            showDialog("加载中...", context);
                        } else {
                            isbo = true;
                        }
                    }
                })
                .subscribe(new ApiDisposableObserver<InformationListBean>(context, loadinglayout) {
                    @Override
                    public void onResult(InformationListBean data) {
                        dismissDialog();
                        // A null result returns without posting, so observers receive no update.
                        if (data == null) return;
                        informationListBeanData.postValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                        // A fresh, empty bean is broadcast so a receiver registered for this type
                        // can react to the failed load.
                        Messenger.getDefault().send(new InformationListBean());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }

}

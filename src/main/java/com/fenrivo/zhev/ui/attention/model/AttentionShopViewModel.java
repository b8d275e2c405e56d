/*
 * Loads the user's followed shops page by page and posts each non-null response to followShopData
 * for the view. The user id and coordinates come from SPUtils on each call, and the page comes
 * from the public page field, which callers set beforehand. A loading dialog is shown on subscribe
 * and dismissed on result, error or completion.
 */
package com.fenrivo.zhev.ui.attention.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.FollowShopBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * Description: 关注-店铺列表
 */
public class AttentionShopViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Page sent with the next shop request; it starts at 1 and is never advanced here.
     */
    public int page = 1;

    public SingleLiveEvent<FollowShopBean> followShopData = new SingleLiveEvent<>();


    public AttentionShopViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    //获取车行列表
    public void getfollowShopList(Context context, LoadingLayout loadingLayout){

        String userId = SPUtils.getInstance().getString("userId");
        String latitude = SPUtils.getInstance().getString("latitude");
        String longitude = SPUtils.getInstance().getString("longitude");
        // The view model receives the Disposable before the dialog callback runs, so the dialog
        // opens as the request begins.
        model.getfollowShopList(userId,latitude,longitude,page)
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...", context);
            }
        }).subscribe(new ApiDisposableObserver<FollowShopBean>(context, loadingLayout) {

            @Override
            public void onResult(FollowShopBean data) {
                // Dismissed ahead of the null check, so an empty body still closes the dialog; a
                // null result posts no event.
                dismissDialog();

                if(data == null){return;}

                followShopData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // The observer's own error handling runs first, then the dialog is closed, since
                // onResult is skipped on error.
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

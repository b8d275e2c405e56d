/*
 * Backs two followed-vehicle lists that keep separate page counters. getfollowMotorcycleTypeList
 * sends the stored user id, coordinates and page, shows a loading dialog, and posts to
 * followMotorcycleTypeData. getCarGoodsCollectList sends pageIdx with a fixed size of 10 and posts
 * to getCarGoodsCollectListData, with no dialog and no loading layout. Both drop null responses,
 * and moving one counter never affects the other request.
 */
package com.fenrivo.zhev.ui.attention.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.CarGoodsCollect;
import com.fenrivo.zhev.entity.FollowMotorcycleTypeBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * Description: 关注 - 摩托车型
 */
public class AttentionMotorcycleTypeViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Page used only by getfollowMotorcycleTypeList; it is read as it stands, so callers advance
     * or reset it first.
     */
    public int page = 1;

    public SingleLiveEvent<FollowMotorcycleTypeBean> followMotorcycleTypeData = new SingleLiveEvent<>();
    /** Page of the followed cars list (AttentionCarFragment moves it before each request). */
    public int pageIdx = 1;
    /**
     * Receives each non-null CarGoodsCollect page once.
     */
    public SingleLiveEvent<CarGoodsCollect> getCarGoodsCollectListData = new SingleLiveEvent<>();


    public AttentionMotorcycleTypeViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    //获取车型列表
    public void getfollowMotorcycleTypeList(Context context, LoadingLayout loadingLayout){

        String userId = SPUtils.getInstance().getString("userId");
        String latitude = SPUtils.getInstance().getString("latitude");
        String longitude = SPUtils.getInstance().getString("longitude");
        // The view model takes the Disposable first, and then the dialog is shown before the
        // request starts.
        model.getfollowMotorcycleTypeList(userId,latitude,longitude,page)
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...", context);
            }
        }).subscribe(new ApiDisposableObserver<FollowMotorcycleTypeBean>(context, loadingLayout) {

            @Override
            public void onResult(FollowMotorcycleTypeBean data) {
                // Closed before the null check, so a null body still clears the dialog without
                // posting anything.
                dismissDialog();
                if(data == null){return;}
                followMotorcycleTypeData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // Error and completion also close the dialog, because onResult does not run on
                // error.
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

    //获取关注的车型（新）
    public void getCarGoodsCollectList(Context context) {
        // Page size is fixed at 10, so pageIdx 3 asks for items 21 to 30.
        model.getCarGoodsCollectList(pageIdx, 10).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<CarGoodsCollect>(context, null) {
            @Override
            public void onResult(CarGoodsCollect data) {
                if (data != null) getCarGoodsCollectListData.postValue(data);
            }
        });
    }
}

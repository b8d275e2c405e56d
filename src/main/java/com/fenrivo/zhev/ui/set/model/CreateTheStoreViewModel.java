/*
 * Creates a store entry for the current user and loads that user's bicycle list. Each runs one
 * repository call and posts its result to its own one-shot event, and both read the user id from
 * SPUtils at call time. Store creation shows a progress dialog and, on error, a centred custom
 * failure toast. The bicycle list loads without a dialog and forwards only non-null results.
 */
package com.fenrivo.zhev.ui.set.model;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.BicycleListBean;
import com.fenrivo.zhev.entity.CreateTheStoreBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class CreateTheStoreViewModel extends BaseViewModel<DemoRepository> {
    public CreateTheStoreViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    /**
     * Receives every creation reply, null included, because onResult posts it without a check.
     */
    public SingleLiveEvent<CreateTheStoreBean> createTheStoreData = new SingleLiveEvent<>();
    public SingleLiveEvent<BicycleListBean> bicycleData = new SingleLiveEvent<>();

    /**
     * bicycleId, brandId and store are passed to the repository unchanged, after the user id.
     */
    public void getCreateTheStore(Context context, LoadingLayout loadinglayout, String bicycleId, String brandId, String store) {
        String userId = SPUtils.getInstance().getString("userId");
        // The view model receives the Disposable first, then the loading dialog opens.
        model.getCreateTheStore(userId,bicycleId,brandId,store).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...", context);
            }
        }).subscribe(new ApiDisposableObserver<CreateTheStoreBean>(context, loadinglayout) {
            @Override
            public void onResult(CreateTheStoreBean data) {
                dismissDialog();
                createTheStoreData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                // The toast is built through ToastUtils's static setters in this order. The custom
                // layout must be set before getView() is asked for tvTitle, and the title and the
                // message carry the same failure text.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                View view = LayoutInflater.from(context).inflate(R.layout.item_toast_layout, null);
                ToastUtils.setView(view);
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView mTvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                mTvTitle.setText("创建失败");
                ToastUtils.showShort("创建失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }

    public void getBicycleList(Context context, LoadingLayout loadinglayout) {
        String userId = SPUtils.getInstance().getString("userId");
        model.getBicycleList(userId).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            // Left empty, so this load shows no dialog, and its callbacks below do not dismiss
            // one.
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new ApiDisposableObserver<BicycleListBean>(context, loadinglayout) {
            @Override
            public void onResult(BicycleListBean data) {
                // A null list is dropped, so observers of bicycleData see only non-null values.
                if (data == null) {
                    return;
                }
                bicycleData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}

/*
 * Serves the settings screen with two server calls: one fetches version information and one
 * changes the user's notice setting. Results go to versionData and noticeData. Any failure of the
 * notice change, whether through onError or the observer's onZreo callback, sends a message string
 * to failData so the screen can show it. Only the notice change reads the user id and opens a
 * progress dialog.
 */
package com.fenrivo.zhev.ui.set.model;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.NoticeBean;
import com.fenrivo.zhev.entity.VersionBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class SetViewModel extends BaseViewModel<DemoRepository> {
    public SingleLiveEvent<VersionBean> versionData = new SingleLiveEvent<>();
    public SingleLiveEvent<NoticeBean> noticeData = new SingleLiveEvent<>();
    /**
     * Carries either the message passed to onZreo or the fixed text posted from onError.
     */
    public SingleLiveEvent<String> failData = new SingleLiveEvent<>();

    public SetViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void getVersion(Context context, LoadingLayout loadinglayout) {
        // No dialog is opened for this call; the subscribe hook only logs.
        model.getVersion().doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                Log.i("yx", "accept: ");
            }
        }).subscribe(new ApiDisposableObserver<VersionBean>(context, loadinglayout) {
            @Override
            public void onResult(VersionBean data) {
                Log.i("yx", "onResult: ");
                // dismissDialog still runs on each terminal path here, even though this call
                // opened no dialog.
                dismissDialog();
                if (data == null) {
                    return;
                }
                versionData.postValue(data);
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

    /**
     * state is sent unchanged, after the user id read from SPUtils.
     */
    public void getUpdateIsNotice(Context context, LoadingLayout loadinglayout, String state) {
        String userId = SPUtils.getInstance().getString("userId");
        model.getUpdateIsNotice(userId, state).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("加载中...", context);
            }
        }).subscribe(new ApiDisposableObserver<NoticeBean>(context, loadinglayout) {
            @Override
            public void onResult(NoticeBean data) {
                dismissDialog();
                // A null reply closes the dialog but posts nothing, and nothing goes to failData
                // either.
                if (data == null) {
                    return;
                }
                noticeData.postValue(data);
            }

            // The base handling runs first, then its message is forwarded; this path does not
            // dismiss the dialog itself.
            @Override
            public void onZreo(String t) {
                super.onZreo(t);
                failData.postValue(t);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                // A fixed text meaning "change failed" is posted instead of the exception, so
                // observers of failData always get a string.
                failData.postValue("修改失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }

}

/*
 * The "My" tab: the user's profile and badges from /public/getMyBean, and the tab's popup ad
 * (openType "5", asked for when the ADFiveBean message arrives).
 */
package com.fenrivo.zhev.ui.main.fragment.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.MyBean;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * The profile load can open a blocking dialog, but the ad load never does; the two calls are
 * independent.
 */
public class MyViewModel extends BaseViewModel<DemoRepository> {
    public SingleLiveEvent<MyBean> myData = new SingleLiveEvent<>();
    public SingleLiveEvent<ADBean> adData = new SingleLiveEvent<>();

    public MyViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * 我的 - 用户信息
     */
    public void getMyBean(final Context context, final LoadingLayout loadingLayout, boolean showLoading) {
        // With showLoading false no dialog is opened, though dismissDialog is still called on
        // result and error.
        if (showLoading) showDialog("", context);
        // The profile is requested for the userId stored in SPUtils at call time.
        model.getMyBean(SPUtils.getInstance().getString("userId"))
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<MyBean>(context, loadingLayout) {
                    @Override
                    public void onResult(MyBean bean) {
                        // The dialog is closed before the null check, so an empty response still
                        // closes it.
                        dismissDialog();
                        if (bean == null) return;
                        // setValue delivers at once and must run on the main thread, unlike the
                        // postValue used for the ad.
                        myData.setValue(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, and then the dialog is
                        // closed.
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * 我的 - 弹窗广告
     */
    public void getadData(final Context context, final LoadingLayout loadingLayout) {
        // "5" is this tab's placement code, and a null result is dropped without posting.
        model.getPopupAdInfo("5")
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<ADBean>(context, loadingLayout) {
                    @Override
                    public void onResult(ADBean data) {
                        if (data == null) return;
                        adData.postValue(data);
                    }
                });
    }
}

/*
 * Old home's bottom list (HomeBottomFragment): cars, articles and carousels from
 * /v2/homepage/indexDown, paged, with the stored location and the signed-in member.
 */
package com.fenrivo.zhev.ui.main.fragment.home.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.HomeBottomBean;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class HomeBottomViewModel extends BaseViewModel<DemoRepository> {

    /**
     * page starts at 1 and is sent unchanged with each call. This class never moves it, so paging
     * is up to the caller.
     */
    public int page = 1;
    public SingleLiveEvent<HomeBottomBean> homeBottomData = new SingleLiveEvent<>();

    public HomeBottomViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * 首页底部列表
     */
    public void getHomeBottomData(final Context context, final LoadingLayout loadingLayout) {
        // All five stored values are read at call time, so the latest saved location and user are
        // what get sent.
        String latitude = SPUtils.getInstance().getString("latitude");
        String longitude = SPUtils.getInstance().getString("longitude");
        String city = SPUtils.getInstance().getString("cityCode");
        String adCode = SPUtils.getInstance().getString("adCode");
        String memberId = SPUtils.getInstance().getString("userId");
        // The context and LoadingLayout are handed to the observer, and this class opens no dialog
        // of its own.
        model.getHomeBottomData(longitude, latitude, city, adCode, page, memberId)
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<HomeBottomBean>(context, loadingLayout) {
                    @Override
                    public void onResult(HomeBottomBean bean) {
                        // A null body is dropped, so homeBottomData only carries loaded data.
                        // onError is not overridden, so failures post nothing here.
                        if (bean == null) return;
                        homeBottomData.postValue(bean);
                    }
                });
    }
}

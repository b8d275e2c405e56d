/*
 * Old home (HomeFragment): the top section (banner, menus, running orders) from
 * /v2/homepage/indexTop with the stored location, and the home popup ad (openType "0").
 */
package com.fenrivo.zhev.ui.main.fragment.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.HomeTopBean;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class HomeViewModel extends BaseViewModel<DemoRepository> {

    /**
     * page is sent with the top-section request and is never changed in this class.
     */
    public int page = 1;
    public SingleLiveEvent<HomeTopBean> homeTopData = new SingleLiveEvent<>();
    /**
     * The two events are independent. The top data and the popup ad are separate requests, so
     * either may arrive first.
     */
    public SingleLiveEvent<ADBean> adData = new SingleLiveEvent<>();

    public HomeViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * 首页顶部数据
     */
    public void getHomeTopData(final Context context, final LoadingLayout loadingLayout) {
        // Location values are read fresh for each call, so a location stored just before the call
        // is used.
        String latitude = SPUtils.getInstance().getString("latitude");
        String longitude = SPUtils.getInstance().getString("longitude");
        String city = SPUtils.getInstance().getString("cityCode");
        String adCode = SPUtils.getInstance().getString("adCode");
        // Unlike the bottom list, no userId is sent. This request carries only the location values
        // and page.
        model.getHomeTopData(longitude, latitude, city, adCode, page)
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<HomeTopBean>(context, loadingLayout) {
                    @Override
                    public void onResult(HomeTopBean bean) {
                        if (bean == null) return;
                        homeTopData.postValue(bean);
                    }
                });
    }

    /**
     * 首页弹窗广告
     */
    public void getadData(final Context context, final LoadingLayout loadingLayout) {
        // The ad request takes no location or user, only this placement code.
        model.getPopupAdInfo("0")
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<ADBean>(context, loadingLayout) {
                    @Override
                    public void onResult(ADBean data) {
                        // With no ad the event is not posted, so its observers are not woken.
                        if (data == null) return;
                        adData.postValue(data);
                    }
                });
    }
}

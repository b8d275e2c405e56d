/*
 * Loads the older car chooser (ChooseACarFragment): its filter parameters, its banner, a page of
 * the models that match the chosen filters, and the popup ad. Each request registers with this view
 * model and posts a non-null result to its SingleLiveEvent.
 */
package com.fenrivo.zhev.ui.main.fragment.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.BannerBean;
import com.fenrivo.zhev.entity.BicycleInfoListBean;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;

import java.util.List;

import io.reactivex.Observable;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import me.goldze.mvvm.http.BaseResponse;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class ChooseACarViewModel extends BaseViewModel<DemoRepository> {
    public ChooseACarViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * Page of the model list sent with getBicycleInfoList; the fragment advances or resets it.
     */
    public int page = 1;
    public SingleLiveEvent<List<SelectCarParamBean>> selectCarParamBeanData = new SingleLiveEvent<>();
    public SingleLiveEvent<BannerBean> bannerBeanData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<BicycleInfoListBean>> bicycleInfoListData = new SingleLiveEvent<>();
    public SingleLiveEvent<ADBean> adData = new SingleLiveEvent<>();

    /**
     * 选车条件
     */
    public void getSelectCarParam(Context context, LoadingLayout loadingLayout) {
        load(model.getSelectCarParam(), context, loadingLayout, selectCarParamBeanData);
    }

    /**
     * 广告条，position 为位置
     */
    public void getBanner(Context context, LoadingLayout loadingLayout, String position) {
        load(model.getBanner(position), context, loadingLayout, bannerBeanData);
    }

    /**
     * 车型列表：keyword 为搜索词，json 为所选条件
     */
    public void getBicycleInfoList(Context context, LoadingLayout loadingLayout, String keyword, String json) {
        load(model.getBicycleInfoList(keyword, json, page), context, loadingLayout, bicycleInfoListData);
    }

    /**
     * 弹窗广告
     */
    public void getadData(Context context, LoadingLayout loadingLayout) {
        load(model.getPopupAdInfo("2"), context, loadingLayout, adData);
    }

    private <T> void load(Observable<BaseResponse<T>> request, Context context, LoadingLayout loadingLayout, SingleLiveEvent<T> data) {
        request.doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<T>(context, loadingLayout) {
                    @Override
                    public void onResult(T bean) {
                        if (bean == null) {
                            return;
                        }
                        data.postValue(bean);
                    }
                });
    }
}

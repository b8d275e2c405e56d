/*
 * Brand picker (BrandListFragment): the brand list from /public/getBrandList, filtered by the
 * search text.
 */
package com.fenrivo.zhev.ui.set.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.BrandListBean;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * Holds no state beyond brandData; each getBrandList call starts a new request for the stored user
 * id and the given search text.
 */
public class BrandListViewModel extends BaseViewModel<DemoRepository> {
    public SingleLiveEvent<BrandListBean> brandData = new SingleLiveEvent<>();

    public BrandListViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * 品牌列表
     */
    public void getBrandList(final Context context, final LoadingLayout loadingLayout, String search) {
        // No dialog is shown here; the view model receives the Disposable through
        // doOnSubscribe(this), and the loading layout goes to the observer.
        model.getBrandList(SPUtils.getInstance().getString("userId"), search)
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BrandListBean>(context, loadingLayout) {
                    @Override
                    public void onResult(BrandListBean bean) {
                        // A null body is dropped, so observers see only non-null brand lists, each
                        // as a one-shot SingleLiveEvent value.
                        if (bean == null) return;
                        brandData.postValue(bean);
                    }
                });
    }
}

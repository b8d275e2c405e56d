/*
 * News centre (InformationFragment): the category tabs from /information/categoryList and the
 * news-centre popup ad (openType "2").
 */
package com.fenrivo.zhev.ui.main.fragment.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.CategoryBean;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class InformationViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Each event is posted only for a non-null response, and the two requests do not depend on
     * each other.
     */
    public SingleLiveEvent<CategoryBean> categoryData = new SingleLiveEvent<>();
    public SingleLiveEvent<ADBean> adData = new SingleLiveEvent<>();

    public InformationViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * 资讯分类
     */
    public void getCategoryList(final Context context, final LoadingLayout loadingLayout) {
        // The category request sends no parameters, so the tab list does not vary with location or
        // user.
        model.getCategoryList()
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<CategoryBean>(context, loadingLayout) {
                    @Override
                    public void onResult(CategoryBean bean) {
                        if (bean == null) return;
                        categoryData.postValue(bean);
                    }
                });
    }

    /**
     * 资讯弹窗广告
     */
    public void getadData(final Context context, final LoadingLayout loadingLayout) {
        // This is the same popup ad call as the home and My tabs, told apart only by the code
        // passed.
        model.getPopupAdInfo("2")
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<ADBean>(context, loadingLayout) {
                    @Override
                    public void onResult(ADBean data) {
                        if (data == null) return;
                        // postValue hands the ad to the main thread, so this callback does not
                        // have to run there.
                        adData.postValue(data);
                    }
                });
    }
}

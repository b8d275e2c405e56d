/*
 * Loads home-screen data from the DemoRepository: the top section, a paged information list and
 * version info. Each method builds a request and registers its disposable with this view model
 * through doOnSubscribe(this). It subscribes an ApiDisposableObserver bound to the given Context
 * and LoadingLayout and posts any non-null result to a SingleLiveEvent for the UI to observe.
 * Paging state lives in public fields read at call time, so callers adjust page or
 * informationListPage before calling.
 */
package com.fenrivo.zhev.ui.main.fragment.model;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.HomeNewBean;
import com.fenrivo.zhev.entity.InformationListBean;
import com.fenrivo.zhev.entity.VersionBean;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class HomeNewViewModel extends BaseViewModel<DemoRepository> {
    public HomeNewViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);


    }

    /**
     * Page number sent with the top-data request; nothing here changes it.
     */
    public int page = 1;
    public SingleLiveEvent<HomeNewBean> homeTopData = new SingleLiveEvent<>();


    public int informationListPage = 1;
    public int informationListPageSize = 10;
    /**
     * Set to true on the first information-list subscription and never reset here.
     */
    public boolean isbo = false;
    public SingleLiveEvent<InformationListBean> informationListBeanData = new SingleLiveEvent<>();

    public SingleLiveEvent<VersionBean> versionData = new SingleLiveEvent<>();


    /**
     * 首页联网数据
     **/
    public void getHomeNewTopData(final Context context, final LoadingLayout loadingLayout, Boolean isShowLoad) {


        // Location and area codes come from values previously saved in SPUtils, not from
        // parameters.
        String latitude = SPUtils.getInstance().getString("latitude");
        String longitude = SPUtils.getInstance().getString("longitude");
        String city = SPUtils.getInstance().getString("cityCode");
        String adCode = SPUtils.getInstance().getString("adCode");

        // Longitude goes before latitude, matching the repository method's parameter order.
        model.getHomeNewTopData(longitude, latitude, city, adCode, page)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // isShowLoad is a boxed Boolean, so passing null throws when it is unboxed
                        // here or in the callbacks.
                        if (isShowLoad) {
                            showDialog("加载中...", context);
                        }

                    }
                }).subscribe(new ApiDisposableObserver<HomeNewBean>(context, loadingLayout) {
            @Override
            public void onResult(HomeNewBean expandBean) {
                // A null result posts nothing; onComplete closes the dialog.
                if (expandBean == null) {
                    return;
                }
                if (isShowLoad) {
                    dismissDialog();
                }

                // postValue lets the result arrive off the main thread; observers receive it on
                // the main thread.
                homeTopData.postValue(expandBean);

            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first; the dialog is closed only when this
                // call opened it.
                super.onError(e);
                if (isShowLoad) {
                    dismissDialog();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (isShowLoad) {
                    dismissDialog();
                }

            }
        });

    }

    /**
     * 资讯列表
     *
     * @param context
     * @param loadingLayout
     */
    public void getInformationList(final Context context, final LoadingLayout loadingLayout, String type) {
        // Requests the current informationListPage with a page size of informationListPageSize, 10
        // by default.
        model.getInformationList(type, informationListPage, informationListPageSize)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        if (!isbo) {
                            isbo = true;
                        }


                    }
                }).subscribe(new ApiDisposableObserver<InformationListBean>(context, loadingLayout) {
            @Override
            public void onResult(InformationListBean bean) {
                // Closes the dialog even though this method never opens one; it also runs before
                // the null check.
                dismissDialog();

                if (bean == null) {
                    return;
                }

                informationListBeanData.postValue(bean);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // onComplete calls dismissDialog again after onResult already did.
                dismissDialog();

            }
        });
    }

    /**
     * 版本更新
     *
     * @param context
     * @param loadingLayout
     */
    public void getVersion(final Context context, final LoadingLayout loadingLayout) {
        model.getVersion()
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        // Logs under the tag "yx" when the version request is subscribed.
                        Log.i("yx", "accept: ");

                    }
                }).subscribe(new ApiDisposableObserver<VersionBean>(context, loadingLayout) {
            @Override
            public void onResult(VersionBean bean) {
                Log.i("yx", "onResult: ");
                // The dialog is closed before the null check, so it closes even when no bean
                // arrives.
                dismissDialog();

                if (bean == null) {
                    return;
                }

                versionData.postValue(bean);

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


}

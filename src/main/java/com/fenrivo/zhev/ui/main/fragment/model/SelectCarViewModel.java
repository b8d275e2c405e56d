/*
 * Loads the data for car selection: a paged list of purchasable models, the full set of filter
 * parameters and the brand list for the stored user. Every request registers its disposable with
 * this view model and shows a loading dialog on subscribe. It dismisses the dialog in onResult,
 * onError and onComplete and posts any non-null result to its SingleLiveEvent. getAllParameter and
 * getBrandList pass a null LoadingLayout, so only the dialog reflects their progress.
 */
package com.fenrivo.zhev.ui.main.fragment.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.AllParameter;
import com.fenrivo.zhev.entity.BrandListBean;
import com.fenrivo.zhev.entity.SelectCarList;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class SelectCarViewModel extends BaseViewModel<DemoRepository> {
    public SelectCarViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);

    }

    /**
     * Page number read when carModelList is called; callers advance or reset it themselves.
     */
    public int pageIdx = 1;
    public SingleLiveEvent<SelectCarList> carModelListData = new SingleLiveEvent<>();
    public SingleLiveEvent<AllParameter> allParameterData = new SingleLiveEvent<>();

    public SingleLiveEvent<BrandListBean> getBrandListData = new SingleLiveEvent<>();

    /**
     * 查询购买车型列表
     * 车型
     *
     * @param context              上下文
     * @param loadingLayout        加载视图
     */

    public void carModelList(final Context context, final LoadingLayout loadingLayout, String brandsId, String parameterIds) {
        // The page size is fixed at 10 here, so pageIdx 2 asks for items 11 to 20.
        model.carModelList(brandsId, pageIdx, 10, parameterIds)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                }).subscribe(new ApiDisposableObserver<SelectCarList>(context, loadingLayout) {
            @Override
            public void onResult(SelectCarList bean) {
                // Dismissing before the null check keeps the dialog from staying open when the
                // result is null.
                dismissDialog();

                if (bean == null) {
                    return;
                }

                carModelListData.postValue(bean);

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
     * 筛选条件
     *
     * @param context
     */

    public void getAllParameter(final Context context) {
        model.getAllParameter()
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                }).subscribe(new ApiDisposableObserver<AllParameter>(context, null) {
            @Override
            public void onResult(AllParameter bean) {
                dismissDialog();

                if (bean == null) {
                    return;
                }

                allParameterData.postValue(bean);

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
     * 品牌查询列表
     *
     * @param context
     */
    public void getBrandList(final Context context) {

        // The user id comes from a value saved earlier in SPUtils, not from a parameter.
        String id = SPUtils.getInstance().getString("userId");
        model.getBrandList(id, "")
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<BrandListBean>(context, null) {
                    @Override
                    public void onResult(BrandListBean bean) {
                        dismissDialog();
                        if (bean == null) {
                            return;
                        }

                        // Posted only for a non-null bean; observers receive it on the main
                        // thread.
                        getBrandListData.postValue(bean);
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

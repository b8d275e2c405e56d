/*
 * Sends a scanned code with the stored user id to the repository's binding-store request and turns
 * the outcome into one-shot LiveData events for the scan screen. A loading dialog is shown when
 * the request is subscribed and dismissed on result, error or completion. A non-null result goes
 * to bindingStoreData, while the onZreo message or a fixed failure text goes to failData.
 */
package com.fenrivo.zhev.ui.scan.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.BindingStoreBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class ScanViewModel extends BaseViewModel<DemoRepository> {
    public SingleLiveEvent<BindingStoreBean> bindingStoreData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> failData = new SingleLiveEvent<>();

    public ScanViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    /*
     * 绑定门店
     * */
    public void getBindingStore(final Context context, LoadingLayout loadinglayout, String code) {
        String userId = SPUtils.getInstance().getString("userId");
        // The user id comes from SPUtils under the key "userId" at call time. The view model
        // itself is passed as a subscribe hook ahead of the dialog hook.
        model.getBindingStore(userId, code)
                .doOnSubscribe(ScanViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...", context);
                    }
                })
                .subscribe(new ApiDisposableObserver<BindingStoreBean>(context, loadinglayout) {
                    @Override
                    public void onResult(BindingStoreBean bindingStoreBean) {
                        dismissDialog();
                        // A null result only closes the dialog, so observers of bindingStoreData
                        // see nothing for it.
                        if (bindingStoreBean == null) {
                            return;
                        }
                        bindingStoreData.postValue(bindingStoreBean);

                    }


                    @Override
                    public void onZreo(String message) {
                        super.onZreo(message);
                        failData.postValue(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                        // Errors post a fixed message rather than the throwable's text, so the
                        // screen always gets the same failure string.
                        failData.postValue("绑定失败");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }
}

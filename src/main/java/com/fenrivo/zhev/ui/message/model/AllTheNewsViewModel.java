/*
 * Fetches one page of messages for the stored user and a given message type, and passes each
 * non-null result to the view through messageData. getMessageList reads the user id from SPUtils
 * and subscribes to the repository call. When asked, it shows a loading dialog at subscription
 * time, and it closes that dialog on a result, an error or completion.
 */
package com.fenrivo.zhev.ui.message.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.MessageBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class AllTheNewsViewModel extends BaseViewModel<DemoRepository> {


    /**
     * Page number sent with every request; it starts at 1 and nothing in this class changes it, so
     * a caller sets it before calling getMessageList for another page.
     */
    public int page = 1;

    public SingleLiveEvent<MessageBean> messageData = new SingleLiveEvent<>();

    public AllTheNewsViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void getMessageList(Context context , LoadingLayout loadingLayout , int type,boolean showLoading) {

        String userId = SPUtils.getInstance().getString("userId");

        // The type goes out as text built by concatenation, so type 2 is sent as "2".
        model.getMessageList(userId ,""+type,page)
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showLoading) {
                            showDialog("加载中...", context);
                        }
                    }
                })
                .subscribe(new ApiDisposableObserver<MessageBean>(context,loadingLayout) {
                    @Override
                    public void onResult(MessageBean data) {
                        // Dismissing before the null check closes the dialog even when nothing is
                        // posted.
                        dismissDialog();
                        if (data == null) {
                            return;
                        }
                        // postValue is used because this callback is not assumed to run on the
                        // main thread.
                        messageData.postValue(data);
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

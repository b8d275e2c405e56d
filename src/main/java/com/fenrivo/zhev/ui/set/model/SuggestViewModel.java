/*
 * Lets the user submit a suggestion with a picture. uploadImage sends an image under the fixed
 * type "follow" and posts the reply to uploadImageData. addSuggest sends the text, a phone number
 * and an image value supplied by the caller. On success it opens the suggestion history screen and
 * closes this one. Both calls show a progress dialog that is dismissed on every terminal path, and
 * both report failure with a centred custom toast.
 */
package com.fenrivo.zhev.ui.set.model;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.UpImageBean;
import com.fenrivo.zhev.ui.set.HistorySuggestFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class SuggestViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Receives only non-null upload replies.
     */
    public SingleLiveEvent<UpImageBean> uploadImageData = new SingleLiveEvent<>();

    public SuggestViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void uploadImage(Context context, LoadingLayout loadinglayout, String img) {
        String userId = SPUtils.getInstance().getString("userId");
        // The type "follow" is fixed here; UpInfoViewModel sends "head" through the same
        // repository method.
        model.uploadImage(userId, "follow", img).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("上传中...", context);
            }
        }).subscribe(new ApiDisposableObserver<UpImageBean>(context, loadinglayout) {
            @Override
            public void onResult(UpImageBean data) {
                dismissDialog();
                // The dialog is closed before the null check, so a null reply still clears it.
                if (data == null) {
                    return;
                }
                uploadImageData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                // The static ToastUtils setters are applied in order before showShort. The custom
                // layout must be set before getView() can find tvTitle.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                View view = LayoutInflater.from(context).inflate(R.layout.item_toast_layout, null);
                ToastUtils.setView(view);
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView mTvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                mTvTitle.setText("上传失败");
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }

    public void addSuggest(Context context, LoadingLayout loadinglayout, String content, String phone, String img) {
        String userId = SPUtils.getInstance().getString("userId");
        // The repository takes content first and the user id second, unlike the other calls in
        // this package, where the user id leads.
        model.addSuggest(content, userId, phone, img).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("提交中...", context);
            }
        }).subscribe(new ApiDisposableObserver<Object>(context, loadinglayout) {
            @Override
            public void onResult(Object data) {
                // Any reply, null included, counts as success: the history screen is started
                // first, and then this screen is finished.
                dismissDialog();
                startContainerActivity(HistorySuggestFragment.class.getCanonicalName());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                // Same centred custom toast as for a failed upload, with text meaning "submission
                // failed".
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                View view = LayoutInflater.from(context).inflate(R.layout.item_toast_layout, null);
                ToastUtils.setView(view);
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView mTvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                mTvTitle.setText("提交失败");
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }
}

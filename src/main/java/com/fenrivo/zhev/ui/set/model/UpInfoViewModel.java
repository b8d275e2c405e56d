/*
 * Edits the user's profile. uploadImage sends a picture under the fixed type "head" and posts the
 * reply to uploadImageData. editInfo sends a nickname and a head value for the user id stored in
 * SPUtils. Both show a progress dialog that is closed on every terminal path, and both report
 * failure with the same centred custom toast. editInfo also shows a toast on success and then
 * finishes the screen.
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class UpInfoViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Holds only non-null upload replies.
     */
    public SingleLiveEvent<UpImageBean> uploadImageData = new SingleLiveEvent<>();

    public UpInfoViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void uploadImage(Context context, LoadingLayout loadinglayout, String img) {
        String userId = SPUtils.getInstance().getString("userId");
        // The fixed type "head" separates this upload from SuggestViewModel's "follow" upload
        // through the same repository method.
        model.uploadImage(userId, "head", img).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("上传中...", context);
            }
        }).subscribe(new ApiDisposableObserver<UpImageBean>(context, loadinglayout) {
            @Override
            public void onResult(UpImageBean data) {
                // Closed before the null check, so a null reply still removes the dialog.
                dismissDialog();
                if (data == null) {
                    return;
                }
                uploadImageData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                // The ToastUtils setters run before showShort, and the layout must be set before
                // getView() is searched for tvTitle. The title and the message both read "upload
                // failed".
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

    /**
     * nickName and head are passed on as given; nothing here checks them for null or empty values.
     */
    public void editInfo(Context context, LoadingLayout loadinglayout, String nickName, String head) {
        String userId = SPUtils.getInstance().getString("userId");
        model.editInfo(userId, nickName, head).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("修改中...", context);
            }
        }).subscribe(new ApiDisposableObserver<Object>(context, loadinglayout) {
            @Override
            public void onResult(Object data) {
                // Any reply, null included, is treated as success.
                dismissDialog();
                // The success toast is built like the failure toasts: layout first, then title
                // text, then showShort with the same text.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                View view = LayoutInflater.from(context).inflate(R.layout.item_toast_layout, null);
                ToastUtils.setView(view);
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView mTvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                mTvTitle.setText("修改成功");
                ToastUtils.showShort("修改成功");
                // The screen closes only on this success path; on error it stays open.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                // Same toast setup as the success path, with text meaning "change failed".
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                View view = LayoutInflater.from(context).inflate(R.layout.item_toast_layout, null);
                ToastUtils.setView(view);
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView mTvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                mTvTitle.setText("修改失败");
                ToastUtils.showShort("修改失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }

}

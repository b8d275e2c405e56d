/*
 * Runs the combined search request for the stored location and hands the result to the screen
 * through searchAllBeanData. getAllSearch reads latitude and longitude from SPUtils and sends them
 * with the type, the keyword and the current page. It can show a loading popup, which is kept in
 * mDialog between calls. A result, an error and completion each dismiss that popup, and only a
 * non-null result is posted.
 */
package com.fenrivo.zhev.ui.search.reuse.model;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.SearchAllBean;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.MaterialDialogUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class SearchAllViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Sent as the page argument of every request; nothing in this class changes it, so callers
     * must set it before calling getAllSearch.
     */
    public int page = 1;
    public SingleLiveEvent<SearchAllBean> searchAllBeanData = new SingleLiveEvent<>();
    /**
     * Holds the last loading popup built, together with the context it belongs to, so it can be
     * shown again instead of being rebuilt.
     */
    public BasePopupView mDialog;
    public SearchAllViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void getAllSearch(final Context context, LoadingLayout loadinglayout, String type, String keyword,
                             boolean showLoading){
        String strLat = SPUtils.getInstance().getString("latitude");
        String strLng = SPUtils.getInstance().getString("longitude");
        // The first doOnSubscribe hands the Disposable to this view model; the second shows the
        // popup as the request subscribes, before any response can arrive.
        model.getAllSearch(strLat,strLng,type,keyword,page).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // With showLoading false no popup is created or shown, but the request still runs
                // and the dismiss calls below are guarded by their null checks.
                if(showLoading){
                    // The loading dialog is built once per screen context and then reused, so later
                    // calls from the same screen only show it again.
                    if (mDialog == null || mDialog.getContext() != context) {
                        mDialog = MaterialDialogUtils.showLoadingDialog(context,"加载中...");
                        mDialog.show();
                    } else {
                        mDialog.show();
                    }
                }
            }
        }).subscribe(new ApiDisposableObserver<SearchAllBean>(context,loadinglayout) {
            @Override
            public void onResult(SearchAllBean data) {
                Log.i("yx","onResult: "+data);
                // Dismissed before the null check so that an empty response does not leave the
                // popup on screen.
                if (mDialog != null) mDialog.dismiss();
                if (data == null) return;
                // postValue lets the result be posted from whichever thread this observer runs on.
                searchAllBeanData.postValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, and then the popup is closed.
                super.onError(e);
                if (mDialog != null) mDialog.dismiss();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (mDialog != null) mDialog.dismiss();
            }
        });
    }
}

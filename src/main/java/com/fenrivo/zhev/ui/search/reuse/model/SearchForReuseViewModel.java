/*
 * Loads reuse search results and a store's phone data, posting each to its own SingleLiveEvent for
 * the screen to observe. getTopSearch sends the stored latitude and longitude with the type, the
 * keyword and the page, while getStore sends only a store id. Both pass this view model to
 * doOnSubscribe and open the base class's dialog as the request subscribes. getTopSearch does this
 * only when showLoading is true, and getStore does it every time. dismissDialog runs on result,
 * error and completion, so the dialog closes however the stream ends, and null results are dropped
 * without posting.
 */
package com.fenrivo.zhev.ui.search.reuse.model;

import android.app.Application;
import android.content.Context;

import com.fenrivo.zhev.data.DemoRepository;
import com.fenrivo.zhev.entity.SearchForReuseBean;
import com.fenrivo.zhev.entity.StorePhoneBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.BaseViewModel;
import me.goldze.mvvm.bus.event.SingleLiveEvent;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class SearchForReuseViewModel extends BaseViewModel<DemoRepository> {
    /**
     * Page sent with getTopSearch; this class never changes it, so callers set it before each
     * call.
     */
    public int page = 1;
    public SingleLiveEvent<SearchForReuseBean> searchForReuseBeanData = new SingleLiveEvent<>();
    /**
     * Receives the phone data that getStore fetches for a store.
     */
    public SingleLiveEvent<StorePhoneBean> phoneEvent = new SingleLiveEvent<>();

    public SearchForReuseViewModel(Application application, DemoRepository model) {
        super(application, model);
    }

    public void getTopSearch(final Context context, LoadingLayout loadinglayout,String type,String keyword ,
                             boolean showLoading){
        // Location is read from SPUtils on every call, so each request uses the latest stored
        // values.
        String strLat = SPUtils.getInstance().getString("latitude");
        String strLng = SPUtils.getInstance().getString("longitude");
        model.getTopSearch(strLat,strLng,type,keyword,page).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // When showLoading is false no dialog opens, but the request still runs and the
                // later dismissDialog calls still happen.
                if(showLoading)showDialog("加载中...",context);
            }
        }).subscribe(new ApiDisposableObserver<SearchForReuseBean>(context,loadinglayout) {
            @Override
            public void onResult(SearchForReuseBean data) {
                // Closed before the null check so that a null result does not leave the dialog
                // showing.
                dismissDialog();
                if (data == null) return;
                searchForReuseBeanData.postValue(data);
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
     * Fetches phone data for the store with the given id; unlike getTopSearch it has no loading
     * flag and always opens the dialog.
     */
    public  void getStore(Context context,LoadingLayout loadinglayout,String id) {
        model.getStore(id).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("请求中...",context);
            }
        }).subscribe(new ApiDisposableObserver<StorePhoneBean>(context,loadinglayout) {
            @Override
            public void onResult(StorePhoneBean data) {
                dismissDialog();
                if (data == null) return;
                // A non-null result goes to phoneEvent, separate from the search results, so the
                // screen can react to the two requests on their own.
                phoneEvent.postValue(data);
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

/*
 * Lists the user's stores with store, brand, car and date text, and lets a row's phone area start
 * a call. Tapping it asks the repository for that store's phone by store id and shows a loading
 * dialog while the request runs. The dialog is dismissed when the request returns, fails or
 * completes. A non-null result is handed to PhoneUtils.callPhone, and the one dialog field is
 * shared by every row of an adapter.
 */
package com.fenrivo.zhev.ui.set.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.MyStoreListBean;
import com.fenrivo.zhev.entity.StorePhoneBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.MaterialDialogUtils;
import me.goldze.mvvm.utils.PhoneUtils;

public class MyStoreAdapter extends BaseQuickAdapter<MyStoreListBean.ListBean, BaseViewHolder> {
    /**
     * One loading dialog per adapter instance, bound to that adapter's screen.
     */
    private BasePopupView dialog;
    public MyStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyStoreListBean.ListBean listBean) {
        //商家名称
        TextView tvShopName = baseViewHolder.getView(R.id.tvShopName);
        tvShopName.setText(listBean.getStoreName());
        //品牌
        TextView tvBrand = baseViewHolder.getView(R.id.tvBrand);
        tvBrand.setText(listBean.getBrandName());
        //品类
        TextView tvType = baseViewHolder.getView(R.id.tvType);
        tvType.setText(listBean.getCarName());
        //时间
        TextView tvDate = baseViewHolder.getView(R.id.tvDate);
        tvDate.setText(listBean.getDate());
        LinearLayout linePhone = baseViewHolder.getView(R.id.linePhone);

        // The listener closes over this bind's listBean, so each tap requests the store shown in
        // the row it belongs to.
        linePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系商家
                Injection.provideDemoRepository()
                        .getStore(listBean.getStoreId())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Runs when the request is subscribed, so the dialog appears
                                // before any network result can arrive.
                                showDialog("请求中...");
                            }
                        })
                        .subscribe(new ApiDisposableObserver<StorePhoneBean>(getContext(), null ) {
                            @Override
                            public void onResult(StorePhoneBean data) {
                                // The dialog is dismissed before the null check, so an empty
                                // result still clears it.
                                MyStoreAdapter.this.dismissDialog();
                                if (data==null){
                                    return;
                                }
                                //调用系统通话
                                PhoneUtils.callPhone(MyStoreAdapter.this.getContext(),data.getPhone());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Runs the base observer's onError before closing the dialog.
                                super.onError(e);
                                MyStoreAdapter.this.dismissDialog();
                            }

                            @Override
                            public void onComplete() {
                                // Completion closes the dialog as well, so dismissDialog may be
                                // called after onResult has already called it.
                                super.onComplete();
                                MyStoreAdapter.this.dismissDialog();
                            }
                        });
            }
        });
    }

    /**
     * msg is only used when this adapter's dialog is first created. Later calls re-show that dialog
     * with its first message.
     */
    public  void showDialog(String msg) {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.showLoadingDialog(getContext(), msg).show();
        }
    }

    public  void dismissDialog() {
        // Covers the case where no request has shown the dialog yet, since the field starts null
        // and is only set in showDialog.
        if (dialog != null) {
            dialog.smartDismiss();
        }
    }
}

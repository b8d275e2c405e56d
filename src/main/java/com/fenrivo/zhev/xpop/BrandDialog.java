/*
 * Bottom sheet for picking car brands. It fetches the brand list for the stored user, marks as
 * selected each brand whose id matches the value of a selected item in the list passed in, and
 * lets the user toggle brands. An alphabet index scrolls the list to the first brand under the
 * touched letter. The confirm button hands the adapter's whole list to the listener, with selected
 * and unselected brands together, and the caller reads the select flags. The sheet closes only
 * through the cancel text.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.BrandListBean;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.fenrivo.zhev.view.DropView;
import com.fenrivo.zhev.view.IndexView;
import com.fenrivo.zhev.xpop.adapter.BrandDialogAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.SPUtils;

/**
 * 品牌
 */
public class BrandDialog extends BottomPopupView implements IndexView.OnWordsChangeListener{

    private onClickLisiter mLisiter;
    private BrandDialogAdapter contactAdapter;
    private LinearLayoutManager layoutManager;
    private FragmentActivity mActivity;
    /**
     * Earlier choices from the caller. Only items flagged selected matter, and their value is
     * compared with brand ids to restore selection.
     */
    private List<SelectCarParamBean.ItemsBean> mData;

    public BrandDialog(@NonNull Context context, FragmentActivity activity, List<SelectCarParamBean.ItemsBean> listBeans) {
        super(context);
        this.mActivity=activity;
        this.mData=listBeans;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.contact_rv);
        TextView tvCancel= findViewById(R.id.tvCancel);
        IndexView indexList = findViewById(R.id.index_list);
        DropView mDrop_view = findViewById(R.id.drop_view);
        Button btnScan= findViewById(R.id.btnScan);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The drop view is given to the index so it can show the letter being touched.
        indexList.setDropView(mDrop_view);
        indexList.setOnWordsChangeListener(this);

        contactAdapter = new BrandDialogAdapter();
        //设置点击和长按事件
        contactAdapter.setOnClickListener(new BrandDialogAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A tap flips the flag on the tapped brand only, so several brands can be selected
                // at once. The whole list is then redrawn.
                contactAdapter.dataList.get(position).setSelect(!contactAdapter.dataList.get(position).isSelect());
                contactAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        });
        // Kept as a field because wordsChange scrolls through it.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(contactAdapter);

        String userId = SPUtils.getInstance().getString("userId");
        // The brand list is requested with an empty second argument right after the adapter is
        // attached. Until it returns, the adapter shows whatever it started with.
        Injection.provideDemoRepository().getBrandList(userId,"")
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new ApiDisposableObserver<BrandListBean>(mActivity,null) {

            @Override
            public void onResult(BrandListBean bean) {
                // A null response leaves the list as it was, with no selection restored.
                if(bean == null){
                    return;
                }
                List<BrandListBean.ListBean>  dataList = bean.getList();
                // Each selected earlier item is checked against every brand. For example, a
                // selected item with value 7 marks the brand whose id is 7. Brands it does not
                // match keep the flag the server sent.
                for(int i=0; i<mData.size(); i++){
                    if(mData.get(i).isSelect()){
                        String ids = mData.get(i).getValue();
                        for(int j=0; j<dataList.size(); j++){
                            if(ids.equals(dataList.get(j).getId())){
                                dataList.get(j).setSelect(true);
                            }
                        }
                    }
                }
                // Selection flags are set before the list reaches the adapter, so the first draw
                // already shows them.
                contactAdapter.setData(dataList);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLisiter != null) {
                    // The listener gets the adapter's own list object, including the flags toggled
                    // by taps. The sheet stays open unless the caller dismisses it.
                    mLisiter.onClickData(contactAdapter.dataList);
                }
            }
        });
    }

    @Override
    public void wordsChange(String words) {
        // Moves the first brand for the touched letter to the top of the list, with no offset.
        layoutManager.scrollToPositionWithOffset(contactAdapter.getFirstWordListPosition(words), 0);
    }

    public void setOnClickLisiter(onClickLisiter lisiter) {
        this.mLisiter = lisiter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_brand_layout;
    }

    public interface onClickLisiter {
        void onClickData(List<BrandListBean.ListBean> value);
    }
}

/*
 * Binds shop results from SearchAllBean into the single layout whose id is passed to the
 * constructor. Each row shows picture, name, a bracketed place part, rating, comment count,
 * address, distance and label tags. Its call row fetches the store by id and dials the returned
 * phone. That request runs between showDialog and dismissDialog, which share the adapter's one
 * dialog field.
 */
package com.fenrivo.zhev.ui.search.reuse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.SearchAllBean;
import com.fenrivo.zhev.entity.StorePhoneBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.ImageUtils;
import me.goldze.mvvm.utils.MaterialDialogUtils;
import me.goldze.mvvm.utils.PhoneUtils;

public class SearchShopAdapter extends BaseQuickAdapter<SearchAllBean.AllListBean.ListBean, BaseViewHolder> {


    /**
     * One loading popup per instance of this adapter. showDialog sets it and dismissDialog clears
     * it.
     */
    private BasePopupView dialog;


    /**
     * The caller picks the layout, and convert expects it to hold every view id looked up below.
     */
    public SearchShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAllBean.AllListBean.ListBean listBean) {
        ImageView ivShop = helper.getView(R.id.ivShop);
        ImageUtils.loadImageViewRadius(getContext(), listBean.getPic(), ivShop, 15);
        TextView tvShopName = helper.getView(R.id.tvShopName);
        String shopName = listBean.getName();
        tvShopName.setText(shopName);

        // The place text is the name from the first bracket on: "Store(North Gate)" splits into
        // ["Store", "North Gate)"] and shows "(North Gate)". With several brackets only the second
        // piece is used, so "A(B)(C)" shows "(B)".
        TextView tvShopToponym = helper.getView(R.id.tvShopToponym);

        //1、根据(  split:第一个是店名 第二个是括号后面的地名 split:原字符串没有括号也会返回自己一个值 第一个
        //根据（  split:第一个是店名 第二个是括号后面的地名 split:原字符串没有括号也会返回自己一个值 第一个
        if (shopName.contains("(") || shopName.contains("（")) {
            tvShopToponym.setVisibility(View.VISIBLE);
            // The half-width bracket is tested first, so a name with both kinds is split on "("
            // only. The escape is needed because split reads a regular expression.
            if (shopName.contains("(")) {
                String[] strings = shopName.split("\\(");
                // With nothing after the bracket, split drops the trailing empty piece. The view
                // is then hidden.
                if (strings != null && strings.length > 1) {
                    //截取（） strings[0]: 测试门店 strings[1] : 营业时间）: 8-22
                    tvShopToponym.setText("(" + strings[1]);
                } else {
                    tvShopToponym.setVisibility(View.GONE);
                }
            } else if (shopName.contains("（")) {
                // A name ending in "（" splits into one piece and hides the view, matching the
                // half-width branch.
                String[] strings = shopName.split("（");
                if (strings != null && strings.length > 1) {
                    //截取（） strings[0]: 测试门店 strings[1] : 营业时间）: 8-22
                    tvShopToponym.setText("（" + strings[1]);
                } else {
                    tvShopToponym.setVisibility(View.GONE);
                }
            }
        } else {
            tvShopToponym.setVisibility(View.GONE);
        }

        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        float score = listBean.getScore();
        ratingBar.setRating(score);
        TextView tvGrade = helper.getView(R.id.tvGrade);
        // Float concatenation keeps a decimal: 4.5 shows "4.5分" and 4 shows "4.0分".
        tvGrade.setText((score + "") + "分");

        TextView tvNumber = helper.getView(R.id.tvNumber);
        tvNumber.setText(listBean.getComments() + "条");


        TextView tvShopAddress = helper.getView(R.id.tvShopAddress);
        tvShopAddress.setText(listBean.getAddress());

        TagFlowLayout tagFlowLatout = helper.getView(R.id.tagFlowLatout);

        LinearLayout linePhone = helper.getView(R.id.linePhone);
        linePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new getStore request for this row's id. doOnSubscribe shows the
                // loading popup as soon as the subscription starts.
                Injection.provideDemoRepository().getStore(listBean.getId())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog("请求中...");
                            }
                        })
                        .subscribe(new ApiDisposableObserver<StorePhoneBean>(getContext(), null) {
                            @Override
                            public void onResult(StorePhoneBean data) {
                                // Closing the popup before the null check hides it even for an
                                // empty result; otherwise PhoneUtils dials the returned number.
                                SearchShopAdapter.this.dismissDialog();
                                if (data == null) {
                                    return;
                                }
                                //拨号
                                PhoneUtils.callPhone(SearchShopAdapter.this.getContext(), data.getPhone());
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The base handler runs before the popup is closed, so a failed
                                // request still leaves no popup on screen.
                                SearchShopAdapter.this.dismissDialog();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // This may follow onResult's dismissDialog; the null check in
                                // dismissDialog makes the repeat do nothing.
                                SearchShopAdapter.this.dismissDialog();
                            }
                        });
            }
        });

        TextView tvDistance2 = helper.getView(R.id.tvDistance);
        tvDistance2.setText("距离您" + listBean.getDistance());

        List<String> labels = listBean.getLabelsList();
        // A new TagAdapter on every bind inflates one item_store_type view for each label, with
        // the label in R.id.tv.
        tagFlowLatout.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_store_type, parent, false);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(s);
                return view;
            }
        });
    }

    /**
     * If a popup is already held, it is shown again and message is ignored. Otherwise a new one is
     * built with message and kept.
     */
    public void showDialog(String message) {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.showLoadingDialog(getContext(), message).show();
        }
    }

    /**
     * Dismisses the held popup and drops the reference, so the next showDialog creates a fresh
     * one. It does nothing when no popup is held.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.smartDismiss();
            dialog = null;
        }
    }
}

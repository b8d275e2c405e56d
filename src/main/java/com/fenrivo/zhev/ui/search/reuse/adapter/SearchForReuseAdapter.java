/*
 * Fills one mixed search result list where each SearchForReuseBean.ListBean reports an item type
 * from 1 to 6. That value picks both the layout registered in the constructor and the branch of
 * convert that binds it. Type 1 shows name, address, a free or busy label, distance and a
 * horizontal cost row. Type 2 is a shop card with rating, bracketed place part, tags and a call
 * row. Type 3 shows a picture, rating and two specs, and types 4 to 6 are article layouts. Nested
 * rows open ContainerActivity or WebActivity, and the call row's request is bracketed by
 * showDialog and dismissDialog, which share the dialog field.
 */
package com.fenrivo.zhev.ui.search.reuse.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.SearchForReuseBean;
import com.fenrivo.zhev.entity.StorePhoneBean;
import com.fenrivo.zhev.ui.main.fragment.model.adapter.HomeCostAdapter;
import com.fenrivo.zhev.ui.main.fragment.model.adapter.HomeInforMationImageAdapter;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvm.base.ContainerActivity;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.ImageUtils;
import me.goldze.mvvm.utils.MaterialDialogUtils;
import me.goldze.mvvm.utils.PhoneUtils;
import me.goldze.mvvm.utils.SPUtils;

public class SearchForReuseAdapter extends BaseMultiItemQuickAdapter<SearchForReuseBean.ListBean, BaseViewHolder> {

    /**
     * Item type keys. Each is registered with a layout in the constructor and matched in convert,
     * so a bean whose getItemType returns one of these values gets that layout.
     */
    private final int ONE = 1;
    private final int TWO = 2;

    private final int THREE = 3;
    private final int FOUR = 4;

    private final int FIVE = 5;
    private final int SIX = 6;
    /**
     * One loading popup per instance of this adapter. showDialog sets it and dismissDialog clears
     * it.
     */
    private BasePopupView dialog;

    /**
     * Registers the six type-to-layout pairs before any binding happens; the list passed in
     * becomes the adapter's data.
     */
    public SearchForReuseAdapter(List<SearchForReuseBean.ListBean> data) {
        super(data);
        addItemType(ONE, R.layout.item_charging_pile_one_layout);
        addItemType(TWO, R.layout.item_shop_search_layout);
        addItemType(THREE, R.layout.item_car_type_layout);
        addItemType(FOUR, R.layout.item_home_information_one_layout);
        addItemType(FIVE, R.layout.item_home_information_two_layout);
        addItemType(SIX, R.layout.item_home_information_three_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchForReuseBean.ListBean listBean) {
        // The switch has no default branch, so only the six registered types have their views
        // filled here.
        switch (listBean.getItemType()) {
            case ONE:
                TextView tvName = helper.getView(R.id.tvName);
                tvName.setText(listBean.getName());

                TextView tvAddress = helper.getView(R.id.tvAddress);
                tvAddress.setText(listBean.getAddress());

                TextView tvReoccupy = helper.getView(R.id.tvReoccupy);
                // Only an exact count of 0 gives the grey label; any other value, negatives
                // included, shows the green one. Both background and text are set in each branch,
                // so a recycled row never keeps the other state.
                if (listBean.getFreeVacancy() == 0) {
                    //无空闲
                    tvReoccupy.setBackgroundResource(R.drawable.bt_d5d5d5_5);
                    tvReoccupy.setText("无空闲");
                } else {
                    //有空闲
                    tvReoccupy.setBackgroundResource(R.drawable.bt_green_5);
                    tvReoccupy.setText("有空闲");
                }

                TextView tvDistance = helper.getView(R.id.tvDistance);
                tvDistance.setText("距离您" + listBean.getDistance());


                // The cost row gets a new layout manager and HomeCostAdapter on every bind.
                // addData therefore always starts from an empty list, and a recycled row never
                // shows the costs of its previous item as well.
                RecyclerView recyclerViewCost = helper.getView(R.id.recyclerViewCost);
                List<String> costList = listBean.getCostList();
                recyclerViewCost.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                HomeCostAdapter homeCostAdapter = new HomeCostAdapter(R.layout.item_cost_layout);
                recyclerViewCost.setAdapter(homeCostAdapter);
                homeCostAdapter.addData(costList);

                homeCostAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // When TimeUtil.isInvalidClick returns true for this view and 300, the tap
                        // is dropped and nothing starts.
                        if (TimeUtil.isInvalidClick(view, 300)) {
                            return;
                        }
                        // Tapping any cost entry opens the same screen, because the position is
                        // not used. That screen is ContainerActivity, given PilesFragment's
                        // canonical name under "fragment" and a bundle holding this item's id and
                        // code 0.
                        Intent intent = new Intent(getContext(), ContainerActivity.class);
                        intent.putExtra("fragment", PilesFragment.class.getCanonicalName());
                        Bundle bundle = new Bundle();
                        bundle.putString("id", listBean.getId());
                        bundle.putInt("code", 0);
                        intent.putExtra("bundle", bundle);
                        getContext().startActivity(intent);
                    }
                });


                break;

            case TWO:
                ImageView ivShop = helper.getView(R.id.ivShop);
                // Loads the picture into ivShop through ImageUtils with a corner radius of 15.
                ImageUtils.loadImageViewRadius(getContext(), listBean.getPic(), ivShop, 15);
                TextView tvShopName = helper.getView(R.id.tvShopName);
                String shopName = listBean.getName();
                tvShopName.setText(shopName);

                // The place text is the part of the name from the first bracket on. For
                // "Store(North Gate)" split gives ["Store", "North Gate)"] and the view shows
                // "(North Gate)". For "A(B)(C)" it shows only "(B)", because later pieces are
                // ignored.
                TextView tvShopToponym = helper.getView(R.id.tvShopToponym);

                //1、根据(  split:第一个是店名 第二个是括号后面的地名 split:原字符串没有括号也会返回自己一个值 第一个
                //根据（  split:第一个是店名 第二个是括号后面的地名 split:原字符串没有括号也会返回自己一个值 第一个
                if (shopName.contains("(") || shopName.contains("（")) {
                    tvShopToponym.setVisibility(View.VISIBLE);
                    // Clears text left by the previous item bound to this recycled view, since the
                    // branches below set text only when a piece follows the bracket.
                    tvShopToponym.setText("");
                    // The half-width bracket is checked first, so a name holding both kinds is
                    // split on "(" only.
                    if (shopName.contains("(")) {
                        // The bracket is escaped because split takes a regular expression. A name
                        // starting with "(", such as "(abc", yields ["", "abc"] and shows "(abc".
                        String[] strings = shopName.split("\\(");
                        // If nothing follows the bracket, split drops the trailing empty piece and
                        // length is 1. The view then stays visible with empty text.
                        if (strings != null && strings.length > 1) {
                            //截取（） strings[0]: 测试门店 strings[1] : 营业时间）: 8-22
                            tvShopToponym.setText("(" + strings[1]);
                        }
                    } else if (shopName.contains("（")) {
                        String[] strings = shopName.split("（");
                        if (strings != null && strings.length > 1) {
                            //截取（） strings[0]: 测试门店 strings[1] : 营业时间）: 8-22
                            tvShopToponym.setText("（" + strings[1]);
                        }
                    }
                } else {
                    tvShopToponym.setVisibility(View.GONE);
                }


                RatingBar ratingBar = helper.getView(R.id.ratingBar);
                float score = listBean.getScore();
                ratingBar.setRating(score);
                TextView tvGrade = helper.getView(R.id.tvGrade);
                // Float concatenation keeps one decimal even for whole numbers: a score of 4.5
                // shows "4.5分" and 4 shows "4.0分".
                tvGrade.setText((score + "") + "分");

                TextView tvNumber = helper.getView(R.id.tvNumber);
                tvNumber.setText(listBean.getComments() + "条");


                TextView tvShopAddress = helper.getView(R.id.tvShopAddress);
                tvShopAddress.setText(listBean.getAddress());

                TagFlowLayout tagFlowLatout = helper.getView(R.id.tagFlowLatout);

                LinearLayout linePhone = helper.getView(R.id.linePhone);
                // Each tap starts a new getStore request for this item's id. doOnSubscribe shows
                // the loading popup as the subscription begins, before any result arrives.
                linePhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                                        // The popup is closed before the null check, so an empty
                                        // result still hides it. A non-null result dials the
                                        // returned phone through PhoneUtils.
                                        SearchForReuseAdapter.this.dismissDialog();
                                        if (data == null) {
                                            return;
                                        }
                                        //拨号
                                        PhoneUtils.callPhone(SearchForReuseAdapter.this.getContext(), data.getPhone());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // The base handler runs first, and then the popup is
                                        // closed so a failed request does not leave it on screen.
                                        super.onError(e);
                                        SearchForReuseAdapter.this.dismissDialog();
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        // dismissDialog may already have run in onResult; the null
                                        // check inside it makes this second call do nothing.
                                        SearchForReuseAdapter.this.dismissDialog();
                                    }
                                });
                    }
                });

                // Uses the same R.id.tvDistance id as type 1, here looked up in the shop layout.
                TextView tvDistance2 = helper.getView(R.id.tvDistance);
                tvDistance2.setText("距离您" + listBean.getDistance());

                // A new TagAdapter is set on every bind. Each label string is inflated into its
                // own item_store_type view, with the text placed in R.id.tv.
                List<String> labels = listBean.getLabelsList();
                tagFlowLatout.setAdapter(new TagAdapter<String>(labels) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_store_type, parent, false);
                        TextView tv = view.findViewById(R.id.tv);
                        tv.setText(s);
                        return view;
                    }
                });
                break;
            case THREE:
                ImageView iv = helper.getView(R.id.iv);
                ImageUtils.loadImageViewRadius(getContext(), listBean.getPic(), iv, 15);

                TextView tvName3 = helper.getView(R.id.tvName);
                tvName3.setText(listBean.getName());

                TextView tvIntroduce = helper.getView(R.id.tvIntroduce);
                // Joins endurance and battery with " | ", so values A and B show "A | B".
                tvIntroduce.setText(listBean.getEndurance() + " | " + listBean.getBattery());

                RatingBar ratingBar2 = helper.getView(R.id.ratingBar);
                float score2 = listBean.getScore();
                ratingBar2.setRating(score2);
                TextView tvGrade2 = helper.getView(R.id.tvGrade);
                tvGrade2.setText((score2 + "") + "分");

                TextView tvNumber2 = helper.getView(R.id.tvNumber);
                tvNumber2.setText(listBean.getComments() + "条");

                break;
            // Types 4 and 6 bind picture, name, publish date and hits in the same way, each into
            // its own layout's view ids.
            case FOUR:
                ImageView ivInformation = helper.getView(R.id.ivInformation);
                TextView tvContent = helper.getView(R.id.tvContent);
                TextView tvDate = helper.getView(R.id.tvDate);
                TextView tvNumber4 = helper.getView(R.id.tvNumber);
                ImageUtils.loadImageViewRadius(getContext(), listBean.getPic(), ivInformation, 15);
                tvContent.setText(listBean.getName());
                tvDate.setText(listBean.getPubDate());
                tvNumber4.setText(listBean.getHits());
                break;
            case FIVE:
                TextView tvContent2 = helper.getView(R.id.tvContent2);
                RecyclerView recyclerViewImage = helper.getView(R.id.recyclerViewImage);
                TextView tvDate2 = helper.getView(R.id.tvDate2);
                TextView tvNumber5 = helper.getView(R.id.tvNumber2);
                tvContent2.setText(listBean.getName());

                tvDate2.setText(listBean.getPubDate());
                tvNumber5.setText(listBean.getHits());

                // As with the cost row, the image row gets a fresh layout manager and adapter on
                // every bind, so addData never appends to a previous item's images.
                recyclerViewImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                HomeInforMationImageAdapter homeInforMationImageAdapter = new HomeInforMationImageAdapter(R.layout.item_image_layout);
                recyclerViewImage.setAdapter(homeInforMationImageAdapter);
                homeInforMationImageAdapter.addData(listBean.getImageList());

                homeInforMationImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (TimeUtil.isInvalidClick(view, 300)) {
                            return;
                        }
                        // Every image opens the same article, because position is not read.
                        // Location, city, codes and user id come from SPUtils and are concatenated
                        // as stored.
                        Bundle bundle = new Bundle();
                        String longitude = SPUtils.getInstance().getString("longitude");
                        String latitude = SPUtils.getInstance().getString("latitude");
                        String address = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        String userId = SPUtils.getInstance().getString("userId");
                        String code = listBean.getId();
                        String params = "?lng=" + longitude + "&lat=" + latitude + "&city=" + address + "&uid=" + userId
                                + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                        // The query string comes before the hash, and the item id comes after
                        // "#/newsDetail/". With longitude 120.1 and id 7, the URL starts with
                        // baseWebUrl + "?lng=120.1&lat=" and ends with
                        // "&app=android#/newsDetail/7". WebActivity receives it under "url".
                        bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/newsDetail/" + code);
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                });
                break;
            case SIX:
                ImageView ivVideo = helper.getView(R.id.ivVideo);
                TextView tvContent3 = helper.getView(R.id.tvContent3);
                TextView tvDate3 = helper.getView(R.id.tvDate3);
                TextView tvNumber6 = helper.getView(R.id.tvNumber3);
                ImageUtils.loadImageViewRadius(getContext(), listBean.getPic(), ivVideo, 15);
                tvContent3.setText(listBean.getName());
                tvDate3.setText(listBean.getPubDate());
                tvNumber6.setText(listBean.getHits());
                break;
        }
    }

    /**
     * If a popup is already held, it is shown again and message is ignored. A new popup with
     * message is built only when dialog is null, that is, before the first call or after
     * dismissDialog.
     */
    public void showDialog(String message) {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.showLoadingDialog(getContext(), message).show();
        }
    }

    /**
     * Dismisses and clears the popup so the next showDialog builds a new one with its own message.
     * Calling it when dialog is null does nothing.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.smartDismiss();
            dialog = null;
        }
    }
}

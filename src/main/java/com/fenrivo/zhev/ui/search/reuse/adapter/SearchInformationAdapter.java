/*
 * Binds article results from SearchAllBean in three layouts keyed by item types 4, 5 and 6, the
 * same layouts the mixed search adapter uses for those types. Each name passes through
 * Html.fromHtml before display, so markup in it is rendered rather than shown as text. Type 5 adds
 * a horizontal image row, and tapping an image opens WebActivity on the article's newsDetail URL,
 * which is built from SPUtils values and the item id.
 */
package com.fenrivo.zhev.ui.search.reuse.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.SearchAllBean;
import com.fenrivo.zhev.ui.main.fragment.model.adapter.HomeInforMationImageAdapter;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.goldze.mvvm.utils.ImageUtils;
import me.goldze.mvvm.utils.SPUtils;

public class SearchInformationAdapter extends BaseMultiItemQuickAdapter<SearchAllBean.AllListBean.ListBean, BaseViewHolder> {

    /**
     * Type keys matched against each bean's getItemType. Only these three are registered, and
     * convert has no default branch.
     */
    private final int FOUR = 4;
    private final int FIVE = 5;
    private final int SIX = 6;

    public SearchInformationAdapter(List<SearchAllBean.AllListBean.ListBean> data) {
        super(data);
        addItemType(FOUR, R.layout.item_home_information_one_layout);
        addItemType(FIVE, R.layout.item_home_information_two_layout);
        addItemType(SIX, R.layout.item_home_information_three_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAllBean.AllListBean.ListBean informationbean) {
        switch (informationbean.getItemType()) {
            case FOUR:
                ImageView ivInformation = helper.getView(R.id.ivInformation);
                TextView tvContent = helper.getView(R.id.tvContent);
                TextView tvDate = helper.getView(R.id.tvDate);
                TextView tvNumber4 = helper.getView(R.id.tvNumber);
                ImageUtils.loadImageViewRadius(getContext(), informationbean.getPic(), ivInformation, 15);
                // Html.fromHtml turns tags in the name into styled text; for example, "EV
                // <b>news</b>" shows the second word in bold.
                tvContent.setText(Html.fromHtml(informationbean.getName()));
                tvDate.setText(informationbean.getPubDate());
                tvNumber4.setText(informationbean.getHits());
                break;
            case FIVE:
                TextView tvContent2 = helper.getView(R.id.tvContent2);
                RecyclerView recyclerViewImage = helper.getView(R.id.recyclerViewImage);

                TextView tvDate2 = helper.getView(R.id.tvDate2);
                TextView tvNumber5 = helper.getView(R.id.tvNumber2);
                tvContent2.setText(Html.fromHtml(informationbean.getName()));

                tvDate2.setText(informationbean.getPubDate());
                tvNumber5.setText(informationbean.getHits());

                // A fresh layout manager and image adapter on every bind mean addData fills an
                // empty list, so recycled rows do not carry images from earlier items.
                recyclerViewImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                HomeInforMationImageAdapter homeInforMationImageAdapter = new HomeInforMationImageAdapter(R.layout.item_image_layout);
                recyclerViewImage.setAdapter(homeInforMationImageAdapter);
                homeInforMationImageAdapter.addData(informationbean.getImageList());

                homeInforMationImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // When TimeUtil.isInvalidClick returns true for this view and 300, the tap
                        // is ignored.
                        if (TimeUtil.isInvalidClick(view, 300)) {
                            return;
                        }
                        // Every image in the row opens the same article, because position is
                        // unused. The stored location, city, codes and user id are concatenated
                        // into the query as they are.
                        Bundle bundle = new Bundle();
                        String longitude = SPUtils.getInstance().getString("longitude");
                        String latitude = SPUtils.getInstance().getString("latitude");
                        String address = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        String userId = SPUtils.getInstance().getString("userId");
                        String code = informationbean.getId();
                        String params = "?lng=" + longitude + "&lat=" + latitude + "&city=" + address + "&uid=" + userId
                                + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                        // The item id follows "#/newsDetail/" after the query; for example, id 12
                        // gives a URL ending in "&app=android#/newsDetail/12". WebActivity reads
                        // it from the "url" extra.
                        bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/newsDetail/" + code);
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                });

                break;
            case SIX:
                // Type 6 fills picture, name, date and hits like type 4, but into the video
                // layout's view ids.
                ImageView ivVideo = helper.getView(R.id.ivVideo);
                TextView tvContent3 = helper.getView(R.id.tvContent3);
                TextView tvDate3 = helper.getView(R.id.tvDate3);
                TextView tvNumber6 = helper.getView(R.id.tvNumber3);
                ImageUtils.loadImageViewRadius(getContext(), informationbean.getPic(), ivVideo, 15);
                tvContent3.setText(Html.fromHtml(informationbean.getName()));
                tvDate3.setText(informationbean.getPubDate());
                tvNumber6.setText(informationbean.getHits());
                break;
        }

    }
}

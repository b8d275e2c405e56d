/*
 * Binds article rows into one of three layouts chosen by each item's type: a single rounded image,
 * a horizontal strip of images, or a video cover image. Every type fills the same title, publish
 * date and hit count, with the title parsed as HTML. Only the image-strip type wires a click
 * handler. That handler builds a web URL from location and user values saved in SPUtils plus the
 * article id, and opens the URL in WebActivity.
 */
package com.fenrivo.zhev.ui.main.fragment.reuse.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.InformationListBean;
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

public class InformationReuseAdapter extends BaseMultiItemQuickAdapter<InformationListBean.ArticleListBean, BaseViewHolder> {
    /**
     * These three values must match what each bean returns from getItemType, since both the layout
     * mapping and the switch in convert key on them.
     */
    private final int ONE = 1;
    private final int TWO = 2;
    private final int THREE = 3;

    /**
     * Registers a row layout for each of types 1, 2 and 3, so convert can look up view ids that
     * exist in the inflated layout.
     */
    public InformationReuseAdapter(List<InformationListBean.ArticleListBean> data) {
        super(data);
        addItemType(ONE, R.layout.item_home_information_one_layout);
        addItemType(TWO, R.layout.item_home_information_two_layout);
        addItemType(THREE, R.layout.item_home_information_three_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InformationListBean.ArticleListBean informationBean) {
        // A type other than 1, 2 or 3 matches no case, so that row is left unbound.
        switch (informationBean.getItemType()) {
            case ONE:
                ImageView icon = baseViewHolder.getView(R.id.ivInformation);
                TextView content = baseViewHolder.getView(R.id.tvContent);
                TextView date = baseViewHolder.getView(R.id.tvDate);
                TextView number = baseViewHolder.getView(R.id.tvNumber);

                // The image loader gets a corner radius of 15, and type 3 uses the same radius for
                // its video cover.
                ImageUtils.loadImageViewRadius(getContext(), informationBean.getImage(), icon, 15);
                // Html.fromHtml renders markup in the name, so tags show as styling rather than
                // literal text.
                content.setText(Html.fromHtml(informationBean.getName()));
                date.setText(informationBean.getPubDate());
                number.setText(informationBean.getHits());

                break;
            case TWO:
                TextView content2 = baseViewHolder.getView(R.id.tvContent2);
                RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerViewImage);
                TextView date2 = baseViewHolder.getView(R.id.tvDate2);
                TextView number2 = baseViewHolder.getView(R.id.tvNumber2);

                content2.setText(Html.fromHtml(informationBean.getName()));
                date2.setText(informationBean.getPubDate());
                number2.setText(informationBean.getHits());

                // The nested list gets a new layout manager and adapter on every bind, so a
                // recycled row does not keep the previous article's images or listener.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                HomeInforMationImageAdapter informationImageViewAdapter = new HomeInforMationImageAdapter(R.layout.item_image_layout);
                recyclerView.setAdapter(informationImageViewAdapter);
                informationImageViewAdapter.addData(informationBean.getImageList());
                // The listener captures this bind's informationBean, so tapping any image in the
                // strip opens the same article whatever position was tapped.
                informationImageViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Returns early when TimeUtil reports the tap as invalid within a 300 ms
                        // window, which keeps a quick double tap from launching two pages.
                        if (TimeUtil.isInvalidClick(view, 300)) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        // Each value is read from SPUtils and concatenated unchanged into the
                        // query string.
                        String lng = SPUtils.getInstance().getString("longitude");
                        String lat = SPUtils.getInstance().getString("latitude");
                        String city = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        String uid = SPUtils.getInstance().getString("userId");
                        String id = informationBean.getId();

                        String url = "?lng=" + lng + "&lat=" + lat + "&city=" + city + "&uid=" + uid + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                        // The result is the base web URL, then the query, then a hash route with
                        // the article id. For id 42 it ends in "&app=android#/newsDetail/42", so
                        // the page reads the article from the fragment after the query.
                        bundle.putString("url", RetrofitClient.baseWebUrl + url + "#/newsDetail/" + id);

                        Intent intent = new Intent(getContext(), WebActivity.class);
                        // WebActivity receives the address under the extra key "url".
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                });

                break;
            case THREE:
                // Type 3 shows getVideoImg as its cover rather than getImage.
                ImageView icon3 = baseViewHolder.getView(R.id.ivVideo);
                TextView content3 = baseViewHolder.getView(R.id.tvContent3);
                TextView date3 = baseViewHolder.getView(R.id.tvDate3);
                TextView number3 = baseViewHolder.getView(R.id.tvNumber3);

                ImageUtils.loadImageViewRadius(getContext(), informationBean.getVideoImg(), icon3, 15);
                content3.setText(Html.fromHtml(informationBean.getName()));
                date3.setText(informationBean.getPubDate());
                number3.setText(informationBean.getHits());

                break;
        }
    }
}

/*
 * Binds each store row: image, name, a place-name part cut from the name, rating, comment count
 * and address. A stored "isSearch" flag, read through SPUtils on each bind, picks whether the row
 * shows a distance line or a flow of store-type tags.
 */
package com.fenrivo.zhev.ui.set.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.StoreListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import me.goldze.mvvm.utils.ImageUtils;
import me.goldze.mvvm.utils.SPUtils;

public class StoreListAdapter extends BaseQuickAdapter<StoreListBean.ListBean, BaseViewHolder> {
    public StoreListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreListBean.ListBean listBean) {
        //商家图片
        ImageView ivShop = baseViewHolder.getView(R.id.ivShop);
        ImageUtils.loadImageViewRadius(getContext(), listBean.getPic(), ivShop, 15);
        //商家名称
        TextView tvShopName = baseViewHolder.getView(R.id.tvShopName);
        String title = listBean.getName();
        tvShopName.setText(title);
        //商家地名
        TextView tvShopToponym = baseViewHolder.getView(R.id.tvShopToponym);
        // Only names with a half-width or full-width opening parenthesis show the place-name view,
        // which is cleared first so a recycled row keeps no old text.
        if (title.contains("(") || title.contains("（")) {
            tvShopToponym.setVisibility(View.VISIBLE);
            tvShopToponym.setText("");
            // half-width parenthesis first, then full-width
            if (title.contains("(")) {
                // split takes a regex, so the half-width parenthesis is escaped, and only the
                // piece after the first parenthesis is shown. For "Shop(East)" names is ["Shop",
                // "East)"] and the view shows "(East)"; for "A(B)(C)" it shows "(B)".
                String[] names = title.split("\\(");
                // A name ending in its only parenthesis, such as "Shop(", splits to just ["Shop"]
                // because trailing empty strings are dropped, so the view stays visible but empty.
                if (names != null && names.length > 1) {
                    tvShopToponym.setText("(" + names[1]);
                }
            }else if (title.contains("（")) {
                String[] names = title.split("（");
                if (names != null && names.length > 1) {
                    tvShopToponym.setText("（" + names[1]);
                }
            }
        }else {
            tvShopToponym.setVisibility(View.GONE);
        }
        //评分
        RatingBar ratingBar = baseViewHolder.getView(R.id.ratingBar);
        ratingBar.setRating(listBean.getComprehensiveScore());
        //评分，评论数量
        TextView tvGrade = baseViewHolder.getView(R.id.tvGrade);
        tvGrade.setText(listBean.getComprehensiveScore() + "分");
        TextView tvNumber = baseViewHolder.getView(R.id.tvNumber);
        tvNumber.setText(listBean.getComments() + "条");
        //地址
        TextView tvShopAddress = baseViewHolder.getView(R.id.tvShopAddress);
        tvShopAddress.setText(listBean.getAddress());
        //类型,距离
        TagFlowLayout tagFlowLatout = baseViewHolder.getView(R.id.tagFlowLatout);
        TextView tvDistance = baseViewHolder.getView(R.id.tvDistance);
        // Read on every bind, so a change to the flag takes effect as rows are rebound.
        if (SPUtils.getInstance().getBoolean("isSearch")) {
            //距离
            tagFlowLatout.setVisibility(View.GONE);
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText("距离您" + listBean.getDistance());
        } else {
            //类型
            tvDistance.setVisibility(View.GONE);
            tagFlowLatout.setVisibility(View.VISIBLE);
            List<String> data = listBean.getStoreType();
            // A new TagAdapter per bind inflates one item_store_type view for each store type
            // string.
            tagFlowLatout.setAdapter(new TagAdapter<String>(data) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View item = LayoutInflater.from(StoreListAdapter.this.getContext()).inflate(R.layout.item_store_type, parent, false);
                    TextView tv = item.findViewById(R.id.tv);
                    tv.setText(s);
                    return item;
                }
            });
        }
    }
}

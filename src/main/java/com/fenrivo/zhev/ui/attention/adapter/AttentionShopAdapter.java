/*
 * Binds each followed shop to a row with its image, name, rating, comment count and address. A
 * trailing parenthesised part of the name is copied into a separate view. The row then shows
 * either a distance or a flow of store-type tags. The choice comes from the "isSearch" flag in
 * SPUtils, read again on every bind, so rows bound after the flag changes switch layouts.
 */
package com.fenrivo.zhev.ui.attention.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.FollowShopBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import me.goldze.mvvm.utils.ImageUtils;
import me.goldze.mvvm.utils.SPUtils;

/**
 * 关注商家
 */
public class AttentionShopAdapter extends BaseQuickAdapter<FollowShopBean.ListBean, BaseViewHolder> {
    public AttentionShopAdapter(int layoutResId){
        super(layoutResId);
    }

    /**
     * 实现实体数据绑定
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FollowShopBean.ListBean item) {
        //商家图片
        ImageView imageView = (ImageView)baseViewHolder.getView(R.id.ivShop);
        // The shop picture is loaded into ivShop with 15 passed as the corner radius.
        ImageUtils.loadImageViewRadius(getContext(), item.getPic(),imageView,15);
        //商家名称:文字部分+括号部分
        TextView tvShopName = (TextView)baseViewHolder.getView(R.id.tvShopName);
        String name = item.getName();
        // The name view always gets the full name, brackets included. The bracket part is only
        // repeated in tvShopToponym.
        tvShopName.setText(name);
        TextView tvShopToponym = (TextView)baseViewHolder.getView(R.id.tvShopToponym);
        // Half-width and full-width brackets are both recognised. If a name contains both, the
        // half-width branch is taken.
        if (name.contains("(")||name.contains("（")){
            tvShopToponym.setVisibility(View.VISIBLE);
            // The text is cleared first so a recycled row never keeps the previous shop's bracket
            // text when no suffix is found.
            tvShopToponym.setText("");
            // For example, "Store(East)" splits into "Store" and "East)", and the view shows
            // "(East)". For "A(b)(c)" only the second piece is used, giving "(b)".
            if (name.contains("(")){
                //根据括号分割
                String []strs=name.split("\\(");
                // A name ending in "(" splits into one part, so the view stays visible with
                // empty text.
                if (strs!=null&&strs.length>1){
                    //括号+括号后部分
                    tvShopToponym.setText("("+strs[1]);
                }
            }else if (name.contains("（")){
                //根据括号分割
                String []strs=name.split("（");
                if (strs!=null&&strs.length>1){
                    //括号+括号后部分
                    tvShopToponym.setText("（"+strs[1]);
                }
            }
        }else {
            // The view is hidden for names without brackets, so a recycled row loses the bracket
            // view it may have shown.
            tvShopToponym.setVisibility(View.GONE);
        }
        //        评分
        ((RatingBar)baseViewHolder.getView(R.id.ratingBar)).setRating(item.getComprehensiveScore());
        ((TextView)baseViewHolder.getView(R.id.tvGrade)).setText(item.getComprehensiveScore()+"分");
//        评论-条
        ((TextView)baseViewHolder.getView(R.id.tvNumber)).setText(item.getComments()+"条");
//        商家地址
        ((TextView)baseViewHolder.getView(R.id.tvShopAddress)).setText(item.getAddress());
//        商家类型
        TagFlowLayout mTagFlowLatout=(TagFlowLayout)baseViewHolder.getView(R.id.tagFlowLatout);
        TextView tvDistance=(TextView)baseViewHolder.getView(R.id.tvDistance);
        // Search rows show the distance and hide the tags, and other rows do the reverse. Both
        // views are set on every bind because rows are recycled.
        if (SPUtils.getInstance().getBoolean("isSearch")){
            mTagFlowLatout.setVisibility(View.GONE);
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText("距离您"+item.getDistance());
        }else {
            tvDistance.setVisibility(View.GONE);
            mTagFlowLatout.setVisibility(View.VISIBLE);
            final List<String> mVals = item.getStoreType();
            //设置Tag的适配器TagAdapter
            mTagFlowLatout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag inflates its own item_store_type view into the flow layout, with
                    // the store-type string as its text.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_store_type,parent,false);
                    TextView tv=view.findViewById(R.id.tv);
                    tv.setText(s);
                    return view;
                }
            });
        }
    }
}

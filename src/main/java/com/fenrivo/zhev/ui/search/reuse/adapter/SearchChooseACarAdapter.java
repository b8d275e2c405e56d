/*
 * Binds one car search result: a rounded picture, the name, range and battery text, a star rating
 * with its score, and a comment count.
 */
package com.fenrivo.zhev.ui.search.reuse.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.SearchAllBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import me.goldze.mvvm.utils.ImageUtils;

/*
    搜索结果展示
 */
public class SearchChooseACarAdapter extends BaseQuickAdapter<SearchAllBean.AllListBean.ListBean, BaseViewHolder> {

    public SearchChooseACarAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchAllBean.AllListBean.ListBean listBean) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        //加载圆角图片
        ImageUtils.loadImageViewRadius(getContext(), listBean.getPic(), iv, 15);
        //名称
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        tvName.setText(listBean.getName());
        //续航,电池
        TextView tvIntroduce = baseViewHolder.getView(R.id.tvIntroduce);
        String endurance = listBean.getEndurance();
        // Range and battery are joined with a bar; for example "500km" and "60kWh" give "500km |
        // 60kWh".
        tvIntroduce.setText(endurance + " | " + listBean.getBattery());
        //评分
        RatingBar ratingBar = baseViewHolder.getView(R.id.ratingBar);
        // The same score drives both the stars and the text, so a score of 4.5 shows 4.5 stars and
        // "4.5分".
        float score = listBean.getScore();
        ratingBar.setRating(score);
        TextView tvGrade = baseViewHolder.getView(R.id.tvGrade);
        tvGrade.setText(score + "分");
        TextView tvNumber = baseViewHolder.getView(R.id.tvNumber);
        // The comment count is followed by "条".
        tvNumber.setText(listBean.getComments() + "条");
    }
}

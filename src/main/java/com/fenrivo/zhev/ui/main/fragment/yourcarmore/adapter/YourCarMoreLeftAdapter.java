/*
 * Draws the left-hand list of filter groups, showing each group's title and switching a set of
 * marker views and the text styling according to the group's select flag.
 */
package com.fenrivo.zhev.ui.main.fragment.yourcarmore.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class YourCarMoreLeftAdapter extends BaseQuickAdapter<SelectCarParamBean, BaseViewHolder> {
    public YourCarMoreLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarParamBean item) {

        TextView tvName = helper.getView(R.id.tvName);
        View v = helper.getView(R.id.v);
        View vTop = helper.getView(R.id.vTop);
        View vButton = helper.getView(R.id.vButton);
        View vRight = helper.getView(R.id.vRight);
        boolean isSelect = item.isSelect();

        tvName.setText(item.getTitle());

        // When selected, marker v shows and vRight hides, with a white background and bold
        // highlight text; when unselected, both views are reversed and the row uses a grey
        // background and normal weight. Every view is set in each branch because view holders are
        // recycled.
        if (isSelect) {
            v.setVisibility(View.VISIBLE);
            vRight.setVisibility(View.GONE);
            tvName.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvName.setTextColor(Color.parseColor("#0EB67E"));
            tvName.setTypeface(null, Typeface.BOLD);
            // vTop and vButton get the same visibility in both states.
            vTop.setVisibility(View.GONE);
            vButton.setVisibility(View.VISIBLE);
        } else {

            tvName.setBackgroundColor(Color.parseColor("#FAFAFA"));
            tvName.setTextColor(Color.parseColor("#60606C"));
            tvName.setTypeface(null, Typeface.NORMAL);
            v.setVisibility(View.GONE);
            vRight.setVisibility(View.VISIBLE);
            vTop.setVisibility(View.GONE);
            vButton.setVisibility(View.VISIBLE);
        }
    }
}

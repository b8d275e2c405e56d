/*
 * Binds each gift entry's name into its row and shows the row's divider view on every row except
 * the last, so the list has no trailing separator.
 */
package com.fenrivo.zhev.ui.orderdetail.adapter;

import android.view.View;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.OrderDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GiftAdapter extends BaseQuickAdapter<OrderDetailsBean.GiftInfoBean, BaseViewHolder> {


    public GiftAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.GiftInfoBean item) {
        TextView tvContext = helper.getView(R.id.tvContext);
        View v = helper.getView(R.id.v);
        tvContext.setText(item.getName());

        // getItemPosition finds the item's index in the adapter data. With 3 gifts, positions 0
        // and 1 show the divider and position 2 hides it. Both branches set visibility because
        // recycled rows can keep GONE from an earlier bind.
        int itemPosition = getItemPosition(item);
        if (itemPosition==getData().size()-1){
            v.setVisibility(View.GONE);
        }else {
            v.setVisibility(View.VISIBLE);
        }
    }



}

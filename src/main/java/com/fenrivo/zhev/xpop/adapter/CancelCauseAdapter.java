/*
 * Binds cancel reasons to rows of the layout passed to the constructor; each row's tvCause shows
 * getName, falling back to getNameX when getName is null.
 */
package com.fenrivo.zhev.xpop.adapter;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.OrderDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CancelCauseAdapter extends BaseQuickAdapter<OrderDetailsBean.CancelReasonBean, BaseViewHolder> {
    public CancelCauseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailsBean.CancelReasonBean item) {
        helper.setText(R.id.tvCause,item.getName() != null ? item.getName() : item.getNameX());
    }
}

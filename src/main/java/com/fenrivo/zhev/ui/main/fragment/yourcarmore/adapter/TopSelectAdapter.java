/*
 * Binds each car-filter item to a row by writing its key into tvName; the caller supplies the
 * layout, and no selection state or click handling lives here.
 */
package com.fenrivo.zhev.ui.main.fragment.yourcarmore.adapter;

import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TopSelectAdapter extends BaseQuickAdapter<SelectCarParamBean.ItemsBean, BaseViewHolder> {
    public TopSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarParamBean.ItemsBean item) {

        TextView tvName = helper.getView(R.id.tvName);

        tvName.setText(item.getKey());
    }
}

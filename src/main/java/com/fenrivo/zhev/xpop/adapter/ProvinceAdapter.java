/*
 * Binds each ProvinceBean to a row of the layout passed to the constructor, showing its label in
 * the tv view.
 */
package com.fenrivo.zhev.xpop.adapter;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ProvinceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {
    public ProvinceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProvinceBean item) {
        helper.setText(R.id.tv,item.getLabel());
    }
}

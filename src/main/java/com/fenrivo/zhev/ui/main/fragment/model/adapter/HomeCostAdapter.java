/*
 * Shows a list of strings, one per row of the layout passed to the constructor, writing each
 * string as the text of that row's tvCost view; the layout must contain a TextView with that id.
 */
package com.fenrivo.zhev.ui.main.fragment.model.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeCostAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeCostAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        TextView costTv = baseViewHolder.getView(R.id.tvCost);
        costTv.setText(s);
    }
}

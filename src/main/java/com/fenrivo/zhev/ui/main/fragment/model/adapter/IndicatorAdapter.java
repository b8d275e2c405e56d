/*
 * Draws a row of indicator labels where the row at the selected position shows its tv view and
 * hides tvUn, and every other row does the reverse.
 */
package com.fenrivo.zhev.ui.main.fragment.model.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IndicatorAdapter(int layoutResId) {
        super(layoutResId);
    }

    //默认第一个选中
    private int pos = 0;

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        // The index comes from looking the string up in the data, so equal strings resolve to the
        // first match's position.
        int position = getItemPosition(s);
        TextView tv = baseViewHolder.getView(R.id.tv);
        TextView tvUn = baseViewHolder.getView(R.id.tvUn);
        if (pos == position) {
            tvUn.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
        } else {
            tvUn.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
        }
    }

    public void setPos(int pos) {
        this.pos = pos;
        // Rebinding every row lets the previously selected row switch back as well as the new one
        // switching on.
        notifyDataSetChanged();
    }
}

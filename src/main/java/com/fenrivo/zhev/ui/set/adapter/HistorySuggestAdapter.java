/*
 * Binds each history suggestion row: its date and content text, plus a horizontal nested list of
 * images fed by a HistorySuggestImgAdapter.
 */
package com.fenrivo.zhev.ui.set.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.HistorySuggestBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HistorySuggestAdapter extends BaseQuickAdapter<HistorySuggestBean.ListBean, BaseViewHolder> {
    public HistorySuggestAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistorySuggestBean.ListBean listBean) {
        TextView tvDate = baseViewHolder.getView(R.id.tvDate);
        TextView tvContent = baseViewHolder.getView(R.id.tvContent);
        RecyclerView recyclerViewImg = baseViewHolder.getView(R.id.recyclerViewImg);
        //赋值
        tvDate.setText(listBean.getDate());
        tvContent.setText(listBean.getContent());
        //赋值图片
        recyclerViewImg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        HistorySuggestImgAdapter historySuggestImgAdapter = new HistorySuggestImgAdapter(R.layout.item_history_suggest_img_layout);
        recyclerViewImg.setAdapter(historySuggestImgAdapter);
        historySuggestImgAdapter.replaceData(listBean.getImg());
    }
}

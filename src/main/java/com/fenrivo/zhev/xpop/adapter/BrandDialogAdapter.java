/*
 * Lists brand entries in a RecyclerView as one row type, with a letter header over the first entry
 * of each initial letter and a divider under every entry but the last of its letter. setData
 * stores the entries and builds firstWordList, a parallel list of each name's uppercased first
 * letter from PinyinUtils, or "#" when that returns null. Binding reads both lists at the same
 * index. Taps and long presses go to the listener set by setOnClickListener.
 */
package com.fenrivo.zhev.xpop.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.BrandListBean;
import com.fenrivo.zhev.utils.PinyinUtils;
import com.fenrivo.zhev.view.IndexView;

import java.util.ArrayList;
import java.util.List;

public class BrandDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TOP = 0;//顶部项
    private static final int TYPE_START = 1;//第一次
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_BOTTOM = 3;
    public List<BrandListBean.ListBean> dataList = new ArrayList<>();
    /**
     * Holds one letter per row, index-aligned with dataList; only setData rebuilds it, so
     * assigning the public dataList directly leaves the two lists out of step.
     */
    private List<String> firstWordList = new ArrayList<>();
    private BrandDialogAdapter.OnClickListener listener;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the item_contact layout and an ItemViewHolder, matching
        // getItemViewType, which only returns TYPE_ITEM.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        return new BrandDialogAdapter.ItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BrandDialogAdapter.ItemViewHolder) {
            bindItemViewHolder((BrandDialogAdapter.ItemViewHolder) holder, position);
        }
    }
    //绑定TYPE_ITEM（ItemHolder）
    private void bindItemViewHolder(final BrandDialogAdapter.ItemViewHolder holder, final int position) {
        // A header shows only at the first index of its letter: with letters [A, A, B], position 0
        // finds A at 0 and shows it, while position 1 also finds A at 0 and hides it. Grouping
        // therefore relies on rows with the same letter sitting next to each other.
        boolean isShowIndex = firstWordList.indexOf(firstWordList.get(position)) == position;//是否是该首字母第一个
        holder.ivSelect.setVisibility(View.GONE);
        // Both branches set the icon and the text colour, so a recycled view never keeps the
        // previous row's selected look.
        if (dataList.get(position).isSelect()) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.textView.setTextColor(Color.parseColor("#0EB67E"));
        } else {
            holder.ivSelect.setVisibility(View.GONE);
            holder.textView.setTextColor(Color.parseColor("#333333"));
        }
        holder.textView.setText(dataList.get(position).getName());
        setIndexViewIsShow(holder, isShowIndex);
        if (isShowIndex) {
            holder.headTextView.setText(firstWordList.get(position));
        }
        // The divider is hidden on the last row of each letter: with [A, A, B], lastIndexOf(A) is
        // 1, so rows 1 and 2 lose the line and row 0 keeps it.
        holder.bottomLine.setVisibility(firstWordList.lastIndexOf(firstWordList.get(position)) == position ? View.GONE : View.VISIBLE);
        // The position captured at bind time is passed to the listener as is; nothing happens when
        // no listener is set.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view,position);
                }
            }
        });
        holder.constraintLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onLongClick(view,position);
                }
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
        });
    }
    private void setIndexViewIsShow(BrandDialogAdapter.ItemViewHolder holder, boolean isShow) {
        int isVisible = isShow ? View.VISIBLE : View.GONE;
        holder.headTextView.setVisibility(isVisible);
    }
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private TextView headTextView;
        private View bottomLine;
        private ConstraintLayout constraintLayout;
        private ImageView ivSelect;
        ItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_tv);
            headTextView = itemView.findViewById(R.id.item_head_tv);
            bottomLine = itemView.findViewById(R.id.item_bottom);
            constraintLayout = itemView.findViewById(R.id.item_cl);
            ivSelect = itemView.findViewById(R.id.ivSelect);
        }
    }
    public void setData(List<BrandListBean.ListBean> list) {
        firstWordList.clear();
        // The caller's list is kept, not copied; letters are added in its order so each index
        // matches.
        dataList = list;
        for (int i = 0; i < list.size(); i++) {
            String surnameFirstLetter = PinyinUtils.getSurnameFirstLetter(list.get(i).getName());
            if (surnameFirstLetter != null) {
                firstWordList.add(surnameFirstLetter.toUpperCase());
            } else {
                firstWordList.add("#");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取该首字符在list中是否存在，并返回第一个
     */
    public int getFirstWordListPosition(String s){
        // s must be non-null. The first index word maps straight to row 0; any other letter
        // returns its first row, e.g. B in [A, A, B] gives 2, and a letter with no rows gives -1.
        if (s.equals(IndexView.words[0])){//第一位是放特殊符号的
            return 0;
        }else {
            if (firstWordList.indexOf(s)>=0){
                return firstWordList.indexOf(s);
            }else {
                return -1;
            }
        }

    }

    //设置点击和长按回调
    public void setOnClickListener(BrandDialogAdapter.OnClickListener listener) {
        this.listener = listener;
    }
    public interface OnClickListener {
        void onClick(View view,int position);
        void onLongClick(View view,int position);

    }

}

/*
 * Backs the city RecyclerView: setData keeps the city list plus a parallel list holding one
 * uppercase pinyin initial per city, in the same order. Binding compares a row against that
 * parallel list to show a letter header on the first row of each initial group and hide the bottom
 * divider on the last one, and marks the row whose name equals the saved "locationCity" with an
 * icon and green text. Sections only come out right when cities sharing an initial are adjacent in
 * the data. Clicks and long clicks forward the row position to the single registered
 * OnClickListener.
 */
package com.fenrivo.zhev.ui.location.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.CityBean;
import com.fenrivo.zhev.utils.PinyinUtils;
import com.fenrivo.zhev.view.IndexView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.utils.SPUtils;

/**
 * 城市列表的适配器
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TOP = 0;
    private static final int TYPE_START = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_BOTTOM = 3;
    /**
     * Read directly by the fragment by position; setData replaces the reference with the caller's
     * list instead of copying it.
     */
    public  List<CityBean> dataList = new ArrayList<>();
    /**
     * Index i here is the initial of dataList entry i, so both lists must always have the same
     * size.
     */
    private List<String> firstWordList = new ArrayList<>();
    private OnClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout and yields an ItemViewHolder, since getItemViewType
        // only ever returns TYPE_ITEM.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            bindItemViewHolder((ItemViewHolder) holder, position);
        }

    }

    /**
     * 控制布局
     *
     * @param holder   条目的ViewHolder
     * @param position 传入的位置
     */
    private void bindItemViewHolder(final ItemViewHolder holder, final int position) {
        //获取首字母在list中位置，如果等于传入的位置，说明为首字母位置
        boolean isFirstWord = firstWordList.indexOf(firstWordList.get(position)) == position;
        // Read on every bind, so notifyDataSetChanged after the fragment saves a new city moves
        // the marker.
        String locationCity = SPUtils.getInstance().getString("locationCity");
        if(locationCity.equals(dataList.get(position).getName())){
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.textView.setTextColor(Color.parseColor("#0EB67E"));
        }else{
            holder.ivSelect.setVisibility(View.GONE);
            holder.textView.setTextColor(Color.parseColor("#333333"));
        }

        // Example for initials [A, A, B]: row 1 has indexOf("A") = 0, so no header, and
        // lastIndexOf("A") = 1, so its divider is hidden; row 2 has indexOf("B") = 2, so it shows
        // header "B" and, being last in its group, also hides its divider.
        holder.textView.setText(dataList.get(position).getName());
        //设置索引显示状态
        setIndexViewIsShow(holder, isFirstWord);
        //设置首字母索引
        if (isFirstWord) holder.headTextView.setText(firstWordList.get(position));
        //获取首字母在list中的最后位置，如果等于传入的位置，说明为分组最后一项，不显示底部分割线
        holder.bottomLine.setVisibility(firstWordList.lastIndexOf(firstWordList.get(position)) == position ? View.GONE : View.VISIBLE);
        // The listener receives the position captured at bind time, so setOnClickListener must be
        // called before any row is clicked.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position);

            }
        });
        holder.constraintLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongClick(v, position);
                // Returning true consumes the long press so a click is not also delivered.
                return true;
            }
        });
    }

    /**
     * 设置索引显示状态（true：显示；false：隐藏）
     */
    private void setIndexViewIsShow(ItemViewHolder holder, boolean isShow) {
        int visibility = isShow ? View.VISIBLE : View.GONE;
        holder.headTextView.setVisibility(visibility);
    }

    /**
     * 获取数据量
     *
     * @return 数据总数
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 设置数据
     *
     * @param data 传入数据源
     */
    public void setData(List<CityBean> data) {
        // The initials are rebuilt from scratch on each call so they stay aligned with the newly
        // assigned dataList.
        firstWordList.clear();
        dataList = data;
        for (int i = 0; i < data.size(); i++) {
            // A null letter is stored as "#", so every name adds one entry and alignment with
            // dataList holds.
            String surnameFirstLetter = PinyinUtils.getSurnameFirstLetter(data.get(i).getName());
            firstWordList.add(surnameFirstLetter != null ? surnameFirstLetter.toUpperCase() : "#");
        }

        notifyDataSetChanged();
    }


    /**
     * 获取字母在list里的位置
     */
    public int getFirstWordListPosition(String word) {
        //索引首项对应列表首位
        if (word.equals(IndexView.words[0])) {
            return 0;
        } else {
            if (firstWordList.indexOf(word) >= 0) return firstWordList.indexOf(word);
        }

        return -1;
    }

    /**
     * 点击和长按事件
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    @Override
    public int getItemViewType(int position) {

        return TYPE_ITEM;

    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets text, colour
     * and visibility.
     */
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
}

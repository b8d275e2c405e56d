/*
 * Shows brand names in rows grouped under an upper-case initial. setData keeps the list and builds
 * firstWordList, which holds at each index the initial of the item at the same index. Binding
 * compares the two lists by position to decide each row's header and bottom divider.
 * getFirstWordListPosition maps a letter to its first row, and taps and long presses go with their
 * position to the one OnClickListener that was set.
 */
package com.fenrivo.zhev.ui.set.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.BrandListBean;
import com.fenrivo.zhev.utils.PinyinUtils;
import com.fenrivo.zhev.view.IndexView;

import java.util.ArrayList;
import java.util.List;

public class ContactBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by reference in setData; binding indexes it and firstWordList by the same position,
     * so both must keep equal length.
     */
    public List<BrandListBean.ListBean> dataList = new ArrayList<>();

    private final static int TYPE_TOP = 0 ;
    private final static  int TYPE_START = 1 ;
    private final static  int TYPE_ITEM = 2 ;
    private final static  int TYPE_BOTTOM = 3 ;

    private List<String> firstWordList = new ArrayList<>();

    private OnClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same item_contact layout serves every row, since getItemViewType returns TYPE_ITEM
        // for all positions.
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_contact, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder){
            bindItemViewHolder((ItemViewHolder) holder, position);
        }
    }

    private void bindItemViewHolder(final ItemViewHolder holder, final int position) {
        // the header letter is shown on the first item of each letter group
        int index = firstWordList.indexOf(firstWordList.get(position));
        // A row heads its group when its letter's first index is its own position. With letters
        // [A, A, B], rows 0 and 2 show a header and row 1 does not, so items sharing a letter must
        // be adjacent to form one group.
        boolean showhead = index == position;
        // Recycled holders may carry an earlier row's state, so the icon, text colour and header
        // visibility are reset on every bind.
        holder.ivSelect.setVisibility(View.GONE);
        holder.textView.setTextColor(Color.parseColor("#333333"));
        holder.textView.setText(dataList.get(position).getName());
        setIndexViewIsShow(holder , showhead);
        if (showhead){
            holder.headTextView.setText(firstWordList.get(position));
        }
        // The divider is hidden on the last row of each letter. For [A, A, B], rows 1 and 2 are
        // each the last of their letter, so only row 0 shows a line.
        holder.bottomLine.setVisibility(firstWordList.lastIndexOf(firstWordList.get(position))==position?View.GONE:View.VISIBLE);
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // The position passed is the one captured when this row was bound.
                    listener.onClick(v,position);
                }
            }
        });
        holder.constraintLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener!=null){
                    listener.onLongClick(v,position);
                }
                // Returning true consumes the long press, so no click is delivered for it as well.
                return true;
            }
        });
    }

    private void setIndexViewIsShow(ItemViewHolder holder, boolean showhead){
            holder.headTextView.setVisibility(showhead?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Names with no first letter get the "#"
     * entry in firstWordList.
     */
    public void setData(List<BrandListBean.ListBean> data){
        firstWordList.clear();
        dataList = data;
        //查询首字母
        for (int i = 0; i < data.size(); i++) {
            String surname = PinyinUtils.getSurnameFirstLetter(data.get(i).getName());
            if (null != surname) {
                String word = surname.toUpperCase(); //首字母
                firstWordList.add(word);
            } else {
                firstWordList.add("#");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for IndexView.words[0], otherwise the first row whose letter equals word exactly,
     * or -1 when none matches. word must therefore be upper case or "#" to match.
     */
    public int getFirstWordListPosition(String word){
        if (word.equals(IndexView.words[0])){
            return 0;
        }
        return  firstWordList.indexOf(word)>=0?firstWordList.indexOf(word):-1;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView textView,headTextView;
        private View bottomLine;
        private ConstraintLayout constraintLayout;
        private ImageView ivSelect;
        ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView)itemView.findViewById(R.id.item_tv);
            headTextView = (TextView)itemView.findViewById(R.id.item_head_tv);
            bottomLine = itemView.findViewById(R.id.item_bottom);
            constraintLayout = (ConstraintLayout)itemView.findViewById(R.id.item_cl);
            ivSelect = (ImageView)itemView.findViewById(R.id.ivSelect);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
    public interface OnClickListener{
        void onClick(View v,int position);
        void onLongClick(View v,int position);
    }
}

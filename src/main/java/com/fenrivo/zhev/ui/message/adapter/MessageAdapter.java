/*
 * Renders message rows in six layouts, chosen by each item's getItemType().
 * BaseMultiItemQuickAdapter inflates the layout registered for that type and then calls convert to
 * fill it. Types 1, 3 and 5 carry an image that is shown only when the item has a non-empty url.
 * Types 5 and 6 have no name field, and every type shows the date and the title. The owning
 * fragment starts with an empty list and then fills it with replaceData or addData.
 */
package com.fenrivo.zhev.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.MessageBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import me.goldze.mvvm.utils.ImageUtils;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageBean.ListBean, BaseViewHolder> {
    /**
     * These constants are the item-type keys that ListBean.getItemType() must return; each one is
     * mapped to one layout in the constructor.
     */
    private final int ONE = 1;
    private final int TWO = 2;
    private final int THREE = 3;
    private final int FOUR = 4;
    private final int FIVE = 5;
    private final int SIX = 6;

    /**
     * Each addItemType pairs a type with its row layout, so a type has to be registered here
     * before items of that type can be shown.
     */
    public MessageAdapter(List<MessageBean.ListBean> data) {
        super(data);
        addItemType(ONE, R.layout.item_message_one_layout);
        addItemType(TWO, R.layout.item_message_two_layout);
        addItemType(THREE, R.layout.item_message_three_layout);
        addItemType(FOUR, R.layout.item_message_four_layout);
        addItemType(FIVE, R.layout.item_message_five_layout);
        addItemType(SIX, R.layout.item_message_six_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MessageBean.ListBean listBean) {
        // The holder was inflated from the layout of this same type, so each branch looks up only
        // the view ids that exist in that layout.
        switch (listBean.getItemType()) {
            case ONE:
                TextView tvName = baseViewHolder.getView(R.id.tvName);
                TextView tvDate = baseViewHolder.getView(R.id.tvDate);
                TextView tvcontent = baseViewHolder.getView(R.id.tvContent);
                ImageView imageView = baseViewHolder.getView(R.id.iv);
                // Rows are recycled, so visibility is set in both branches. Without the GONE
                // branch, an item with no url could show the image left by a previous row.
                if (listBean.getUrl()!=null&&!"".equals(listBean.getUrl())){
                    imageView.setVisibility(View.VISIBLE);
                    // The image is loaded with a corner radius of 15 through ImageUtils.
                    ImageUtils.loadImageViewRadius(getContext(),listBean.getUrl(),imageView,15);
                }else {
                    imageView.setVisibility(View.GONE);
                }
                tvName.setText(listBean.getName());
                tvDate.setText(listBean.getDate());
                // The content view shows the item's title.
                tvcontent.setText(listBean.getTitle());
                break;
            // Type two binds the same name, date and title as type one but has no image.
            case TWO:
                TextView tvName2 = baseViewHolder.getView(R.id.tvName);
                TextView tvDate2 = baseViewHolder.getView(R.id.tvDate);
                TextView tvcontent2 = baseViewHolder.getView(R.id.tvContent);
                tvName2.setText(listBean.getName());
                tvDate2.setText(listBean.getDate());
                tvcontent2.setText(listBean.getTitle());
                break;
            // Type three binds exactly like type one, using its own layout.
            case THREE:
                TextView tvName3 = baseViewHolder.getView(R.id.tvName);
                TextView tvDate3 = baseViewHolder.getView(R.id.tvDate);
                TextView tvcontent3 = baseViewHolder.getView(R.id.tvContent);
                ImageView imageView3 = baseViewHolder.getView(R.id.iv);
                if (listBean.getUrl()!=null&&!"".equals(listBean.getUrl())){
                    imageView3.setVisibility(View.VISIBLE);
                    ImageUtils.loadImageViewRadius(getContext(),listBean.getUrl(),imageView3,15);
                }else {
                    imageView3.setVisibility(View.GONE);
                }
                tvName3.setText(listBean.getName());
                tvDate3.setText(listBean.getDate());
                tvcontent3.setText(listBean.getTitle());
                break;
            // Type four binds like type two: name, date and title, with no image.
            case FOUR:
                TextView tvName4 = baseViewHolder.getView(R.id.tvName);
                TextView tvDate4 = baseViewHolder.getView(R.id.tvDate);
                TextView tvcontent4 = baseViewHolder.getView(R.id.tvContent);
                tvName4.setText(listBean.getName());
                tvDate4.setText(listBean.getDate());
                tvcontent4.setText(listBean.getTitle());
                break;
            // Type five has no name view and shows only the date, the title and the optional
            // image.
            case FIVE:
                TextView tvDate5 = baseViewHolder.getView(R.id.tvDate);
                TextView tvcontent5 = baseViewHolder.getView(R.id.tvContent);
                ImageView imageView5 = baseViewHolder.getView(R.id.iv);
                if (listBean.getUrl()!=null&&!"".equals(listBean.getUrl())){
                    imageView5.setVisibility(View.VISIBLE);
                    // A radius of 15 is used here as well, so all image rows get the same corners.
                    ImageUtils.loadImageViewRadius(getContext(),listBean.getUrl(),imageView5,15);
                }else {
                    imageView5.setVisibility(View.GONE);
                }
                tvDate5.setText(listBean.getDate());
                tvcontent5.setText(listBean.getTitle());
                break;
            // Type six is the plainest row and binds only the date and the title.
            case SIX:
                TextView tvDate6 = baseViewHolder.getView(R.id.tvDate);
                TextView tvcontent6 = baseViewHolder.getView(R.id.tvContent);
                tvDate6.setText(listBean.getDate());
                tvcontent6.setText(listBean.getTitle());
                break;
        }
    }
}

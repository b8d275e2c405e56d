/*
 * Binds list menu entries with a Glide-loaded icon, a name, and an optional subscript badge made
 * of ivSale and tvSale.
 */
package com.fenrivo.zhev.ui.main.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.HomeTopBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MenuListAdapter extends BaseQuickAdapter<HomeTopBean.MenuListBean, BaseViewHolder> {

    public MenuListAdapter(int layoutResId) {
       super(layoutResId);
    }

    @Override
    protected void convert( BaseViewHolder baseViewHolder, HomeTopBean.MenuListBean menuTopBean) {
        final ImageView ivIcon = baseViewHolder.getView(R.id.iv);
        final ImageView ivSale = baseViewHolder.getView(R.id.ivSale);
        final TextView tvSale =  baseViewHolder.getView(R.id.tvSale);
        // Only getIsSubscript() == 1 shows the badge with getSubscriptText(); any other value
        // hides it.
        if (menuTopBean.getIsSubscript() == 1) {
            //显示角标
            ivSale.setVisibility(View.VISIBLE);
            tvSale.setVisibility(View.VISIBLE);
            tvSale.setText(menuTopBean.getSubscriptText());
        }else {
            //隐藏角标
            ivSale.setVisibility(View.INVISIBLE);
            tvSale.setVisibility(View.INVISIBLE);
        }

        final TextView tvName = baseViewHolder.getView(R.id.tv);

        // Glide shows default_image until the icon loads and skips the fade transition on
        // rebinding.
        Glide.with(getContext())
                .load(menuTopBean.getIcon())
                .placeholder(R.drawable.default_image)
                .dontAnimate()
                .into(ivIcon);

        tvName.setText(menuTopBean.getName());
    }
}

/*
 * Binds top menu entries, each an icon loaded by Glide and a name.
 */
package com.fenrivo.zhev.ui.main.fragment.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.HomeTopBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MenuTopAdapter extends BaseQuickAdapter<HomeTopBean.MenuTopBean, BaseViewHolder> {

    public MenuTopAdapter(int layoutResId) {
       super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,  HomeTopBean.MenuTopBean menuTopBean) {
        final ImageView ivIcon = baseViewHolder.getView(R.id.iv);
        final TextView tvName = baseViewHolder.getView(R.id.tv);
        // A placeholder default_image shows while the icon loads, and dontAnimate stops a fade
        // each time a recycled row is rebound.
        Glide.with(getContext())
                .load(menuTopBean.getIcon())
                .placeholder(R.drawable.default_image)
                .dontAnimate()
                .into(ivIcon);

        tvName.setText(menuTopBean.getName());
    }
}

/*
 * Feeds a banner carousel with charging-pile banner entries: the banner library calls
 * onCreateHolder to inflate one image item per page, then onBindView to load that entry's image
 * URL into the item with Glide, showing a default drawable until the image arrives.
 */
package com.fenrivo.zhev.ui.chargingpile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargingPileBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerChargingPileAdapter extends BannerAdapter<ChargingPileBean.BannerListBean, ImageBannerChargingPileAdapter.BannerViewHolder> {
    private Context mContext;

    /**
     * The list is handed to BannerAdapter as the page data, while the context is kept only for the
     * Glide call in onBindView.
     */
    public ImageBannerChargingPileAdapter(List<ChargingPileBean.BannerListBean> mDatas, Context context) {
        super(mDatas);
        mContext = context;
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageview_layout, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ChargingPileBean.BannerListBean data, int position, int size) {
        // dontAnimate turns off Glide's transition, so a reused page swaps from the placeholder to
        // the image without a fade.
        Glide.with(mContext).load(data.getImg())
                .placeholder(R.drawable.default_image)
                .dontAnimate()
                .into(holder.imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
        }
    }
}

/*
 * Banner adapter that shows one image URL per page: each page inflates a layout holding one
 * ImageView and loads the URL into it with Glide, showing a placeholder until the image arrives.
 */
package com.fenrivo.zhev.ui.chargingpiledetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrivo.zhev.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 充电桩详情轮播图：每页一张图片地址
 */
public class ImageChargingPileDetailsBannerAdapter extends BannerAdapter<String, ImageChargingPileDetailsBannerAdapter.BannerViewHolder> {
    private Context mContext;

    public ImageChargingPileDetailsBannerAdapter(List<String> mDatas, Context context) {
        super(mDatas);
        // Glide is tied to this context, so loads follow its lifecycle rather than each page
        // view's.
        mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageview_layout, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // dontAnimate skips the crossfade, so a page switches from placeholder straight to the
        // image while the banner scrolls.
        Glide.with(mContext).load(data)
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

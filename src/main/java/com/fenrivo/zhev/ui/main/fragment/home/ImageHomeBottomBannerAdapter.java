/*
 * Feeds a banner with rotation pictures: each page inflates item_imageview_layout, and Glide loads
 * the picture's image into its ImageView, showing default_image until it arrives.
 */
package com.fenrivo.zhev.ui.main.fragment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.HomeBottomBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * banner adapter
 */
public class ImageHomeBottomBannerAdapter extends BannerAdapter<HomeBottomBean.ListBean.CarouselBean.RotationPicBean, ImageHomeBottomBannerAdapter.BannerViewHolder> {

    /**
     * Context handed to Glide for every image load, so loads follow that context's lifecycle.
     */
    private Context mContext;

    public ImageHomeBottomBannerAdapter(List<HomeBottomBean.ListBean.CarouselBean.RotationPicBean> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
    }

    /**
     * Holds the ImageView with id iv, looked up once at creation so binding does not search the
     * view tree again.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public BannerViewHolder( View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.iv);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder( ViewGroup parent, int viewType) {
        int layoutId = R.layout.item_imageview_layout;
        // attachToRoot is false because the banner adds the returned view to its pages itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView( BannerViewHolder holder, HomeBottomBean.ListBean.CarouselBean.RotationPicBean data, int position, int size) {
        // dontAnimate skips Glide's transition, so a page shows its image without a fade when the
        // banner scrolls to it.
        Glide.with(mContext)
                .load(data.getImage())
                .placeholder(R.drawable.default_image)
                .dontAnimate()
                .into(holder.imageView);
    }
}

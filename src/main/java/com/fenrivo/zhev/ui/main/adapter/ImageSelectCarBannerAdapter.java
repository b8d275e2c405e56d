/*
 * Feeds a banner with RotationPicBean items. Each page is inflated from item_imageview_layout and
 * holds one ImageView. Binding loads the item's image with Glide into that view and shows a
 * default drawable until the image arrives. The context passed to the constructor is the one every
 * Glide request is tied to.
 */
package com.fenrivo.zhev.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.BannerBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * @Description: convert viewholder image Url
 */
public class ImageSelectCarBannerAdapter extends BannerAdapter<BannerBean.RotationPicBean, ImageSelectCarBannerAdapter.BannerViewHolder> {
    /**
     * Context kept from construction and handed to Glide.with on every bind, so image loads follow
     * that context rather than the parent view's.
     */
    private Context mContext;

    public ImageSelectCarBannerAdapter(List<BannerBean.RotationPicBean> mDatas, Context context) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageview_layout, parent, false);

        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.RotationPicBean data, int position, int size) {

        // dontAnimate skips Glide's crossfade, so a reused page switches straight from the
        // placeholder or the old picture to the new image.
        Glide.with(mContext)
                .load(data.getImage())
                .placeholder(R.drawable.default_image)
                .dontAnimate()
                .into(holder.imageView);
    }


    // extends RecyclerView.ViewHolder
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is created, so onBindView reaches the image without
         * searching the view tree again.
         */
        private final ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv);
        }
    }
}

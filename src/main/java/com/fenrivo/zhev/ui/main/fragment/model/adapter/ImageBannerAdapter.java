/*
 * Feeds a banner carousel from a list of rotation-picture beans, inflating one image view per page
 * and loading each bean's image into it with Glide. Holders are created once and rebound as pages
 * change, so the holder caches the image view lookup instead of searching the view on every bind.
 */
package com.fenrivo.zhev.ui.main.fragment.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.HomeTopBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<HomeTopBean.RotationPicBean, ImageBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public ImageBannerAdapter(List<HomeTopBean.RotationPicBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because a RecyclerView adds item views to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageview_layout, parent, false);
        return new BannerViewHolder(view);
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, HomeTopBean.RotationPicBean data, int position, int size) {
        // Glide is tied to the context passed to the constructor, not the parent's; the
        // placeholder shows until the load completes, and dontAnimate skips the fade so reused
        // pages swap images at once.
        Glide.with(mContext)
                .load(data.getImage())
                .placeholder(R.drawable.default_image)
                .dontAnimate()
                .into(holder.imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv);
        }
    }
}

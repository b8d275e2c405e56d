/*
 * Shows a list of RotationPic entries as banner pages: onCreateHolder inflates one image item per
 * page, and onBindView loads that entry's image into the page's ImageView with Glide, showing a
 * default drawable until the load finishes.
 */
package com.fenrivo.zhev.ui.main.fragment.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.HomeNewBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageBannerNewAdapter extends BannerAdapter<HomeNewBean.RotationPic, ImageBannerNewAdapter.BannerViewHolder> {
    /**
     * Context passed in by the caller, not the parent's; Glide ties the image request to it.
     */
    private Context mContext;
    public ImageBannerNewAdapter(List<HomeNewBean.RotationPic> mDatas,Context mContext) {
        //设置数据，也可以调用banner提供的方法，或者自己在adapter中实现
        super(mDatas);
        this.mContext = mContext;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_imageview_layout, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeNewBean.RotationPic hotMedicineBean, int position, int size) {
        // Only the image address is used; position and size are ignored, and dontAnimate makes the
        // loaded image replace the placeholder without a fade.
        Glide.with(mContext) .load(hotMedicineBean.getImage())
                .placeholder(R.drawable.default_image)
                .dontAnimate().into(holder.imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        public BannerViewHolder(View view) {
            super(view);
            // The item layout must contain a view with id iv, or imageView stays null and binding
            // fails.
            imageView = view.findViewById(R.id.iv);
        }
    }
}

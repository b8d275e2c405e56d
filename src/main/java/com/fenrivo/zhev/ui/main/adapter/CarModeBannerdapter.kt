/*
 * Shows a list of image URLs in a banner and opens a full-screen viewer when one is tapped. The
 * banner library creates a holder per page through onCreateHolder, then onBindView loads the URL
 * with Glide and attaches a click handler. The same datas list feeds both the banner pages and the
 * viewer, so the viewer can page through every banner image starting from the tapped one.
 */
package com.fenrivo.zhev.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.youth.banner.adapter.BannerAdapter
import me.goldze.mvvm.utils.ConvertUtils

class CarModeBannerdapter(val datas: List<String>,private val mContext: Context) :
    BannerAdapter<String, CarModeBannerdapter.MyBannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyBannerViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_imageview_layout, parent, false)
        return MyBannerViewHolder(view);
    }

    /**
     * Runs on every bind, so the click listener is replaced each time rather than stacked; the
     * placeholder shows until Glide finishes loading.
     */
    override fun onBindView(holder: MyBannerViewHolder, data: String, position: Int, size: Int) {
        Glide.with(mContext)
            .load(data)
            .placeholder(R.drawable.default_image)
            .dontAnimate()
            .into(holder.imageView)

        // The viewer receives the tapped ImageView, its position and the full datas list, and
        // loads pictures with SmartGlideImageLoader.
        holder.imageView.doOnDebouncingClick {
            XPopup.Builder(mContext)
                .isTouchThrough(true)
                .asImageViewer(
                    holder.imageView ,position, datas,
                    false , true , -1 , -1 , ConvertUtils.dp2px(10.0f) ,
                    false , Color.rgb(32, 36, 46), null , SmartGlideImageLoader(R.mipmap.ic_launcher),null
                )
                .show()
        }
    }

    inner class MyBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout must contain a view with id iv, or findViewById returns null and this
         * non-null field throws.
         */
        val imageView: ImageView = itemView.findViewById(R.id.iv);
    }
}

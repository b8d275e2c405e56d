/*
 * Nearby stores selling the model on the car-series page: store, distance, the store's price and
 * the guide price. A tap opens the store's car goods page (H5, where the car is bought) once the
 * user is logged in.
 */
package com.fenrivo.zhev.ui.main.fragment.carseries

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.NearByStoreList
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.goldze.mvvm.utils.SPUtils

class StoreAdapter(val fragment: CarseriesFragment) :
    BaseQuickAdapter<NearByStoreList.Record, BaseViewHolder>(R.layout.item_car_store) {

    override fun convert(holder: BaseViewHolder, item: NearByStoreList.Record) {
        // Glide is tied to the adapter's context, and the placeholder shows while carGoodsImg
        // loads.
        Glide.with(context).load(item.carGoodsImg).placeholder(R.drawable.default_image).dontAnimate()
            .into(holder.getView<ImageView>(R.id.iv_pic))
        holder.setText(R.id.tv_store_name, item.storeName)
        // The distance is shown as the record holds it; no unit or formatting is added here.
        holder.setText(R.id.tv_distance, item.distance)
        holder.setText(R.id.tv_goods_name, item.carGoodsName)
        holder.setText(R.id.tv_price, "¥ ${item.preferentialPrice}")
        val original = holder.getView<TextView>(R.id.tv_original_price)
        original.text = "¥ ${item.originalPrice}"
        // The flag is OR-ed into the existing paint flags so the others stay. Every row strikes
        // through the guide price, so recycled views never need it cleared.
        original.paintFlags = original.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.itemView.doOnDebouncingClick {
            // A user who is not logged in gets the full-screen login and nothing else. The next
            // tap reads the new token.
            val token = SPUtils.getInstance().getString("userToken")
            if (token.isEmpty()) {
                Login.fullScreenLogin(fragment.activity)
                return@doOnDebouncingClick
            }
            val sp = SPUtils.getInstance()
            val web = "?lng=${sp.getString("longitude")}&lat=${sp.getString("latitude")}&city=${sp.getString("locationCity")}&app=android"
            val bundle = Bundle()
            // The URL has the same shape as the home recommended cars, but the path holds the
            // store record's id. For example, id 88 and token abc end it with
            // #/cargoodsDetail/88/abc.
            bundle.putString("url", RetrofitClient.baseWebUrl + web + "#/cargoodsDetail/" + item.id + "/" + token)
            fragment.startActivity(Intent(fragment.context, WebActivity::class.java).putExtras(bundle))
        }
    }
}

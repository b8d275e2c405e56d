/*
 * Binds each recommended car to its cover image and makes the image clickable. Without a stored
 * userToken a tap opens full-screen login. With one, it opens WebActivity on the car's detail
 * page, built from the stored location and token.
 */
package com.fenrivo.zhev.ui.inthecharging

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.fenrivo.zhev.R
import com.fenrivo.zhev.data.LocalRecommendedModels
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.ktx.LogLevel
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.isIgnorable
import com.fenrivo.zhev.utils.ktx.log
import com.fenrivo.zhev.utils.ktx.simpleClassName
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.goldze.mvvm.utils.SPUtils

class RecommendAdapter(val fragment:InTheChargingNewFragment): BaseQuickAdapter<LocalRecommendedModels.LocalRecommendedModel, BaseViewHolder>(
    R.layout.item_home_one
) {
    override fun convert(holder: BaseViewHolder, item: LocalRecommendedModels.LocalRecommendedModel) {
        val view = holder.getView<ImageView>(R.id.iv_car)
        // The default image shows while the cover loads; dontAnimate skips the fade.
        Glide.with(context).load(item.coverPicture).placeholder(R.drawable.default_image).dontAnimate().into(view)
        view.doOnDebouncingClick {
            val string = SPUtils.getInstance().getString("userToken")
            if (string.isEmpty()) {
                Login.fullScreenLogin(fragment.activity)
            } else {
                val intent = Intent(fragment.context, WebActivity::class.java)
                val bundle = Bundle()
                // The query carries the stored longitude, latitude and city plus app=android; the
                // hash route adds the car id and the token.
                val web = "?lng=${SPUtils.getInstance().getString("longitude")}&lat=${SPUtils.getInstance().getString("latitude")}&city=${SPUtils.getInstance().getString("locationCity")}&app=android"
                val token = SPUtils.getInstance().getString("userToken")
                bundle.putString("url", RetrofitClient.baseWebUrl + web + "#/cargoodsDetail/" + item.carGoodsId + "/" + token)
                // 日志中不输出用户token
                val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable() }
                val simpleClassName = element?.simpleClassName
                log(
                    LogLevel.WARN,
                    (simpleClassName ?: "") + "--kk--",
                    RetrofitClient.baseWebUrl + web + "#/cargoodsDetail/" + item.carGoodsId,
                    null
                )
                intent.putExtras(bundle)
                fragment.requireContext().startActivity(intent)
            }

        }



    }

}

/*
 * 首页推荐车型：三列封面图，点击（需 userToken 登录）打开车型商品详情网页。
 */
package com.fenrivo.zhev.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.HomeNewBean
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.goldze.mvvm.utils.SPUtils

class HomeNewOneAdapter(val fragment: HomeNewFragment) : BaseQuickAdapter<HomeNewBean.RecommendedModel, BaseViewHolder>(R.layout.item_home_one) {

    override fun convert(holder: BaseViewHolder, item: HomeNewBean.RecommendedModel) {
        val view = holder.getView<ImageView>(R.id.iv_car)
        Glide.with(context).load(item.coverPicture).placeholder(R.drawable.default_image).dontAnimate().into(view)
        view.doOnDebouncingClick {
            // The token is read on each tap. After logging in, the next tap opens the page without
            // the row being rebound.
            val token = SPUtils.getInstance().getString("userToken")
            if (token.isEmpty()) {
                Login.fullScreenLogin(fragment.activity)
            } else {
                val sp = SPUtils.getInstance()
                // The query string is built from stored location values as they are, unescaped.
                // For example, longitude 116.4 and latitude 39.9 give
                // ?lng=116.4&lat=39.9&city=…&app=android.
                val web = "?lng=${sp.getString("longitude")}&lat=${sp.getString("latitude")}&city=${sp.getString("locationCity")}&app=android"
                val bundle = Bundle()
                // The query comes before the hash and the page route after it. The route holds the
                // carGoodsId and the token, so id 42 with token abc ends the URL with
                // #/cargoodsDetail/42/abc.
                bundle.putString("url", RetrofitClient.baseWebUrl + web + "#/cargoodsDetail/" + item.carGoodsId + "/" + token)
                fragment.startActivity(Intent(fragment.context, WebActivity::class.java).putExtras(bundle))
            }
        }
    }
}

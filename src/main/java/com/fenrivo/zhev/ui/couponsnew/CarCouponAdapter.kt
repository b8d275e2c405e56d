/*
 * Fills each car coupon row with an image, a name, the minimum spend, the discount amount, the
 * expiry date, a status tag and an action button. Clicking the button first checks for a stored
 * user token. Without a token it opens login. With a usable coupon it opens WebActivity at a web
 * route for the coupon's car goods, built from the base web URL, the saved location and the token.
 */
package com.fenrivo.zhev.ui.couponsnew

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.allen.library.shape.ShapeTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.MyCarCoupons
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.ktx.LogLevel
import com.fenrivo.zhev.utils.ktx.changeVisible
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.simpleClassName
import com.fenrivo.zhev.utils.ktx.isIgnorable
import com.fenrivo.zhev.utils.ktx.log
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadRoundCornerImage
import me.goldze.mvvm.utils.SPUtils

class CarCouponAdapter(private val fragment: CouponListBuyCarFragment) :
    BaseQuickAdapter<MyCarCoupons.Record, BaseViewHolder>(R.layout.item_coupon_car) {
    override fun convert(holder: BaseViewHolder, item: MyCarCoupons.Record) {
        //图片
        holder.getView<ImageView>(R.id.iv_pic).loadRoundCornerImage(item.carGoodsImg.split(",")[0],12,placeHolderId = R.drawable.default_image)
        holder.setText(R.id.tv_carGoodsName,item.couponName)
        holder.setText(R.id.tv_fullMoney,"满${item.fullMoney}元可用")
        holder.setText(R.id.tv_reduceMoney,"¥ ${item.reduceMoney}")
        holder.setText(R.id.tv_failureTime,"有效期至${item.failureTime}")
        // The tag is visible only for status 2.
        holder.getView<View>(R.id.stv_tag).changeVisible(item.status == 2)
        // Status 1 shows "use now", status 2 shows "used", and any other value shows "expired".
        holder.getView<ShapeTextView>(R.id.btn_Receive).text = when(item.status){
            1 -> "立即使用"
            2 -> "已使用"
            else -> "已失效"
        }
        holder.getView<View>(R.id.btn_Receive).doOnDebouncingClick {
            val token= SPUtils.getInstance().getString("userToken")
            // An empty token opens full-screen login and stops here, so no page is opened.
            if (token.isEmpty()) {
                Login.fullScreenLogin(fragment.activity)
                return@doOnDebouncingClick
            }
            // Only status 1 opens a page. For used or expired coupons the click does nothing once
            // the login check passes.
            if (item.status == 1) {
                val intent = Intent(fragment.context, WebActivity::class.java)
                val bundle = Bundle()
                val defaultParams= "?lng=${SPUtils.getInstance().getString("longitude")}&lat=${SPUtils.getInstance().getString("latitude")}&city=${
                    SPUtils.getInstance().getString(
                        "locationCity")}&app=android"
                val userToken= SPUtils.getInstance().getString("userToken")
                // The query string comes before the hash route, so the result is base +
                // "?lng=…&app=android" + "#/cargoodsDetail/{carGoodsId}/{token}".
                bundle.putString("url", RetrofitClient.baseWebUrl+defaultParams+"#/cargoodsDetail/${item.carGoodsId}/${userToken}")
                // 日志标签取调用处的类名
                val tag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable() }?.simpleClassName.orEmpty()
                // The logged URL leaves out the token segment that the bundle URL has.
                log(LogLevel.WARN, "$tag--kk--", RetrofitClient.baseWebUrl + defaultParams + "#/cargoodsDetail/${item.carGoodsId}/", null)
                intent.putExtras(bundle)
                fragment.requireContext().startActivity(intent)
            }

        }
    }

}

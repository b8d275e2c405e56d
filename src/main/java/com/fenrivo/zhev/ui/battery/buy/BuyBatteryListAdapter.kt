/*
 * Binds each battery record to a row: the first picture through Glide, the name, a
 * capacity-and-type line, and a price whose number part is set at 12sp. A tap needs a non-empty
 * userToken in SPUtils. Without one it opens full-screen login. With one it starts
 * BuyBatteryDetailFragment in a container activity, passing the record id as the string
 * "batteryId".
 */
package com.fenrivo.zhev.ui.battery.buy

import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.BuyBatteryList
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.login.Login
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.goldze.mvvm.utils.SPUtils

class BuyBatteryListAdapter(private val fragment: BuyBatteryListFragment): BaseQuickAdapter<BuyBatteryList.Record, BaseViewHolder>(R.layout.item_battery_buy
) {
    override fun convert(holder: BaseViewHolder, item: BuyBatteryList.Record) {
        // Only the first of the comma-separated pictures is shown
        val b = item.picture.split(",")[0]
        Glide.with(fragment.requireContext()).load(b).placeholder(R.drawable.default_image)
            .dontAnimate().into(holder.getView<ImageView>(R.id.iv_pic))
        holder.setText(R.id.tv_name,item.batteryName)
        holder.setText(R.id.tv_battery_type,"${item.batteryCapacity}电池容量｜${item.batteryType}")
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val spannableStringRob = SpannableStringBuilder()
        spannableStringRob.append("¥ ")
        // AbsoluteSizeSpan built with one argument takes pixels, so 12sp is converted using the
        // system display metrics.
        val robFontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics).toInt()
        val absoluteFontSizeSpanRob = AbsoluteSizeSpan(robFontSize)
        // The span starts after "¥ ", so only the amount is resized: in "¥ 99" only "99" gets 12sp
        // and the symbol keeps the view's own size.
        val index = spannableStringRob.length
        spannableStringRob.append("${item.salePrice}")
        spannableStringRob.setSpan(absoluteFontSizeSpanRob, index, spannableStringRob.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvPrice.text = SpannedString(spannableStringRob)
        holder.getView<View>(R.id.csl_cell).doOnDebouncingClick {
            // Login is checked at tap time, not bind time, so a user who logs in later can tap an
            // already bound row without a rebind.
            if (SPUtils.getInstance().getString("userToken").isEmpty()){
                Login.fullScreenLogin(fragment.activity)
                return@doOnDebouncingClick
            }
            val bundle=Bundle()
            bundle.putString("batteryId",item.id.toString())
            fragment.startContainerActivity(BuyBatteryDetailFragment::class.java.canonicalName,bundle)
        }
    }
}

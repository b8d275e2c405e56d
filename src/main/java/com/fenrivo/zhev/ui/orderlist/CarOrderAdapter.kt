/*
 * Binds one purchase order per row from OrderList.Record for types 3 and 4 of
 * OrderListSubFragment, which adds the rows through setList and addData in its observer. The
 * adapter relies on that fragment for resources, the Glide context and startContainerActivity, and
 * requireContext throws if the fragment is detached when a row binds. convert fills in the status,
 * tag, image and a price span, and routes taps to the detail screen that matches the order type.
 */
package com.fenrivo.zhev.ui.orderlist

import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.OrderList
import com.fenrivo.zhev.ui.battery.order.BatteryOrderDetailFragment
import com.fenrivo.zhev.ui.main.fragment.carseries.CarOrderDetailFragment
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.goldze.mvvm.utils.SystemUtil

class CarOrderAdapter(private val fragment: OrderListSubFragment) :
    BaseQuickAdapter<OrderList.Record, BaseViewHolder>(
        R.layout.item_order_list_car
    ) {
    override fun convert(holder: BaseViewHolder, item: OrderList.Record) {
        holder.setText(R.id.tv_orderNo, item.orderNo)
        // Status codes 1 to 5 map to fixed labels; any other value sets no text, so the view keeps
        // what the layout or an earlier bind left there.
        when (item.orderStatus) {
            1 -> holder.setText(R.id.tv_orderStatus, "待支付")
            2 -> holder.setText(R.id.tv_orderStatus, "已支付")
            3 -> holder.setText(R.id.tv_orderStatus, "已取消")
            4 -> holder.setText(R.id.tv_orderStatus, "已完成")
            5 -> holder.setText(R.id.tv_orderStatus, "已退款")
        }
        holder.setText(R.id.tv_productName, item.productName)
        val ivTag = holder.getView<ImageView>(R.id.iv_tag)
        if (item.orderType == 1) {
            ivTag.background =
                fragment.resources.getDrawable(R.mipmap.icon_buy_cars_label)
        } else if (item.orderType == 2 || item.orderType == 3) {
            ivTag.background =
                fragment.resources.getDrawable(R.mipmap.icon_buy_battery_lanel)
        }
        // Copies the order number through SystemUtil. The debounced listener is replaced on every
        // bind.
        holder.getView<View>(R.id.tv_copy).doOnDebouncingClick {
            SystemUtil.getInstance(context).copyData(item.orderNo, context)
        }
        // Glide loads productImg with the default image as placeholder and without an animation,
        // tied to the fragment's context.
        Glide.with(fragment.requireContext()).load(item.productImg).placeholder(R.drawable.default_image)
            .dontAnimate().into(holder.getView<ImageView>(R.id.iv_productImg))
        val tvPayAmount = holder.getView<TextView>(R.id.tv_payAmount)

        val sb = SpannableStringBuilder()
        val str0 = "¥  "
        sb.append(str0)
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            Resources.getSystem().displayMetrics
        ).toInt()
        val sizeSpan0 = AbsoluteSizeSpan(size)
        // st2 is 3 after "¥  ", so the 12sp size applies only to the "成交价" price text built from
        // payAmount.
        val st2 = sb.length
        sb.append("成交价：${item.payAmount}元")
        sb.setSpan(sizeSpan0, st2, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvPayAmount.text = SpannedString(sb)
        // orderType 1 opens CarOrderDetailFragment with the order number under "orderId", and
        // types 2 and 3 open BatteryOrderDetailFragment with it under "orderNo". Other types do
        // nothing.
        holder.getView<View>(R.id.scsl_cell).doOnDebouncingClick {
            if (item.orderType == 1) {
                val bundle = Bundle()
                bundle.putString("orderId",item.orderNo)
                fragment.startContainerActivity(CarOrderDetailFragment::class.java.canonicalName, bundle)
            } else if (item.orderType == 2 || item.orderType == 3) {
                val bundle = Bundle()
                bundle.putString("orderNo",item.orderNo)
                fragment.startContainerActivity(BatteryOrderDetailFragment::class.java.canonicalName, bundle)
            }

        }
    }

}

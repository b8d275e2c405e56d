/*
 * Binds battery recycling orders for type 5 of OrderListSubFragment, showing the order number, a
 * status label and createTime in each row. A tap opens HarvestBatteryOrderDetailFragment through
 * the fragment's startContainerActivity, with the order number under "orderNo".
 */
package com.fenrivo.zhev.ui.orderlist

import android.os.Bundle
import android.view.View

import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.RecyclingOrderList
import com.fenrivo.zhev.ui.battery.harvest.HarvestBatteryOrderDetailFragment
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecyclingOrderAdapter(private val fragment: OrderListSubFragment) :
    BaseQuickAdapter<RecyclingOrderList.Record, BaseViewHolder>(
        R.layout.item_order_list_recyc
    ) {
    override fun convert(holder: BaseViewHolder, item: RecyclingOrderList.Record) {
        holder.setText(R.id.tv_orderNo, item.orderNo)
        // orderStatus is compared as an integer here, unlike the string codes in
        // OlderListOldAdapter's type 10 rows; values outside 1 to 3 clear the label.
        when (item.orderStatus) {
            1 -> holder.setText(R.id.tv_orderStatus, "待上门")
            2 -> holder.setText(R.id.tv_orderStatus, "已取消")
            3 -> holder.setText(R.id.tv_orderStatus, "已完成")
            else -> holder.setText(R.id.tv_orderStatus, "")
        }

        holder.setText(R.id.tv_createTime, item.createTime)

        holder.getView<View>(R.id.scsl_cell).doOnDebouncingClick {
                val bundle = Bundle()
                bundle.putString("orderNo",item.orderNo)
                fragment.startContainerActivity(HarvestBatteryOrderDetailFragment::class.java.canonicalName, bundle)


        }
    }

}

/*
 * 首页筛选条件：与选车页共用 DConfig.otherParams，点击发 LiveEventBus "otherAdapter"（Deliver）：
 * 普通条件切换选中并要求选车页重新查询，最后一格“更多”要求选车页打开更多条件抽屉。
 */
package com.fenrivo.zhev.ui.main.fragment

import android.graphics.Color
import android.widget.TextView

import com.fenrivo.zhev.R
import com.fenrivo.zhev.data.Deliver
import com.fenrivo.zhev.data.Fiexd
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class HomeNewOtherAdapter(val fragment: HomeNewFragment) : BaseQuickAdapter<Fiexd.FixedParam, BaseViewHolder>(R.layout.item_select_car_other) {

    override fun convert(holder: BaseViewHolder, item: Fiexd.FixedParam) {
        val tvType = holder.getView<TextView>(R.id.tv_type)
        tvType.text = item.name
        // The last cell is treated as More whatever its item holds, and it is always drawn
        // unselected. With six items, position 5 is More.
        val isMore = holder.layoutPosition == data.size - 1
        if (item.isSelect && !isMore) {
            // Both text colour and background are set in each branch, because recycled views keep
            // the styling of their previous row.
            tvType.setTextColor(Color.parseColor("#0EB67E"))
            tvType.setBackgroundResource(R.drawable.bt_frame_e1ffee_5)
        } else {
            tvType.setTextColor(Color.parseColor("#333333"))
            tvType.setBackgroundResource(R.drawable.bt_fafafa_5)
        }
        tvType.doOnDebouncingClick {
            // The position is read at tap time rather than at bind time. A tap on More asks only
            // for the drawer, with no new query and no change to isSelect.
            if (holder.layoutPosition == data.size - 1) {
                LiveEventBus.get("otherAdapter", Deliver::class.java).post(Deliver(isRequest = false, isShowDialog = true))
                return@doOnDebouncingClick
            }
            // The shared item's flag is flipped and only this cell is redrawn. The event asks for
            // a new query without opening the drawer.
            item.isSelect = !item.isSelect
            notifyItemChanged(holder.layoutPosition)
            LiveEventBus.get("otherAdapter", Deliver::class.java).post(Deliver(isRequest = true, isShowDialog = false))
        }
    }
}

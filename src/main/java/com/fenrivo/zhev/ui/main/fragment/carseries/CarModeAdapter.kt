/*
 * The car-series page's horizontal strip of the series' models: name and guide price, the
 * selected one (isSel) drawn in green. The page sets the list and the click listener.
 */
package com.fenrivo.zhev.ui.main.fragment.carseries

import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.CarModelList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CarModeAdapter(val fragment: CarseriesFragment) :
    BaseQuickAdapter<CarModelList.CarMode, BaseViewHolder>(R.layout.item_car_mode) {

    override fun convert(holder: BaseViewHolder, item: CarModelList.CarMode) {
        holder.setText(R.id.tv_name, item.modelName)
        holder.setText(R.id.tv_price, "¥ ${item.price}")
        holder.setTextColor(R.id.tv_name, fragment.resources.getColor(if (item.isSel) R.color.green_47d else R.color.black_333))
        holder.setBackgroundResource(R.id.ll_cell, if (item.isSel) R.drawable.bt_frame_e1ffee_5 else R.drawable.bt_fafafa_5)
    }
}

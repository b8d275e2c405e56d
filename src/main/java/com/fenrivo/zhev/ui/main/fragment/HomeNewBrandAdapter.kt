/*
 * 首页品牌：与选车页共用 DConfig.brandParam，点击切换选中并发 LiveEventBus "brandAdapter"，
 * 首页壳切到选车 tab，选车页按 DConfig 重建筛选。
 */
package com.fenrivo.zhev.ui.main.fragment

import android.widget.ImageView

import com.fenrivo.zhev.R
import com.fenrivo.zhev.data.Fiexd
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.jeremyliao.liveeventbus.LiveEventBus

class HomeNewBrandAdapter : BaseQuickAdapter<Fiexd.FixedBrandParam, BaseViewHolder>(R.layout.item_select_car_brand) {

    override fun convert(holder: BaseViewHolder, item: Fiexd.FixedBrandParam) {
        val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
        // A selected brand shows selUrl and an unselected one shows url, so redrawing the row
        // swaps the logo.
        ivLogo.load(if (item.isSelect) item.selUrl else item.url)
        ivLogo.doOnDebouncingClick {
            item.isSelect = !item.isSelect
            // notifyItemChanged reruns convert for this row only. The event carries the new
            // selection state, not which brand changed, so listeners must read the items
            // themselves.
            notifyItemChanged(holder.layoutPosition)
            LiveEventBus.get("brandAdapter", Boolean::class.java).post(item.isSelect)
        }
    }
}

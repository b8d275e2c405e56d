/*
 * 首页电池与回收：两列封面图，configType 1 打开购买电池，2 打开电池回收（与轮播图 13/14 相同）。
 */
package com.fenrivo.zhev.ui.main.fragment

import android.widget.ImageView

import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.HomeNewBean
import com.fenrivo.zhev.ui.battery.buy.BuyBatteryListFragment
import com.fenrivo.zhev.ui.battery.harvest.HarvestBatteryFragment
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The hosting HomeNewFragment is kept so that taps can start the battery pages through it.
 */
class HomeNewFiveAdapter(val fragment: HomeNewFragment) : BaseQuickAdapter<HomeNewBean.BatteriesAndRecycling, BaseViewHolder>(R.layout.item_home_one) {

    override fun convert(holder: BaseViewHolder, item: HomeNewBean.BatteriesAndRecycling) {
        val view = holder.getView<ImageView>(R.id.iv_car)
        // The placeholder shows until coverPicture loads, and dontAnimate turns off Glide's load
        // animation.
        Glide.with(context).load(item.coverPicture).placeholder(R.drawable.default_image).dontAnimate().into(view)
        view.doOnDebouncingClick {
            // Any configType other than 1 or 2 makes the tap do nothing. The target page is named
            // by the fragment's canonical class name.
            when (item.configType) {
                1 -> fragment.startContainerActivity(BuyBatteryListFragment::class.java.canonicalName)//购买电池
                2 -> fragment.startContainerActivity(HarvestBatteryFragment::class.java.canonicalName)//回收电池
            }
        }
    }
}

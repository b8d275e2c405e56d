/*
 * 首页轮播图翻页时让圆点指示器跟随当前页。
 */
package com.fenrivo.zhev.ui.main.fragment

import com.fenrivo.zhev.ui.main.fragment.model.adapter.IndicatorAdapter
import com.youth.banner.listener.OnPageChangeListener

class IndicatorPageChangeListener(private val indicatorAdapter: IndicatorAdapter) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Only page selection is forwarded: the banner's position goes straight to the indicator,
        // while scroll progress and state changes are ignored.
        indicatorAdapter.setPos(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}

/*
 * Shows the order list as a back button, a row of six titled tabs and a ViewPager2 holding one
 * page per title. initData wires the back button and then builds the tabs. The pager's adapter
 * makes an OrderListSubFragment for each position from its index. The tab bar is then bound to the
 * same pager, so choosing a tab and swiping stay in step.
 */
package com.fenrivo.zhev.ui.orderlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.databinding.FragmentOrderListNewBinding
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.zhengsr.tablib.bean.TabConfig
import com.zhengsr.tablib.bean.TextConfig
import com.zhengsr.tablib.view.adapter.TabFlowAdapter

import me.goldze.mvvm.base.BaseFragment

class OrderNewListFragment :
    BaseFragment<FragmentOrderListNewBinding, OrderNewListViewModel>() {


    /**
     * Each title's position is also the index handed to its page fragment, so reordering titles
     * changes which list each tab shows.
     */
    private val titleArray =
        arrayListOf("全部", "充电", "充值", "买车", "买电池", "回收")
    private val fragmentList: MutableList<Fragment> = ArrayList()


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_order_list_new
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): OrderNewListViewModel {
        // The shared factory supplies the repository that the view model's constructor needs.
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(OrderNewListViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // Debounced so a quick double tap does not close the screen twice.
        binding.ivBack.doOnDebouncingClick { viewModel.finish() }
        initNewTab()
    }

    private fun initNewTab() {
        titleArray.forEachIndexed { index, string ->
            fragmentList.add(OrderListSubFragment.newInstance(index))
        }

        // The page count equals the number of titles, and each page is created when the pager asks
        // for it; for example, position 3 gets newInstance(3).
        binding.viewPager2.adapter = object : FragmentStateAdapter(this@OrderNewListFragment) {
            override fun getItemCount(): Int {
                return titleArray.size
            }

            override fun createFragment(position: Int): Fragment {
                return OrderListSubFragment.newInstance(position)
            }

        }
        // -1 is ViewPager2's default limit, so off-screen pages are left to RecyclerView's own
        // caching instead of a fixed number being kept alive.
        binding.viewPager2.setOffscreenPageLimit(-1)
        val textConfig = TextConfig().setTextSize(16f)

        val tabConfig: TabConfig = TabConfig.Builder()
            .setViewpager(binding.viewPager2)//绑定viewpaper 或者viewpaper2
            .setSelectedColor(resources.getColor(R.color.green_47d)) //设置选中的颜色
            .setUnSelectColor(resources.getColor(R.color.black_333)) //设置未选中的颜色
            .setTextConfig(textConfig)
            .build()
        //TabFlowAdapter 是tab的适配器，数据源放在TabFlowAdapter      flowTabLayout 设置适配器， 和tabconfig配置参数
        binding.rectflow2.setAdapter(tabConfig, TabFlowAdapter(titleArray))
    }

    companion object {
        @JvmStatic
        fun newInstance(): OrderNewListFragment {
            // The bundle is empty because this fragment takes no parameters.
            val args = Bundle()
            val fragment = OrderNewListFragment()
            fragment.arguments = args
            return fragment
        }
    }

}

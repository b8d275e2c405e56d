/*
 * Shows a paged, pull-to-refresh list of batteries for sale. The view model keeps pageIdx. Refresh
 * resets it to 1 and load-more increments it, and both then call getByBatteryList, whose result
 * arrives through buyBatteryListData. The observer replaces the adapter list on page 1 and appends
 * on other pages, so pageIdx must be set before each request. Two bus keys close this screen and
 * open the order list.
 */
package com.fenrivo.zhev.ui.battery.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.databinding.FragmentBuyBatteryListBinding
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryListViewModel
import com.fenrivo.zhev.ui.orderlist.OrderNewListFragment
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.jeremyliao.liveeventbus.LiveEventBus
import me.goldze.mvvm.base.BaseFragment

class BuyBatteryListFragment : BaseFragment<FragmentBuyBatteryListBinding, BuyBatteryListViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_buy_battery_list
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): BuyBatteryListViewModel {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(AppApplication.getInstance())).get(
            BuyBatteryListViewModel::class.java
        )
    }

    /**
     * The adapter is lazy and keeps this fragment, which it uses to load images and to start
     * detail screens.
     */
    private val mAdapter by lazy { BuyBatteryListAdapter(this) }

    override fun initData() {
        super.initData()
        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }
        // The first load uses whatever pageIdx the view model already holds. The response is
        // applied by the buyBatteryListData observer.
        requestBatteryList()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.pageIdx = 1
            requestBatteryList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // pageIdx is bumped before the request so the view model asks for the next page, for
            // example going from 1 to 2.
            viewModel.pageIdx++
            requestBatteryList()
        }
        // After an order is placed, close this list and open the order list
        LiveEventBus.get("BUSKEY_BATTERY_BACK_ORDER", Boolean::class.java).observe(this) {
            viewModel.finish()
            viewModel.startContainerActivity(OrderNewListFragment::class.java.canonicalName)
        }
        // The harvest key does the same: it finishes this screen, then opens OrderNewListFragment
        // in a container activity.
        LiveEventBus.get("BUSKEY_HARVEST_BATTERY_BACK_ORDER", Boolean::class.java).observe(this) {
            viewModel.finish()
            viewModel.startContainerActivity(OrderNewListFragment::class.java.canonicalName)
        }
    }

    private fun requestBatteryList(){
        viewModel.getByBatteryList(requireContext())
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.buyBatteryListData.observe(this) {
            // Both indicators are stopped on every result, because one observer serves refresh and
            // load-more alike.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val list = it.records
            // Page 1 replaces the whole list. On a later page, an empty result marks no more data,
            // for example pageIdx 3 returning zero records stops further load-more.
            if (viewModel.pageIdx == 1) {
                mAdapter.setList(list)
            } else {
                if (list.isNotEmpty()) mAdapter.addData(list)
                else binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}

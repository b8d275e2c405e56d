/*
 * Shows the user's car-purchase coupons in a paged list with pull-to-refresh, load-more and three
 * status tabs. Picking a tab and paging both end in requestData, which asks the view model for the
 * list for the current tab in mSelectType. The myCarCouponsData observer stops the refresh
 * indicators, then replaces or appends adapter rows depending on viewModel.pageIdx. Because of
 * this, pageIdx has to be set before each request so the observer can tell a first page from a
 * later one.
 */
package com.fenrivo.zhev.ui.couponsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.databinding.FragmentCouponListBuyCarBinding
import com.fenrivo.zhev.ui.couponsnew.viewmodel.CouponListBuyCarViewModel
import com.fenrivo.zhev.utils.ktx.dpToPx
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.gone
import com.fenrivo.zhev.utils.ktx.visible
import androidx.lifecycle.ViewModelProviders
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.recycle.LinearSpacing

class CouponListBuyCarFragment : BaseFragment<FragmentCouponListBuyCarBinding, CouponListBuyCarViewModel>() {
    private var mSelectType: Int = 1//当前选中的标签（1/2/3），作为状态参数请求列表

    companion object {
        @JvmStatic
        fun newInstance():CouponListBuyCarFragment = CouponListBuyCarFragment().apply {
            arguments = Bundle()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_coupon_list_buy_car
    }

    override fun  initVariableId(): Int {
        return 1
    }

    override  fun initData() {
        super.initData()
        binding.stvTab.setLeftTextIsBold(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The count check stops the 15dp spacing from being added more than once if initData runs
        // again on the same RecyclerView.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                LinearSpacing(1, 0, 15.dpToPx(), true)
            )
        }
        binding.recyclerView.adapter = carCouponAdapter

        binding.refreshLayout.setOnLoadMoreListener {
            // The page number goes up before the request, so the observer sees a pageIdx above 1
            // and appends the rows instead of replacing them.
            viewModel.pageIdx++
            requestData()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the whole list, or show the empty
            // view if no records come back.
            viewModel.pageIdx = 1
            requestData()
        }
        // This call sets the initial tab styling and also starts the first request, so no other
        // initial load is needed.
        setTab(1)
        binding.stvTab.apply {
            leftTextView.doOnDebouncingClick {
                // Tapping the tab that is already selected returns early, which avoids sending the
                // same request twice.
                if (mSelectType == 1) return@doOnDebouncingClick
                setTab(1)
            }
            centerTextView.doOnDebouncingClick {
                if (mSelectType == 2) return@doOnDebouncingClick
                setTab(2)
            }
            rightTextView.doOnDebouncingClick {
                if (mSelectType == 3) return@doOnDebouncingClick
                setTab(3)
            }
        }
    }

    /**
     * Colours the selected tab green and bold and the other two black and regular, then requests
     * data. For example, index 2 makes only the centre text green and bold.
     */
    private fun setTab(index: Int) {
        mSelectType = index
        binding.stvTab.leftTextView.setTextColor(resources.getColor(if(index ==1) R.color.green_47d else R.color.black_333))
        binding.stvTab.centerTextView.setTextColor(resources.getColor(if(index ==2) R.color.green_47d else R.color.black_333))
        binding.stvTab.rightTextView.setTextColor(resources.getColor(if(index ==3) R.color.green_47d else R.color.black_333))
        binding.stvTab.setLeftTextIsBold(index == 1)
        binding.stvTab.setCenterTextIsBold(index == 2)
        binding.stvTab.setRightTextIsBold(index == 3)
        viewModel.pageIdx = 1
        requestData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // For example, pageIdx 1 with no records shows llEmpty, while pageIdx 3 with no records
        // marks load-more as having no more data.
        viewModel.myCarCouponsData.observe(this){
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val dataList = it.records
            // The empty view is hidden first so that it only appears when the first page comes
            // back empty.
            binding.llEmpty.gone()
            if (viewModel.pageIdx == 1) {
                if (dataList.isEmpty()) {
                    carCouponAdapter.setList(dataList)
                    binding.llEmpty.visible()
                } else {
                    carCouponAdapter.setList(dataList)
                }
            } else {
                if (dataList.isEmpty()) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else carCouponAdapter.addData(dataList)
            }
        }
    }

    private fun requestData(){
        // The tab index is sent as its string form, "1", "2" or "3".
        viewModel.myCouponList(requireContext(),mSelectType.toString())
    }

    /**
     * Created lazily on first use in initData. It receives this fragment so that its click
     * handlers can reach the activity and context.
     */
    private val carCouponAdapter: CarCouponAdapter by lazy {
        CarCouponAdapter(this)
    }


    override fun initViewModel(): CouponListBuyCarViewModel {
        // 使用自定义的ViewModelFactory来创建ViewModel
        val factory : AppViewModelFactory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(CouponListBuyCarViewModel::class.java)
    }
}

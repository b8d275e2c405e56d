/*
 * Shows the user's point log as a paged list. Pull-to-refresh and load-more both call requestData,
 * which asks the view model for the page at pageIdx. The result comes back through
 * getUserPointLogListData. The observer reads pageIdx to decide whether a page replaces the list
 * or is appended, and it shows an empty view when the first page has no records. pageIdx lives on
 * the view model, so both listeners and the observer share it.
 */
package com.fenrivo.zhev.ui.couponsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.SuperTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.databinding.FragmentCouponIntegralDetailBinding
import com.fenrivo.zhev.entity.IntegralDetail
import com.fenrivo.zhev.utils.ktx.dpToPx
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.gone
import com.fenrivo.zhev.utils.ktx.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.recycle.LinearSpacing

class IntegralDetailFragment :BaseFragment<FragmentCouponIntegralDetailBinding, IntegralViewModel>() {

    /**
     * 是否已经签到
     */
    var isSignIn:Boolean = false
    /**
     * 有多少天的连续签到的
     */
    var dayNum = 0


    /**
     * Built lazily on first use; each row puts the record's titleName top left, createTime bottom
     * left and pointNum as text on the right.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<IntegralDetail.Record, BaseViewHolder>(
            R.layout.item_integral_detail) {
            override fun convert(holder: BaseViewHolder, item: IntegralDetail.Record) {
                val mSuperTextView = holder.getView<SuperTextView>(R.id.stv_cell)
                mSuperTextView.setLeftTopString(item.titleName)
                mSuperTextView.leftBottomTextView.text = item.createTime
                mSuperTextView.rightTextView.text = item.pointNum.toString()

            }
        }
    }

    override fun initViewModel(): IntegralViewModel {
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(IntegralViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        binding.ivBack.doOnDebouncingClick {
           viewModel.finish()
        }

        // The result reaches the adapter only through the observer in initViewObservable, not
        // through a return value.
        requestData()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Rows are separated by a spacing of 15 dp, converted to pixels.
            addItemDecoration(
                LinearSpacing(
                    1,
                    0,
                    dpToPx(15),
                    true
                )
            )
            adapter = mAdapter
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request, so the observer sees a value above 1
            // and appends; for example, after pages 1 and 2 are loaded, a load-more asks for page
            // 3.
            viewModel.pageIdx += 1
            requestData()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the observer replace the list rather than append to it.
            viewModel.pageIdx = 1
            requestData()
        }




    }

    private fun requestData() {
        viewModel.getUserPointLogList(requireContext())
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getUserPointLogListData.observe(this, Observer {
            // Both are finished whichever gesture started the load, so no spinner is left running.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val items = it.records
            // The empty view is cleared on every result and shown again only for an empty first
            // page.
            binding.llEmpty.gone()
            binding.recyclerView.visible()

            if (viewModel.pageIdx == 1) {
                if (items.isEmpty()) {
                    binding.llEmpty.visible()
                    binding.recyclerView.gone()
                } else {
                    mAdapter.setList(items)
                }
            } else {
                if (items.isEmpty()) {
                    // An empty later page ends paging: the footer stops offering load-more, and
                    // pageIdx keeps the number of the empty page until a refresh resets it.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(items)
                }
            }
        })
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_coupon_integral_detail
    }

}

/*
 * Shows a two-page coupon screen: a ViewPager2 whose pages are two child fragments built in
 * initData, linked by a TabLayoutMediator to a TabLayout labelled from titleArray. Once the
 * mediator has attached, each tab gets a custom view. A selection listener then moves the
 * highlight color and an indicator view from the old tab to the new one. The back button finishes
 * through the view model.
 */
package com.fenrivo.zhev.ui.couponsnew

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.databinding.FragmentCouponListBinding
import com.fenrivo.zhev.ui.coupons.CouponsFragment
import com.fenrivo.zhev.ui.couponsnew.viewmodel.CouponListViewModel
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import me.goldze.mvvm.base.BaseFragment

class CouponListFragment :BaseFragment<FragmentCouponListBinding, CouponListViewModel>() {

    companion object {
        /**
         * newInstance builds this fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(
        ) =
            CouponListFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
    /**
     * Its size sets the page count, and index i labels page i, so it must stay as long as
     * fragmentList or createFragment would index past the list.
     */
    private val titleArray =  arrayListOf("充电券","买车券")

    /**
     * Filled in initData; the adapter hands back these same instances rather than creating new
     * ones per position.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()

    override fun initViewModel(): CouponListViewModel {
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(CouponListViewModel::class.java)


    }

    override fun initData() {
        super.initData()

        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }
        fragmentList.add(CouponsFragment())
        fragmentList.add(CouponListBuyCarFragment())

        // Bound to the activity, so the adapter uses the activity's fragment manager and lifecycle
        // rather than this fragment's.
        binding.viewPager2.adapter = object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount(): Int = titleArray.size

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
                // -1 is ViewPager2's default limit, which leaves off-screen pages to the
                // RecyclerView's normal caching.
                binding.viewPager2.offscreenPageLimit = -1
                TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
                    tab.text = titleArray[position]
                }.attach()

        // Runs after attach because the mediator creates the tabs; before that, getTabAt would
        // return null and the !! would throw.
        for (index in fragmentList.indices) {
            val tab: TabLayout.Tab = binding.tabLayout.getTabAt(index)!!
            tab.setCustomView(R.layout.item_tab_order_layout)

            // The first tab is styled by hand because it is already selected before the listener
            // below is registered, so onTabSelected does not fire for it at start.
            if (index == 0) {
                val tvTab = tab.customView!!.findViewById<TextView>(R.id.tvTab)
                tab.customView!!.findViewById<View>(R.id.v).visibility = View.VISIBLE
                tvTab.setTextColor(Color.parseColor("#0FB47D"))
            }

            // The custom layout carries its own label, so the title is copied into tvTab here as
            // well.
            tab.customView!!.findViewById<TextView>(R.id.tvTab).text = titleArray[index]
        }
        binding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中了tab的逻辑
                if(tab?.customView != null){
                    val tvTab =  tab.customView!!.findViewById<TextView>(R.id.tvTab)
                    val view =  tab.customView!!.findViewById<View>(R.id.v)
                    tvTab.setTextColor(Color.parseColor("#0FB47D"))
                    view.visibility = View.VISIBLE
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
               // 未选中拿到Tab的逻辑
                val tvTab =  tab!!.customView!!.findViewById<TextView>(R.id.tvTab)
                val view =  tab.customView!!.findViewById<View>(R.id.v)
                // This reverses onTabSelected: the label turns grey and the indicator is set to
                // GONE, so it takes no space.
                tvTab.setTextColor(Color.parseColor("#333333"))
                view.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }


    override fun initVariableId(): Int {
        return 1
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_coupon_list
    }

}

/*
 * Shows one tab of the order list, picking its data source and adapter from the integer type
 * passed to newInstance. Types 0 to 2 fetch the mixed order list through getOrderListOld, types 3
 * and 4 fetch car orders with different status lists, and type 5 fetches battery recycling orders.
 * The refresh and load-more listeners set or bump the view model's page counter for that source
 * before fetching. The matching LiveData observer reads the same counter to decide whether to
 * replace the list, append to it, show the empty view or mark the end. Each adapter binds its rows
 * and opens a detail screen through startContainerActivity when a row is tapped.
 */
package com.fenrivo.zhev.ui.orderlist

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.databinding.FragmentOrderListSubBinding
import com.fenrivo.zhev.entity.OrderListOld
import com.fenrivo.zhev.ui.battery.harvest.HarvestBatteryOrderDetailFragment
import com.fenrivo.zhev.ui.battery.order.BatteryOrderDetailFragment
import com.fenrivo.zhev.ui.inthecharging.InTheChargingNewFragment
import com.fenrivo.zhev.ui.main.fragment.carseries.CarOrderDetailFragment
import com.fenrivo.zhev.ui.myservice.MyServiceFragment
import com.fenrivo.zhev.utils.TimeUtil
import com.fenrivo.zhev.utils.ktx.changeVisible
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.dpToPx
import com.github.forjrking.image.loadRoundCornerImage
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.base.ContainerActivity
import me.goldze.mvvm.recycle.LinearSpacing
import me.goldze.mvvm.utils.SystemUtil

class OrderListSubFragment : BaseFragment<FragmentOrderListSubBinding, OrderListSubViewModel>() {

    /**
     * Tab type filled in by initParam. It stays -1 only when the fragment has no arguments bundle;
     * no fetch branch matches -1, and the adapter choice falls back to carAdapter for it.
     */
    var mType = -1

    companion object {
        @JvmStatic
        fun newInstance(type: Int): OrderListSubFragment {
            // Stores the type under the "type" key that initParam reads back; keeping it in the
            // arguments bundle lets the value survive the framework re-creating the fragment.
            val args = Bundle()
            args.putInt("type", type)
            val fragment = OrderListSubFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so a bundle without "type" yields
            // type 0 rather than -1.
            mType = arguments?.getInt("type") ?: -1
        }
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_order_list_sub
    }

    override fun initViewModel(): OrderListSubViewModel {
        //使用自定义的ViewModelFactory来创建ViewModel
        val factory: AppViewModelFactory =
            AppViewModelFactory.getInstance(AppApplication.getInstance())
        // ViewModelProviders.of(this) scopes the view model to this fragment, so each tab instance
        // keeps its own page counters and LiveData.
        return ViewModelProviders.of(this, factory).get(OrderListSubViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        binding.let {
            // Pull-to-refresh resets the active source's page counter to 1 before fetching. The
            // observers treat page 1 as a fresh load and replace the adapter contents, so the
            // reset must happen before the request.
            it.refreshLayout.setOnRefreshListener {
                when (mType) {
                    0 -> {
                        viewModel.orderListPage = 1
                        viewModel.getOrderListOld(requireContext(), null, mType)
                    }
                    1 -> {
                        viewModel.orderListPage = 1
                        viewModel.getOrderListOld(requireContext(), null, mType)
                    }
                    2 -> {
                        viewModel.orderListPage = 1
                        viewModel.getOrderListOld(requireContext(), null, mType)
                    }
                    3 -> {
                        viewModel.byCarOrderPage = 1
                        // Types 3 and 4 call the same endpoint and differ only in the status list:
                        // type 3 sends ["1"] and type 4 sends ["2","3"]. The later string
                        // arguments are passed unchanged on every call.
                        viewModel.getByCarOrderList(requireContext(), listOf("1"),"0")
                    }
                    4 -> {
                        viewModel.byCarOrderPage = 1
                        viewModel.getByCarOrderList(requireContext(), listOf("2","3"),"0")
                    }
                    5 -> {
                        viewModel.recyclingOrderListPage = 1
                        viewModel.getBatteryRecyclingOrderList(requireContext(),"0","1","1")
                    }

                }
            }
            // Load-more increments the page before fetching, for example from 1 to 2. The observer
            // then sees a page above 1 and appends the result instead of replacing it.
            it.refreshLayout.setOnLoadMoreListener {
                when (mType) {
                    0 -> {
                        viewModel.orderListPage++
                        viewModel.getOrderListOld(requireContext(), null, mType)
                    }
                    1 -> {
                        viewModel.orderListPage++
                        viewModel.getOrderListOld(requireContext(), null, mType)
                    }
                    2 -> {
                        viewModel.orderListPage++
                        viewModel.getOrderListOld(requireContext(),null,  mType)
                    }
                    3 -> {
                        viewModel.byCarOrderPage++
                        viewModel.getByCarOrderList(requireContext(), listOf("1"),"0")
                    }
                    4 -> {
                        viewModel.byCarOrderPage++
                        viewModel.getByCarOrderList(requireContext(), listOf("2","3"),"0")
                    }
                    5 -> {
                        viewModel.recyclingOrderListPage++
                        viewModel.getBatteryRecyclingOrderList(requireContext(),"0","1","1")
                    }
                }
            }
            val linearLayoutManager = LinearLayoutManager(requireContext())
            val ryView = binding!!.recyclerView
            ryView.layoutManager = linearLayoutManager
            // Adds the 10dp vertical gap only when the RecyclerView has no decoration yet, so
            // running this again on the same view doesn't stack extra spacing.
            if (ryView.itemDecorationCount == 0) {
                ryView.addItemDecoration(
                    LinearSpacing(
                        LinearLayout.VERTICAL,
                        0,
                        dpToPx(10),
                        false
                    )
                )
            }
            // Types 0 to 2 share the multi-type adapter, 3 and 4 use the car adapter and 5 uses
            // the recycling adapter. Any other value, including -1, gets carAdapter, and no fetch
            // below matches that type.
            ryView.adapter = when (mType) {
                0, 1,2 -> mOlderListOldAdapter
                3, 4 -> carAdapter
                5->recycAdapter
                else -> carAdapter
            }
        }


        // First load for the tab. The page counters are not reset here, so it requests whatever
        // page the view model currently holds. Types outside 0 to 5 fetch nothing.
        when (mType) {
            0 -> {
                viewModel.getOrderListOld(requireContext(), null, mType)
            }
            1 -> {
                viewModel.getOrderListOld(requireContext(), null, mType)
            }
            2 -> {
                viewModel.getOrderListOld(requireContext(), null, mType)
            }
            3 -> viewModel.getByCarOrderList(requireContext(), listOf("1"),"0")
            4 -> viewModel.getByCarOrderList(requireContext(), listOf("2","3"),"0")
            5-> viewModel.getBatteryRecyclingOrderList(requireContext(),"0","1","1")
        }

    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Created eagerly as a property, so it already exists when initData assigns it. The other two
     * adapters are lazy and are only built on first reference, either by the adapter choice or by
     * their own observer.
     */
    private val mOlderListOldAdapter = OlderListOldAdapter()
    private val carAdapter by lazy { CarOrderAdapter(this) }
    private val recycAdapter by lazy { RecyclingOrderAdapter(this) }

    override fun initViewObservable() {
        super.initViewObservable()

        // Handles the mixed list for types 0 to 2. Both finishRefresh and finishLoadMore are
        // called because the observer cannot tell which gesture started the request.
        viewModel.orderListData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val list = it.list
            // Copies each entry's type into itemType, which BaseMultiItemQuickAdapter uses to
            // choose the row layout registered in OlderListOldAdapter's init. For example, type 8
            // maps to item_order_list_car.
            list.forEachIndexed { _, data ->
                data.itemType = data.type
            }
            // Defaults to showing the list; only an empty first page switches to the lineNo
            // placeholder.
            binding.lineNo.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            if (viewModel.orderListPage == 1) {
                // On an empty first page the adapter is not cleared; the RecyclerView is only
                // hidden behind the placeholder.
                if (list.isEmpty()) {
                    binding.lineNo.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    mOlderListOldAdapter.setList(list)
                }

            } else {
                // An empty later page closes load-more with no-more-data, and the rows already
                // loaded stay in place.
                if (list.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mOlderListOldAdapter.addData(list)
                }

            }

        }

        // Same flow as above for types 3 and 4: page 1 replaces the list and later pages append.
        // It is driven by byCarOrderPage and reads the records field.
        viewModel.byCarOrderData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val list = it.records
            binding.lineNo.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            if (viewModel.byCarOrderPage == 1) {
                if (list.isEmpty()) {
                    binding.lineNo.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    carAdapter.setList(list)
                }

            } else {
                if (list.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    carAdapter.addData(list)
                }
            }


        }

        // Same flow for the type 5 recycling list, keyed on recyclingOrderListPage.
        viewModel.recyclingOrderListData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val list = it.records
            binding.lineNo.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            if (viewModel.recyclingOrderListPage == 1) {
                if (list.isEmpty()) {
                    binding.lineNo.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    recycAdapter.setList(list)
                }

            } else {
                if (list.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    recycAdapter.addData(list)
                }
            }


        }
    }

    /**
     * Inner class, so convert can call the fragment's startContainerActivity and resources
     * directly. Item types 1 and 2 have their own layouts, 8 and 9 share the car row layout, and
     * 10 uses the recycling row layout. These are the same layouts that CarOrderAdapter and
     * RecyclingOrderAdapter inflate.
     */
    inner class OlderListOldAdapter :
        BaseMultiItemQuickAdapter<OrderListOld.DataList, BaseViewHolder>(null) {
        private val ONE = 1
        private val TWO = 2
        private val EIGHT = 8
        private val NINE = 9
        private val TEN = 10

        init {
            addItemType(ONE, R.layout.item_order_one_layout)
            addItemType(TWO, R.layout.item_order_two_layout)
            addItemType(EIGHT, R.layout.item_order_list_car)
            addItemType(NINE, R.layout.item_order_list_car)
            addItemType(TEN, R.layout.item_order_list_recyc)
        }

        override fun convert(holder: BaseViewHolder, item: OrderListOld.DataList) {


            // Each branch reads a different nested object of the entry (chargingPileOrder,
            // topUpOrder, carOrder, batteryRecyclingOrder), chosen by the itemType copied in the
            // observer.
            when (item.itemType) {
                ONE -> {
                    val data = item.chargingPileOrder
                    holder.getView<TextView>(R.id.tvOrderNumber).text = "订单号：${data.orderNum}"
                    val vState = holder.getView<TextView>(R.id.tvState)
                    vState.text = data.statusName
                    val iv = holder.getView<ImageView>(R.id.iv)

                    // Status 1 shows the icon with the green state colour; every other status
                    // hides the icon and uses the grey state colour.
                    when (data.status) {
                        1 -> {
                            iv.visibility = View.VISIBLE
                            vState.setTextColor(Color.parseColor("#0EB67E"))
                        }
                        else -> {
                            iv.visibility = View.GONE
                            vState.setTextColor(Color.parseColor("#888888"))
                        }
                    }
                    // A non-zero refundStatus runs after the status branch and overrides it. For
                    // example, status 1 with refundStatus 1 ends with the icon hidden and the same
                    // colour used for statuses 2 and 11.
                    if (data.refundStatus != 0) {
                        iv.visibility = View.GONE
                        vState.setTextColor(Color.parseColor("#888888"))
                    }
                    holder.getView<TextView>(R.id.tvStartTime).text = "开始时间：${data.startDate}"
                    holder.getView<TextView>(R.id.tvStartEnd).text = "结束时间：${data.stopDate}"
                    holder.getView<TextView>(R.id.tvOrderMoney).text = "${data.chargingPrice}元"
                    holder.getView<TextView>(R.id.tvCouponMoney).text = "${data.couponPrice}元"
                    holder.getView<TextView>(R.id.tvAmountPaid).text = "${data.actualAmount}元"
                    holder.getView<TextView>(R.id.tvAddress).text = data.address
                    // Copies the order number through SystemUtil. Each bind sets a new listener,
                    // which replaces the one from the row's previous item.
                    holder.getView<TextView>(R.id.tvCopy).setOnClickListener {
                        SystemUtil.getInstance(context).copyData(data.orderNum, context)
                    }
                    val refundDisplay = data.refundDisplay
                    val vRefund = holder.getView<View>(R.id.vRefund)
                    val vRefundCircle = holder.getView<View>(R.id.vRefundCircle)
                    val tvRefund = holder.getView<TextView>(R.id.tvRefund)
                    val tvRefundCoupon = holder.getView<TextView>(R.id.tvRefundCoupon)
                    val vRefundWire = holder.getView<View>(R.id.vRefundWire)
                    val lineRefund = holder.getView<LinearLayout>(R.id.lineRefund)
                    val tvRefundPrice = holder.getView<TextView>(R.id.tvRefundPrice)
                    // The refund views are shown together only when refundDisplay is exactly 1,
                    // and the coupon note among them appears only when couponCode equals "Y". Any
                    // other value hides every refund view, so a reused row never shows an earlier
                    // item's refund block.
                    if (refundDisplay == 1) {
                        vRefund.visibility = View.VISIBLE
                        vRefundCircle.visibility = View.VISIBLE
                        tvRefund.visibility = View.VISIBLE
                        tvRefundCoupon.changeVisible(data.couponCode == "Y")
                        vRefundWire.visibility = View.VISIBLE
                        lineRefund.visibility = View.VISIBLE
                        tvRefund.text = "退款时间：${data.applyRefundDate}"
                        tvRefundPrice.text = "${data.refundPrice}元"
                    } else {
                        vRefund.visibility = View.GONE
                        vRefundCircle.visibility = View.GONE
                        tvRefund.visibility = View.GONE
                        tvRefundCoupon.visibility = View.GONE
                        vRefundWire.visibility = View.GONE
                        lineRefund.visibility = View.GONE
                    }
                    // Tapping the row opens InTheChargingNewFragment, passing the status as a
                    // string and the order id under "id".
                    holder.getView<LinearLayout>(R.id.lineAll).setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("chargingPileOrderStatus", data.status.toString())
                        bundle.putString("id", data.orderId)
                        startContainerActivity(InTheChargingNewFragment::class.java.canonicalName, bundle)
                    }

                }
                TWO -> {

                    val data = item.topUpOrder
                    holder.getView<TextView>(R.id.tvOrderNumber).text = "订单号：${data.orderNum}"
                    holder.getView<TextView>(R.id.tvTopUpTime).text = data.createDate
                    holder.getView<TextView>(R.id.tvAmountPaid).text = "${data.chargingPrice}元"
                    holder.getView<TextView>(R.id.tvOrderMoney).text = "${data.chargePrice}元"
                    holder.getView<TextView>(R.id.tvCouponMoney).text = "${data.givePrice}元"
                    holder.getView<TextView>(R.id.tvState).text = data.statusName
                    holder.getView<TextView>(R.id.tvCopy).setOnClickListener {
                        SystemUtil.getInstance(context).copyData(data.orderNum, context)
                    }
                    val isShowInsurance = data.isShowInsurance
                    val lineGift = holder.getView<LinearLayout>(R.id.lineGift)
                    // The gift row is hidden only when isShowInsurance is 0; any other value shows
                    // it with the insurance name and date.
                    if (isShowInsurance == 0) {
                        lineGift.visibility = View.GONE
                    } else {
                        lineGift.visibility = View.VISIBLE
                        val insuranceStatus = data.insuranceStatus
                        val tvGift = holder.getView<TextView>(R.id.tvGift)
                        val tvDate = holder.getView<TextView>(R.id.tvDate)
                        val tvTv = holder.getView<TextView>(R.id.tv)
                        val ivHint = holder.getView<ImageView>(R.id.ivHint)
                        tvGift.text = "赠品：${data.insuranceName}"
                        tvDate.text = "兑换日期：${data.insuranceDate}"
                        // A non-zero insuranceStatus shows the "未兑换" style and clears any click
                        // listener. Only status 0 shows "查看" with a listener that opens
                        // MyServiceFragment inside ContainerActivity, passing the class name in
                        // the "fragment" extra.
                        if (insuranceStatus != 0) {
                            tvTv.setBackgroundResource(R.drawable.bt_my_bj)
                            tvTv.setTextColor(Color.parseColor("#FF9100"))
                            tvTv.text = "未兑换"
                            tvTv.setOnClickListener(null)
                        } else {
                            tvTv.setBackgroundResource(R.drawable.bt_ff9100_5)
                            tvTv.setTextColor(Color.parseColor("#FFFFFF"))
                            tvTv.text = "查看"
                            tvTv.setOnClickListener {
                                // When TimeUtil.isInvalidClick returns true for this view and 300,
                                // the tap is ignored.
                                if (TimeUtil.isInvalidClick(it, 300)) return@setOnClickListener
                                context.startActivity(
                                    Intent(
                                        context,
                                        ContainerActivity::class.java
                                    ).putExtra(
                                        "fragment",
                                        MyServiceFragment::class.java.canonicalName
                                    )
                                )
                            }
                        }
                        ivHint.setOnClickListener {
                        }

                    }

                }

                // Purchase orders embedded in the mixed list. The binding mirrors CarOrderAdapter
                // but reads carOrder, takes the image from headIcon and the price from
                // actualAmount.
                EIGHT, NINE -> {
                    val const = item.carOrder
                    holder.setText(R.id.tv_orderNo, const.orderNo)
                    // Status codes 1 to 5 map to fixed labels; any other value sets no status
                    // text.
                    when (const.orderStatus) {
                        1 -> holder.setText(R.id.tv_orderStatus, "待支付")
                        2 -> holder.setText(R.id.tv_orderStatus, "已支付")
                        3 -> holder.setText(R.id.tv_orderStatus, "已取消")
                        4 -> holder.setText(R.id.tv_orderStatus, "已完成")
                        5 -> holder.setText(R.id.tv_orderStatus, "已退款")
                    }
                    holder.setText(R.id.tv_productName, const.productName)
                    val ivTag = holder.getView<ImageView>(R.id.iv_tag)
                    // orderType 1 gets the car label and types 2 and 3 the battery label; other
                    // values leave the tag background unchanged.
                    if (const.orderType == 1) {
                        ivTag.background =
                            resources.getDrawable(R.mipmap.icon_buy_cars_label)
                    } else if (const.orderType == 2 || const.orderType == 3) {
                        ivTag.background =
                            resources.getDrawable(R.mipmap.icon_buy_battery_lanel)
                    }
                    val ivProductImg = holder.getView<ImageView>(R.id.iv_productImg)
                    // Only the first comma-separated entry of headIcon is loaded, so "a.jpg,b.jpg"
                    // loads "a.jpg"; a string with no comma is used whole.
                    ivProductImg.loadRoundCornerImage(
                        const.headIcon.split(",")[0],
                        12,
                        placeHolderId = R.drawable.default_image
                    )
                    val tvPayAmount = holder.getView<TextView>(R.id.tv_payAmount)

                    // Builds "¥  " followed by the price text. Only the price text gets the
                    // absolute size, and the prefix keeps the TextView's own size.
                    val sb = SpannableStringBuilder()
                    val str0 = "¥  "
                    sb.append(str0)
                    // applyDimension converts 12sp using the system display metrics, so a
                    // scaledDensity of 3 gives 36. AbsoluteSizeSpan built with one argument treats
                    // that value as pixels.
                    val size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    val sizeSpan0 = AbsoluteSizeSpan(size)
                    val st2 = sb.length
                    sb.append("成交价：${const.actualAmount}元")
                    // The span runs from st2, the length after the prefix, to the end. With the
                    // 3-character prefix it covers index 3 onward.
                    sb.setSpan(sizeSpan0, st2, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvPayAmount.text = SpannedString(sb)
                    // orderType 1 opens CarOrderDetailFragment with the order number under
                    // "orderId", and types 2 and 3 open BatteryOrderDetailFragment with it under
                    // "orderNo". Any other type does nothing on tap.
                    holder.getView<View>(R.id.scsl_cell).doOnDebouncingClick {
                        if (const.orderType == 1) {
                            val bundle = Bundle()
                            bundle.putString("orderId", const.orderNo)
                            startContainerActivity(
                                CarOrderDetailFragment::class.java.canonicalName,
                                bundle
                            )
                        } else if (const.orderType == 2 || const.orderType == 3) {
                            val bundle = Bundle()
                            bundle.putString("orderNo", const.orderNo)
                            startContainerActivity(
                                BatteryOrderDetailFragment::class.java.canonicalName,
                                bundle
                            )
                        }

                    }
                }
                TEN ->{
                    val recycData = item.batteryRecyclingOrder
                    holder.setText(R.id.tv_orderNo, recycData.orderNo)
                    // Here orderStatus is compared as a string, "1" to "3"; any other value clears
                    // the status text.
                    when (recycData.orderStatus) {
                        "1" -> holder.setText(R.id.tv_orderStatus, "待上门")
                        "2" -> holder.setText(R.id.tv_orderStatus, "已取消")
                        "3" -> holder.setText(R.id.tv_orderStatus, "已完成")
                        else -> holder.setText(R.id.tv_orderStatus, "")
                    }
                    holder.setText(R.id.tv_createTime, recycData.createDate)

                    // Opens HarvestBatteryOrderDetailFragment with the order number under
                    // "orderNo".
                    holder.getView<View>(R.id.scsl_cell).doOnDebouncingClick {
                        val bundle = Bundle()
                        bundle.putString("orderNo", recycData.orderNo)
                        startContainerActivity(
                            HarvestBatteryOrderDetailFragment::class.java.canonicalName,
                            bundle
                        )
                    }
                }
            }


        }

    }
}

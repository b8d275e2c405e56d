/*
 * Shows one battery-recycling order and a grid of batteries for sale. `initParam` reads the order
 * number, `initData` asks the view model for both data sets, and the observers in
 * `initViewObservable` pass the results to `setDataView` and the adapter. `setDataView` switches
 * the rows that depend on order status and builds the texts with trailing copy and call labels. It
 * also stores the order id that the cancel-reason popup sends when a reason is picked, and any
 * cancel result triggers a reload of the details. Both the back icon and the system back press
 * optionally post a bus event before finishing.
 */
package com.fenrivo.zhev.ui.battery.harvest

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.databinding.FragmentBatteryHarvestOrderDetailBinding
import com.fenrivo.zhev.entity.BuyBatteryList
import com.fenrivo.zhev.entity.OrderDetailsBean
import com.fenrivo.zhev.entity.OrderDetailsBean.CancelReasonBean
import com.fenrivo.zhev.entity.RecycOrderDetail
import com.fenrivo.zhev.ui.battery.buy.BuyBatteryDetailFragment
import com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryOrderDetailViewModel
import com.fenrivo.zhev.utils.DensityUtil
import com.fenrivo.zhev.utils.ktx.changeVisible
import com.fenrivo.zhev.utils.ktx.doOnBackPressed
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.xpop.AgreementDialog
import com.fenrivo.zhev.xpop.CancelCauseDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.utils.ImageUtils
import me.goldze.mvvm.utils.SPUtils
import me.goldze.mvvm.utils.SystemUtil

class HarvestBatteryOrderDetailFragment :
    BaseFragment<FragmentBatteryHarvestOrderDetailBinding, HarvestBatteryOrderDetailViewModel>() {
    /**
     * When true, leaving the screen first posts true on the BUSKEY_HARVEST_BACK_ORDER bus key; it
     * is false unless the arguments set it.
     */
    private var isBackOrder = false
    override fun initParam() {
        super.initParam()
        arguments?.let {
            // Falls back to an empty string when the argument is absent, and `initData` sends this
            // value unchanged to the detail request.
            orderNo = it.getString("orderNo", "")
            isBackOrder = it.getBoolean("isBackOrder", false)
        }
    }

    override fun initViewModel(): HarvestBatteryOrderDetailViewModel {
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory)[HarvestBatteryOrderDetailViewModel::class.java]
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_battery_harvest_order_detail
    }

    override fun initVariableId(): Int {
        return 1
    }

    /**
     * `pop` is the cancel-reason popup, built once in `initCancleDialog`; `mCallPop` is the dial
     * confirmation, rebuilt on every `setDataView` with the latest `recyclingMaster`.
     */
    var pop: BasePopupView? = null
    var mCallPop: BasePopupView? = null

    private var orderNo = ""
    /**
     * Order id as a string, empty until the first details arrive; the cancel button's listener is
     * only attached in `setDataView`, so this is filled before the cancel popup can open.
     */
    private var id = ""
    private val mAdapter by lazy { BatteryListmAdapter(this) }
    override fun initData() {
        super.initData()
        // Same exit path as the back-press handler in `onResume`; both post the bus event only
        // when `isBackOrder` is set.
        binding.ivBack.doOnDebouncingClick {
            if (isBackOrder) {
                LiveEventBus.get("BUSKEY_HARVEST_BACK_ORDER", Boolean::class.java).post(true)
            }
            viewModel.finish()
        }
        // Both requests start here, and their results arrive through the observers registered in
        // `initViewObservable`.
        viewModel.batteryRecyclingOrderDetails(requireContext(), orderNo)
        viewModel.getByBatteryList(requireContext())
        initCancleDialog()
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = mAdapter

        binding.ivKefu.doOnDebouncingClick {
            // Chat opens only when the isService preference is true; otherwise the tap does
            // nothing.
            if (SPUtils.getInstance().getBoolean("isService")) {
                RouteUtils.routeToConversationActivity(
                    activity,
                    Conversation.ConversationType.PRIVATE,
                    DConfig.KEFU_ID
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Mirrors the back icon: posts the bus event when `isBackOrder` is set, then finishes.
        requireActivity().doOnBackPressed {
            if (isBackOrder) {
                LiveEventBus.get("BUSKEY_HARVEST_BACK_ORDER", Boolean::class.java).post(true)
            }
            viewModel.finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.recycOrderDetailsData.observe(this) {
            // Null detail emissions are ignored, leaving the previous view state in place.
            it ?: return@observe
            setDataView(it)
        }
        viewModel.cancelRecyclingOrderData.observe(this) {
            // Any cancel result, whatever its value, triggers a refetch so the status rows update,
            // for example status 2 then shows the cancel time.
            viewModel.batteryRecyclingOrderDetails(requireContext(), orderNo)
        }
        viewModel.buyBatteryListData.observe(this) {
            // `setList` replaces the whole list with the new records.
            mAdapter.setList(it.records)
        }
    }

    @SuppressLint("CheckResult")
    private fun setDataView(it: RecycOrderDetail) {
        id = it.id.toString()
        // Status 1 shows the wait banner, cancel button and recycling-master row; status 2 shows
        // the cancel tag and cancel time; status 3 shows the complete tag, finish time and point
        // row; any other value hides all of them.
        binding.sllWait.changeVisible(it.orderStatus == 1)
        binding.stvOrderCancel.changeVisible(it.orderStatus == 2)
        binding.stvOrderComplete.changeVisible(it.orderStatus == 3)
        binding.tvOrderCancel.changeVisible(it.orderStatus == 1)
        binding.stvCancelTime.changeVisible(it.orderStatus == 2)
        binding.stvFinishTime.changeVisible(it.orderStatus == 3)
        binding.stvRecyclingMaster.changeVisible(it.orderStatus == 1)
        binding.stvPoint.changeVisible(it.orderStatus == 3)

        // Rebuilt each time details arrive, so the dial action always uses the current
        // `recyclingMaster` value as the number.
        initCallDialog(it.recyclingMaster)
        //订单编号
        val ssb = binding.stvCarOrderNo.getRightTextView()
        val stringBuffer = SpannableStringBuilder()
        stringBuffer.append(it.orderNo)
        //设置复制颜色
        val cg = ForegroundColorSpan(
            resources.getColor(R.color.gray_888)
        )
        // `start` equals the order-number length, so the gray span covers only the appended label;
        // for example, orderNo "R123" gives start 4 and a span of 4..8 over "  复制".
        var start = stringBuffer.length
        // Converts 14sp to pixels with the system display metrics rather than the app's, because
        // `AbsoluteSizeSpan(int)` takes a pixel size.
        var size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f, Resources.getSystem().displayMetrics
        ).toInt()
        val aSize = AbsoluteSizeSpan(size)
        //复制的字体大小
        var sizeStart = stringBuffer.length
        stringBuffer.append("  复制")
        stringBuffer.setSpan(aSize, sizeStart, stringBuffer.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuffer.setSpan(cg, start, stringBuffer.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.text = SpannedString(stringBuffer)
        // The whole right text view is clickable, and it copies only the raw order number without
        // the label.
        binding.stvCarOrderNo.getRightTextView().doOnDebouncingClick {
            SystemUtil.getInstance(context).copyData(it.orderNo, context)
        }
        binding.stvCreateTime.getRightTextView().text = it.createTime
        binding.stvBatteryType.getRightTextView().text = it.batteryType
        binding.stvPoint.getRightTextView().text = it.point
        binding.stvVoltageCapacitance.getRightTextView().text = it.voltageCapacitance
        binding.stvEstimatePrice.getRightTextView().text = "¥ ${it.estimatePrice}"

        //拨打
        val tvRecyclingMaster = binding.stvRecyclingMaster.getRightTextView()
        val stringBufferCall = SpannableStringBuilder()
        stringBufferCall.append(it.recyclingMaster)
        //设置拨打颜色
        val cgCall = ForegroundColorSpan(
            resources.getColor(R.color.gray_888)
        )
        // Builds the same layout as the order-number text: the master value, then a gray 14sp "
        // 拨打" label starting at the value's length.
        var startCall = stringBufferCall.length
        var sizeCall = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f, Resources.getSystem().displayMetrics
        ).toInt()
        val aSizeCall = AbsoluteSizeSpan(sizeCall)
        //拨打的字体大小
        var sizeStartCall = stringBufferCall.length
        stringBufferCall.append("  拨打")
        stringBufferCall.setSpan(aSizeCall, sizeStartCall, stringBufferCall.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBufferCall.setSpan(cgCall, startCall, stringBufferCall.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvRecyclingMaster.text = SpannedString(stringBufferCall)
        binding.stvRecyclingMaster.getRightTextView().doOnDebouncingClick {
            // Opens the confirmation only; the dialer starts from the popup's OK callback.
            mCallPop?.show()
        }

        binding.stvCallTime.getRightTextView().text = it.callTime
        binding.stvName.getRightTextView().text = it.name
        binding.stvAddress.text = it.address
        binding.stvCancelTime.getRightTextView().text = it.cancelTime
        binding.stvFinishTime.getRightTextView().text = it.recoveryTime
        // Attached here instead of in `initData` so the popup can only open after `id` has been
        // set.
        binding.tvOrderCancel.doOnDebouncingClick {
            pop?.show()
        }
    }

    private fun initCancleDialog() {
        // Three fixed reasons; the popup allows dismissal by back press but not by touching
        // outside.
        var mList = ArrayList<OrderDetailsBean.CancelReasonBean>()
        mList.add(CancelReasonBean().apply {
            nameX = "不想卖了"
        })
        mList.add(CancelReasonBean().apply {
            nameX = "价格太低了"
        })
        mList.add(CancelReasonBean().apply {
            nameX = "其他"
        })
        var modalDialog = CancelCauseDialog(requireContext(), mList)
        pop = XPopup.Builder(activity)
            .moveUpToKeyboard(false)
            .maxWidth(DensityUtil.getScreenWidth(activity))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .autoOpenSoftInput(false)
            .asCustom(modalDialog)
        // Sends the chosen reason with the current order id; the result comes back through
        // `cancelRecyclingOrderData`.
        modalDialog.setOnClickNameLisiter {
            viewModel.cancelRecyclingOrder(requireContext(), it, id)
        }
    }

    //拨打电话Dialog
    private fun initCallDialog(bossPhone: String) {
        // OK dismisses the popup and opens the dialer with the number prefilled; `ACTION_DIAL`
        // does not place the call itself, so no call permission is needed.
        val modalDialog = AgreementDialog(requireContext(), "是否拨打回收师傅电话？")
        mCallPop = XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .maxWidth(DensityUtil.getScreenWidth(requireContext()))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoOpenSoftInput(false)
            .asCustom(modalDialog)
        modalDialog.setOnClickLisiter(object : AgreementDialog.onClickLisiterOk {
            override fun onClickOk() {
                mCallPop?.dismiss()
                val i = Intent(Intent.ACTION_DIAL)
                // `bossPhone` is the order's `recyclingMaster` value, used directly after "tel:".
                val data = Uri.parse("tel:$bossPhone")
                i.data = data
                startActivity(i)
            }

            override fun onClickCancel() {
                mCallPop?.dismiss()
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): HarvestBatteryOrderDetailFragment {
            val args = Bundle()
            val fragment = HarvestBatteryOrderDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the fragment to reach its context, resources and `startContainerActivity`.
     */
    private class BatteryListmAdapter(val fragment: HarvestBatteryOrderDetailFragment) :
        BaseQuickAdapter<BuyBatteryList.Record, BaseViewHolder>(R.layout.item_harvest_order_ba_list) {
        override fun convert(holder: BaseViewHolder, item: BuyBatteryList.Record) {
            // `picture` is comma-separated and the first entry is shown; split always returns at
            // least one element, so `pics[0]` exists even for an empty string.
            val pics = item.picture.split(",")
            ImageUtils.loadImageViewRadius(
                fragment.requireContext(),
                pics[0],
                holder.getView(R.id.iv_pic),
                5
            )
            holder.setText(R.id.tv_name, item.batteryName)
            val price = holder.getView<TextView>(R.id.tv_price)
            val stringBuffer = SpannableStringBuilder()
            stringBuffer.append("¥ ")
            val cg = ForegroundColorSpan(
                fragment.resources.getColor(R.color.yellow_f32)
            )
            // `P` marks where the amount begins, so only the amount and 元 turn yellow while "¥ "
            // keeps the default color; for example, salePrice 99 gives "¥ 99元" with a span of
            // 2..6.
            var P = stringBuffer.length
            stringBuffer.append("${item.salePrice}元")
            stringBuffer.setSpan(cg, P, stringBuffer.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            price.text = SpannedString(stringBuffer)
            // Opens the battery's purchase detail in the container activity, passing `batteryId`
            // as a string.
            holder.getView<View>(R.id.sll_cell).doOnDebouncingClick {
                val bundle = Bundle()
                bundle.putString("batteryId", item.id.toString())
                fragment.startContainerActivity(
                    BuyBatteryDetailFragment::class.java.canonicalName,
                    bundle
                )
            }
        }
    }
}

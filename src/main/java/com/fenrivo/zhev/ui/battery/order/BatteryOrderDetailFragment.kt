/*
 * Shows one battery order's details and lets the user cancel it for a refund, dial a phone number
 * or open related screens. initParam reads the order number and two return flags, and initData
 * wires the back and cancel controls before loading the details. Each details result reaches
 * setDataView, which toggles views by status, fills text and rebuilds the dial popup. While the
 * status is "1" it reloads every two seconds. A successful refund request reloads the details, and
 * leaving through either back path can post return events first.
 */
package com.fenrivo.zhev.ui.battery.order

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
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.whenResumed
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.databinding.FragmentBatteryOrderDetailBinding
import com.fenrivo.zhev.entity.OrderDetails
import com.fenrivo.zhev.entity.OrderDetailsBean.CancelReasonBean
import com.fenrivo.zhev.ui.battery.buy.BuyBatteryDetailFragment
import com.fenrivo.zhev.ui.battery.buy.BuyBatteryOrderFragment
import com.fenrivo.zhev.ui.battery.harvest.HarvestBatteryOrderDetailFragment
import com.fenrivo.zhev.ui.battery.viewmodel.BatteryOrderDetailViewModel
import com.fenrivo.zhev.utils.DensityUtil
import com.fenrivo.zhev.utils.ktx.changeVisible
import com.fenrivo.zhev.utils.ktx.doOnBackPressed
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.xpop.AgreementDialog
import com.fenrivo.zhev.xpop.CancelCauseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.utils.SystemUtil
import kotlin.jvm.JvmStatic

/**
 * 电池买卖订单
 */
class BatteryOrderDetailFragment :
    BaseFragment<FragmentBatteryOrderDetailBinding, BatteryOrderDetailViewModel>() {

    /**
     * When set from the arguments, leaving the screen posts a true value on the battery back-order
     * bus key before finishing.
     */
    var isBackOrder: Boolean = false
    /**
     * When set, leaving posts a true value on the harvest back-order bus key; both flags may be
     * set, and then both events are posted.
     */
    var isHarvest: Boolean = false

    /**
     * Runs before initData, so mOrderNo is ready for the first load. If orderNo is absent,
     * toString turns it into the text "null".
     */
    override fun initParam() {
        super.initParam()
        arguments?.let {
            mOrderNo = it.getString("orderNo").toString()
            isBackOrder = it.getBoolean("isBackOrder", false)
            isHarvest = it.getBoolean("isHarvest", false)
        }
    }

    /**
     * Order number used both to load the details and to request a refund.
     */
    var mOrderNo: String = ""
    /**
     * Latest order status received; setDataView reads it to decide whether to poll again.
     */
    var mOrderStutua: String = ""
    var batteryRecyclingOrderNo: String = ""
    /**
     * Cancel-reason popup, built once in initData before the cancel button can show it.
     */
    var pop: BasePopupView? = null
    /**
     * Dial confirmation popup, rebuilt on every details result so it carries that result's
     * bossPhone.
     */
    var mCallPop: BasePopupView? = null

    override fun initViewModel(): BatteryOrderDetailViewModel {
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(BatteryOrderDetailViewModel::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_battery_order_detail
    }


    override fun initVariableId(): Int {
        return 1
    }


    /**
     * Builds the cancel popup before its click listener exists, then starts the first details
     * load.
     */
    override fun initData() {
        super.initData()
        // The back icon and the system back handler in onResume follow the same steps: post the
        // flagged events, then finish.
        binding.ivBack.doOnDebouncingClick {
            if (isBackOrder) {
                LiveEventBus.get("BUSKEY_BATTERY_BACK_ORDER", Boolean::class.java).post(true)
            }
            if (isHarvest) {
                LiveEventBus.get("BUSKEY_HARVEST_BATTERY_BACK_ORDER", Boolean::class.java)
                    .post(true)
            }
            viewModel.finish()
        }
        initCancleDialog()
        binding.tvOrderCancel.setOnClickListener {
            pop?.show()
        }
        viewModel.getOrderDetails(requireContext(), mOrderNo)
    }

    /**
     * The back handler is registered again on every resume.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().doOnBackPressed {
            if (isBackOrder) {
                LiveEventBus.get("BUSKEY_BATTERY_BACK_ORDER", Boolean::class.java).post(true)
            }
            if (isHarvest) {
                LiveEventBus.get("BUSKEY_HARVEST_BATTERY_BACK_ORDER", Boolean::class.java)
                    .post(true)
            }
            viewModel.finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //获取订单状态
        viewModel.getOrderDetailsData.observe(this) {
            dismissDialog()
            mOrderStutua = it.orderStatus
            batteryRecyclingOrderNo = it.batteryRecyclingOrderId
            if (it != null) {
                setDataView(it)
            }
        }

        //请求退款
        viewModel.requestRefundData.observe(this) {
            requestOrderDetails()
        }
    }

    /**
     * Loads only while the fragment is resumed.
     */
    private fun requestOrderDetails() {
        if (this.isResumed) {
            viewModel.getOrderDetails(requireContext(), mOrderNo)
        }
    }

    /**
     * Status "2" shows the pending section, the cancel button and the dial row. Status "3" or "5"
     * shows the cancel and refund times. Status "4" shows completion, success time and points. The
     * harvest row depends only on orderType "3".
     */
    private fun setDataView(rguBean: OrderDetails) {
        binding.sllToBeReceived.changeVisible(rguBean.orderStatus == "2")
        binding.sllOrderCancel.changeVisible(
            rguBean.orderStatus == "3" || rguBean.orderStatus == "5"
        )
        binding.stvOrderComplete.changeVisible(rguBean.orderStatus == "4")
        binding.tvOrderCancel.changeVisible(rguBean.orderStatus == "2")
        binding.stvSuccessTime.changeVisible(rguBean.orderStatus == "4")
        binding.stvOrderHarvest.changeVisible(rguBean.orderType == "3")

        binding.stvExpressPhone.changeVisible(rguBean.orderStatus == "2")
        binding.stvCancelTime.changeVisible(
            rguBean.orderStatus == "3" || rguBean.orderStatus == "5"
        )
        binding.stvRefundTime.changeVisible(
            rguBean.orderStatus == "3" || rguBean.orderStatus == "5"
        )
        binding.stvOrderPoints.changeVisible(rguBean.orderStatus == "4")

        //初始化打电话弹窗
        initCallDialog(rguBean?.bossPhone)

        binding.tvVerificationCode.text = rguBean?.verificationCode.toString()


        binding.stvProductName.rightTextView.text = rguBean?.productName.toString()
        binding.stvSuccessTime.rightTextView.text = rguBean?.writeOffTime.toString()
        binding.stvCancelTime.rightTextView.text = rguBean?.refundTime.toString()
        binding.stvRefundTime.rightTextView.text = rguBean?.refundTime.toString()
        // Appends a two-space dial label after the phone number. start and startIndex both equal
        // the number's length, so both spans cover only the label. For a number of 11 characters,
        // the spans run from 11 to 15.
        binding.stvExpressPhone.rightTextView.text = SpannableStringBuilder().run {
            append(rguBean.expressTelephone)
            var colorSpan = ForegroundColorSpan(resources.getColor(R.color.gray_888))
            var start = length
            // 14sp is turned into pixels with the system display metrics. For example, a scaled
            // density of 3 gives 42 pixels.
            var sizeDefault = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                14f,
                Resources.getSystem().displayMetrics
            ).toInt()
            var sizeSpan =
                AbsoluteSizeSpan(sizeDefault)
            var startIndex = length
            append("  拨打")
            setSpan(sizeSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(this)
        }
        // Tapping the phone text opens the confirmation popup. The dial itself happens only
        // through its OK button.
        binding.stvExpressPhone.rightTextView.doOnDebouncingClick {
            mCallPop?.show()
        }
        binding.stvTotalPrice.rightTextView.text = rguBean.productPrice.toString()
        binding.stvPreferential.rightTextView.text = rguBean.couponAmount.toString()
        binding.stvTruePrice.rightTextView.text = rguBean.payAmount.toString()
        binding.stvOrderPoints.rightTextView.text = rguBean.points.toString()
        // Same layout as the phone row: the order number is left unstyled and only the appended
        // copy label is grey and sized. For example, order "A123" gives spans from 4 to 8.
        binding.stvOrderNum.rightTextView.text = SpannableStringBuilder().run {
            append(rguBean.orderNo)
            var colorSpan = ForegroundColorSpan(resources.getColor(R.color.gray_888))
            var start = length
            var sizeDefault = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                14f,
                Resources.getSystem().displayMetrics
            ).toInt()
            var sizeSpan =
                AbsoluteSizeSpan(sizeDefault)
            var startIndex = length
            append("  复制")
            setSpan(sizeSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(this)
        }
        // Copies only the order number, without the label.
        binding.stvOrderNum.rightTextView.doOnDebouncingClick {
            SystemUtil.getInstance(context).copyData(rguBean.orderNo, context)
        }

        binding.stvPayMethod.rightTextView.text = rguBean.payMethod.toString()
        binding.stvPayTime.rightTextView.text = rguBean.payTime.toString()
        // Opens the harvest order screen with this result's batteryRecyclingOrderNo as its orderNo
        // argument.
        binding.stvOrderHarvest.doOnDebouncingClick {
            val bundle = Bundle()
            bundle.putString("orderNo", rguBean.batteryRecyclingOrderNo)
            startContainerActivity(
                HarvestBatteryOrderDetailFragment::class.java.canonicalName,
                bundle
            )
        }
        //订单状态为1时，2秒后刷新订单详情
        if (mOrderStutua == "1") {
            // A new coroutine starts for each status "1" result. Its reload calls setDataView
            // again, which schedules the next one, so polling repeats every two seconds until the
            // status changes; while the fragment is not resumed the reload waits for its return.
            MainScope().launch {
                delay(2000L)
                lifecycle.whenResumed { requestOrderDetails() }
            }

        }
        // Opens the product screen, passing productId as batteryId.
        binding.stvProductName.doOnDebouncingClick {
            val bundle = Bundle()
            bundle.putString("batteryId", rguBean.productId)
            startContainerActivity(
                BuyBatteryDetailFragment::class.java.canonicalName,
                bundle
            )
        }
    }

    /**
     * The six reasons are fixed and listed in display order. The chosen reason is handed straight
     * to requestRefund along with mOrderNo.
     */
    private fun initCancleDialog() {
        val mDataLists: MutableList<CancelReasonBean> = ArrayList()
        val cancelReasonBean = CancelReasonBean()
        cancelReasonBean.nameX = "协商一致退款"
        mDataLists.add(cancelReasonBean)
        val cancelReasonBeanBuy = CancelReasonBean()
        cancelReasonBeanBuy.nameX = "不想买了"
        mDataLists.add(cancelReasonBeanBuy)
        val cancelReasonBeanLike = CancelReasonBean()
        cancelReasonBeanLike.nameX = "商品不喜欢"
        mDataLists.add(cancelReasonBeanLike)
        val cancelReasonBeanExpensive = CancelReasonBean()
        cancelReasonBeanExpensive.nameX = "价格太高了"
        mDataLists.add(cancelReasonBeanExpensive)
        val cancelReasonBeanQuality = CancelReasonBean()
        cancelReasonBeanQuality.nameX = "质量问题"
        mDataLists.add(cancelReasonBeanQuality)
        val cancelReasonBeanOther = CancelReasonBean()
        cancelReasonBeanOther.nameX = "其他"
        mDataLists.add(cancelReasonBeanOther)
        val popupViewStart =
            CancelCauseDialog(
                requireContext(),
                mDataLists
            )
        // Back can close the popup, but touching outside it cannot, so the user must either choose
        // a reason or go back.
        pop = XPopup.Builder(activity)
            .moveUpToKeyboard(false)
            .maxWidth(
                DensityUtil.getScreenWidth(activity)
            )
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .autoOpenSoftInput(false)
            .asCustom(popupViewStart)
        // Passes the selected reason (it) as the refund cause.
        popupViewStart.setOnClickNameLisiter {
            //请求退款
            viewModel.requestRefund(requireContext(), mOrderNo, it)
        }
    }

    /**
     * bossPhone is captured by the OK handler when the popup is built, so a later result replaces
     * both the popup and the number.
     */
    private fun initCallDialog(bossPhone: String?) {
        val mDialog = AgreementDialog(
            requireContext(),
            "是否要拨打快递电话？"
        )
        // Neither back nor an outside tap closes this popup; only its two buttons do.
        mCallPop = XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .maxWidth(
                DensityUtil.getScreenWidth(requireContext())
            )

            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoOpenSoftInput(false)
            .asCustom(mDialog)

        mDialog.setOnClickLisiter(object :
            AgreementDialog.onClickLisiterOk {
            // Closes the popup, then opens the dialer with the number filled in. ACTION_DIAL does
            // not place the call on its own.
            override fun onClickOk() {
                mCallPop?.dismiss()
                //拨打电话
                val intent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bossPhone))
                startActivity(intent)

            }

            override fun onClickCancel() {
                mCallPop?.dismiss()
            }

        })
    }

    companion object {

        /**
         * Returns a BuyBatteryOrderFragment with an empty argument bundle, so it carries no order
         * number.
         */
        @JvmStatic
        fun newInstance(): BuyBatteryOrderFragment {
            val args = Bundle()
            val fragment = BuyBatteryOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

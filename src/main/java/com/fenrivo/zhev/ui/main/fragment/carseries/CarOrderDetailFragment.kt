/*
 * Shows one order's details fetched by order id and lets the user cancel it with a reason, call
 * the store, copy the order number, or open product and store pages in WebActivity. initParam
 * reads the arguments, and initData builds the cancel popup, wires back navigation and issues the
 * first fetch. Each result from getOrderDetailsData runs setDataView, which toggles sections by
 * orderStatus and fills the rows. A refund result from requestRefundData triggers another fetch,
 * so the screen redraws with the new status. While the status is "1", setDataView schedules a
 * refetch every two seconds as long as the fragment is resumed.
 */
package com.fenrivo.zhev.ui.main.fragment.carseries

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.databinding.FragmentCarOrderDetailBinding
import com.fenrivo.zhev.entity.OrderDetails
import com.fenrivo.zhev.entity.OrderDetailsBean
import com.fenrivo.zhev.ui.main.fragment.model.CarOrderDetailViewModel
import com.fenrivo.zhev.ui.orderlist.OrderNewListFragment
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.DensityUtil
import com.fenrivo.zhev.utils.ktx.changeVisible
import com.fenrivo.zhev.utils.ktx.doOnBackPressed
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.fenrivo.zhev.xpop.AgreementDialog
import com.fenrivo.zhev.xpop.CancelCauseDialog
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.utils.SPUtils
import me.goldze.mvvm.utils.SystemUtil
import java.util.ArrayList

class CarOrderDetailFragment : BaseFragment<FragmentCarOrderDetailBinding, CarOrderDetailViewModel>() {

    /**
     * When true, leaving the screen first either opens OrderNewListFragment (if isSelectCarIn) or
     * posts true on the "BUSKEY_BACK_ORDER" bus, and only then finishes.
     */
    var isWeb = false

    /**
     * Rebuilt by initCallDialog on every setDataView, so it always dials the phone from the latest
     * response.
     */
    var mCallPop: BasePopupView? = null
    /**
     * Cancel-reason popup, built once in initData and shown from tvOrderCancel.
     */
    var pop: BasePopupView? = null

    /**
     * Used by every fetch and by the refund request; it stays empty until initParam runs.
     */
    var mOrderId = ""
    /**
     * Last orderStatus received; written by setDataView.
     */
    var mOrderStatus = ""

    var isSelectCarIn = false

    private val pollScope = MainScope()
    private var pollJob: Job? = null

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // The string template turns a missing "orderId" into the text "null" rather than a
            // Kotlin null.
            mOrderId = "${it.getString("orderId")}"
            isWeb = it.getBoolean("isWeb", false)
            isSelectCarIn = it.getBoolean("isSelectCarIn", false)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CarOrderDetailFragment {
            // The bundle is left empty, so initParam finds no keys: isWeb and isSelectCarIn stay
            // false and mOrderId becomes "null".
            val args = Bundle()
            val fragment = CarOrderDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViewModel(): CarOrderDetailViewModel {
        val factory: AppViewModelFactory? = AppViewModelFactory.getInstance(AppApplication.getInstance())
        // Passing this scopes the ViewModel to this fragment, while the factory comes from the
        // application instance.
        return ViewModelProviders.of(this, factory)[CarOrderDetailViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        // Built before any data arrives so that tvOrderCancel has a popup to show; its listener
        // reads mOrderId only when a reason is picked.
        initCancleDialog()

        // Same steps as the back-press handler in onResume, so the arrow and the system back key
        // leave the screen the same way.
        binding.ivBack.doOnDebouncingClick {
            if (isWeb) {
                if (isSelectCarIn) {
                    startContainerActivity(OrderNewListFragment::class.java.canonicalName)
                } else {
                    LiveEventBus.get("BUSKEY_BACK_ORDER", Boolean::class.java).post(true)
                }
            }
            viewModel.finish()
        }
        // First fetch; later ones come from refund results and from the status-"1" polling.
        viewModel.getOrderDetails(requireActivity(), mOrderId)
        // pop is assigned by initCancleDialog just above; the button itself is only visible in
        // status "2".
        binding.tvOrderCancel.setOnClickListener { pop?.show() }
    }

    override fun onResume() {
        super.onResume()
        if (mOrderStatus == "1") {
            requestOrderDetails()
        }
        // Registered again on every resume, with the same branching as the back arrow in initData.
        requireActivity().doOnBackPressed {
            if (isWeb) {
                if (isSelectCarIn) {
                    startContainerActivity(OrderNewListFragment::class.java.canonicalName)
                } else {
                    LiveEventBus.get("BUSKEY_BACK_ORDER", Boolean::class.java).post(true)
                }
            }
            viewModel.finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every successful fetch lands here and redraws the whole screen, including rebuilding the
        // call popup.
        viewModel.getOrderDetailsData.observe(this, Observer {
            setDataView(it)
        })
        // The refund payload is ignored; any refund result just reloads the order so the new
        // status drives the layout.
        viewModel.requestRefundData.observe(this, Observer {
            requestOrderDetails()
        })
    }

    private fun requestOrderDetails() {
        // Skips the fetch when the fragment is not resumed, which also ends the status-"1" polling
        // once the user leaves.
        if (isResumed) {
            viewModel.getOrderDetails(requireActivity(), mOrderId)
        }
    }

    private fun setDataView(data: OrderDetails) {
        // Each group below is keyed on the status string: "2" shows the pickup block, cancel
        // button and verification code; "4" shows completion, write-off time and points; "3" or
        // "5" show the cancelled block and cancel time. Any other value, such as "1", hides all of
        // them.
        mOrderStatus = data.orderStatus
        binding.sllToBeReceived.changeVisible(data.orderStatus == "2")
        binding.stvOrderComplete.changeVisible(data.orderStatus == "4")
        binding.sllOrderCancel.changeVisible(data.orderStatus == "5"||data.orderStatus == "3")

        binding.tvOrderCancel.changeVisible(data.orderStatus == "2")
        binding.stvWriteOffTime.changeVisible(data.orderStatus == "4")
        binding.stvCancelTime.changeVisible(data.orderStatus == "5"||data.orderStatus == "3")
        binding.stvOrderPoints.changeVisible(data.orderStatus == "4")
        // Code and QR image are loaded only for status "2", the one case where their block is
        // visible.
        if (data.orderStatus == "2") {
            binding.tvVerificationCode.text = data.verificationCode
            Glide.with(requireContext()).load(data.verificationQrUrl)
                .placeholder(R.drawable.default_image).dontAnimate()
                .into(binding.ivVerificationCode)
        }
        // Recreated on each refresh so the dialog dials the current bossPhone.
        initCallDialog(data.bossPhone)

        binding.stvProductName.rightTextView.text = data.productName
        binding.stvStoreName.rightTextView.text = data.storeName

        val tvStorePhone = binding.stvPhone.rightTextView
        val spannablePhone = SpannableStringBuilder()
        spannablePhone.append(data.bossPhone)
        val dialogColorSpanPhone = ForegroundColorSpan(resources.getColor(R.color.gray_888))
        val dialogSizeSpanPhone =
            AbsoluteSizeSpan(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        // Only the appended action label gets the smaller grey style
        val phoneLabelStart = spannablePhone.length
        // Kotlin evaluates arguments left to right, so start is the length before the append and
        // end the length after it; an 11-character phone gives start 11 and end 15, since "  拨打"
        // adds four characters.
        spannablePhone.setSpan(
            dialogSizeSpanPhone,
            spannablePhone.length,
            spannablePhone.append("  拨打").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannablePhone.setSpan(
            dialogColorSpanPhone,
            phoneLabelStart,
            spannablePhone.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvStorePhone.text = SpannedString(spannablePhone)

        // Tapping anywhere on the row, the number included, opens the call confirmation rather
        // than dialing directly.
        tvStorePhone.doOnDebouncingClick {
            mCallPop?.show()
        }

        binding.stvAddress.text = data.storeAddress
        binding.stvProductPrice.rightTextView.text = data.productPrice
        binding.stvCouponAmount.rightTextView.text = data.couponAmount
        binding.stvPayAmount.rightTextView.text = data.payAmount

        val tvOrderNo = binding.stvOrderNo.rightTextView

        val spannableOrderNo = SpannableStringBuilder()
        spannableOrderNo.append(data.orderNo)
        val dialogColorSpan = ForegroundColorSpan(resources.getColor(R.color.gray_888))
        val dialogSizeSpan =
            AbsoluteSizeSpan(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        val orderNoLabelStart = spannableOrderNo.length
        // Same left-to-right evaluation as the phone row: the size span covers exactly the
        // appended "  复制" label.
        spannableOrderNo.setSpan(
            dialogSizeSpan,
            spannableOrderNo.length,
            spannableOrderNo.append("  复制").length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableOrderNo.setSpan(
            dialogColorSpan,
            orderNoLabelStart,
            spannableOrderNo.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvOrderNo.text = SpannedString(spannableOrderNo)

        tvOrderNo.doOnDebouncingClick {
            // Copies only data.orderNo, without the appended label.
            SystemUtil.getInstance(context).copyData(data.orderNo, context)
        }

        binding.stvPayMethod.rightTextView.text = data.payMethod
        binding.stvPayTime.rightTextView.text = data.payTime
        binding.stvOrderPoints.rightTextView.text = data.points
        binding.stvWriteOffTime.rightTextView.text = data.writeOffTime
        binding.stvCancelTime.rightTextView.text = data.cancelTime

        // Poll again while the order is still in status "1"
        if (data.orderStatus == "1" && isResumed) {
            // Each tick calls requestOrderDetails, whose response re-enters setDataView and
            // schedules the next tick while the status is still "1"; isResumed is checked again
            // after the delay.
            pollJob?.cancel()
            pollJob = pollScope.launch {
                delay(2000L)
                requestOrderDetails()
            }
        }

        // The listener is reassigned on each refresh, so it captures the latest productId.
        binding.stvProductName.doOnDebouncingClick {

            val intent =
                Intent(
                    context,
                    WebActivity::class.java
                )
            val bundle =
                Bundle()
            // The query string goes before the "#/" route, giving baseWebUrl +
            // "?lng=..&lat=..&city=..&app=android#/cargoodsDetail/<productId>/<userToken>".
            val shopUrl =
                "?lng=" + SPUtils.getInstance().getString("longitude") +
                        "&lat=" + SPUtils.getInstance().getString("latitude") +
                        "&city=" + SPUtils.getInstance().getString("locationCity") +
                        "&app=android"
            val userToken = SPUtils.getInstance().getString("userToken")

            bundle.putString(
                "url",
                RetrofitClient.baseWebUrl + shopUrl + "#/cargoodsDetail/" + data.productId + "${"/$userToken"}"
            )
            intent.putExtras(bundle)
            requireContext().startActivity(intent)
        }

        // Same URL shape as the product link, but with uid, cityCode and adCode added and the
        // "#/storeDetail/<storeId>/<userToken>" route.
        binding.stvStoreName.doOnDebouncingClick {
            val bundle = Bundle()
            val lng = SPUtils.getInstance().getString("longitude")
            val lat = SPUtils.getInstance().getString("latitude")
            val city = SPUtils.getInstance().getString("locationCity")
            val cityCode = SPUtils.getInstance().getString("cityCode")
            val code = SPUtils.getInstance().getString("adCode")
            val userId = SPUtils.getInstance().getString("userId")
            val shopId = data.storeId
            val qrStr = "?lng=$lng&lat=$lat&city=$city&uid=$userId&cityCode=$cityCode&adCode=$code&app=android"
            val userToken = SPUtils.getInstance().getString("userToken")
            bundle.putString("url", RetrofitClient.baseWebUrl + qrStr + "#/storeDetail/" + shopId + "${"/$userToken"}")
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtras(bundle)
            requireContext().startActivity(intent)
        }
    }

    private fun initCancleDialog() {
        // Fixed list of six reasons in display order; only nameX is set on each bean.
        val dReason: MutableList<OrderDetailsBean.CancelReasonBean> =
            ArrayList<OrderDetailsBean.CancelReasonBean>()

        val bean1: OrderDetailsBean.CancelReasonBean = OrderDetailsBean.CancelReasonBean()
        bean1.nameX = "协商一致退款"
        dReason.add(bean1)

        val bean2: OrderDetailsBean.CancelReasonBean = OrderDetailsBean.CancelReasonBean()
        bean2.nameX = "不想买了"
        dReason.add(bean2)

        val bean3: OrderDetailsBean.CancelReasonBean = OrderDetailsBean.CancelReasonBean()
        bean3.nameX = "商品不喜欢"
        dReason.add(bean3)

        val bean4: OrderDetailsBean.CancelReasonBean = OrderDetailsBean.CancelReasonBean()
        bean4.nameX = "价格太高了"
        dReason.add(bean4)

        val bean5: OrderDetailsBean.CancelReasonBean = OrderDetailsBean.CancelReasonBean()
        bean5.nameX = "质量问题"
        dReason.add(bean5)

        val bean6: OrderDetailsBean.CancelReasonBean = OrderDetailsBean.CancelReasonBean()
        bean6.nameX = "其他"
        dReason.add(bean6)

        val customAttachPop = CancelCauseDialog(requireContext(), dReason)
        // Back press closes it but tapping outside does not, so the user either picks a reason or
        // backs out.
        pop = XPopup.Builder(activity)
            .moveUpToKeyboard(false)
            .maxWidth(DensityUtil.getScreenWidth(activity))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .autoOpenSoftInput(false)
            .asCustom(customAttachPop)

        // The chosen name is sent as the refund reason; the reload afterwards comes from the
        // requestRefundData observer.
        customAttachPop.setOnClickNameLisiter { name ->
            viewModel.requestRefund(requireContext(), mOrderId, name)
        }
    }

    private fun initCallDialog(bossPhone: String) {
        val customAttachPop = AgreementDialog(
            requireContext(),
            "是否要拨打门店电话？"
        )
        // The popup ignores back presses and outside taps, and both buttons dismiss it, so one of
        // them must be pressed to close it.
        mCallPop = XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .maxWidth(DensityUtil.getScreenWidth(requireContext()))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoOpenSoftInput(false)
            .asCustom(customAttachPop)

        customAttachPop.setOnClickLisiter(object : AgreementDialog.onClickLisiterOk {
            override fun onClickOk() {
                mCallPop?.dismiss()
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$bossPhone")
                intent.data = data
                startActivity(intent)
            }

            override fun onClickCancel() {
                mCallPop?.dismiss()
            }


        })

    }


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_car_order_detail
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun onDestroy() {
        pollScope.cancel()
        super.onDestroy()
    }
}

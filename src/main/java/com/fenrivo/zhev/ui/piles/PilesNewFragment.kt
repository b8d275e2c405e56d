/*
 * Runs the screen for starting a paid charging session on one pile: it loads the pile and socket
 * view, the price options and the user's point data through PilesNewViewModel, shows them, and
 * lets the user pick a socket, a price, a coupon, a point deduction and a payment method before
 * placing an order. The payable amount lives in mPayMoney, a decimal string that price selection,
 * the "select_coupon" bus event and the point dialog all change, while mRawMoney keeps the
 * undiscounted price sent with the order. setPrepaidAmount renders mPayMoney and also rewrites it
 * to two decimals, never below zero. Tapping stvStart runs getCreateOrder and then getRequestPay,
 * which either opens InTheChargingNewFragment directly or hands off to a PayReq or PayTask
 * payment. The payment result comes back as a Messenger PayBean and leads to the same navigation.
 */
package com.fenrivo.zhev.ui.piles

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.alipay.sdk.app.PayTask
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.app.Injection
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.databinding.FragmentPilesNewBinding
import com.fenrivo.zhev.entity.ChargViewBean
import com.fenrivo.zhev.entity.ChargePriceBean
import com.fenrivo.zhev.entity.CreateOrderBean
import com.fenrivo.zhev.entity.PayBean
import com.fenrivo.zhev.ui.inthecharging.InTheChargingNewFragment
import com.fenrivo.zhev.ui.piles.model.PilesNewViewModel
import com.fenrivo.zhev.ui.scan.ScanFragment
import com.fenrivo.zhev.utils.DensityUtil
import com.fenrivo.zhev.utils.TextEllipsizeSpanUtil
import com.fenrivo.zhev.utils.TimeUtil
import com.fenrivo.zhev.utils.ktx.append
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.utils.net.ApiDisposableObserver
import com.fenrivo.zhev.xpop.AgreementDialog
import com.fenrivo.zhev.xpop.PaymentDialog
import com.fenrivo.zhev.xpop.PilesDtailsDialog
import com.fenrivo.zhev.xpop.ShareDialog
import com.fenrivo.zhev.xpop.fragment.CouponSelectFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadRoundCornerImage
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelpay.PayReq

import java.math.BigDecimal
import java.math.BigDecimal.ROUND_HALF_UP

import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.base.ContainerActivity
import me.goldze.mvvm.bus.Messenger
import me.goldze.mvvm.recycle.GridSpacing
import me.goldze.mvvm.utils.SPUtils
import me.goldze.mvvm.utils.ToastUtils
import me.goldze.mvvm.widget.status.Utils

class PilesNewFragment : BaseFragment<FragmentPilesNewBinding, PilesNewViewModel>() {

    /**
     * Set in getRequestPay only for the two ids that go to initPayWx or initPayAlipay. The
     * Messenger PayBean handler in initView navigates only while this is non-null, so a PayBean
     * that arrives before such a request is ignored.
     */
    private var mPayBean: PayBean? = null
    /**
     * Rebuilt on every setTopViewData call. It opens by itself when no socket is chosen, and
     * btnChange opens it again.
     */
    private var mSocketPop: BasePopupView? = null
    var sharePop: BasePopupView? = null
    var mId: String = ""
    var mCode: Int = -1

    /**
     * Starts as the first payList entry in setBottomViewData and changes when PaymentDialog
     * reports a choice. While it is empty, stvStart refuses to order.
     */
    var payId: String = ""
    private var mChargingPriceId: String = ""
    /**
     * An empty value means no coupon is applied. stvStart sends isUserCoupon "0" for empty and "1"
     * otherwise. The select_coupon observer sets it, and picking a new price clears it.
     */
    private var couponId: String = ""
    private var couponCode: String = ""
    private var mPayMoney: String = ""
    /**
     * The selected price before any coupon or point deduction. It is the amount passed to
     * getCreateOrder and to most updataCoupon calls, and the coupon reset in setCouponViewData
     * recomputes mPayMoney from it.
     */
    private var mRawMoney: String = ""
    private var mOrderId: String = ""

    /**
     * Message what value that links the payment thread in initPayAlipay to the SDK_PAY_FLAG branch
     * of mHandler.
     */
    private val SDK_PAY_FLAG = 12
    /**
     * 1 when the point dialog returned 1, otherwise 0. It is sent as isUserPoint in the order JSON
     * and reset to 0 when another price is picked.
     */
    var isUserPoint = 0
    /**
     * Discount string of the coupon picked last. A non-empty value means that discount is
     * currently taken off mPayMoney.
     */
    private var yhPrice: String = ""
    /**
     * Works as a pair with isIntegralNotSubtract to record whether the 1-unit point deduction is
     * already in mPayMoney. The two always flip together, so choosing "use" twice deducts only
     * once. Example: mPayMoney "10.00", use gives "9.00", use again leaves "9.00", not use gives
     * "10.00".
     */
    var isIntegralNotAdd = true
    var isIntegralNotSubtract = false
    var mBalance: String = ""

    companion object {

        /**
         * Passes an empty argument bundle. initParam then finds no "id" or "code", so mId becomes
         * the text "null" and mCode becomes 0.
         */
        fun newInstance(): PilesNewFragment {
            val args = Bundle()
            val fragment = PilesNewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 初始化布局
     */
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_piles_new
    }

    override fun initParam() {
        super.initParam()
        arguments?.run {
            // String interpolation turns a missing id into the text "null" rather than a Kotlin
            // null.
            mId = "${getString("id")}"
            // Bundle.getInt returns 0 for a missing key, which overwrites the -1 default.
            mCode = getInt("code")
        }

    }

    /**
     * 注入绑定
     */
    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): PilesNewViewModel {
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        // Scoped to this fragment, so a recreated view of the same fragment gets the same view
        // model.
        return ViewModelProviders.of(this, factory).get(PilesNewViewModel::class.java)
    }

    /**
     * 初始化view
     */
    override fun initData() {
        super.initData()

        initView()

        // Shows the code passed in until setTopViewData replaces it with the socket code from the
        // server.
        binding.tvPilesNum.text = mCode.toString()

        // requestData reads mId and mCode, which initParam fills from the arguments.
        requestData()

        // Built once and reused on every ivShard tap. Its share text comes from DConfig values
        // read at this moment.
        sharePop = XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .maxWidth(DensityUtil.getScreenWidth(requireContext()))
            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .autoOpenSoftInput(false)
            .asCustom(
                ShareDialog(
                    requireContext(),
                    "充电桩",
                    DConfig.getSHARE_PILEADDRESS(),
                    "",
                    DConfig.getSHARE_ID(),
                    DConfig.getSHARE_URL()
                )
            )

        binding.ivShard.doOnDebouncingClick {
            sharePop?.show()
        }

        //客服
        binding.tvCustomer.doOnDebouncingClick {
            val mAgreementDialog = AgreementDialog(requireContext(), "是否要拨打客服电话？")
            val show = XPopup.Builder(context).maxWidth(DensityUtil.getScreenWidth(requireContext()))
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(mAgreementDialog).show()
            mAgreementDialog.setOnClickLisiter(object : AgreementDialog.onClickLisiterOk {

                override fun onClickOk() {
                    show?.dismiss()
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // has to place the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + DConfig.getServicePhone())
                    startActivity(intent)
                }

                override fun onClickCancel() {
                    show?.dismiss()
                }

            })
        }

        initPermissions()
    }

    /**
     * Starts three independent requests. Their results come back through the LiveData observed in
     * initViewObservable, in whatever order they finish.
     */
    private fun requestData() {
        viewModel.getChargView(
            activity,
            null,
            mId,
            mCode,
        )
        viewModel.getChargePrice(
            activity,
            null,
            mId,
        )
        viewModel.getRechargeUserPoint(requireContext())
    }

    /**
     * ViewModel 订阅事件
     */
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.chargViewFailData.observe(this) {
            // The screen closes if loading the pile view fails.
            viewModel.finish()
        }
        viewModel.chargViewBeanData.observe(this) {
            setTopViewData(it)
        }
        viewModel.chargePriceBeanData.observe(this) {
            // setBottomViewData also starts updataCoupon, whose result reaches setCouponViewData
            // through updataCouponData.
            setBottomViewData(it)
        }
        //优惠券
        viewModel.updataCouponData.observe(this) { beanData ->
            if (beanData != null) {
                setCouponViewData(beanData)
            }
        }
        //积分
        viewModel.rechargeUserPointData.observe(this) {
            // Runs on every point data emission, including the reload that getRequestPay starts
            // after a successful pay request. The right text goes back to "未使用" each time.
            val stvIntegral = binding.stvIntegral
            stvIntegral.setRightString("未使用")

            val mPointStr =
                SpannableStringBuilder().append(
                    "积分"
                )
            // The grey 11sp styling covers only the text from pointStart to the end, the bracketed
            // total. The leading "积分" keeps the row's default style.
            val pointStart = mPointStr.length
            mPointStr.append("(共${it.userPointNum},满100积分可用)")
            val colorSpan1 = ForegroundColorSpan(
                stvIntegral.resources.getColor(R.color.gray_888)
            )
            mPointStr.setSpan(
                colorSpan1,
                pointStart,
                mPointStr.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val absoluteSizeSpan3 = AbsoluteSizeSpan(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    11F,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            mPointStr.setSpan(
                absoluteSizeSpan3,
                pointStart,
                mPointStr.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            stvIntegral.setLeftString(SpannedString(mPointStr))

            // The click handler captures the point data of this emission, so isUsable is checked
            // against the latest loaded value.
            stvIntegral.doOnDebouncingClick {
                if (SPUtils.getInstance().getString("userToken").isEmpty()) {
                    Login.fullScreenLogin(activity)
                    return@doOnDebouncingClick
                }
                if (mPayMoney.isEmpty()) {
                    return@doOnDebouncingClick
                }
                // Renders the amount before the dialog opens, which also normalizes mPayMoney to
                // two decimals.
                setPrepaidAmount(binding.tvAmount)
                if (it.isUsable == 1) {
                    XPopup.Builder(context)
                        .asCustom(
                            UseIntegralDialog(requireContext()) {
                                // Here it is the dialog's result, not the point data: 1 means use
                                // points, anything else means do not.
                                isUserPoint = it
                                if (it == 1) {
                                    binding.stvIntegral.setRightString("100积分抵扣1元")

                                    if (isIntegralNotAdd) {
                                        mPayMoney = (mPayMoney.toDouble() - 1).toString()
                                        isIntegralNotAdd = false
                                        isIntegralNotSubtract = true
                                    }
                                    setPrepaidAmount(binding.tvAmount)
                                } else {
                                    binding.stvIntegral.setRightString("未使用")
                                    if (isIntegralNotSubtract) {
                                        mPayMoney = (mPayMoney.toDouble() + 1).toString()
                                        isIntegralNotSubtract = false
                                        isIntegralNotAdd = true
                                    }
                                    setPrepaidAmount(binding.tvAmount)
                                }
                            }
                        ).show()
                } else {
                    toastCenter("积分不可用")
                }

            }
        }
    }

    private fun setCouponViewData(priceBean: ChargePriceBean) {
        // Sets the coupon row text from availableList and attaches a click that reopens coupon
        // selection.
        val tvNum = binding.stvCoupons.getRightTextView()
        val availableList = priceBean.availableList
        if (availableList == null || availableList.size == 0) {
            tvNum.text = "暂无可用"
        } else {
            tvNum.text = "${availableList.size}张"
        }
        tvNum.doOnDebouncingClick {
            if (SPUtils.getInstance().getString("userToken").isEmpty()) {
                Login.fullScreenLogin(activity)
                return@doOnDebouncingClick
            }
            // The text says whether coupons exist. It reads "暂無可用" only when availableList was
            // null or empty. Otherwise it may hold a coupon description from the select_coupon
            // observer, which the next line puts back to the count.
            if (tvNum.text.toString() != "暂无可用") {
                tvNum.text = "${availableList.size}张"
                // 撤销已抵扣的优惠金额，重新选择优惠券
                if (yhPrice.length > 0) {
                    // Removes the coupon discount by recomputing from the raw price, subtracting 1
                    // again if points are in use. Example: raw "10", coupon 2, points on, so
                    // mPayMoney is 7.00; this gives 9.0, shown as 9.00.
                    mPayMoney = (mRawMoney.toDouble() - (if (isIntegralNotSubtract) 1 else 0)).toString()

                }
                yhPrice = ""
                setPrepaidAmount(binding.tvAmount)

                val bundle = Bundle()
                // CouponSelectFragment, hosted in ContainerActivity, receives priceBean under
                // "data". The chosen coupon comes back through the "select_coupon" LiveEventBus
                // channel observed in initView.
                bundle.putSerializable("data", priceBean)
                val intent = Intent(context, ContainerActivity::class.java)
                intent.putExtra("fragment", CouponSelectFragment::class.java.canonicalName)
                intent.putExtra("bundle", bundle)
                requireContext().startActivity(intent)

            } else {
                toastCenter("暂无可用优惠券")
            }

        }
    }

    /**
     * 上部分
     */
    private fun setTopViewData(chargViewBean: ChargViewBean) {
        // The socket dialog writes the chosen socket into tvPilesNum, which stvStart later sends
        // as chargingPort.
        mSocketPop = XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .maxWidth(DensityUtil.getScreenWidth(activity))
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .autoOpenSoftInput(false)
            .asCustom(
                PilesSocketSelectDialog(
                    requireContext(),
                    chargViewBean
                ) { mSocket ->
                    binding.tvPilesNum.text = mSocket
                }
            )
        // A socketCode of "0" means no socket is chosen yet. stvStart also refuses to order while
        // tvPilesNum shows "0".
        if (chargViewBean.socketCode == "0") {//选择插座
            mSocketPop?.show()

        } else {//异常
            var mTipStr = ""
            // Only statuses 2 and 3 get a message. Any other status except 1 still opens the
            // dialog, with an empty message.
            when (chargViewBean.socketStatus) {
                2 -> {
                    mTipStr = "当前插座被占用，请更换插座"
                }

                3 -> {
                    mTipStr = "当前插座故障，请更换插座"
                }
            }
            // A status of 1 opens no dialog. In the dialog, both buttons close this screen, and OK
            // first opens ScanFragment.
            if (chargViewBean.socketStatus != 1) {
                val dialog =
                    AgreementDialog(requireContext(), mTipStr, "更换插座")
                val show = XPopup.Builder(context).moveUpToKeyboard(false)
                    .maxWidth(DensityUtil.getScreenWidth(requireContext()))
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .asCustom(dialog).show()

                dialog.setOnClickLisiter(object : AgreementDialog.onClickLisiterOk {

                    override fun onClickOk() {
                        show.dismiss()
                        startContainerActivity(ScanFragment::class.java.canonicalName)
                        viewModel.finish()
                    }

                    override fun onClickCancel() {
                        show.dismiss()
                        viewModel.finish()
                    }

                })
            }
        }
        //logo
        val pileImage = chargViewBean.pileImage
        // pileImage may list several images joined by '|', and only the first is loaded. Example:
        // "a.png|b.png" loads "a.png". The second argument, 12, is the corner value, and
        // icon_socket_bg is shown if loading fails.
        binding.ivLogo.loadRoundCornerImage(
            if (pileImage.contains('|')) pileImage.split("|")[0] else pileImage,
            12,
            error = R.mipmap.icon_socket_bg
        )
        // 设置标题和图标
        binding.tvChargingPile.let { tvChargingPile ->
            TextEllipsizeSpanUtil.setTextEndImageSpan(
                tvChargingPile,
                chargViewBean.address,
                ContextCompat.getDrawable(requireContext(), R.mipmap.icon_piles_new_tip)
            ) {
                XPopup.Builder(context).moveUpToKeyboard(false)
                    .maxWidth(DensityUtil.getScreenWidth(activity))
                    .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .asCustom(PilesDtailsDialog(requireContext(), chargViewBean)).show()
            }
        }
        //地址
        binding.tvAddress.text = SpannedString(
            SpannableStringBuilder().apply {
                // 给文本添加图片
                append(R.mipmap.icon_piles_address)
                // 给文本添加空格
                append("  " + chargViewBean.address)
            }
        )
        //温馨提示
        binding.tvTip2.text = chargViewBean.warning
        // 设置插座num
        binding.tvPilesNum.text = chargViewBean.socketCode.toString()
        // Marks the matching socketList entries as checked on the same bean mSocketPop was built
        // with.
        chargViewBean.socketList.forEach {
            if (it.socket == chargViewBean.socketCode) {
                it.setCheck(true)
            }
        }
        //更换插座
        binding.btnChange.doOnDebouncingClick {
            mSocketPop?.show()
        }
    }

    /**
     * 底部
     */
    private fun setBottomViewData(priceBean: ChargePriceBean) {

        binding.tvTip.text = priceBean.txt

        // If several prices have isSel 1, the last one wins. If none does, mPayMoney and mRawMoney
        // keep their previous values, possibly empty.
        priceBean.priceList.filter {
            it.isSel == 1

        }.forEach {
            mChargingPriceId = it.chargingPriceId
            mPayMoney = it.price
            mRawMoney = it.price

            setPrepaidAmount(binding.tvAmount)
        }
        mBalance = priceBean.balance
        //获取优惠券
        viewModel.updataCoupon(
            activity,
            null,
            mId,
            mRawMoney,
        )
        mAdapter.setList(priceBean.priceList)
        // Picking a price selects exactly one entry, replaces both amounts and then clears coupon
        // and point state. The flags go back to "not deducted", so nothing from the old price
        // carries over.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data as MutableList<ChargePriceBean.PriceListBean>).forEachIndexed { index, priceListBean ->
                if (index == position) {
                    priceListBean.isSel = 1
                    mChargingPriceId = priceListBean.chargingPriceId
                    mPayMoney = priceListBean.price
                    mRawMoney = priceListBean.price

                    setPrepaidAmount(binding.tvAmount)
                } else {
                    priceListBean.isSel = 0
                }
            }
            adapter.notifyDataSetChanged()

            // The coupon row text is not cleared here. It is rewritten when the updataCoupon
            // result below reaches setCouponViewData.
            if (yhPrice.length > 0) {
                yhPrice = ""
            }
            couponId = ""
            isUserPoint = 0
            isIntegralNotAdd = true
            isIntegralNotSubtract = false
            binding.stvIntegral.setRightString("未使用")
            //获取优惠券
            viewModel.updataCoupon(activity, null, mId, mPayMoney)
        }
        // 匹配支付
        binding.stvPay.run {
            // Expects payList to have at least one entry, since index 0 is read without a check.
            // The first entry becomes the default method.
            getRightTextView().let { tvPay ->
                setPayName(tvPay, priceBean.payList[0].name, priceBean.payList[0].id, priceBean.balance)
                payId = priceBean.payList[0].id
                doOnDebouncingClick {
                    if (SPUtils.getInstance().getString("userToken").isEmpty()) {
                        Login.fullScreenLogin(activity)
                        return@doOnDebouncingClick
                    }
                    val paymentDialog = PaymentDialog(
                        context,
                        priceBean.payList,
                        priceBean.balance
                    )
                    XPopup.Builder(context).moveUpToKeyboard(false)
                        .maxWidth(DensityUtil.getScreenWidth(this@run.context))
                        .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .autoOpenSoftInput(false)
                        .asCustom(paymentDialog).show()
                    // Updates the chosen method id and its label. The balance-style label is used
                    // only for the id handled in setPayName.
                    paymentDialog.setOnClickPayIdLisiter { payid, name ->
                        this@PilesNewFragment.payId = payid
                        setPayName(tvPay, name, payid, priceBean.balance)
                        setPrepaidAmount(binding.tvAmount)
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }
        binding.recyclerView.apply {
            // Lays the price options out in five columns, with GridSpacing given 12dp.
            layoutManager = GridLayoutManager(requireContext(), 5)
            addItemDecoration(
                GridSpacing(
                    5, 0,
                    Utils.dp2px(requireContext(), 12), false
                )
            )
            adapter = mAdapter
        }

        // Bound to this fragment's lifecycle. It subtracts the chosen coupon's yhPrice from the
        // current mPayMoney with BigDecimal, rounded half up to two places. Example: "10.00" minus
        // "3" gives 7.0, shown as 7.00. A discount of 12 would give -2.0, which setPrepaidAmount
        // clamps to 0.00. Both strings must be numeric, or the BigDecimal constructor throws.
        LiveEventBus.get("select_coupon", ChargePriceBean.AvailableListBean::class.java)
            .observe(this) {
                couponId = it.id
                binding.stvCoupons.getRightTextView().text = it.description
                yhPrice = it.yhPrice
                val payMoney = BigDecimal(mPayMoney)
                val discount = BigDecimal(yhPrice)
                payMoney.compareTo(discount)
                mPayMoney = "" + (payMoney - discount).setScale(
                    2,
                    ROUND_HALF_UP
                ).toDouble()

                binding.tvAmount.let {
                    setPrepaidAmount(it)
                }
            }

        //支付回调
        Messenger.getDefault().register(this, PayBean::class.java) {
            if (mPayBean != null) {
                // Posting to tvAmount runs the navigation on the UI thread. isBackOrder is passed
                // as true, and this screen then finishes.
                binding.tvAmount.post {
                    val intent = Intent(context, ContainerActivity::class.java)
                    intent.putExtra("fragment", InTheChargingNewFragment::class.java.canonicalName)
                    val bundle = Bundle()
                    bundle.putString("id", mOrderId)
                    bundle.putBoolean("isBackOrder", true)

                    intent.putExtra("bundle", bundle)
                    requireActivity().startActivity(intent)

                    viewModel.finish()
                }
            }
        }

        // The checks run in this order: login, a 300 ms repeat-click guard, socket chosen, app
        // installed for the id that getRequestPay sends to initPayWx, and then a payment method
        // chosen.
        binding.stvStart.setOnClickListener {
            if (SPUtils.getInstance().getString("userToken").isEmpty()) {
                Login.fullScreenLogin(activity)
                return@setOnClickListener
            }

            if (TimeUtil.isInvalidClick(it, 300)) {
                return@setOnClickListener
            }
            if (binding.tvPilesNum.text == "0") {
                toastCenter("请选择充电插座")
                return@setOnClickListener
            }
            if (payId == "6325247918988910527" && AppApplication.api.isWXAppInstalled.not()) {
                toastCenter("您还未安装微信客户端")
                return@setOnClickListener
            }
            if (payId.isEmpty()) {
                toastCenter("请选择支付方式")
                return@setOnClickListener
            }
            val mUserId = SPUtils.getInstance().getString("userId")
            // 下单
            val parameter = HashMap<String, Any>()
            parameter["chargingId"] = mId
            parameter["chargingPort"] = binding.tvPilesNum.text
            parameter["chargingPriceId"] = mChargingPriceId
            parameter["isUserPoint"] = isUserPoint
            if (couponId == "") {
                parameter["isUserCoupon"] = "0"
                parameter["couponCode"] = ""
                parameter["couponId"] = ""
            } else {
                parameter["isUserCoupon"] = "1"
                parameter["couponCode"] = couponCode
                parameter["couponId"] = couponId
            }

            // 应付金额不大于0时改用余额方式下单
            val mPayId = if (mPayMoney.toDouble() <= 0.00) {
                "7874067455443816072"
            } else {
                payId
            }

            // The amount argument is mRawMoney. Discounts travel only in the JSON as isUserPoint
            // and the coupon fields. The payment step then uses the payMethodId returned by the
            // server, not the local payId.
            Injection.provideDemoRepository()
                .getCreateOrder(mUserId, mRawMoney, mPayId, "", "1", Gson().toJson(parameter))
                .doOnSubscribe { showDialog("加载中...") }
                .subscribe(object : ApiDisposableObserver<CreateOrderBean>(requireContext(), null) {
                    override fun onResult(data: CreateOrderBean) {

                        // The loading dialog shown in doOnSubscribe is dismissed on result, on
                        // error and on complete.
                        dismissDialog()
                        mOrderId = data.orderId
                        getRequestPay(data.orderId, data.payMethodId, "1")
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dismissDialog()
                        toastCenter("下单失败")
                    }

                    override fun onComplete() {
                        super.onComplete()
                        dismissDialog()
                    }

                })
        }
    }


    /**
     * 支付
     */
    fun getRequestPay(orderId: String, payType: String, type: String) {
        // Asks the repository for payment data for an existing order. On success it reloads
        // coupons and points, then branches on payType.
        val mUserId = SPUtils.getInstance().getString("userId")
        Injection.provideDemoRepository()
            .getRequestPay(
                orderId, mUserId, payType, type, ""
            )
            .doOnSubscribe { showDialog("加载中...") }
            .subscribe(object : ApiDisposableObserver<PayBean>(requireContext(), null) {
                override fun onResult(data: PayBean?) {
                    if (data == null) {
                        return
                    }
                    //获取优惠券
                    viewModel.updataCoupon(activity, null, mId, mRawMoney)
                    //积分
                    viewModel.getRechargeUserPoint(requireContext())
                    // For this id the server response finishes the payment, so it opens
                    // InTheChargingNewFragment for mOrderId at once and closes this screen.
                    if (payType == "7874067455443816072") {
                        val intent = Intent(context, ContainerActivity::class.java)
                        intent.putExtra(
                            "fragment",
                            InTheChargingNewFragment::class.java.canonicalName
                        )
                        val bundle = Bundle()
                        bundle.putString("id", mOrderId)
                        bundle.putBoolean("isBackOrder", true)

                        intent.putExtra("bundle", bundle)
                        requireActivity().startActivity(intent)

                        viewModel.finish()
                    }
                    if (payType == "6325247918988910527") {
                        // Stored before the hand-off so that the Messenger PayBean handler in
                        // initView will navigate once the result comes back.
                        mPayBean = data
                        initPayWx(data)
                    } else if (payType == "8027958525941225338") {
                        mPayBean = data
                        initPayAlipay(data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    toastCenter("支付失败")
                }

                override fun onComplete() {
                    super.onComplete()
                }

            })
    }

    /**
     * 微信支付
     */
    private fun initPayWx(data: PayBean) {
        // Copies the server's payment fields one by one into the SDK request. sendReq hands the
        // request to the installed app through AppApplication.api.
        val request = PayReq()
        request.appId = data.appid
        request.partnerId = data.partnerid
        request.prepayId = data.prepayid
        request.packageValue = data.pkg
        request.nonceStr = data.noncestr
        request.timeStamp = data.timestamp
        request.sign = data.sign
        AppApplication.api.sendReq(request)
        dismissDialog()
    }

    /**
     * 支付宝支付
     */
    private fun initPayAlipay(payBean: PayBean) {
        // payV2 blocks until the payment UI returns, so it runs on a new thread. Its result map
        // goes to mHandler after a 500 ms delay.
        Thread {
            val result = PayTask(requireActivity()).payV2(payBean.alipayOrderStr, true)
            // 处理回调
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessageDelayed(msg, 500)
        }.start()
        // Runs as soon as the thread starts, not after the payment finishes.
        dismissDialog()
    }

    private fun setPayName(tv: TextView, name: String, id: String, balance: String) {
        // For the balance id, the balance is appended to the name in 14dp and colour yellow_633.
        // Example: a name "余额" and a balance "20.00" show as "余额20.00", with only "20.00" styled.
        // Every other id shows its plain name.
        tv.text = when (id) {
            "7874067455443816072" -> {
                SpannedString(SpannableStringBuilder().apply {
                    append(name)
                    val balanceStart = length
                    append(balance)
                    setSpan(
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                14F, Resources.getSystem().displayMetrics
                            ).toInt()
                        ),
                        balanceStart,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.yellow_633)),
                        balanceStart,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                })
            }
            else -> {
                name
            }
        }
    }

    /**
     * Created on the thread that builds the fragment, so handleMessage runs there. Only
     * SDK_PAY_FLAG messages are handled.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val bundle = Bundle()
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = msg.obj as Map<String, String>
                    // The resultStatus values 9000, 8000 and 6004 all send a PayBean, which starts
                    // the navigation in initView. Any other value shows a centred custom "支付失败"
                    // toast.
                    val result = payResult["resultStatus"]
                    when (result) {
                        "9000", "8000", "6004" -> {
                            Messenger.getDefault().send(PayBean())
                        }
                        else -> {
                            run {
                                ToastUtils.setGravity(Gravity.CENTER, 0, 0)
                                run {
                                    ToastUtils.setView(
                                        LayoutInflater.from(context)
                                            .inflate(R.layout.item_toast_layout, null)
                                    )
                                    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"))
                                    ToastUtils.getView().findViewById<TextView>(R.id.tvTitle)
                                        .setText(
                                            "支付失败"
                                        )
                                    ToastUtils.showShort("支付失败")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazy, so the adapter is built on first use, in initView or in setBottomViewData. Each cell
     * shows hours and price on two lines, and isSel 1 decides between selected and unselected
     * styles.
     */
    private val mAdapter by lazy {
        object :
            BaseQuickAdapter<ChargePriceBean.PriceListBean, BaseViewHolder>(R.layout.item_piles_price) {
            override fun convert(holder: BaseViewHolder, item: ChargePriceBean.PriceListBean) {
                val img = holder.getView<ImageView>(R.id.iv_electricity)
                val fl = holder.getView<FrameLayout>(R.id.fl_cell)
                val tv = holder.getView<TextView>(R.id.tv_desc)
                tv.text = "${item.hours}小时\n${item.price}元"
                if (item.isSel == 1) {
                    fl.setBackgroundResource(R.drawable.bt_green_5)
                    tv.setTextColor(resources.getColor(R.color.white))
                    img.setImageResource(R.mipmap.icon_white_lightning)
                } else {
                    tv.setTextColor(resources.getColor(R.color.green_67e))
                    fl.setBackgroundResource(R.drawable.bt_frame_piles_5)
                    img.setImageResource(R.mipmap.icon_green_lightning)
                }

            }

        }
    }

    private fun initPermissions() {
    }

    /**
     * 设置预付金额
     */
    fun setPrepaidAmount(tvAmount: TextView) {
        tvAmount.text = SpannedString(
            SpannableStringBuilder().apply {

                append("预付金额")
                val symbolStart = length
                append("   ¥ ")
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.yellow_633)),
                    symbolStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12F, Resources.getSystem().displayMetrics
                        ).toInt()
                    ),
                    symbolStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val moneyStart = length

                // Clamps negative results, such as a coupon larger than the price, to zero before
                // formatting.
                if (mPayMoney.toDouble() < 0) {
                    mPayMoney = "0.00"
                }

                // Rounds half up to two places. Example: 9.0 becomes "9.00", which is what later
                // comparisons and the order decision read.
                mPayMoney = BigDecimal(mPayMoney.toDouble()).setScale(
                    2,
                    ROUND_HALF_UP
                ).toString()

                append(
                    mPayMoney
                )

                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.yellow_633)),
                    moneyStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            16F, Resources.getSystem().displayMetrics
                        ).toInt()
                    ),
                    moneyStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
    }
}

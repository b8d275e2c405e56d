/*
 * Shows one charging order's progress and result screen. initParam reads the order id and flags
 * from the arguments, initData wires the back, end and customer-service buttons and asks the view
 * model for the order's progress, and initViewObservable redraws the screen from each progress
 * result. A result either shows the paying placeholder and polls again after one second, draws the
 * live countdown through setViewData, or draws the finished or cancelled summary through
 * setStatusView. Ending by the user, ending when the countdown reaches zero and server
 * notifications all lead back to getOrderProgress, so each state change is drawn from a fresh
 * result. RecommendAdapter fills a three-column grid of recommended cars below.
 */
package com.fenrivo.zhev.ui.inthecharging

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.GridLayoutManager

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar

import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.databinding.FragmentInTheChargingNewBinding
import com.fenrivo.zhev.entity.InTheChargingBean
import com.fenrivo.zhev.entity.NotifyMessageBean
import com.fenrivo.zhev.ui.orderlist.OrderNewListFragment
import com.fenrivo.zhev.ui.piles.PilesNewFragment
import com.fenrivo.zhev.utils.DensityUtil
import com.fenrivo.zhev.utils.TimeUtil
import com.fenrivo.zhev.utils.ktx.doOnBackPressed
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.gone
import com.fenrivo.zhev.utils.ktx.visible
import com.fenrivo.zhev.view.CountDownProgress
import com.fenrivo.zhev.xpop.AgreementDialog
import com.fenrivo.zhev.xpop.QRCodeDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.bus.Messenger
import me.goldze.mvvm.recycle.GridSpacing
import me.goldze.mvvm.utils.SystemUtil
import me.goldze.mvvm.widget.status.Utils

class InTheChargingNewFragment : BaseFragment<FragmentInTheChargingNewBinding, InTheChargingNewViewModel>() {
    /**
     * Order id from the arguments; it is sent with every getOrderProgress, endCharging and
     * platformEndCharging request.
     */
    var mId: String? = "" //传递的id
    /**
     * Text of the last NotifyMessageBean. It is kept here so that setStatusView can append it in
     * brackets to the cancelled status after the refresh that the notification dialog triggers.
     */
    var message: String = ""
    /**
     * When true, leaving by either the toolbar back button or the system back key also opens the
     * order list.
     */
    var isBackOrder: Boolean = false
    /**
     * Filled through a string template, so a missing key becomes the text "null" rather than a
     * Kotlin null.
     */
    var chargingPileOrderStatus: String = ""

    /**
     * 电量改变颜色的下标
     */
    private var changeImageElectricityIndex = 0

    /**
     * 客服电话弹窗
     */
    private var mCallPop: BasePopupView? = null


    override fun initParam() {
        super.initParam()
        arguments?.let {
            mId = it.getString("id")
            isBackOrder = it.getBoolean("isBackOrder", false)
            chargingPileOrderStatus = "${it.getString("chargingPileOrderStatus")}"

        }

    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_in_the_charging_new
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): InTheChargingNewViewModel {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(AppApplication.getInstance())).get(InTheChargingNewViewModel::class.java)
    }


    override fun initData() {
        super.initData()
        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
            //退出后跳转到订单列表
            if (isBackOrder)
                viewModel.startContainerActivity(OrderNewListFragment::class.java.canonicalName)
        }
        //弹电话号框
        val dialog = AgreementDialog(
            requireContext(),
            "是否要拨打客服电话？"
        )
        // The popup cannot be closed by back or by an outside touch, so only the dialog's own
        // buttons dismiss it.
        mCallPop = XPopup.Builder(context)
            .maxWidth(DensityUtil.getScreenWidth(requireContext()))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
        dialog.setOnClickLisiter(object : AgreementDialog.onClickLisiterOk {
            override fun onClickOk() {
                mCallPop?.dismiss()
                //跳转到拨号界面，同时传递电话号码
                val dialIntent = Intent(Intent.ACTION_DIAL)
                val data: Uri = Uri.parse("tel:${DConfig.servicePhone}")
                dialIntent.data = data
                startActivity(dialIntent)
            }

            override fun onClickCancel() {
                mCallPop?.dismiss()
            }
        })

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.addItemDecoration(
            GridSpacing(
                3,
                0,
                Utils.dp2px(requireContext(), 5),
                false
            )
        )
        binding.recyclerView.adapter = oneAdapter
        // The recommended cars come from local config and are set once here; nothing below reloads
        // them.
        oneAdapter.setList(DConfig.getLocalRecommendedModels().list)


        binding.ivEnd.setOnClickListener {
            // Taps that TimeUtil.isInvalidClick rejects within the 300 window return early, so a
            // quick double tap sends one end request.
            if (TimeUtil.isInvalidClick(it, 300)) {
                return@setOnClickListener
            }
            // The reply arrives through endEvent, which fetches the progress again to redraw.
            viewModel.endCharging(this@InTheChargingNewFragment.activity, null, mId)

        }
        // Green suits the charging header; setStatusView later switches the status bar to white
        // for the summary.
        YCAppBar.setStatusBarLightMode(activity, Color.parseColor("#0FB47D"))
        // First progress request; every result is handled by the dataEvent observer.
        viewModel.getOrderProgress(this@InTheChargingNewFragment.activity, null, mId)

        // Each notification shows a blocking dialog with its text. OK fetches the progress again,
        // and Cancel only closes it. post queues the dialog on the main thread through a view of
        // this layout.
        Messenger.getDefault().register(this, NotifyMessageBean::class.java) {
            message = it.message
            Log.i("yx", "initData: $message")
            binding.stvTrueAmount.post {
                val dialog = AgreementDialog(requireContext(), message)
                val view = XPopup.Builder(context).moveUpToKeyboard(false)
                    .maxWidth(DensityUtil.getScreenWidth(activity))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .asCustom(dialog)
                dialog.setOnClickLisiter(object : AgreementDialog.onClickLisiterOk {
                    override fun onClickOk() {
                        view.dismiss()
                        viewModel.getOrderProgress(requireContext(), null, mId)
                    }

                    override fun onClickCancel() {
                        view.dismiss()

                    }
                })
                view.show()
            }
        }
        binding.tvCustomer.doOnDebouncingClick {
            mCallPop?.show()
        }

    }

    /**
     * The back handler is registered on every resume and does the same as the toolbar back button.
     */
    override fun onResume() {
        super.onResume()
        // 监听返回键点击事件，自定义
        requireActivity().doOnBackPressed {
            viewModel.finish()
            if (isBackOrder)
                viewModel.startContainerActivity(OrderNewListFragment::class.java.canonicalName)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //获取充电状态
        viewModel.dataEvent.observe(this, Observer {
            // Every progress result, whatever its status, posts true on the BUSKEY_REF_HOME key.
            LiveEventBus.get("BUSKEY_REF_HOME", Boolean::class.java).post(true)

            // Status 0 is paying: only the placeholder shows. The one-second poll waits while the
            // screen is paused, fires once it is resumed, and repeats while results stay at 0.
            // The status-name branch below is skipped for this result.
            if (it.orderStatus == 0) {
                //支付中
                binding.flZhifuzhong.visible()
                binding.cslCharging.gone()
                binding.ivEnd.gone()
                //1秒后再刷一次接口
                MainScope().launch {
                    delay(1000)
                    lifecycle.whenResumed {
                        viewModel.getOrderProgress(this@InTheChargingNewFragment.activity, null, mId)
                    }
                }
                return@Observer
            }


            // "进行中" (in progress) draws the live countdown; any other name draws the summary.
            if (it.statusName == "进行中") {
                //展示充电进度
                setViewData(it)
            } else {
                //展示结束状态
                setStatusView(it)
            }

        })
        // Both end paths only trigger a refetch, so the screen redraws from the server's state.
        viewModel.endEvent.observe(this) {
            viewModel.getOrderProgress(requireContext(), null, mId)

        }
        viewModel.platformEndEvent.observe(this) {
            viewModel.getOrderProgress(requireContext(), null, mId)
        }

    }

    /**
     * 订单展示
     */
    private fun setStatusView(inTheChargingBean: InTheChargingBean) {
        // Hides the live panels, stops the ring with finishAll so no countdown keeps ticking, and
        // switches to a light header.
        binding.flZhifuzhong.gone()
        binding.cslCharging.gone()
        binding.ivEnd.gone()
        binding.llChargeStatus.visible()
        binding.stvTimeEnd.visible()
        binding.progressCircular.finishAll()
        YCAppBar.setStatusBarLightMode(activity, Color.parseColor("#ffffff"))
        binding.tvTitle.setTextColor(resources.getColor(R.color.black_333))
        binding.ivBack.setColorFilter(resources.getColor(R.color.black_333))
        binding.frameLayout.setBackgroundColor(resources.getColor(R.color.white))
        binding.tvChargeStatusPileOort.text = inTheChargingBean.pilePort
        binding.tvChargeStatusPileName.text = inTheChargingBean.pileName
        //订单号
        val rightTextView_charge = binding.stvOrder.rightTextView
        // Order number followed by a grey 14sp "  复制" (copy) label. The span starts where the
        // number ends, so a 10-character number styles characters 10 to 14. Tapping copies only
        // orderNum.
        val builderCharge = SpannableStringBuilder()
        builderCharge.append(inTheChargingBean.orderNum)
        val grayColorCharge = resources.getColor(R.color.gray_888)
        val grayColorSpanCharge = ForegroundColorSpan(grayColorCharge)
        val appendMessageChargeStart = builderCharge.length
        val textSizeCharge = 14 //单位为sp
        val sizeCharge = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, textSizeCharge.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
        val absoluteSizeSpanCharge = AbsoluteSizeSpan(sizeCharge)
        builderCharge.append("  复制")
        builderCharge.setSpan(
            absoluteSizeSpanCharge,
            appendMessageChargeStart,
            builderCharge.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderCharge.setSpan(
            grayColorSpanCharge,
            appendMessageChargeStart,
            builderCharge.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        ) //设置字体颜色为灰色
        rightTextView_charge.text = SpannedString(builderCharge)
        binding.stvOrder.rightTextView.doOnDebouncingClick {
            SystemUtil.getInstance(context).copyData(inTheChargingBean.orderNum, context)
        }
        //时长
        binding.stvTimeCount.rightTextView.text = inTheChargingBean.duration
        //充电金额
        binding.stvAmount.rightTextView.text = "${inTheChargingBean.chargingPrice}元"
        //V卡抵扣
        binding.stvPreferential.rightTextView.text = "${inTheChargingBean.couponPrice}元"
        //实付金额
        binding.stvTrueAmount.rightTextView.text = "${inTheChargingBean.price}元"
        //充电时间
        binding.stvTimeStart.rightTextView.text = inTheChargingBean.startDate
        //结束时间
        binding.stvTimeEnd.rightTextView.text = inTheChargingBean.endDate
        //订单取消已退款
        if (inTheChargingBean.statusName == "已取消" || inTheChargingBean.statusName == "已退款") {
            binding.stvGoto.gone()
            binding.stvTimeEnd.setLeftString("取消时间")
            binding.ivChargeStatus.setImageDrawable(resources.getDrawable(R.mipmap.icon_charging_new_cancel))
            if (message.isEmpty()) {
                binding.tvChargeStatus.text = "充电取消，已退款 "
            } else {
                binding.tvChargeStatus.text = "充电取消，已退款 ($message)"
            }
            binding.tvChargeStatusTip.text = "由于设备问题导致充电停止，您的预充费用和使用的优惠券会在24小时内退回到账户，给您带来不便敬请谅解。"

        }
        //订单完成 根据结束时间 判断是否显示跳转按钮
        if (inTheChargingBean.statusName == "已完成") {
            binding.stvGoto.visible()
            binding.ivChargeStatus.setImageDrawable(resources.getDrawable(R.mipmap.icon_charging_new_commit))
            binding.tvChargeStatus.text = "充电完成"
            binding.stvTimeEnd.setLeftString("结束时间")
            val timeDifferenceHour = TimeUtil.getTimeDifferenceHour(inTheChargingBean.startDate, inTheChargingBean.endDate)
            binding.tvChargeStatusTip.text = "充电时长：${timeDifferenceHour}小时"
            //3小时内提供跳转支付界面
            val timeDifferenceHour3 = TimeUtil.getTimeDifferenceHour(inTheChargingBean.endDate, inTheChargingBean.curDate)
            if (timeDifferenceHour3.toDouble() > 3) {
                binding.stvGoto.gone()
            } else {
                binding.stvGoto.visible()
            }
        }
        // Opens the pile screen for this order's codeNumber and code, then closes this screen.
        binding.stvGoto.doOnDebouncingClick {
            val bundle = Bundle().apply {
                putString("id", inTheChargingBean.codeNumber)
                putInt("code", inTheChargingBean.code.toInt())
            }
            startContainerActivity(PilesNewFragment::class.java.canonicalName, bundle)
            viewModel.finish()

        }
        binding.tvChargeStatusCustomer.doOnDebouncingClick {
            mCallPop?.show()
        }

    }


    /**
     * 充电进度
     */
    private fun setViewData(inTheChargingBean: InTheChargingBean) {
        // Shows the live panel and hides the end-time row, which only the summary uses.
        binding.cslCharging.visible()
        binding.ivEnd.visible()
        binding.flZhifuzhong.gone()
        binding.stvTimeEnd.gone()
        // The span starts after "充电中  " (5 characters), so only the port text is drawn at 16sp.
        val builder = SpannableStringBuilder()
        builder.append("充电中  ")
        val appendMessageStart = builder.length
        val textSize = 16 //单位为sp
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
        val absoluteSizeSpan = AbsoluteSizeSpan(size)
        builder.append("${inTheChargingBean.pilePort}")
        builder.setSpan(
            absoluteSizeSpan,
            appendMessageStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvPilePort.text = SpannedString(builder)
        binding.tvPileName.text = inTheChargingBean.pileName
        //订单号
        val rightTextView = binding.stvOrder.rightTextView
        // Same grey copy label as the summary, but without the 14sp size span.
        val builder3 = SpannableStringBuilder()
        builder3.append("${inTheChargingBean.orderNum}")
        val grayColor = resources.getColor(R.color.gray_888)
        val grayColorSpan = ForegroundColorSpan(grayColor)
        val appendMessageStart3 = builder3.length
        builder3.append("  复制")
        builder3.setSpan(
            grayColorSpan,
            appendMessageStart3,
            builder3.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        ) //设置字体颜色为灰色
        rightTextView.text = SpannedString(builder3)
        //时长
        binding.stvTimeCount.rightTextView.text = "${inTheChargingBean.duration}"
        //充电金额
        binding.stvAmount.rightTextView.text = "${inTheChargingBean.chargingPrice}元"
        //V卡抵扣
        binding.stvPreferential.rightTextView.text = "${inTheChargingBean.couponPrice}元"
        //实付金额
        binding.stvTrueAmount.rightTextView.text = "${inTheChargingBean.price}元"
        //充电时间
        binding.stvTimeStart.rightTextView.text = inTheChargingBean.startDate
        //结束时间
        val timeStart = inTheChargingBean.startDate
        val timeEnd = inTheChargingBean.endDate
        val timeCur = inTheChargingBean.curDate
        // If compareTwoTime(curDate, endDate) holds, the ring runs with the remaining time (cur to
        // end) out of the total (start to end). For example, start 10:00, end 12:00 and cur 11:30
        // give 30 of 120 minutes. finishAll runs first because every result re-enters here and
        // would otherwise stack countdowns.
        if (TimeUtil.compareTwoTime(timeCur, timeEnd)) {
            val timeExpend1 = TimeUtil.getTimeExpend(timeCur, timeEnd)
            val timeExpend2 = TimeUtil.getTimeExpend(timeStart, timeEnd)
            //先关闭，再计时
            binding.progressCircular?.finishAll()
            binding.progressCircular.setCountdownTime(timeExpend1,timeExpend2)
            binding.progressCircular.startCountDownTime(object :
                CountDownProgress.OnCountdownFinishListener {
                // The icon toggle waits in whenResumed, so ticks while the screen is paused do not
                // change the colour until it resumes.
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTimeRemaining.text = TimeUtil.stringForTime(millisUntilFinished)
                    MainScope().launch {
                        lifecycle.whenResumed {
                            changeImageElectricityColor(false)
                        }
                    }
                }

                // At zero, the icon turns solid yellow and the platform end is requested. Its
                // reply comes back through platformEndEvent, which fetches the progress again.
                override fun countdownFinished() {
                    binding.tvTimeRemaining.text = "00:00:00"
                    MainScope().launch {
                        lifecycle.whenResumed {
                            changeImageElectricityColor(true)
                        }
                    }
                    viewModel.platformEndCharging(
                        this@InTheChargingNewFragment.activity,
                        null,
                        mId
                    )
                }
            })
        } else {
            // Otherwise a waiting dialog that cannot be dismissed is shown, and its button closes
            // both the dialog and this screen.
            val dealTipDisclaimerDialog = QRCodeDialog(
                requireContext(),
                "等待设备结束中..."
            )
            val pop = XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .maxWidth(DensityUtil.getScreenWidth(activity))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .asCustom(dealTipDisclaimerDialog)
            pop.show()
            dealTipDisclaimerDialog.setOnClickLisiter {
                pop.dismiss()
                viewModel.finish()
            }
        }

    }


    /**
     * 推荐车
     */
    private val oneAdapter: RecommendAdapter by lazy {
        // Created on first use in initData; it keeps this fragment to start login or web screens.
        RecommendAdapter(this)
    }


    /**
     * 改变电量图标的颜色
     */
    fun changeImageElectricityColor(isFinish: Boolean) {
        // Finished sets solid yellow. Each tick alternates colours: index 0 gives yellow, 1 gives
        // white, 2 gives yellow, so the icon blinks once per tick.
        if (isFinish) {
            binding.ivElectricity.setColorFilter(
                resources.getColor(
                    R.color.yellow_17d
                )
            )
        } else {
            binding.ivElectricity.setColorFilter(
                resources.getColor(
                    if (changeImageElectricityIndex % 2 != 0) {
                        R.color.white
                    } else {
                        R.color.yellow_17d
                    }
                )
            )
            changeImageElectricityIndex++
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() = InTheChargingNewFragment().apply {
            arguments = Bundle().apply {
            }
        }


    }
}

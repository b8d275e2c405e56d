/*
 * Shows a battery purchase order, optionally as a trade-in against an old battery, collects the
 * delivery address and pays through WeChat. Arguments read in initParam fill the screen in
 * initData, and the address comes from the shared DConfig values, which are refreshed when the
 * address screen posts "address_finish". Tapping buy checks the inputs and places the order
 * through the view model. The returned order number is kept in mOrderNo and used to ask for
 * payment parameters. These go into a WeChat PayReq, and the pay result, posted on the event bus,
 * opens the order detail screen with that number.
 */
package com.fenrivo.zhev.ui.battery.buy

import android.content.res.Resources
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
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.databinding.FragmentBuyBatteryOrderBinding
import com.fenrivo.zhev.entity.BuyBatteryDetail
import com.fenrivo.zhev.entity.PayBean
import com.fenrivo.zhev.ui.battery.order.BatteryOrderDetailFragment
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryOrderViewModel
import com.fenrivo.zhev.utils.ktx.changeVisible
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.gone
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.fenrivo.zhev.utils.login.Login
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.utils.SPUtils

/**
 * Holds the order arguments as plain strings, where an empty batteryType means no trade-in, and
 * keeps the order number between the order reply and the pay result.
 */
class BuyBatteryOrderFragment : BaseFragment<FragmentBuyBatteryOrderBinding, BuyBatteryOrderViewModel>() {
    private var batteryDetails: BuyBatteryDetail? = null
    private var batteryType = ""
    private var callTime = ""
    private var estimatePrice = ""
    private var voltageCapacitance = ""
    /**
     * Set when the order reply arrives; the pay-result observer reads it later, so it must be
     * filled before WeChat returns.
     */
    var mOrderNo = ""
    override fun initParam() {
        super.initParam()
        arguments?.let {
            // The bundle must carry batteryDetails, or the non-null assertion throws here.
            batteryDetails = it.getParcelable("batteryDetails")!!
            batteryType = it.getString("batteryType", "")
            // With no value under one of these keys, the null string becomes the text "null", not
            // an empty string.
            callTime = it.getString("callTime").toString() + ""
            estimatePrice = it.getString("estimatePrice").toString() + ""
            voltageCapacitance = it.getString("voltageCapacitance").toString() + ""
        }
    }

    override fun initViewModel(): BuyBatteryOrderViewModel {
        val factory =
            AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory)[BuyBatteryOrderViewModel::class.java]
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_buy_battery_order
    }

    // Data binding variable id of the view model
    override fun initVariableId(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }
        // The trade-in panel shows only when a battery type was passed in.
        binding.scslChange.changeVisible(batteryType.isNotEmpty())
        binding.tvAddress.doOnDebouncingClick {
            startContainerActivity(AddressFragment::class.java.canonicalName)
        }
        if (batteryType.isNotEmpty()) {
            setHarvestData()
        }
        setDataView()


        // The address screen posts true when it has saved into DConfig, so the same text as in
        // setDataView is rebuilt here.
        LiveEventBus.get("address_finish", Boolean::class.java).observe(this, Observer {
            if (it) {
                binding.tvAddress.text =
                    DConfig.province + DConfig.city + DConfig.area + DConfig.receiptAddress + DConfig.receiptAddressSupplement
                binding.tvNamePhone.text = DConfig.userName + "    " + DConfig.phone
            }
        })

        // The checks run in order, and the first that fails shows a toast and stops: login token,
        // WeChat selected as pay method, contact name and phone, province, city, area and address,
        // then WeChat installed.
        binding.stvBuy.doOnDebouncingClick {
            if (SPUtils.getInstance().getString("userToken").isEmpty()) {
                Login.fullScreenLogin(activity)
                return@doOnDebouncingClick
            }
            if (!binding.stvWx.checkBox.isChecked) {
                toastCenter("请选择支付方式")
                return@doOnDebouncingClick
            }
            if (DConfig.userName.isEmpty() || DConfig.phone.isEmpty()) {
                toastCenter("请输入联系人或电话")
                return@doOnDebouncingClick
            }
            if (DConfig.city.isEmpty() || DConfig.area.isEmpty() || DConfig.province.isEmpty() || DConfig.receiptAddress.isEmpty()) {
                toastCenter("请输入收货地址")
                return@doOnDebouncingClick
            }
            if (!AppApplication.api!!.isWXAppInstalled) {
                toastCenter("您还未安装微信客户端")
                return@doOnDebouncingClick
            }
            // The dialog stays up until initWX sends the request to WeChat.
            showDialog("支付中...")
            // After the trade-in is cancelled, batteryType is empty, so the order goes out as type
            // "2" instead of "3".
            val positionType = if (batteryType.isNotEmpty()) "3" else "2"
            viewModel.buyBatteryPlaceAnOrder(
                requireContext(),
                batteryType,
                callTime,
                estimatePrice,
                voltageCapacitance,
                binding.tvAddress.text.toString(),
                DConfig.userName,
                DConfig.phone,
                "0",
                positionType,
                "微信支付",
                "6325247918988910527",
                batteryDetails!!.id.toString(),
                batteryDetails!!.batteryName
            )
        }
        // Any pay result posted by the WeChat callback activity opens the order detail for
        // mOrderNo, marked as a trade-in when batteryType is still set, and closes this screen.
        LiveEventBus.get("WXPayEntryActivity", PayBean::class.java)
            .observe(this, Observer {
                val bundle = Bundle()
                bundle.putString("orderNo", mOrderNo)
                bundle.putBoolean("isBackOrder", true)
                bundle.putBoolean("isHarvest", batteryType.isNotEmpty())
                startContainerActivity(
                    BatteryOrderDetailFragment::class.java.canonicalName,
                    bundle
                )
                viewModel.finish()
            })
    }

    /**
     * Styles the estimate label. For estimatePrice "120", the prefix "预估价 " takes indices 0 to 3.
     * The appended " ¥ 120" spans 4 to 10, and both spans cover only that range. The 16sp size is
     * turned into pixels with the system display metrics.
     */
    private fun setHarvestData() {
        binding.stvUpdata.leftTextView.apply {
            val builder = SpannableStringBuilder()
            builder.append("预估价 ")
            val sizeStart = builder.length
            val colorStart = builder.length
            builder.append(" ¥ $estimatePrice")
            builder.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.black_333)
                ), colorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().displayMetrics
                    ).toInt()
                ), sizeStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = SpannedString(builder)
        }
        binding.stvUpdata.doOnDebouncingClick {
            viewModel.finish()
        }

        // Clearing the trade-in fields here changes what the buy click later sends, including the
        // order type and the isHarvest flag.
        binding.stvCancel.doOnDebouncingClick {
            binding.scslChange.gone()
            batteryType = ""
            callTime = ""
            estimatePrice = ""
            voltageCapacitance = ""
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Placing the order starts the second request: the new order number is stored, then the
        // payment parameters for it are asked for.
        viewModel.buyBatteryPlaceAnOrderData.observe(this, Observer {
            mOrderNo = it.orderNo
            viewModel.getRequestPay(
                requireContext(),
                it.orderNo,
                SPUtils.getInstance().getString("userId"),
                "6325247918988910527",
                "9",
                ""
            )
        })
        viewModel.getRequestPayData.observe(this, Observer {
            initWX(it)
        })

        viewModel.failData.observe(this, Observer {
            toastCenter(it)
        })
    }


    /**
     * Copies each field of the server's pay bean into a WeChat PayReq, then hands it to the shared
     * WeChat API.
     */
    private fun initWX(bean: PayBean) {
        val req = PayReq()
        //应用ID
        req.appId = bean.appid
        //商户号
        req.partnerId = bean.partnerid
        req.prepayId = bean.prepayid
        req.packageValue = bean.pkg
        req.nonceStr = bean.noncestr
        req.timeStamp = bean.timestamp
        req.sign = bean.sign
        //向微信发送请求
        AppApplication.api!!.sendReq(req)
        dismissDialog()
    }

    private fun setDataView() {
        binding.tvAddress.text =
            DConfig.province + DConfig.city + DConfig.area + DConfig.receiptAddress + DConfig.receiptAddressSupplement
        binding.tvNamePhone.text = DConfig.userName + "    " + DConfig.phone
        val batteryDetails = this.batteryDetails!!
        // picture holds comma-separated URLs, and only the first is loaded.
        val imgs = batteryDetails.picture.split(",")
        Glide.with(requireContext())
            .load(imgs[0])
            .placeholder(R.drawable.default_image)
            .dontAnimate()
            .into(binding.ivPic)
        binding.tvBatteryName.text = batteryDetails.batteryName
        binding.tvBatteryPrice.text = batteryDetails.salePrice
        binding.stvStartPrice.rightTextView.text =
            "¥  " + batteryDetails.originalPrice
        // The discount is the original price minus the sale price as decimals: for "299" and "259"
        // it shows "- ¥  40".
        binding.stvPrefPrice.rightTextView.text =
            "- ¥  " + (batteryDetails.originalPrice.toBigDecimal() - batteryDetails.salePrice.toBigDecimal())
        binding.stvTruePrice.rightTextView.text =
            "¥  " + batteryDetails.salePrice
        // WeChat is the only pay option, so it starts checked, which lets the buy check pass.
        binding.stvWx.checkBox.isChecked = true
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            BuyBatteryOrderFragment().apply {
                // The arguments bundle starts empty, and callers must add the keys read in
                // initParam.
                arguments = Bundle()
            }
    }


}

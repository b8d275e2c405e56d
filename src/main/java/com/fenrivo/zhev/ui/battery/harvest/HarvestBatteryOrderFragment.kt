/*
 * Shows a battery recycling order form with a struck-through store price, an estimated price, and
 * the pickup address and contact read from DConfig, and submits it once the user has picked a
 * visit time and accepted the agreement. initParam must fill the price and battery fields from the
 * arguments before initData builds the text from them. A submit that passes every check calls
 * viewModel.createRecyclingOrder. The result arrives through createRecyclingOrderData, observed in
 * initViewObservable, which opens the detail screen and closes this one. Address edits made in
 * AddressFragment come back as an "address_finish" event, which re-reads DConfig.
 */
package com.fenrivo.zhev.ui.battery.harvest

import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.databinding.FragmentBatteryHarvestOrderBinding
import com.fenrivo.zhev.entity.OrderDetailsBean
import com.fenrivo.zhev.ui.battery.buy.AddressFragment
import com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryOrderViewModel
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.DensityUtil
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.fenrivo.zhev.xpop.AgreementDialog
import com.fenrivo.zhev.xpop.CancelCauseDialog
import com.fenrivo.zhev.xpop.ext.listener.CommonPickerListener1
import com.fenrivo.zhev.xpop.ext.popup.MyTimePickerPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import me.goldze.mvvm.base.BaseFragment

class HarvestBatteryOrderFragment : BaseFragment<FragmentBatteryHarvestOrderBinding, HarvestBatteryOrderViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance() = HarvestBatteryOrderFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * These fields are only assigned in initParam and otherwise stay as empty strings.
     */
    private var storesPrice = "" //门店价格
    private var platformPrice = "" //平台回收价格
    private var mSelectBatteryPrice = ""
    private var batteryType = ""
    private var estimatePrice = ""
    private var voltageCapacitance = ""
    private var callTime = ""

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // The "" default means a missing key yields an empty string rather than null, so later
            // string building never sees null.
            batteryType = it.getString("batteryType", "")
            estimatePrice = it.getString("estimatePrice", "")
            voltageCapacitance = it.getString("voltageCapacitance", "")
            storesPrice = it.getString("storesPrice", "")
            platformPrice = it.getString("platformPrice", "")
            mSelectBatteryPrice = it.getString("mSelectBatteryPrice", "")
        }
    }

    override fun initViewModel(): HarvestBatteryOrderViewModel { //使用自定义的ViewModelFactory来创建ViewModel
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory)[HarvestBatteryOrderViewModel::class.java]
    }

    override fun initData() {

        super.initData()
        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }
        // start is taken after the label, so the strikethrough covers only the price. For
        // storesPrice "120", the label "市场价回收  " is 7 chars, and the span runs from 7 to the end,
        // covering "¥ 120".
        binding.tvStorePrice.text = SpannedString(SpannableStringBuilder().apply {
            append("市场价回收  ")
            val strikethroughSpan = StrikethroughSpan()
            val start = length
            append("¥ $storesPrice")
            setSpan(strikethroughSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        })
        binding.tvPlatformPrice.text = SpannedString(SpannableStringBuilder().apply {
            append("¥$mSelectBatteryPrice ")

            // Converts 11sp to pixels with the system display metrics, because AbsoluteSizeSpan's
            // single-argument form takes pixels. For example, density 3 with font scale 1 gives
            // 33px.
            val spSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11F, Resources.getSystem().displayMetrics)
                .toInt()

            val absoluteSizeSpan = AbsoluteSizeSpan(spSize)
            val start = length
            append("预估回收价")
            setSpan(absoluteSizeSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        })

        // The address is the plain concatenation of the DConfig parts. If all of them are empty,
        // the text is empty and submit stops at the address check.
        binding.tvAddress.text = DConfig.province + DConfig.city + DConfig.area + DConfig.receiptAddress + DConfig.receiptAddressSupplement

        binding.tvNamePhone.text = DConfig.userName + "    " + DConfig.phone
        // The dialog is built once and reused by every unaccepted submit. Back and outside taps
        // are disabled, so it closes through its own buttons.
        val dialog1: AgreementDialog = AgreementDialog(requireContext(), "是否同意并勾选《回收协议》？")
        val view = XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .maxWidth(DensityUtil.getScreenWidth(requireContext()))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoOpenSoftInput(false)

            .asCustom(dialog1)

        dialog1.setOnClickLisiter(object : AgreementDialog.onClickLisiterOk {
            // Accepting dismisses the popup and ticks the checkbox, so the next submit passes the
            // agreement check.
            override fun onClickOk() {
                view.dismiss()
                binding.ivCheckBox.isChecked = true
            }

            // Cancel leaves the checkbox as it was.
            override fun onClickCancel() {
            }
        })
        binding.tvAddress.doOnDebouncingClick {
            startContainerActivity(AddressFragment::class.java.canonicalName)
        }
        // Bound to this fragment's lifecycle. Only a true event refreshes both fields from
        // DConfig, repeating the same formatting as the initial fill.
        LiveEventBus.get("address_finish", Boolean::class.java).observe(this, Observer {
            if (it) {
                binding.tvAddress.text = DConfig.province + DConfig.city + DConfig.area + DConfig.receiptAddress + DConfig.receiptAddressSupplement

                binding.tvNamePhone.text = DConfig.userName + "    " + DConfig.phone
            }
        })
        binding.stvDiqu.rightTextView.doOnDebouncingClick {
            // The list holds a single fixed entry, which is shown in a picker dialog that can be
            // closed with back.
            var cancelReasonBean = mutableListOf<OrderDetailsBean.CancelReasonBean>()
            var cancelReasonBean1 = OrderDetailsBean.CancelReasonBean()
            cancelReasonBean1.nameX = "仅限北京全区域上门回收"
            cancelReasonBean.add(cancelReasonBean1)
            val dialog1: CancelCauseDialog = CancelCauseDialog(requireContext(), false, cancelReasonBean)
            XPopup.Builder(activity)
                .moveUpToKeyboard(false)
                .maxWidth(DensityUtil.getScreenWidth(activity))
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .asCustom(dialog1)
                .show()
            dialog1.setOnClickNameLisiter {


            }
        }
        binding.stvTime.doOnDebouncingClick {
            XPopup.Builder(requireContext()).asCustom(MyTimePickerPopup(requireContext())
                .setCommonPickerListener(object : CommonPickerListener1 {
                    // Only the chosen item string is kept; the two positions are ignored. The
                    // submit check later reads this text.
                    override fun onItemSelected(position1: Int, position2: Int, item: String) {
                        binding.stvTime.rightTextView.text =
                            item

                    }

                    override fun onCancel() {
                    }
                })).show()
        }
        // Tapping anywhere on the row flips the checkbox.
        binding.relaCheckBox.doOnDebouncingClick {
            binding.ivCheckBox.isChecked = !binding.ivCheckBox.isChecked
        }
        binding.tvUserAgreement.doOnDebouncingClick {
            val bundle = Bundle()
            // WebActivity receives the agreement address from RetrofitClient under the "url" key.
            bundle.putString("url", RetrofitClient.baseHuishouxieyiUrl)
            viewModel.startActivity(WebActivity::class.java,bundle)
        }


        // The checks run in a fixed order: agreement, time, name and phone, then address. The
        // first one that fails returns early. A missing agreement opens the dialog, and the other
        // failures show a centered toast.
        binding.stvReplace.doOnDebouncingClick {
            if (!binding.ivCheckBox.isChecked) {
                view.show()
                return@doOnDebouncingClick
            }
            if (binding.stvTime.rightTextView.text.toString().isEmpty()) {
                toastCenter("请选择上门时间")
                return@doOnDebouncingClick
            }
            if (binding.tvNamePhone.text.isBlank()) {
                toastCenter("请输入姓名、电话")
                return@doOnDebouncingClick
            }
            if (binding.tvAddress.text.isEmpty()) {
                toastCenter("请输入地址")
                return@doOnDebouncingClick
            }
            // The arguments are positional: context, address text, batteryType, chosen time,
            // estimatePrice, userName, "1", phone, voltageCapacitance. Reordering them changes
            // what the view model receives.
            viewModel.createRecyclingOrder(
                requireContext(),
                binding.tvAddress.text.toString(),
                batteryType,
                binding.stvTime.rightTextView.text.toString(),estimatePrice
                , DConfig.userName,  "1",DConfig.phone,

               voltageCapacitance
            )
        }


    }

    override fun initViewObservable() {
        super.initViewObservable()
        //订单创建成功后跳转订单详情
        viewModel.createRecyclingOrderData.observe(this, Observer {
            // The returned tips value is passed as orderNo, and isBackOrder is set to true for the
            // detail screen.
            val bundle=Bundle()
            bundle.putString("orderNo",it.tips)
            bundle.putBoolean("isBackOrder",true)
            startContainerActivity(HarvestBatteryOrderDetailFragment::class.java.canonicalName, bundle)
            // Finishing after the detail screen starts means back does not return to the already
            // submitted form.
            viewModel.finish()
        })
    }

    /**
     * Supplies the layout that BaseFragment inflates for this screen's binding.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_battery_harvest_order

    override fun initVariableId(): Int = 1


}

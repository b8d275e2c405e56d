/*
 * Edits the delivery contact and address for a battery purchase, keeping the values in DConfig
 * fields that outlive this screen. initData fills the inputs from DConfig and wires a city picker
 * popup whose confirm writes the province, city and area straight into DConfig. It also wires a
 * confirm button that validates the inputs before copying them back. On success it posts true on
 * the "address_finish" bus key so observers can reread the stored address, then closes the screen
 * through the view model.
 */
package com.fenrivo.zhev.ui.battery.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryOrderViewModel
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.fenrivo.zhev.xpop.ext.listener.CityPickerListener
import com.fenrivo.zhev.xpop.ext.popup.CityPickerPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.utils.RegexUtils
import com.fenrivo.zhev.databinding.FragmentAddressBinding

class AddressFragment : BaseFragment<FragmentAddressBinding, BuyBatteryOrderViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_address
    }

    override fun initVariableId(): Int {
        return 1
    }

    /**
     * The view model is scoped to this fragment through the shared AppViewModelFactory, so it is
     * this screen's own BuyBatteryOrderViewModel instance.
     */
    override fun initViewModel(): BuyBatteryOrderViewModel {
        return ViewModelProviders.of(
            this,
            AppViewModelFactory.getInstance(AppApplication.getInstance())
        ).get(
            BuyBatteryOrderViewModel::class.java
        )
    }

    override fun initData() {
        super.initData()
        // One picker is built per initData call and reused on every tap of the region row, so its
        // listener is attached only once.
        val cityPicker = CityPickerPopup(requireContext())
        cityPicker.setCityPickerListener(object : CityPickerListener{
            override fun onCancel() {
            }

            override fun onCityChange(
                province: String,
                city: String,
                area: String
            ) {
            }

            override fun onCityConfirm(
                province: String,
                city: String,
                area: String,
                v: View
            ) {
                // The region goes into DConfig as soon as it is picked, before the confirm button
                // is pressed, so backing out with ivBack still keeps the new region.
                DConfig.province = province
                DConfig.city = city
                DConfig.area = area
                // The row shows the parts joined by slashes, for example A/B/C.
                binding.stvCity.rightTextView.text = "$province/$city/$area"
            }
        })

        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }

        // Inputs are prefilled from DConfig. The region row here joins the three parts with no
        // separator, unlike the picker callback.
        binding.stvName.editText.setText(DConfig.userName)
        binding.stvPhone.editText.setText(DConfig.phone)
        binding.stvCity.rightTextView.text = "${DConfig.province}${DConfig.city}${DConfig.area}"
        binding.stvCity.doOnDebouncingClick {
            XPopup.Builder(requireContext()).asCustom(cityPicker).show()
        }
        binding.stvAddress.editText.setText(DConfig.receiptAddress)
        binding.stvAddressSupplement.editText.setText(DConfig.receiptAddressSupplement)

        binding.stvOk.doOnDebouncingClick {
            // Checks run in this order: phone, name, detail address, region. The first failure
            // shows a centered toast and returns, so nothing is written to DConfig until all of
            // them pass.
            if (!RegexUtils.isMobileExact(binding.stvPhone.editText.text.toString())){
                toastCenter("请输入正确的手机号")
                return@doOnDebouncingClick
            }

            if (binding.stvName.editText.text.toString().isEmpty()){
                toastCenter("请输入联系人")
                return@doOnDebouncingClick
            }

            if (binding.stvAddress.editText.text.toString().isEmpty()){
                toastCenter("请输入详细地址")
                return@doOnDebouncingClick
            }

            // This reads the displayed row text rather than DConfig, so it passes whenever the row
            // shows anything, including the prefilled text.
            if (binding.stvCity.rightTextView.text.toString().isEmpty()){
                toastCenter("请选择省市区")
                return@doOnDebouncingClick
            }

            // The supplement has no check and is stored even when empty. DConfig is written before
            // the bus post, so "address_finish" observers that read DConfig see the new values.
            DConfig.userName = binding.stvName.editText.text.toString()
            DConfig.phone = binding.stvPhone.editText.text.toString()
            DConfig.receiptAddress = binding.stvAddress.editText.text.toString()
            DConfig.receiptAddressSupplement = binding.stvAddressSupplement.editText.text.toString()
            LiveEventBus.get("address_finish", Boolean::class.java).post(true)
            viewModel.finish()
        }
    }
}

/*
 * Shows one purchasable battery (bundle "batteryId"): its pictures, prices, specifications and
 * HTML description. Buy opens BuyBatteryOrderFragment, trade-in opens BuyHarvestBatteryFragment,
 * both with the loaded details under "batteryDetails".
 */
package com.fenrivo.zhev.ui.battery.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.databinding.FragmentBuyBatteryDetailBinding
import com.fenrivo.zhev.entity.BuyBatteryDetail
import com.fenrivo.zhev.ui.battery.viewmodel.BuyBatteryDetailViewModel
import com.fenrivo.zhev.ui.chargingpiledetails.adapter.ImageChargingPileDetailsBannerAdapter
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.xpop.ShareDialog
import com.lxj.xpopup.XPopup
import me.goldze.mvvm.base.BaseFragment

class BuyBatteryDetailFragment : BaseFragment<FragmentBuyBatteryDetailBinding, BuyBatteryDetailViewModel>() {

    /**
     * Empty when the bundle has no batteryId; the request is still sent with the empty id.
     */
    private var batteryId = ""
    /**
     * Null until the first details arrive; open and the share title both depend on it.
     */
    private var batteryDetails: BuyBatteryDetail? = null

    override fun initParam() {
        super.initParam()
        batteryId = arguments?.getString("batteryId") ?: ""
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_buy_battery_detail
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): BuyBatteryDetailViewModel {
        // The view model comes from the app-wide factory and is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(AppApplication.getInstance()))
            .get(BuyBatteryDetailViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        binding.ivBack.doOnDebouncingClick { viewModel.finish() }
        binding.ivShard.doOnDebouncingClick {
            // Before the details load the share title is empty; the other share arguments are
            // fixed config values.
            XPopup.Builder(requireContext()).asCustom(ShareDialog(requireContext(), batteryDetails?.batteryName ?: "",
                DConfig.SHARE_PILEADDRESS, "", DConfig.SHARE_ID, DConfig.SHARE_URL)).show()
        }
        binding.stvBuy.doOnDebouncingClick { open(BuyBatteryOrderFragment::class.java.canonicalName) }
        // Both trade-in buttons open the same screen with the same bundle.
        binding.stvChange.doOnDebouncingClick { open(BuyHarvestBatteryFragment::class.java.canonicalName) }
        binding.stvChangeNew.doOnDebouncingClick { open(BuyHarvestBatteryFragment::class.java.canonicalName) }
        // The load starts after the click handlers are set; its result comes back through
        // batteryDetailsData in initViewObservable.
        viewModel.batteryDetails(requireContext(), batteryId)
    }

    /** Opens the order or trade-in screen once the details have arrived. */
    private fun open(canonicalName: String?) {
        // Clicks before the details arrive do nothing, so the next screen never opens without its
        // bundle.
        val details = batteryDetails ?: return
        val bundle = Bundle()
        // putParcelable requires BuyBatteryDetail to be Parcelable.
        bundle.putParcelable("batteryDetails", details)
        startContainerActivity(canonicalName, bundle)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each delivery first stores the data, so clicks after this point can open the next
        // screens, and then fills every view.
        viewModel.batteryDetailsData.observe(this) { data ->
            batteryDetails = data
            // picture is comma-separated, so "a.jpg,b.jpg" gives two banner pages, while an empty
            // string gives one page with an empty URL.
            binding.banner.setAdapter(ImageChargingPileDetailsBannerAdapter(data.picture.split(","), requireContext()))
            binding.tvSalePrice.text = "¥ ${data.salePrice}"
            binding.tvOriginalPrice.text = "¥ ${data.originalPrice}"
            binding.tvBatteryName.text = data.batteryName
            // Capacity and type are joined with a full-width bar, so 60Ah and lithium show as
            // "60Ah｜lithium".
            binding.tvBatteryCapacity.text = "${data.batteryCapacity}｜${data.batteryType}"
            binding.tvWeight.text = data.weight
            binding.tvChargingDuration.text = data.chargingDuration
            binding.tvEnduranceMileage.text = data.enduranceMileage
            // The HTML loads with no base URL, so relative links and images in it do not resolve
            // against any server.
            binding.webView.loadDataWithBaseURL(null, data.details, "text/html", "utf-8", null)
        }
    }
}

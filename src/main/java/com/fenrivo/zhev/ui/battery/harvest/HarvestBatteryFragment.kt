/*
 * Shows a battery recycling screen where the user picks a battery family and a size, sees an
 * estimated recovery price and goes on to place an order. initData wires the clicks and asks the
 * view model for the screen data. The first observer in initViewObservable fills the two
 * per-family lists, selects the first lead entry and triggers a price calculation. The price
 * observer stores the store and platform prices and renders the price label. The selected price,
 * capacitance, type and those stored prices are the shared state that the order button packs into
 * the next screen's arguments.
 */
package com.fenrivo.zhev.ui.battery.harvest

import android.content.res.Resources
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.shape.ShapeTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.databinding.FragmentBatteryHarvestBinding
import com.fenrivo.zhev.entity.BatteryPriceTmp
import com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryViewModel
import com.fenrivo.zhev.ui.orderlist.OrderNewListFragment
import com.fenrivo.zhev.utils.DensityUtil
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.gone
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.fenrivo.zhev.utils.ktx.visible
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.xpop.ShareDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.utils.SPUtils

class HarvestBatteryFragment : BaseFragment<FragmentBatteryHarvestBinding, HarvestBatteryViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_battery_harvest
    }

    override fun initVariableId(): Int {
        return 1
    }

    /**
     * The shared app factory builds the view model, so it gets whatever dependencies that factory
     * supplies rather than a default no-argument instance.
     */
    override fun initViewModel(): HarvestBatteryViewModel {
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(HarvestBatteryViewModel::class.java)
    }

    /**
     * Loads each image URL string into its row with Glide, and shows the default image until the
     * load finishes.
     */
    private val imgAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_harvest_battery_img) {
            override fun convert(holder: BaseViewHolder, item: String) {
                Glide.with(requireContext())
                    .load(item)
                    .placeholder(R.drawable.default_image)
                    .dontAnimate()
                    .into(holder.getView<ImageView>(R.id.iv_pic))
            }
        }
    }
    /**
     * Each grid cell stands for one BatteryPriceTmp, and its isSel flag drives both the stroke
     * colour and which entry counts as the current choice.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<BatteryPriceTmp, BaseViewHolder>(R.layout.dialog_harvest_battery) {
            override fun convert(holder: BaseViewHolder, item: BatteryPriceTmp) {
                val stvText = holder.getView<ShapeTextView>(R.id.stv_text)
                // Selected cells get a green stroke and the others get a white one, so a rebind
                // after notifyDataSetChanged repaints every cell from its flag.
                stvText.shapeBuilder?.setShapeStrokeColor(resources.getColor(if (item.isSel) R.color.green_47d else R.color.white))?.into(stvText)
                stvText.text = item.voltageCapacitance
                stvText.doOnDebouncingClick {
                    // Only the loop is guarded by this if. Tapping an already selected cell skips
                    // re-flagging but still refreshes the list, updates the selection fields and
                    // asks for the price again. For example, with cells [A(selected), B, C] and a
                    // tap on C at position 2, the flags become A=false, B=false, C=true.
                    if (!item.isSel)
                        data.forEachIndexed { index, any ->
                            any.isSel = index == holder.layoutPosition
                        }
                    notifyDataSetChanged()
                    mSelectBatteryPrice = item.recoveryPrice
                    mSelectBatteryCapacitance = item.voltageCapacitance
                    requestCupPrice()
                }
            }
        }
    }

    var sharePop: BasePopupView? = null
    /**
     * Type "1" goes with tmpLeadBatteriesList and "2" with tmpLithiumBatteryList. The default "1"
     * matches the lead list that is shown first.
     */
    var mSelectBatteryType = "1"
    var mSelectBatteryPrice = ""
    var mSelectBatteryCapacitance = ""
    /**
     * These stay empty strings until the first calculated price arrives, so an order started
     * before then passes empty values.
     */
    var storesPrice = ""
    var platformPrice = ""
    /**
     * The isSel flags live on these list items. Each family therefore keeps its own last selection
     * when the user switches families.
     */
    var tmpLeadBatteriesList = mutableListOf<BatteryPriceTmp>()
    var tmpLithiumBatteryList = mutableListOf<BatteryPriceTmp>()
    override fun initData() {
        super.initData()
        // The share popup is built once here and reused. The share button shows it, and the
        // share-result event dismisses it.
        sharePop = XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .maxWidth(DensityUtil.getScreenWidth(requireContext()))
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .autoOpenSoftInput(false)
            .asCustom(
                ShareDialog(
                    requireContext(),
                    "电池回收",
                    DConfig.SHARE_PILEADDRESS,
                    "",
                    DConfig.SHARE_ID,
                    DConfig.SHARE_URL
                )
            )

        binding.llAgreement.gone()
        binding.stvTime.gone()
        binding.recyclerViewImg.visible()

        binding.recyclerViewImg.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewImg.adapter = imgAdapter

        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }

        // Starts the data load. The results arrive through getBatteryRecycleResidentInfoData,
        // which is observed in initViewObservable.
        viewModel.getBatteryRecycleResidentInfo(requireContext())

        binding.stvQiansuan.doOnDebouncingClick {
            SetSelectBatteryType("1")
        }

        binding.stvLidian.doOnDebouncingClick {
            SetSelectBatteryType("2")
        }

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = mAdapter
        // The whole row toggles the checkbox, so tapping anywhere in it flips its state.
        binding.relaCheckBox.doOnDebouncingClick {
            binding.ivCheckBox.isChecked = binding.ivCheckBox.isChecked.not()
        }
        binding.tvUserAgreement.doOnDebouncingClick {
        }
        binding.stvReplace.text = "确认回收"
        //下订单
        binding.stvReplace.doOnDebouncingClick {
            // With no stored user token the user is sent to the full-screen login and no order
            // screen opens.
            if (SPUtils.getInstance().getString("userToken").isEmpty()) {
                Login.fullScreenLogin(activity)
                return@doOnDebouncingClick
            }

            // The type travels as a display label built from mSelectBatteryType. The selected
            // price is sent under both "estimatePrice" and "mSelectBatteryPrice".
            startContainerActivity(HarvestBatteryOrderFragment::class.java.canonicalName, Bundle().apply {
                putString("batteryType", if (mSelectBatteryType == "1") "铅酸电池" else "锂电池")
                putString("estimatePrice", mSelectBatteryPrice)
                putString("voltageCapacitance", mSelectBatteryCapacitance)
                putString("storesPrice", storesPrice)
                putString("platformPrice", platformPrice)
                putString("mSelectBatteryPrice", mSelectBatteryPrice)
            })
        }

        binding.ivShard.doOnDebouncingClick {
            sharePop?.show()
        }

        // Both bus observers are tied to this fragment's lifecycle, so events only reach it while
        // it is active.
        LiveEventBus.get("WXEntryActivity-Share", Boolean::class.java).observe(this@HarvestBatteryFragment) {
            toastCenter(DConfig.shareType)
            sharePop?.dismiss()
        }
        binding.tvCat.doOnDebouncingClick {
            binding.scrollView.scrollTo(0, 1700)
        }
        // When this event arrives, the order list opens and this screen closes.
        LiveEventBus.get("BUSKEY_HARVEST_BACK_ORDER", Boolean::class.java).observe(this) {
            viewModel.startContainerActivity(OrderNewListFragment::class.java.canonicalName)
            viewModel.finish()
        }

    }

    /**
     * Repaints both type buttons and swaps the grid to that family's list. It then copies the
     * flagged entry's price and capacitance into the selection fields and recalculates the price.
     */
    private fun SetSelectBatteryType(selectBatteryType: String) {
        mSelectBatteryType = selectBatteryType
        binding.stvQiansuan.shapeBuilder?.setShapeStrokeColor(
            resources.getColor(
                if (selectBatteryType == "1") R.color.green_47d else R.color.white
            )
        )?.into(binding.stvQiansuan)
        binding.stvLidian.shapeBuilder?.setShapeStrokeColor(
            resources.getColor(
                if (selectBatteryType == "2") R.color.green_47d else R.color.white
            )
        )?.into(binding.stvLidian)
        mAdapter.setList(if (selectBatteryType == "1") tmpLeadBatteriesList else tmpLithiumBatteryList)
        // If no item in the list is flagged, the previous family's price and capacitance stay in
        // the selection fields.
        if (selectBatteryType == "1")
            tmpLeadBatteriesList.forEach {
                if (it.isSel) {
                    mSelectBatteryPrice = it.recoveryPrice
                    mSelectBatteryCapacitance = it.voltageCapacitance
                }
            }
        if (selectBatteryType == "2")
            tmpLithiumBatteryList.forEach {
                if (it.isSel) {
                    mSelectBatteryPrice = it.recoveryPrice
                    mSelectBatteryCapacitance = it.voltageCapacitance
                }
            }
        requestCupPrice()
    }

    /**
     * Sends only the selected price string. The result comes back through
     * calculatedRecoveryPriceData.
     */
    private fun requestCupPrice() {
        viewModel.calculatedRecoveryPrice(requireContext(), mSelectBatteryPrice)
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() = HarvestBatteryFragment().apply {
            arguments = Bundle()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getBatteryRecycleResidentInfoData.observe(this) { it ->
            val list = it.recycleImg.split(",")
            imgAdapter.setList(list)
            // Only index 0 of each family starts out selected, so each list begins with exactly
            // one flagged entry.
            tmpLeadBatteriesList.clear()
            tmpLithiumBatteryList.clear()
            it.leadBatteriesList.forEachIndexed { index, batteries ->
                if (index == 0) tmpLeadBatteriesList.add(BatteryPriceTmp(true, batteries.recoveryPrice, batteries.voltageCapacitance))
                else tmpLeadBatteriesList.add(BatteryPriceTmp(false, batteries.recoveryPrice, batteries.voltageCapacitance))
            }
            it.lithiumBattery.forEachIndexed { index, batteries ->
                if (index == 0) tmpLithiumBatteryList.add(BatteryPriceTmp(true, batteries.recoveryPrice, batteries.voltageCapacitance))
                else tmpLithiumBatteryList.add(BatteryPriceTmp(false, batteries.recoveryPrice, batteries.voltageCapacitance))
            }
            // The lead list is shown and its first entry is used for the first price request,
            // which matches the default type "1".
            mAdapter.setList(tmpLeadBatteriesList)
            if (tmpLeadBatteriesList.isNotEmpty()) {
                mSelectBatteryPrice = tmpLeadBatteriesList[0].recoveryPrice
                mSelectBatteryCapacitance = tmpLeadBatteriesList[0].voltageCapacitance
                requestCupPrice()
            }
        }

        // Saves both returned prices for the order button, then rebuilds the label from the
        // selected price and the store price.
        viewModel.calculatedRecoveryPriceData.observe(this) {
            storesPrice = it.storeRecoveryPrice
            platformPrice = it.dcpPrice

            binding.tvPrice.text = buildSpannedString {
                append("预计回收价  ")
                // AbsoluteSizeSpan takes pixels, so the sp sizes are converted with the system
                // display metrics. At a scaled density of 3.0, 10sp becomes 30px and 21sp becomes
                // 63px.
                inSpans(AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, Resources.getSystem().displayMetrics).toInt())) {
                    color(resources.getColor(R.color.yellow_633)) { append("¥ ") }
                }
                inSpans(AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21f, Resources.getSystem().displayMetrics).toInt())) {
                    color(resources.getColor(R.color.yellow_633)) { append(mSelectBatteryPrice) }
                }
                inSpans(AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, Resources.getSystem().displayMetrics).toInt())) {
                    color(resources.getColor(R.color.black_555)) { append("\n门店回收价：¥${it.storeRecoveryPrice}") }
                }
            }
        }


    }
}

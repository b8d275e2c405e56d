/*
 * Runs a battery recycling screen. It loads resident info through the view model, then fills an
 * image list and two capacity lists, one for battery type "1" and one for type "2". It tracks
 * which capacity is selected and its price, and asks the view model to recompute the recovery
 * price whenever the selection changes; the result is shown as styled price text. The selection
 * fields and temporary lists are filled by the observer in initViewObservable and read by the
 * click handlers in initData. Submitting requires a ticked agreement box and a chosen visit time
 * before the order fragment opens with the collected bundle.
 */
package com.fenrivo.zhev.ui.battery.buy

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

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
import com.fenrivo.zhev.entity.BuyBatteryDetail
import com.fenrivo.zhev.ui.battery.harvest.HarvestBatteryFragment
import com.fenrivo.zhev.ui.battery.viewmodel.HarvestBatteryViewModel
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.DensityUtil
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.fenrivo.zhev.utils.ktx.visible
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.fenrivo.zhev.xpop.AgreementDialog
import com.fenrivo.zhev.xpop.ShareDialog
import com.fenrivo.zhev.xpop.ext.listener.CommonPickerListener1
import com.fenrivo.zhev.xpop.ext.popup.MyTimePickerPopup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import me.goldze.mvvm.base.BaseFragment

class BuyHarvestBatteryFragment : BaseFragment<FragmentBatteryHarvestBinding, HarvestBatteryViewModel>() {

    /**
     * Parcel taken from the arguments and passed on unchanged to the order screen under the same
     * key.
     */
    var batteryDetails: BuyBatteryDetail? = null

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // The key read here is the same one written when the order screen is started, so both
            // must change together.
            batteryDetails = it.getParcelable<Parcelable>("batteryDetails")!! as BuyBatteryDetail
        }
    }

    /**
     * Two-column grid of capacity options with single selection. A tap on an unselected option
     * clears every other flag and marks only the tapped position. Any tap, even on the already
     * selected option, records its price and capacity and asks for a new price.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<BatteryPriceTmp, BaseViewHolder>(R.layout.dialog_harvest_battery) {
            override fun convert(holder: BaseViewHolder, item: BatteryPriceTmp) {
                holder.getView<ShapeTextView>(R.id.stv_text).apply {
                    // The selected option gets a green stroke and the others a white one; if
                    // shapeBuilder is null the stroke is left as it was.
                    shapeBuilder?.setShapeStrokeColor(if (item.isSel) this@BuyHarvestBatteryFragment.resources.getColor(R.color.green_47d) else this@BuyHarvestBatteryFragment.resources.getColor(R.color.white))
                        ?.into(this)
                    text = item.voltageCapacitance
                    doOnDebouncingClick {
                        if (!item.isSel) {
                            // Example: with three options and position 2 tapped, the flags become
                            // false, false, true.
                            data.forEachIndexed { i, l ->
                                l.isSel = i == holder.layoutPosition
                            }
                        }
                        // All rows are rebound so the option that was selected before also redraws
                        // with a white stroke.
                        notifyDataSetChanged()
                        mSelectBatteryPrice = item.recoveryPrice
                        mSelectBatteryCapacitance = item.voltageCapacitance
                        requestCupPrice()
                    }
                }
            }

        }
    }

    /**
     * Vertical list of images, one row per URL, each loaded by Glide with a default placeholder
     * and no animation.
     */
    private val imgAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_harvest_battery_img) {
            override fun convert(holder: BaseViewHolder, item: String) {
                Glide.with(requireContext())
                    .load(item).placeholder(R.drawable.default_image).dontAnimate().into(holder.getView<ImageView>(R.id.iv_pic))
            }

        }
    }


    override fun initViewModel(): HarvestBatteryViewModel {
        return ViewModelProviders.of(
            this,
            AppViewModelFactory.getInstance(AppApplication.getInstance())
        ).get(HarvestBatteryViewModel::class.java)
    }

    /**
     * Builds a HarvestBatteryFragment with an empty argument bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(): HarvestBatteryFragment {
            val args = Bundle()
            val fragment = HarvestBatteryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_battery_harvest
    }

    var sharePop: BasePopupView? = null
    /**
     * "1" is the lead battery type and "2" the lithium one, which matches the click handlers and
     * the label chosen at submit.
     */
    var mSelectBatteryType: String = "1"
    /**
     * Stays empty until the resident info arrives; it is both sent for the price calculation and
     * shown as the main price.
     */
    var mSelectBatteryPrice: String = ""
    var mSelectBatteryCapacitance: String = ""
    /**
     * Both lists are filled once per resident-info result, and their isSel flags let a type switch
     * restore the capacity chosen earlier for that type.
     */
    var tmpLeadBatteriesList = mutableListOf<BatteryPriceTmp>()
    var tmpLithiumBatteryList = mutableListOf<BatteryPriceTmp>()
    override fun initData() {
        super.initData()

        // Built once and reused: the share icon shows it, and a share event from the WX entry
        // screen dismisses it.
        sharePop = XPopup.Builder(requireContext()).asCustom(
            ShareDialog(
                requireContext(),
                "电池回收",
                DConfig.SHARE_PILEADDRESS,
                "",
                DConfig.SHARE_ID,
                DConfig.SHARE_URL
            )
        )

        //回收协议弹窗
        val dialog = AgreementDialog(requireContext(), "是否同意并勾选《回收协议》？")
        // The agreement popup ignores back presses and outside touches, so it closes only when OK
        // dismisses it and ticks the box; cancel does nothing.
        val view = XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .maxWidth(DensityUtil.getScreenWidth(requireContext()))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoOpenSoftInput(false)
            .asCustom(dialog)
        dialog.setOnClickLisiter(object : AgreementDialog.onClickLisiterOk {
            override fun onClickOk() {
                view.dismiss()
                binding.ivCheckBox.isChecked = true
            }

            override fun onClickCancel() {

            }

        })
        binding.recyclerViewImg.visible()
        binding.recyclerViewImg.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewImg.adapter = imgAdapter
        //返回
        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }
        val context = requireContext()
        // The result comes back through getBatteryRecycleResidentInfoData, which
        // initViewObservable observes.
        viewModel.getBatteryRecycleResidentInfo(context)

        //选择种类铅电池
        binding.stvQiansuan.doOnDebouncingClick {
            SetSelectBatteryType("1")
        }
        //选择种类锂电池
        binding.stvLidian.doOnDebouncingClick {
            SetSelectBatteryType("2")
        }

        binding.recyclerView.layoutManager =  GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = mAdapter

        //选择上门时间
        binding.stvTime.doOnDebouncingClick {
            // The chosen time is kept only as the right-hand text of stvTime, and submit checks
            // that same text.
            XPopup.Builder(requireContext())
                .asCustom(MyTimePickerPopup(requireContext()).setCommonPickerListener(object : CommonPickerListener1 {
                    override fun onCancel() {

                    }

                    override fun onItemSelected(index: Int, index1: Int, data: String) {
                        binding.stvTime.rightTextView.text = data
                    }

                }))
                .show()
        }

        //选择协议
        binding.relaCheckBox.doOnDebouncingClick {
            binding.ivCheckBox.isChecked = !binding.ivCheckBox.isChecked
        }

        //打开回收协议页面
        binding.tvUserAgreement.doOnDebouncingClick {
            val bundle = Bundle()
            bundle.putString("url", RetrofitClient.baseHuishouxieyiUrl)
            viewModel.startActivity(WebActivity::class.java, bundle)
        }

        // Checks run in order: an unticked agreement box shows the agreement popup, then an empty
        // visit time shows a toast. Only after both pass are the details, type label, time, price
        // and capacity bundled for BuyBatteryOrderFragment.
        binding.stvReplace.doOnDebouncingClick {
            if (!binding.ivCheckBox.isChecked) {
                view.show()
                return@doOnDebouncingClick
            }
            if (binding.stvTime.rightTextView.text.toString().isEmpty()) {
                toastCenter("请选择上门时间")
                return@doOnDebouncingClick
            }
            val bundle = Bundle()
            bundle.putParcelable("batteryDetails", this.batteryDetails)
            bundle.putString("batteryType", if (mSelectBatteryType == "1") "铅酸电池" else "锂电池")
            bundle.putString("callTime", binding.stvTime.rightTextView.text.toString())
            bundle.putString("estimatePrice", mSelectBatteryPrice)
            bundle.putString("voltageCapacitance", mSelectBatteryCapacitance)
            startContainerActivity(BuyBatteryOrderFragment::class.java.canonicalName, bundle)
        }


        binding.ivShard.doOnDebouncingClick {
            sharePop?.show()
        }
        // Observing with the fragment as owner stops the callback once the fragment's lifecycle
        // ends.
        LiveEventBus.get("WXEntryActivity-Share", Boolean::class.java).observe(this) {
            sharePop?.dismiss()
        }
        binding.tvCat.doOnDebouncingClick {
            binding.scrollView.scrollTo(0,2000)
        }

        // Closes this screen when the order flow posts its back event.
        LiveEventBus.get("BUSKEY_HARVEST_BATTERY_BACK_ORDER", Boolean::class.java).observe(this) {
            viewModel.finish()
        }
    }


    /**
     * Restyles both type buttons, shows that type's list and restores the price and capacity of
     * its selected item, then asks for a new price. If no item in that list is selected, for
     * example when the list is empty, the price and capacity from the previous type are kept.
     */
    private fun SetSelectBatteryType(selectBatteryType:String) {
        mSelectBatteryType = selectBatteryType
        binding.stvQiansuan.shapeBuilder?.setShapeStrokeColor(if (selectBatteryType == "1") resources.getColor(R.color.green_47d) else resources.getColor(R.color.white))
            ?.into(binding.stvQiansuan)
        binding.stvLidian.shapeBuilder?.setShapeStrokeColor(if (selectBatteryType == "2") resources.getColor(R.color.green_47d) else resources.getColor(R.color.white))
            ?.into(binding.stvLidian)
        mAdapter.setList(if (selectBatteryType == "1")  tmpLeadBatteriesList else tmpLithiumBatteryList)
        if (selectBatteryType == "1") {
            tmpLeadBatteriesList.forEach { item ->
                if (item.isSel) {
                    mSelectBatteryPrice = item.recoveryPrice
                    mSelectBatteryCapacitance = item.voltageCapacitance
                }
            }
        }
        if (selectBatteryType == "2") {
            tmpLithiumBatteryList.forEach { item ->
                if (item.isSel) {
                    mSelectBatteryPrice = item.recoveryPrice
                    mSelectBatteryCapacitance = item.voltageCapacitance
                }
            }
        }
        requestCupPrice()
    }

    /**
     * Sends the current price string to the view model; the answer comes back through
     * calculatedRecoveryPriceData.
     */
    fun requestCupPrice() {
        viewModel.calculatedRecoveryPrice(requireContext(), mSelectBatteryPrice)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getBatteryRecycleResidentInfoData.observe(this@BuyHarvestBatteryFragment, { data ->

            val urlList = data.recycleImg.split(",")
            imgAdapter.setList(urlList)

            // The first entry of each list starts selected, so switching type always has a default
            // to restore.
            tmpLeadBatteriesList.clear()
            tmpLithiumBatteryList.clear()
            data.leadBatteriesList.forEachIndexed { index, leadBatteries ->
                if (index == 0) {
                    tmpLeadBatteriesList.add(BatteryPriceTmp(true,leadBatteries.recoveryPrice,leadBatteries.voltageCapacitance))
                }else
                    tmpLeadBatteriesList.add(BatteryPriceTmp(false,leadBatteries.recoveryPrice,leadBatteries.voltageCapacitance))
            }
            data.lithiumBattery.forEachIndexed { index, lithiumBattery ->
                if (index == 0) {
                    tmpLithiumBatteryList.add(BatteryPriceTmp(true,lithiumBattery.recoveryPrice,lithiumBattery.voltageCapacitance))
                }else
                    tmpLithiumBatteryList.add(BatteryPriceTmp(false,lithiumBattery.recoveryPrice,lithiumBattery.voltageCapacitance))
            }
            // The lead list is shown first, which matches the starting type "1", and its first
            // entry sets the initial price.
            mAdapter.setList(tmpLeadBatteriesList)
            tmpLeadBatteriesList.firstOrNull()?.let {
                mSelectBatteryPrice = it.recoveryPrice
                mSelectBatteryCapacitance = it.voltageCapacitance
                requestCupPrice()
            }
        })

        viewModel.calculatedRecoveryPriceData.observe(this@BuyHarvestBatteryFragment, { data ->
            binding.tvPrice.text = SpannedString(SpannableStringBuilder().apply {
                append("预计回收价  ")
                // The text sizes are converted from sp to pixels with the system display metrics,
                // because AbsoluteSizeSpan takes pixels.
                val sizeTitle =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, Resources.getSystem().displayMetrics)
                        .toInt()
                val span = AbsoluteSizeSpan(sizeTitle)
                // The length is saved before each append so the spans cover only the new text. For
                // example, the 7-character label puts "¥ " at 7 to 9.
                var length = this.length
                var foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.yellow_633))
                append("¥ ")
                // INCLUSIVE_EXCLUSIVE means text inserted at the start of a range takes the span,
                // and text inserted at its end does not.
                setSpan(foregroundColorSpan, length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(span, length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val sizeNumber =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21f, Resources.getSystem().displayMetrics)
                        .toInt()
                val span2 = AbsoluteSizeSpan(sizeNumber)
                length = this.length
                foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.yellow_633))
                // The large figure is the locally selected price, not a field of the result; only
                // the store price comes from data.
                append(mSelectBatteryPrice)
                setSpan(foregroundColorSpan, length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(span2, length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val sizeAdd =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, Resources.getSystem().displayMetrics)
                        .toInt()
                val spanAdd = AbsoluteSizeSpan(sizeAdd)
                length = this.length
                foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.black_555))
                // The newline puts the store price on a second line with its own 10sp grey
                // styling.
                append("\n门店回收价：¥${data.storeRecoveryPrice}")
                setSpan(foregroundColorSpan, length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(spanAdd, length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        })
    }
}

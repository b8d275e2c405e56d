/*
 * Drives a car-finder screen: a brand icon grid, a grid of other filter chips whose last cell
 * opens a right-side filter popup, a horizontal history strip and a paged list of car models.
 * Selections are kept as two ordered id lists, brandIds and parametrIds, while the isSelect flags
 * live on the shared DConfig parameter objects, so both must be kept in step. Every change
 * recomputes the count through setMoreText and then calls requestCars, which joins the ids with
 * commas and asks the view model for a page. The carModelListData observer then fills or extends
 * the model list, and event-bus messages rebuild the state from DConfig or reopen the popup.
 */
package com.fenrivo.zhev.ui.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ycbjie.ycstatusbarlib.bar.YCAppBar
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.data.Deliver
import com.fenrivo.zhev.data.Fiexd
import com.fenrivo.zhev.databinding.FragmentSelectCarBinding
import com.fenrivo.zhev.entity.SelectCarList
import com.fenrivo.zhev.ui.location.LocationFragment
import com.fenrivo.zhev.ui.main.fragment.carseries.CarseriesFragment
import com.fenrivo.zhev.ui.main.fragment.model.SelectCarViewModel
import com.fenrivo.zhev.ui.search.SearchFragment
import com.fenrivo.zhev.utils.TimeUtil
import com.fenrivo.zhev.utils.ktx.LogLevel
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.dpToPx
import com.fenrivo.zhev.utils.ktx.simpleClassName
import com.fenrivo.zhev.utils.ktx.isIgnorable
import com.fenrivo.zhev.utils.ktx.log
import com.fenrivo.zhev.xpop.SelectCarMoreDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.github.forjrking.image.loadRoundCornerImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.bus.event.SingleLiveEvent
import me.goldze.mvvm.recycle.GridSpacing
import me.goldze.mvvm.recycle.LinearSpacing
import me.goldze.mvvm.utils.SPUtils
import me.goldze.mvvm.widget.status.Utils

/**
 * 找车Fragment
 */
class SelectCarFragment : BaseFragment<FragmentSelectCarBinding, SelectCarViewModel>() {
    /**
     * Right-side filter popup, built once in initData with this view model and fragment; it is
     * shown by the otherAdapter bind path and by the "otherAdapter" bus event when isShowDialog is
     * set.
     */
    var rightDialog: BasePopupView? = null

    override fun initViewModel(): SelectCarViewModel {
        //使用自定义的ViewModelFactory来创建ViewModel
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        // The custom factory supplies the view model's constructor arguments, and scoping to this
        // fragment keeps the same instance across rebuilds of the fragment's view.
        return ViewModelProviders.of(this, factory).get(SelectCarViewModel::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int = R.layout.fragment_select_car

    override fun initVariableId(): Int = 1

    companion object {
        @JvmStatic
        fun newInstance(): SelectCarFragment {
            val args = Bundle()
            val fragment = SelectCarFragment()
            // The bundle is empty; the fragment reads no arguments from it.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Order matters here: the adapters must be attached before initViewData fills them, and the
     * popup must exist before any "otherAdapter" event can ask to show it.
     */
    override fun initData() {
        super.initData()
        initStatus()
        rightDialog = XPopup.Builder(context)
            .hasStatusBar(false)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(SelectCarMoreDialog(requireContext(), viewModel, this))

        //右侧更多

        //点击搜索框
        binding.edit.doOnDebouncingClick {
            // The search screen receives position 1 under the key "position"; what that value
            // selects is decided by SearchFragment.
            val bundle = Bundle()
            bundle.putInt("position", 1)
            startContainerActivity(SearchFragment::class.java.canonicalName, bundle)
        }


        //点击切换城市
        binding.lineAddress.setOnClickListener {
            // When TimeUtil.isInvalidClick rejects the tap for the 300L window, the tap is
            // dropped, so a burst of taps opens the city picker only once.
            if (TimeUtil.isInvalidClick(it, 300L)) {
                return@setOnClickListener
            }
            startContainerActivity(LocationFragment::class.java.canonicalName)
        }
        // The city name is read once from preferences; nothing else in this class rewrites
        // tvAddress.
        binding.tvAddress.text = SPUtils.getInstance().getString("locationCity")

        //品牌
        binding.recyclerViewBrand.setLayoutManager(GridLayoutManager(requireContext(), 5))
        // Five columns with 9 dp of spacing converted to pixels for the current screen density.
        binding.recyclerViewBrand.addItemDecoration(GridSpacing(5, 0, Utils.dp2px(requireContext(), 9), false))
        binding.recyclerViewBrand.setAdapter(brandAdapter)
        //其他
        binding.recyclerViewOther.setLayoutManager(GridLayoutManager(requireContext(), 4))
        binding.recyclerViewOther.addItemDecoration(GridSpacing(4, 0, Utils.dp2px(requireContext(), 12), false))
        binding.recyclerViewOther.setAdapter(otherAdapter)
        //车系查询历史
        binding.recyclerViewHistory.setLayoutManager(
            LinearLayoutManager(binding.recyclerViewHistory.context, LinearLayoutManager.HORIZONTAL, false)
        )
        // The guard keeps decorations from piling up if initData runs again on the same
        // RecyclerView; each added LinearSpacing would widen the gaps by another 15 dp.
        if (binding.recyclerViewHistory.itemDecorationCount == 0) {
            binding.recyclerViewHistory.addItemDecoration(LinearSpacing(0, 15.dpToPx(), 0, false))
        }
        binding.recyclerViewHistory.setAdapter(historyAdapter)
        //右边车型列表
        binding.recyclerViewCar.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerViewCar.setAdapter(selectCarModelAdapter)

        //刷新加载
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list rather than append to it.
            viewModel.pageIdx = 1
            requestCars()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Moves to the next page; the observer appends the results or, on an empty page,
            // reports that there is no more data.
            viewModel.pageIdx++
            requestCars()
        }

        initViewData()

        // Rebuilds the whole selection from DConfig when another screen changes the brand choices,
        // then requests page results for the new filters.
        LiveEventBus.get("brandAdapter", Boolean::class.java).observe(this, {
            //其他品牌选择
            initViewData()
        })
        // A Deliver message can ask for a rebuild, a popup, or both; when it asks for both, the
        // rebuild runs first so the popup opens over up-to-date chips.
        LiveEventBus.get<Deliver>("otherAdapter").observe(this, {
            //其他
            if (it.isRequest) {
                initViewData()
            }
            if (it.isShowDialog) {
                rightDialog?.show()
            }

        })

        // Reloads the history strip from the shared record list when another screen posts
        // BUSKEY_REF_HIS.
        LiveEventBus.get("BUSKEY_REF_HIS", Boolean::class.java).observe(this) {
            historyAdapter.setList(DConfig.selectCarListHistorys.records)
        }
    }

    /**
     * Copies the shared DConfig lists into the adapters, then adds the id of every flagged item to
     * the id lists. It only adds, so ids already listed stay even if their flag was cleared
     * elsewhere. It finishes by recounting and requesting cars.
     */
    private fun initViewData() {
        brandAdapter.setList(DConfig.brandParam)
        otherAdapter.setList(DConfig.otherParams)
        historyAdapter.setList(DConfig.selectCarListHistorys.records)
        // Brand ids are appended in list order, and each id is added once, so repeated rebuilds do
        // not duplicate them.
        for ((index, param) in DConfig.brandParam.withIndex()) {
            if (param.isSelect) {
                if (!brandIds.contains(param.id)) {
                    brandIds.add(param.id)
                }
            }
        }

        for ((index, param) in DConfig.otherParams.withIndex()) {
            if (param.isSelect) {
                // A MultiLabelMore chip stands for six ids (id to id5) and a MultiLabel chip for
                // five (id to id4), and each id is added on its own. Selecting one five-id chip
                // therefore raises the count by up to five.
                if (param.isMultiLabelMore) {
                    if (!parametrIds.contains(param.id)) {
                        parametrIds.add(param.id)
                    }
                    if (!parametrIds.contains(param.id1)) {
                        parametrIds.add(param.id1)
                    }
                    if (!parametrIds.contains(param.id2)) {
                        parametrIds.add(param.id2)
                    }
                    if (!parametrIds.contains(param.id3)) {
                        parametrIds.add(param.id3)
                    }
                    if (!parametrIds.contains(param.id4)) {
                        parametrIds.add(param.id4)
                    }
                    if (!parametrIds.contains(param.id5)) {
                        parametrIds.add(param.id5)
                    }
                } else if (param.isMultiLabel) {
                    if (!parametrIds.contains(param.id)) {
                        parametrIds.add(param.id)
                    }
                    if (!parametrIds.contains(param.id1)) {
                        parametrIds.add(param.id1)
                    }
                    if (!parametrIds.contains(param.id2)) {
                        parametrIds.add(param.id2)
                    }
                    if (!parametrIds.contains(param.id3)) {
                        parametrIds.add(param.id3)
                    }
                    if (!parametrIds.contains(param.id4)) {
                        parametrIds.add(param.id4)
                    }
                } else {
                    if (!parametrIds.contains(param.id)) {
                        parametrIds.add(param.id)
                    }
                }
            }

        }

        // Back-propagation: any plain chip whose id set meets a listed id is flagged as selected.
        // For example, if a grouped chip added "7" and a plain chip has id "7", that plain chip
        // lights up too.
        for (strId in parametrIds) {
            for (param in DConfig.otherParams) {
                if (!param.isMultiLabel && !param.isMultiLabelMore && !param.isSelect) {
                    if (strId.equals(param.id) || strId.equals(param.id1) || strId.equals(param.id2) || strId.equals(
                            param.id4
                        ) || strId.equals(param.id3) || strId.equals(param.id5)
                    ) {
                        param.isSelect = true;
                    }
                }
            }
        }
        setMoreText()
        viewModel.pageIdx = 1
        requestCars()
    }

    /**
     * Page results arrive here. Both finishRefresh and finishLoadMore are called every time, so
     * whichever gesture started the request stops its spinner.
     */
    override fun initViewObservable() {
        super.initViewObservable()


        viewModel.carModelListData.observe(this) {

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val list = it.records
            // Page 1 replaces the list. A later page appends its records, and an empty later page
            // marks the end so that load-more stops firing.
            if (viewModel.pageIdx == 1) {
                selectCarModelAdapter.setList(list)
            } else {
                if (list.isNotEmpty()) {
                    selectCarModelAdapter.addData(list)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // 取调用处的类名作为日志 tag
            val caller = Thread.currentThread().stackTrace.firstOrNull { element -> !element.isIgnorable() }
            // The log tag is the simple class name of the first stack frame that isIgnorable does
            // not skip, followed by "--kk--"; the message carries totalRow.
            log(LogLevel.WARN, (caller?.simpleClassName ?: "") + "--kk--", "totalRow->${it.totalRow}", null)
            // Observers of totalRowEvent get the response's totalRow after every page, the first
            // page and appended pages alike.
            totalRowEvent.postValue(it.totalRow)
        }
    }

    private fun initStatus() {

        // Uses a white status bar with dark icons.
        YCAppBar.setStatusBarLightMode(requireActivity(), resources.getColor(R.color.white))

        binding.loadinglayout.setStatus(0)

        // A retry from the loading layout repeats the request with the current id lists and page
        // index.
        binding.loadinglayout.setOnReloadListener {
            requestCars()
        }

    }


    /**
     * Lazy, so the adapter is created on first use in initData, after the view model exists.
     */
    private val selectCarModelAdapter by lazy {
        object : BaseQuickAdapter<SelectCarList.Record, BaseViewHolder>(R.layout.item_car_sel_model) {
            override fun convert(holder: BaseViewHolder, item: SelectCarList.Record) {
                // modelImg is a comma-separated list; only the first entry is shown, with a corner
                // radius of 15.
                val modelImgs = item.modelImg.split(",")

                val iv_logo = holder.getView<ImageView>(R.id.iv_logo)
                iv_logo.loadRoundCornerImage(modelImgs.get(0), 15)

                holder.setText(R.id.tv_car_name, "" + item.modelName)

                // The range and battery type share one line, separated by a bar, for example "续航
                // 500km|磷酸铁锂".
                holder.setText(R.id.tv_battery, "续航 ${item.enduranceMileage}km|${item.batteryType}")
                holder.setText(R.id.tv_price, "指导价：¥ ${item.price}")

                val ll_cell = holder.getView<View>(R.id.csl_cell)
                ll_cell.doOnDebouncingClick {
                    //跳入车系
                    val bundle = Bundle()
                    bundle.putString("carModelId", item.carModelId)

                    // Record equality decides duplicates; a new record goes to the front so the
                    // newest opened model shows first in the history strip.
                    if (!DConfig.selectCarListHistorys.records.contains(item)) {
                        DConfig.selectCarListHistorys.records.add(0, item)
                    }
                    // The history strip refreshes right away, before the series screen opens.
                    historyAdapter.setList(DConfig.selectCarListHistorys.records)

                    viewModel.startContainerActivity(
                        CarseriesFragment::class.java.canonicalName,
                        bundle
                    )

                }
            }
        }
    }

    /**
     * 品牌
     */
    private val brandAdapter by lazy {
        // Each cell shows selUrl while the brand is selected and url otherwise. A tap flips the
        // flag and rebinds the cell, which swaps the icon.
        object : BaseQuickAdapter<Fiexd.FixedBrandParam, BaseViewHolder>(R.layout.item_select_car_brand) {
            /**
             * 根据图片是否选择选择
             */
            override fun convert(holder: BaseViewHolder, item: Fiexd.FixedBrandParam) {
                val iv_logo = holder.getView<ImageView>(R.id.iv_logo)
                iv_logo.load(if ((item.isSelect)) item.selUrl else item.url)
                iv_logo.doOnDebouncingClick {

                    item.isSelect = !item.isSelect
                    notifyItemChanged(holder.layoutPosition)

                    if (item.isSelect) {
                        // If the id is already listed, the tap returns here without recounting or
                        // requesting.
                        if (brandIds.contains(item.id)) {
                            return@doOnDebouncingClick
                        } else {
                            brandIds.add(item.id)
                        }
                    } else {
                        // On deselect the id is removed, so the next request drops that brand.
                        brandIds.remove(item.id)
                    }
                    setMoreText()
                    viewModel.pageIdx = 1
                    requestCars()
                }
            }
        }
    }

    /**
     * 其他
     */
    private val otherAdapter by lazy {
        // Binds the filter chips; the last position is always the "more" entry, not a real filter.
        object : BaseQuickAdapter<Fiexd.FixedParam, BaseViewHolder>(R.layout.item_select_car_other) {
            override fun convert(holder: BaseViewHolder, item: Fiexd.FixedParam) {
                holder.setText(R.id.tv_type, item.name)
                val tv_type = holder.getView<TextView>(R.id.tv_type)
                if (item.isSelect) {
                    //如果是最后一个Item,那么表示是是点击了更多
                    if (holder.layoutPosition == data.size - 1) {
                        rightDialog?.show()
                        item.isSelect = false
                    } else {
                        tv_type.setTextColor(Color.parseColor("#0EB67E"))
                        tv_type.setBackgroundResource(R.drawable.bt_frame_e1ffee_5)
                    }
                } else {
                    tv_type.setTextColor(Color.parseColor("#333333"))
                    tv_type.setBackgroundResource(R.drawable.bt_fafafa_5)
                }
                // The last cell shows the selection count. With 2 brand ids and 3 other ids,
                // selectCount is 5 and the text reads "已选5个条件 >", with "5个条件 >" in green. With
                // nothing selected it reads "更多条件 >".
                if (holder.layoutPosition == data.size - 1) {
                    if (selectCount > 0) {
                        val spanStr = SpannableStringBuilder()
                        spanStr.append("已选")
                        val span = ForegroundColorSpan(this@SelectCarFragment.resources.getColor(R.color.green_47d))
                        val start = spanStr.length
                        spanStr.append(selectCount.toString() + "个条件 >")
                        // SPAN_INCLUSIVE_EXCLUSIVE limits the colour to the text from start to the
                        // current end.
                        spanStr.setSpan(span, start, spanStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        val text = SpannedString(spanStr)
                        holder.getView<TextView>(R.id.tv_type).setText(text)

                    } else {
                        val spanStr = SpannableStringBuilder()
                        spanStr.append("更多")
                        val span = ForegroundColorSpan(this@SelectCarFragment.resources.getColor(R.color.green_47d))
                        val start = spanStr.length
                        spanStr.append("条件 >")
                        spanStr.setSpan(span, start, spanStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        val text = SpannedString(spanStr)

                        holder.getView<TextView>(R.id.tv_type).setText(text)

                    }
                }
                tv_type.doOnDebouncingClick {
                    // Tapping the last cell builds and shows a new popup instance rather than
                    // rightDialog, then returns before any selection logic runs.
                    if (holder.layoutPosition == data.size - 1) {

                        XPopup.Builder(this@SelectCarFragment.context)
                            .hasStatusBar(false)
                            .isViewMode(true)
                            .popupPosition(PopupPosition.Right)
                            .asCustom(SelectCarMoreDialog(requireContext(), viewModel, this@SelectCarFragment))
                            .show()
                        return@doOnDebouncingClick
                    }
                    // The flag flips before the branches below, so they test the new state: true
                    // means the chip was just selected.
                    item.isSelect = !item.isSelect
                    notifyItemChanged(holder.layoutPosition)
                    if (item.isSelect) {
                        if (item.isMultiLabelMore) {
                            if (!parametrIds.contains(item.id)) {
                                parametrIds.add(item.id)
                            }
                            if (!parametrIds.contains(item.id1)) {
                                parametrIds.add(item.id1)
                            }
                            if (!parametrIds.contains(item.id2)) {
                                parametrIds.add(item.id2)
                            }
                            if (!parametrIds.contains(item.id3)) {
                                parametrIds.add(item.id3)
                            }
                            if (!parametrIds.contains(item.id4)) {
                                parametrIds.add(item.id4)
                            }
                            if (!parametrIds.contains(item.id5)) {
                                parametrIds.add(item.id5)
                            }

                            // After its six ids are added, a grouped chip also flags every
                            // unselected plain chip whose id matches any of them, so both views of
                            // the same filter agree.
                            for ((index, param) in DConfig.otherParams.withIndex()) {
                                if (!param.isMultiLabel && !param.isMultiLabelMore && !param.isSelect) {
                                    if (param.id.equals(item.id) || param.id.equals(item.id1) || param.id.equals(
                                            item.id2
                                        ) || param.id.equals(item.id4) ||
                                        param.id.equals(item.id3) || param.id.equals(item.id5)
                                    ) {
                                        param.isSelect = true
                                    }
                                }
                            }
                        } else if (item.isMultiLabel) {
                            if (!parametrIds.contains(item.id)) {
                                parametrIds.add(item.id)
                            }
                            if (!parametrIds.contains(item.id1)) {
                                parametrIds.add(item.id1)
                            }
                            if (!parametrIds.contains(item.id2)) {
                                parametrIds.add(item.id2)
                            }
                            if (!parametrIds.contains(item.id3)) {
                                parametrIds.add(item.id3)
                            }
                            if (!parametrIds.contains(item.id4)) {
                                parametrIds.add(item.id4)
                            }
                            // Same as the MultiLabelMore case, but over the five ids id to id4.
                            for ((index, param) in DConfig.otherParams.withIndex()) {
                                if (!param.isMultiLabel && !param.isMultiLabelMore && !param.isSelect) {
                                    if (param.id.equals(item.id) || param.id.equals(item.id1) || param.id.equals(
                                            item.id2
                                        ) || param.id.equals(item.id4) ||
                                        param.id.equals(item.id3)
                                    ) {
                                        param.isSelect = true
                                    }
                                }
                            }

                        } else {
                            if (!parametrIds.contains(item.id)) {
                                parametrIds.add(item.id)
                            }
                        }

                    } else {
                        // Deselecting a grouped chip removes all of its ids and clears plain chips
                        // that match any of them.
                        if (item.isMultiLabelMore) {
                            parametrIds.remove(item.id)
                            parametrIds.remove(item.id1)
                            parametrIds.remove(item.id2)
                            parametrIds.remove(item.id3)
                            parametrIds.remove(item.id4)
                            parametrIds.remove(item.id5)
                            for ((index, param) in DConfig.otherParams.withIndex()) {
                                if (!param.isMultiLabel && !param.isMultiLabelMore && param.isSelect) {
                                    if (param.id.equals(item.id) || param.id.equals(item.id1) || param.id.equals(
                                            item.id2
                                        ) || param.id.equals(item.id4) ||
                                        param.id.equals(item.id3)|| param.id.equals(item.id5)
                                    ) {
                                        param.isSelect = false
                                    }
                                }
                            }

                        } else if (item.isMultiLabel) {
                            parametrIds.remove(item.id)
                            parametrIds.remove(item.id1)
                            parametrIds.remove(item.id2)
                            parametrIds.remove(item.id3)
                            parametrIds.remove(item.id4)
                            for ((index, param) in DConfig.otherParams.withIndex()) {
                                if (!param.isMultiLabel && !param.isMultiLabelMore && param.isSelect) {
                                    if (param.id.equals(item.id) || param.id.equals(item.id1) || param.id.equals(
                                            item.id2
                                        ) || param.id.equals(item.id4) ||
                                        param.id.equals(item.id3)
                                    ) {
                                        param.isSelect = false
                                    }
                                }
                            }
                        } else {
                            // Deselecting a plain chip removes only its own id, then clears any
                            // selected grouped chip that contains that id. The grouped chip's
                            // other ids remain in parametrIds.
                            parametrIds.remove(item.id)
                            for ((index, param) in DConfig.otherParams.withIndex()) {
                                if (param.isMultiLabel || param.isMultiLabelMore) {
                                    if (param.isSelect) {
                                        if (item.id.equals(param.id) || item.id.equals(param.id1) || item.id.equals(
                                                param.id2
                                            ) || item.id.equals(param.id4) ||
                                            item.id.equals(param.id3) || item.id.equals(param.id5)
                                        ) {
                                            param.isSelect = false
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Recount first so the "more" cell shows the new total, then request page
                    // results with the new filters.
                    setMoreText()
                    viewModel.pageIdx = 1
                    requestCars()

                }
            }
        }
    }

    /**
     * 历史搜索
     */
    private val historyAdapter by lazy {
        // History cells show the brand logo, falling back to a placeholder, and the model name. A
        // tap opens the series screen for that carModelId without reordering the history.
        object : BaseQuickAdapter<SelectCarList.Record, BaseViewHolder>(R.layout.item_select_car_history) {
            override fun convert(holder: BaseViewHolder, item: SelectCarList.Record) {
                Glide.with(context).load(item.brandLogo).placeholder(R.drawable.default_image)
                    .dontAnimate().into(holder.getView<ImageView>(R.id.iv_logo))
                holder.setText(R.id.tv_name, item.modelName)

                val sll_cell = holder.getView<View>(R.id.sll_cell)
                sll_cell.doOnDebouncingClick {
                    //跳入车系
                    val bundle = Bundle()
                    bundle.putString("carModelId", item.carModelId)
                    viewModel.startContainerActivity(
                        CarseriesFragment::class.java.canonicalName,
                        bundle
                    )

                }
            }
        }
    }

    /**
     * Ordered lists kept free of duplicates by the contains checks at every add. Their order sets
     * the order of ids in the request string, and their sizes feed selectCount.
     */
    var brandIds: MutableList<String> = mutableListOf()
    var parametrIds: MutableList<String> = mutableListOf()
    val str = StringBuilder()


    /**
     * Builds ",a,b" and strips the leading comma to give "a,b". An empty list gives an empty
     * string, which is passed on as is.
     */
    fun requestCars() {
        val str = StringBuilder()
        for (id in brandIds) {
            str.append(",").append(id)
        }
        var brandId = str.toString()
        if (brandId.isNotEmpty() && brandId.first() == ',') {
            brandId = brandId.substring(1, brandId.length)
        }
        val str1 = StringBuilder()
        for (id in parametrIds) {
            str1.append(",").append(id)
        }
        var parametrId = str1.toString()
        if (parametrId.isNotEmpty() && parametrId.first() == ',') {
            parametrId = parametrId.substring(1, parametrId.length)
        }
        // 取调用处的类名作为日志 tag
        val brandCaller = Thread.currentThread().stackTrace.firstOrNull { element -> !element.isIgnorable() }
        log(LogLevel.WARN, (brandCaller?.simpleClassName ?: "") + "--kk--", "requestCars-brandId->${brandId}", null)
        val parametrCaller = Thread.currentThread().stackTrace.firstOrNull { element -> !element.isIgnorable() }
        log(
            LogLevel.WARN,
            (parametrCaller?.simpleClassName ?: "") + "--kk--",
            "requestCars-parametrId->${parametrId}",
            null
        )

        // The page index is not passed here; the view model holds pageIdx, which the refresh and
        // load-more listeners set before calling.
        viewModel.carModelList(
            activity,
            binding.loadinglayout,
            brandId,
            parametrId
        )
    }


    var selectBrandNum: Int = 0
    var selectParametrNum: Int = 0
    var selectCount: Int = 0
    /**
     * Must run after any change to either id list. The full notify rebinds every chip, which is
     * how the last cell picks up the new count.
     */
    fun setMoreText() {
        selectBrandNum = brandIds.size
        selectParametrNum = parametrIds.size
        selectCount = selectBrandNum + selectParametrNum
        otherAdapter.notifyDataSetChanged()
    }

    /**
     * Does the reverse of the click handlers: it sets each adapter item's flag from the id lists,
     * then redraws both grids. A grouped chip counts as selected only when all of its ids are
     * present; for example, a MultiLabel chip needs id through id4 all listed.
     */
    fun setLabelView() {

        selectBrandNum = brandIds.size
        selectParametrNum = parametrIds.size
        selectCount = selectBrandNum + selectParametrNum
        if (brandIds.isEmpty()) {
            for ((index, param) in brandAdapter.data.withIndex()) {
                param.isSelect = false
            }
        } else {
            for ((index, param) in brandAdapter.data.withIndex()) {
                param.isSelect = brandIds.contains(param.id)
            }

        }

        brandAdapter.notifyDataSetChanged()

        if (parametrIds.isEmpty()) {
            for ((index, param) in otherAdapter.data.withIndex()) {
                param.isSelect = false
            }
        } else {
            // This uses the list the adapter holds, which initViewData filled from
            // DConfig.otherParams, so the flags it sets affect the objects shared through DConfig.
            for ((index, param) in otherAdapter.data.withIndex()) {
                if (param.isMultiLabelMore) {
                    param.isSelect =
                        parametrIds.contains(param.id) && parametrIds.contains(param.id1) && parametrIds.contains(
                            param.id2
                        ) && parametrIds.contains(param.id3)
                                && parametrIds.contains(param.id4) && parametrIds.contains(param.id5)

                } else if (param.isMultiLabel) {
                    param.isSelect =
                        parametrIds.contains(param.id) && parametrIds.contains(param.id1) && parametrIds.contains(
                            param.id2
                        ) && parametrIds.contains(param.id3)
                                && parametrIds.contains(param.id4)
                } else {
                    param.isSelect = parametrIds.contains(param.id)
                }
            }

        }
        otherAdapter.notifyDataSetChanged()
    }


    /**
     * 总行数
     */
    var totalRowEvent: SingleLiveEvent<String> = SingleLiveEvent()
}

/*
 * Shows one car series: loads its list of models, puts the model passed in the arguments first,
 * selects it and fetches that model's detail, which then fills the banner, spec fields, nearby
 * stores and articles. Picking a model from the horizontal list or the all-cars drawer goes
 * through requestCarModelDetail, and the LiveData observers in initViewObservable draw each
 * response. Store paging is shared between this fragment and the ViewModel through
 * viewModel.pageIdx and isVisibleEmptyStore, and both are reset on every list pick. A floating
 * TabLayout follows the scroll position across three anchor sections, and tapping a tab scrolls to
 * its section. Event-bus messages handle share results, point rewards, history refresh and the
 * jump to the order list.
 */
package com.fenrivo.zhev.ui.main.fragment.carseries

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeConstraintLayout
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.databinding.FragmentCarSeriesNewBinding
import com.fenrivo.zhev.entity.CarModelDetail
import com.fenrivo.zhev.entity.CarModelList
import com.fenrivo.zhev.entity.SelectCarList
import com.fenrivo.zhev.ui.main.adapter.CarModeBannerdapter
import com.fenrivo.zhev.ui.main.fragment.model.CarseriesViewModel
import com.fenrivo.zhev.ui.main.fragment.model.adapter.IndicatorAdapter
import com.fenrivo.zhev.ui.main.fragment.reuse.adapter.InformationReuseAdapter
import com.fenrivo.zhev.ui.orderlist.OrderNewListFragment
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.DensityUtil
import com.fenrivo.zhev.utils.TimeUtil
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.changeVisible
import com.fenrivo.zhev.utils.ktx.dpToPx
import com.fenrivo.zhev.utils.ktx.gone
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.fenrivo.zhev.utils.ktx.visible
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.fenrivo.zhev.xpop.GetPriceDialog
import com.fenrivo.zhev.xpop.ShareDialog
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.youth.banner.listener.OnPageChangeListener
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.recycle.LinearSpacing
import me.goldze.mvvm.utils.SPUtils

class CarseriesFragment : BaseFragment<FragmentCarSeriesNewBinding, CarseriesViewModel>() {
    /**
     * Set true on every touch-down in the scroll view and false whenever a tab is selected.
     */
    private var isScroll: Boolean = false
    /**
     * Built on each tap of the share button, and dismissed when a WXEntryActivity-Share event arrives.
     */
    var sharePop: BasePopupView? = null
    /**
     * Kept so that the askFloorPriceData observer can close the floor-price popup once the request
     * returns.
     */
    private var xPop: BasePopupView? = null
    /**
     * Index i of these labels matches anchorList[i], so both must keep the same order.
     */
    private val tabTxt = arrayOf("车型", "门店", "资讯")
    /**
     * Filled in initTab with the series, store and essay sections; a tab position indexes into it
     * to find the scroll target.
     */
    private val anchorList: MutableList<ShapeConstraintLayout> = mutableListOf()

    //车型详情 从其他页面传过来的  这里 用于页面打开后定位当前车型（其他页面选的车型）
    private var argumentsCarModelId = "1082"

    //当前选择的车型Id
    var selCarModelId = ""
    /**
     * The name and image always change together with selCarModelId: on first load, on a list click
     * and on a drawer pick.
     */
    var selCarModelName = ""
    var selCarModelImg = ""
    /**
     * One shared list object backs carModeAdapter and the all-cars drawer; setCarModelListView
     * appends to it.
     */
    var carModelList: MutableList<CarModelList.CarMode> = mutableListOf()
    private val mInformationReuseAdapter = InformationReuseAdapter(mutableListOf())
    /**
     * Set by each detail response; the floor-price button does nothing while this is empty, that
     * is, before the first detail arrives.
     */
    var mCarModelDetailName = ""
    var mCarModelId = ""

    private var pointId = ""
    /**
     * "2" sends a browse-for-points request when the screen opens; the default "-1" skips it.
     */
    private var integralTaskType = "-1"

    companion object {
        @JvmStatic
        fun newInstance(): CarseriesFragment {
            // An empty bundle leaves initParam with the default field values.
            val args = Bundle()
            val fragment = CarseriesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_car_series_new
    }

    override fun initParam() {
        super.initParam()
        val argument = arguments
        if (argument != null) {
            // Arguments replace the defaults only when a bundle is present.
            argumentsCarModelId = argument.getString("carModelId", argumentsCarModelId)
            pointId = argument.getString("pointId", "")
            integralTaskType = argument.getString("integralTaskType", "-1")
        }
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): CarseriesViewModel {
        //使用自定义的ViewModelFactory来创建ViewModel
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        // Scoped to this fragment through ViewModelProviders, so the same instance survives
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(CarseriesViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }
        // Starts the load chain: list response → setCarModelListView → requestCarModelDetail →
        // detail response → setCarModelDetailView → requestNearbyStoreList.
        viewModel.carModelList(requireContext(), argumentsCarModelId)
        // Browse points pass an empty type, while the share path below passes DConfig.shareType.
        if (integralTaskType == "2") {
            viewModel.shareOrBrowseForPoints(requireContext(), pointId, "")
        }
        initTab()
        binding.recyclerViewCarModel.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // This check stops a second spacing decoration from being stacked if initData runs
            // again on the same view.
            if (itemDecorationCount == 0) {
                addItemDecoration(LinearSpacing(0, dpToPx(10), 0, false))
            }
            adapter = carModeAdapter
        }

        binding.recyclerViewStore.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = storeAdapter
        }
        binding.recyclerViewEssay.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mInformationReuseAdapter
        }
        // The click lambda captures this value, so it lasts across clicks and holds the furthest
        // position that has triggered a scroll.
        var oldPos = 0
        // Marks only the clicked item as selected, refetches the detail and resets store paging.
        carModeAdapter.setOnItemClickListener { _, _, position ->
            carModelList.forEachIndexed { index, carMode ->
                carMode.isSel = index == position
            }
            selCarModelId = carModelList[position].carModelId.toString()
            selCarModelName = carModelList[position].modelName
            selCarModelImg = carModelList[position].modelImg
            binding.tvTitle.text = selCarModelName
            requestCarModelDetail()
            carModeAdapter.setList(carModelList)
            // Scrolls only when moving right past oldPos. For example, clicking 3 after 1 scrolls
            // to 3 and nudges 100px, while clicking 2 afterwards does not scroll.
            if (oldPos < position) {
                binding.recyclerViewCarModel.scrollToPosition(position)
                binding.recyclerViewCarModel.smoothScrollBy(100, 0)
                oldPos = position
            }
            // With pageIdx at 1, the next store response replaces the list instead of appending to
            // it, and the empty-state check runs again.
            viewModel.pageIdx = 1
            isVisibleEmptyStore = true
        }
        //获取底价弹窗
        binding.tvGetPrice.doOnDebouncingClick {
            val uid = SPUtils.getInstance().getString("userId")
            // With no stored user id, the login screen opens and the popup is skipped.
            if (null == uid || "" == uid) {
                //捕获到未登录事件
                Login.fullScreenLogin(activity)
                return@doOnDebouncingClick
            }
            // Without a loaded detail there is no model to ask a price for.
            if (mCarModelDetailName.isEmpty()) {
                return@doOnDebouncingClick
            }
            // The form callback sends mCarModelId from the latest detail, not selCarModelId.
            xPop = XPopup.Builder(context)
                .moveUpToKeyboard(true)
                .maxWidth(DensityUtil.getScreenWidth(activity))
                .autoOpenSoftInput(false)
                .asCustom(GetPriceDialog(requireContext(), mCarModelDetailName) { phone, name ->
                    val sp = SPUtils.getInstance()
                    viewModel.askFloorPrice(requireContext(), mCarModelDetailName, mCarModelId, phone, "填写表单",
                        sp.getString("latitude"), sp.getString("longitude"), uid, name)
                })
                .show()
        }
        //更多门店
        binding.stvMoreStore.doOnDebouncingClick {
            // Incremented before the request, so the observer sees pageIdx > 1 and appends the
            // results.
            viewModel.pageIdx++
            requestNearbyStoreList()
        }
        mInformationReuseAdapter.setOnItemClickListener { _, view, position ->
            if (TimeUtil.isInvalidClick(view, 300L)) return@setOnItemClickListener
            if ("" == SPUtils.getInstance().getString("userId")) {
                //捕获到未登录事件
                Login.fullScreenLogin(activity)
                return@setOnItemClickListener
            }
            val bundle = Bundle()
            val longitude = SPUtils.getInstance().getString("longitude")
            val latitude = SPUtils.getInstance().getString("latitude")
            val city = SPUtils.getInstance().getString("locationCity")
            val cityCode = SPUtils.getInstance().getString("cityCode")
            val adCode = SPUtils.getInstance().getString("adCode")
            val userId = SPUtils.getInstance().getString("userId")
            val id = mInformationReuseAdapter.data[position].id
            // The URL is the web base plus a location and user query and a hash route to the
            // article id, for example base + "?lng=…&app=android#/newsDetail/42".
            val parameter =
                "?lng=$longitude&lat=$latitude&city=$city&uid=$userId&cityCode=$cityCode&adCode=$adCode&app=android"
            bundle.putString("url", RetrofitClient.baseWebUrl + parameter + "#/newsDetail/$id")
            viewModel.startActivity(WebActivity::class.java, bundle)
        }

        binding.ivShard.doOnDebouncingClick {
            val shareDialog = ShareDialog(
                requireContext(),
                selCarModelName,
                DConfig.SHARE_PILEADDRESS,
                selCarModelImg,
                DConfig.SHARE_ID,
                DConfig.SHARE_URL
            )
            sharePop = XPopup.Builder(requireContext())
                .moveUpToKeyboard(false)
                //弹窗宽度
                .maxWidth(DensityUtil.getScreenWidth(requireContext()))
                .dismissOnBackPressed(true)
                //点击外部是否关闭弹窗
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .asCustom(shareDialog)
            sharePop?.show()
        }

        // When a WeChat share returns, closes the share popup and claims share points using
        // DConfig.shareType.
        LiveEventBus.get(
            "WXEntryActivity-Share", Boolean::class.java
        ).observe(this) {
            sharePop?.dismiss()
            viewModel.shareOrBrowseForPoints(requireContext(), pointId, DConfig.shareType)
        }
        // An order event from elsewhere closes this screen and opens the order list in a container
        // activity.
        LiveEventBus.get("BUSKEY_BACK_ORDER", Boolean::class.java)
            .observe(this, {
                viewModel.finish()
                viewModel.startContainerActivity(OrderNewListFragment::class.java.canonicalName)
            })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.carModelListData.observe(this) {
            setCarModelListView(it.list)
        }
        viewModel.carModelDetailsData.observe(this) {
            setCarModelDetailView(it)
        }
        //门店
        viewModel.nearbyStoreListData.observe(this) {
            val data = it.records
            // The empty hint and the list visibility change only while isVisibleEmptyStore is
            // true, that is, for the first non-empty page after a pick; later pages leave them
            // alone.
            if (isVisibleEmptyStore) {
                binding.tvEmpty.changeVisible(data.isEmpty())
                binding.recyclerViewStore.changeVisible(data.isNotEmpty())
            }
            // The more button follows the hasNext string, but an empty page always hides it.
            binding.stvMoreStore.changeVisible(it.hasNext == "true")
            if (data.isNotEmpty()) {
                // Page 1 replaces the adapter data and later pages append; a non-empty first page
                // turns off further empty-state toggling.
                if (viewModel.pageIdx == 1) {
                    storeAdapter.setList(data)
                    //空数据提示 只第一次进来判断是否有 剩余门店
                    isVisibleEmptyStore = false
                } else {
                    storeAdapter.addData(data)
                }
            } else {
                binding.stvMoreStore.gone()
            }

        }
        //资讯（最多显示8条）
        viewModel.informationListBeanData.observe(this) {
            // Shows at most 8 articles, even if more are returned.
            mInformationReuseAdapter.setList(it.articleList.take(8))
        }
        //获取底价
        viewModel.askFloorPriceData.observe(this) {
            toastCenter("获取底价已发出，请等待")
            xPop?.dismiss()
        }
        viewModel.shareOrBrowseForPointsData.observe(this) {
            if (it != null) {
                // The tips check ignores case; the bus post after it happens whether or not the
                // toast shows, including for a null result.
                if (it.tips.lowercase() == "ok") {
                    toastCenter("获得积分")
                }
            }
            LiveEventBus.get("BUSKEY_SHARE_TASK_SUCEE", Boolean::class.java).post(true)
        }
    }

    private fun setCarModelDetailView(it: CarModelDetail) {
        // modelImg is split on commas; each part becomes one banner page and one indicator item.
        initBanner(it.modelImg.split(","))
        mCarModelDetailName = it.modelName
        mCarModelId = it.carModelId
        binding.tvCarSeriesName.text = it.carModelDetailName
        binding.tvPrice.text = "¥ ${it.originalPrice}"
        binding.tvBatteryType.text = it.batteryType
        binding.tvTime.text = it.chargingTime + "小时"
        binding.tvBatteryCapacity.text = it.batteryCapacity + "Ah"
        binding.tvEndurance.text = it.enduranceMileage + "km"
        binding.tvPower.text = it.motorPower + "W"
        binding.tvSpeed.text = it.maximumSpeed + "km"
        // The listeners are set again on every detail, so each click uses the most recent detail
        // `it`.
        binding.stvCarComparison.doOnDebouncingClick {
            startContainerActivity(
                CarConfigurationComparisonFragment::class.java.canonicalName,
                bundleOf(Pair("appndCarModelId", it.carModelId))
            )
        }
        binding.tvDetailed.doOnDebouncingClick {
            startContainerActivity(
                CarAllConfigurationFragment::class.java.canonicalName,
                bundleOf(
                    Pair("name", it.carModelDetailName),
                    Pair(
                        "introduce",
                        if ("" == it.modelDescribe || null == it.modelDescribe) "" else it.modelDescribe
                    )
                )
            )
        }

        //请求附近门店和资讯
        requestNearbyStoreList()
        //历史记录修改
        var isAdd = false
        // The model is put at the front of the shared history only if no record has the same
        // carModelId; the BUSKEY_REF_HIS post then tells listeners to refresh.
        DConfig.selectCarListHistorys.records.forEach { record ->
            if (record.carModelId == it.carModelId) {
                isAdd = true
            }
        }
        if (!isAdd) {
            val record = SelectCarList.Record()
            record.carModelId = it.carModelId
            record.brandLogo = it.brandLogo
            record.modelName = it.modelName
            DConfig.selectCarListHistorys.records.add(0, record)
            LiveEventBus.get("BUSKEY_REF_HIS", Boolean::class.java).post(true)
        }
    }

    private fun setCarModelListView(it: List<CarModelList.CarMode>) {
        // Two passes put matching items first and then the rest, keeping the original order within
        // each group.
        it.forEach { carMode ->
            if (carMode.carModelId.toString() == argumentsCarModelId) {
                carModelList.add(carMode)
            }
        }
        it.forEach { carMode ->
            if (carMode.carModelId.toString() != argumentsCarModelId) {
                carModelList.add(carMode)
            }
        }
        binding.tvCarModelNum.text = "${carModelList.size}款车型"
        // The first item becomes the selection; when the argument matched, that is the argument's
        // model.
        carModelList[0].isSel = true
        selCarModelId = carModelList[0].carModelId.toString()
        selCarModelName = carModelList[0].modelName
        selCarModelImg = carModelList[0].modelImg

        binding.tvTitle.text = selCarModelName
        carModeAdapter.setList(carModelList)
        requestCarModelDetail()
        // Picking a model in the right-side drawer updates the selection fields and the title,
        // marks it selected in the list and resets store paging, as a list pick does, then
        // fetches that model's detail.
        binding.tvCarModelAll.doOnDebouncingClick {
            XPopup.Builder(context)
                .hasStatusBar(false)
                .isViewMode(true)
                .popupPosition(PopupPosition.Right) //右边
                .asCustom(AllCarsDialog(requireContext(), carModelList) {
                    selCarModelId = it.carModelId.toString()
                    selCarModelName = it.modelName
                    selCarModelImg = it.modelImg
                    binding.tvTitle.text = selCarModelName
                    carModelList.forEach { carMode ->
                        carMode.isSel = carMode.carModelId == it.carModelId
                    }
                    carModeAdapter.setList(carModelList)
                    viewModel.pageIdx = 1
                    isVisibleEmptyStore = true
                    requestCarModelDetail()
                })
                .show()
        }
    }

    /**
     * Created lazily on first use in initData, after the fragment instance exists.
     */
    private val carModeAdapter: CarModeAdapter by lazy { CarModeAdapter(this) }
    private val storeAdapter: StoreAdapter by lazy { StoreAdapter(this) }
    /**
     * Stays true until a non-empty first page of stores arrives; set back to true on a list click.
     */
    var isVisibleEmptyStore = true

    /**
     * 广告条
     * @param imgs
     */
    private fun initBanner(imgs: List<String>) {
        val banner = CarModeBannerdapter(imgs, requireContext())
        binding.banner.setAdapter(banner)
        val indicatorAdapter = IndicatorAdapter(R.layout.item_indicator)
        binding.indicator.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.indicator.adapter = indicatorAdapter
        indicatorAdapter.replaceData(imgs)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the indicator highlight on the banner page that is showing.
                indicatorAdapter.setPos(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.banner.start()
    }

    fun requestCarModelDetail() {
        // Reads selCarModelId, so callers must set it before calling.
        viewModel.carModelDetails(requireContext(), selCarModelId)
    }

    /**
     * 请求附近门店和资讯
     */
    private fun requestNearbyStoreList() {
        // Latitude and longitude are read from SPUtils on every call.
        viewModel.getNearbyStoreList(
            requireContext(),
            selCarModelId,
            SPUtils.getInstance().getString("latitude"),
            SPUtils.getInstance().getString("longitude")
        )
        // The article request does not depend on the selected model; it always passes null and
        // "1".
        viewModel.getInformationList(requireContext(), null, "1")
    }

    private fun initTab() {
        tabTxt.indices.forEach {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(tabTxt[it]))
        }
        anchorList.add(binding.scslSeries)
        anchorList.add(binding.scslStore)
        anchorList.add(binding.scslEssay)
        // Returning false lets the scroll view still handle the touch itself.
        binding.scrollView.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    isScroll = true
                }
            }
            false
        }
        tabTxt.indices.forEach {
            // A tab exists for every index here, because all of them were added in the loop above.
            val tab = binding.tablayout.getTabAt(it)!!
            tab.setCustomView(R.layout.item_tab2_layout)

            // The first tab starts in the highlighted style; the others keep the layout's default
            // look.
            if (it == 0) {
                tab.customView!!.findViewById<TextView>(R.id.tvTab)
                    .setTextColor(Color.parseColor("#0EB67E"))
                tab.customView!!.findViewById<View>(R.id.v).visibility = View.VISIBLE
            }
            tab.customView!!.findViewById<TextView>(R.id.tvTab).text = tabTxt[it]
        }
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //标签选中后执行
                isScroll = false

                val i = tab.position
                // The target y is the anchor's top plus fixed offsets; for example, a top of 1000
                // scrolls to 1000 - 140 + 792 = 1652.
                val top = anchorList[i].top
                binding.scrollView.smoothScrollTo(0, top - 140 + 792)
                tab.customView!!.findViewById<TextView>(R.id.tvTab).setTextColor(Color.parseColor("#0EB67E"))
                tab.customView!!.findViewById<View>(R.id.v).visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //标签未选中执行
                tab.customView!!.findViewById<TextView>(R.id.tvTab)
                    .setTextColor(Color.parseColor("#333333"))
                tab.customView!!.findViewById<View>(R.id.v).visibility = View.GONE

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // On each scroll, the tab bar appears once y reaches flBanner.bottom - 80 and is hidden
        // otherwise; the later checks run in order, so the last one that passes wins. For example,
        // a y past anchorList[2].top + 600 calls setTabPos 0, then 1, then 2.
        binding.scrollView.setCallbacks { _, y, _, _ ->
            if (y >= binding.flBanner.bottom - 80) {
                binding.tablayout.visible()
                // The bar is moved down to the scroll offset, never less than banner.bottom - 80;
                // for example, y 850 with a bottom of 900 gives max(850, 820) = 850.
                binding.tablayout.translationY = y.coerceAtLeast(binding.banner.bottom - 80).toFloat()
                setTabPos(0)
            } else {
                binding.tablayout.gone()
            }

            if (y >= anchorList[1].top + 600) {
                setTabPos(1)
            }

            if (y >= anchorList[2].top + 600) {
                setTabPos(2)
            }

        }
    }

    /**
     * Changes only the tab views' colour and underline, not TabLayout's own selection, so the
     * selected tab and its listener stay as they were.
     */
    private fun setTabPos(pos: Int) {
        binding.tablayout.getTabAt(pos)?.customView!!.findViewById<TextView>(R.id.tvTab).setTextColor(Color.parseColor("#0EB67E"))
        binding.tablayout.getTabAt(pos)?.customView!!.findViewById<View>(R.id.v).visibility = View.VISIBLE

        // Highlights pos and puts every other tab back in the unselected style.
        tabTxt.indices.forEach {
            val tab = binding.tablayout.getTabAt(it)

            if (pos == it) {
                tab?.customView!!.findViewById<TextView>(R.id.tvTab)
                    .setTextColor(Color.parseColor("#0EB67E"))
                tab.customView!!.findViewById<View>(R.id.v).visibility = View.VISIBLE
            } else {
                tab?.customView!!.findViewById<TextView>(R.id.tvTab)
                    .setTextColor(Color.parseColor("#333333"))
                tab.customView!!.findViewById<View>(R.id.v).visibility = View.GONE
            }
        }
    }
}

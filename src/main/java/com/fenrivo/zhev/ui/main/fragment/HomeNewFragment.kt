/*
 * Builds the home screen: a location header, a search entry, a banner, several grids and lists
 * filled from home data, and a paged news list inside a pull-to-refresh layout. Startup runs as a
 * chain. initData wires the views and calls initPermissions, which either shows an agreement popup
 * or starts a one-shot AMap location fix. The location listener saves coordinates and codes to
 * SPUtils and calls checkVersion, and the versionData result can then call initRequest. The
 * homeTopData result fills the adapters, resets the news page to 1 and requests news;
 * informationListBeanData then replaces or appends that list, and the saved location values are
 * read back to build the query strings of the web links.
 */
package com.fenrivo.zhev.ui.main.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.data.LocalRecommendedModels
import com.fenrivo.zhev.databinding.FragmentHomeNewBinding
import com.fenrivo.zhev.entity.HomeNewBean
import com.fenrivo.zhev.ui.battery.buy.BuyBatteryListFragment
import com.fenrivo.zhev.ui.battery.harvest.HarvestBatteryFragment
import com.fenrivo.zhev.ui.chargingpile.ChargingPileFragment
import com.fenrivo.zhev.ui.inthecharging.InTheChargingNewFragment
import com.fenrivo.zhev.ui.location.LocationFragment
import com.fenrivo.zhev.ui.main.fragment.home.HomeOrderNewAdapter
import com.fenrivo.zhev.ui.main.fragment.model.HomeNewViewModel
import com.fenrivo.zhev.ui.main.fragment.model.adapter.ImageBannerNewAdapter
import com.fenrivo.zhev.ui.main.fragment.model.adapter.IndicatorAdapter
import com.fenrivo.zhev.ui.main.fragment.reuse.adapter.InformationReuseAdapter
import com.fenrivo.zhev.ui.search.SearchFragment
import com.fenrivo.zhev.ui.topup.TopUpFragment
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.DensityUtil
import com.fenrivo.zhev.utils.TimeUtil
import com.fenrivo.zhev.utils.ktx.LogLevel
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.isIgnorable
import com.fenrivo.zhev.utils.ktx.log
import com.fenrivo.zhev.utils.ktx.simpleClassName
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.fenrivo.zhev.utils.openmap.AppUtils
import com.fenrivo.zhev.xpop.AgreementDialog
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import kotlin.jvm.JvmStatic

import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.bus.Messenger
import me.goldze.mvvm.recycle.GridSpacing
import me.goldze.mvvm.utils.SPUtils
import me.goldze.mvvm.utils.ToastUtils
import me.goldze.mvvm.widget.status.Utils

/**
 * 首页新样式
 */
class HomeNewFragment: BaseFragment<FragmentHomeNewBinding, HomeNewViewModel>() {

    private var isbo = true

    /**
     * The lazily built adapters receive this fragment and are created on first use inside
     * initData, not when the fragment is constructed.
     */
    private val oneAdapter by lazy { HomeNewOneAdapter(this) }
    private val fiveAdapter by lazy { HomeNewFiveAdapter(this) }
    /**
     * Built eagerly with the order item layout; its timers are cancelled before each new order
     * list is applied and again in onDestroy.
     */
    private var homeOrderNewAdapter : HomeOrderNewAdapter= HomeOrderNewAdapter(R.layout.item_home_order_layout)
    /**
     * Starts empty; informationListBeanData replaces its data for page 1 and appends to it for
     * later pages.
     */
    private val mInformationReuseAdapter = InformationReuseAdapter(ArrayList())

    private val brandAdapter by lazy { HomeNewBrandAdapter() }
    private val otherAdapter by lazy { HomeNewOtherAdapter(this) }



    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_home_new
    }

    override fun initVariableId(): Int {
        return 1
    }

    /**
     * ViewModelProviders.of(this, ...) scopes the view model to this fragment, so it is kept
     * across configuration changes of the fragment but not shared with the activity.
     */
    override fun initViewModel(): HomeNewViewModel {
        val appViewModelFactory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, appViewModelFactory).get(HomeNewViewModel::class.java)
    }

    /**
     * No request is started directly here; home data arrives later through the location, version
     * and initRequest chain, or through the refresh, reload and event bus triggers wired below.
     */
    override fun initData() {
        super.initData()

        initStatus()
        binding.lineAddress.setOnClickListener {
            // A click within 300 ms of the previous one is dropped; the search box and list items
            // use the same guard.
            if (TimeUtil.isInvalidClick(it, 300)) return@setOnClickListener
           startContainerActivity(LocationFragment::class.java.canonicalName)
        }
        // Placeholder text until the location listener writes either the city or a failure text.
        binding.tvAddress.text = "定位中"
        initPermissions()

        binding.stvInformation.setLeftTextIsBold(true)
        // Load-more advances the page before requesting it; if that page comes back empty, the
        // news observer steps the page back.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.informationListPage ++
            initRequestInformationList()
        }
        // Pull-to-refresh resets to page 1 and reloads only the top data; the news list is then
        // requested from the homeTopData observer, not here.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.informationListPage = 1
            initRequest()
        }

        binding.edit.setOnClickListener {
            if (TimeUtil.isInvalidClick(it, 300)) return@setOnClickListener
            val bundle = Bundle()
            bundle.putInt("position", 0)
            viewModel.startContainerActivity(SearchFragment::class.java.canonicalName, bundle)
        }

        // Three columns with 5 dp spacing hold the recommended models from homeTopData.
        binding.recyclerViewOne.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerViewOne.addItemDecoration(GridSpacing(3, 0, Utils.dp2px(requireContext(), 5), false))
        binding.recyclerViewOne.adapter = oneAdapter

        binding.recyclerViewTwo.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewTwo.adapter = homeOrderNewAdapter

        binding.recyclerViewThree.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.recyclerViewThree.addItemDecoration(GridSpacing(5, 0, Utils.dp2px(requireContext(), 9), false))
        binding.recyclerViewThree.adapter = brandAdapter

        binding.recyclerViewFour.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerViewFour.addItemDecoration(GridSpacing(4, 0, Utils.dp2px(requireContext(), 12), false))
        binding.recyclerViewFour.adapter = otherAdapter
        // The brand and other grids come from fixed DConfig lists rather than from the server, so
        // they are filled once here.
        brandAdapter.setList(DConfig.brandParam)
        otherAdapter.setList(DConfig.otherParams)

        binding.recyclerViewFive.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerViewFive.addItemDecoration(GridSpacing(2, 0, Utils.dp2px(requireContext(), 15), false))
        binding.recyclerViewFive.adapter = fiveAdapter
        binding.recyclerViewSix.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSix.adapter = mInformationReuseAdapter
        binding.stvInformation.doOnDebouncingClick {
            startContainerActivity(InformationFragment::class.java.canonicalName)
        }
        // Opens the store web page using the location values last saved by the location listener,
        // with the saved user token placed after '#/store/'. A user id equal to the empty string
        // opens login instead.
        binding.ivStore.doOnDebouncingClick {
            val userId = SPUtils.getInstance().getString("userId")
            val intent = Intent(context, WebActivity::class.java)
            val bundle = Bundle()

            val longitude = SPUtils.getInstance().getString("longitude")
            val latitude = SPUtils.getInstance().getString("latitude")
            val locationCity = SPUtils.getInstance().getString("locationCity")
            val cityCode = SPUtils.getInstance().getString("cityCode")
            val adCode = SPUtils.getInstance().getString("adCode")
            // Values are inserted exactly as stored, e.g. longitude 116.4 and latitude 39.9 give
            // '?lng=116.4&lat=39.9&city=...&app=android'.
            val urls =  "?lng=$longitude&lat=$latitude&city=$locationCity&uid=${SPUtils.getInstance().getString("userId")}&cityCode=${cityCode}&adCode=${adCode}&app=android"

            if ("" == userId) {
                Login.fullScreenLogin(activity)
            } else {
                bundle.putString("url", RetrofitClient.baseWebUrl + urls + "#/store/"+ SPUtils.getInstance().getString("userToken"))
                bundle.putString("type", "1")
                intent.putExtras(bundle)
                activity?.startActivity(intent)
            }

        }

        // Both bus keys reload the top data and ignore the Boolean payload; observing with this
        // fragment as owner ties each subscription to its lifecycle.
        LiveEventBus.get("login_succeed", Boolean::class.java)
            .observe(this, Observer {
                initRequest()
            })
        LiveEventBus.get("BUSKEY_REF_HOME", Boolean::class.java)
            .observe(this, Observer {
                initRequest()
            })

    }

    override fun initViewObservable() {
        super.initViewObservable()

        //版本更新
        viewModel.versionData.observe(this, Observer {

                // Compares the installed version code with versionNumber, which must parse as an
                // Int or toInt throws; e.g. installed 5 against versionNumber '6' takes the update
                // branch.
                val versionCode = AppUtils.getVersionCode(requireContext())

                // An isForcedUpdating value of 2 maps to force flag 1, and any other value maps to
                // 0.
                val prodVersionName: DownloadInfo = DownloadInfo().setApkUrl(it.url)
                    .setProdVersionCode(it.versionNumber.toInt()).setProdVersionName(it.number)
                    .setForceUpdateFlag(if (it.isForcedUpdating == 2) 1 else 0)
                    .setUpdateLog(it.content)

                val updateConfig: UpdateConfig = UpdateConfig()

                updateConfig.setDebug(true).setDataSourceType(10)
                    .setShowNotification(true)
                    .setNotificationIconRes(R.mipmap.logo)
                    .setUiThemeType(310)
                    .setAutoDownloadBackground(false)
                    .setNeedFileMD5Check(false)

                // Home data is requested from here in two cases: when the app is up to date, or
                // when isForcedUpdating is 1. If a newer version exists and the flag has any other
                // value, only the update check runs.
                if (versionCode < it.versionNumber.toInt()) {
                    if (it.isForcedUpdating == 1) {
                        initRequest()
                    }
                    // The update library is initialised with the config just before checkUpdate,
                    // every time a newer version is reported.
                    AppUpdateUtils.init(AppApplication.getInstance(), updateConfig)
                    AppUpdateUtils.getInstance().checkUpdate(prodVersionName)
                } else {
                    initRequest()
                }

        })

        // Handles the top data; the order of steps matters because the last step resets paging and
        // requests the news list.
        viewModel.homeTopData.observe(this, Observer {
               val rotationPic = it.rotationPic
                // The banner row is shown first and hidden again when the list is null or empty,
                // so initBanner only ever receives at least one picture.
                binding.lineBanner.visibility = View.VISIBLE
                if (rotationPic != null && rotationPic.isNotEmpty()) {
                    initBanner(rotationPic)
                } else {
                    binding.lineBanner.visibility = View.GONE
                }

                // Cleared before copying, so repeated refreshes leave one copy of each recommended
                // model in the shared DConfig list.
                DConfig.localRecommendedModels.list.clear()
                for (recommendedModel in it.recommendedModel) {
                    DConfig.localRecommendedModels.list.add(
                        LocalRecommendedModels.LocalRecommendedModel(
                            recommendedModel.carGoodsId,
                            recommendedModel.configType,
                            recommendedModel.id,
                            recommendedModel.coverPicture,
                            recommendedModel.updateTime
                        )
                    )
                }

                oneAdapter.setList(it.recommendedModel)

                // An isProcessing value of 1 shows the order list; any other value hides the list
                // and clears its data. Timers are cancelled on both paths before the list changes.
                if (it.isProcessing == 1) {
                    homeOrderNewAdapter.cancelAllTimers()
                    binding.recyclerViewTwo.visibility = View.VISIBLE
                    val processingOrder = it.processingOrder
                    homeOrderNewAdapter.setList(processingOrder)

                    // The clicked order's id is read from the adapter data at click time, so it
                    // follows the list set just above.
                    homeOrderNewAdapter.setOnItemClickListener { adapter, view, pp ->
                        if (TimeUtil.isInvalidClick(view, 300)) return@setOnItemClickListener
                        val bundle = Bundle()
                        bundle.putString("id", homeOrderNewAdapter.data[pp].id)
                        viewModel.startContainerActivity(InTheChargingNewFragment::class.java.canonicalName, bundle)
                    }
                } else {
                    homeOrderNewAdapter.cancelAllTimers()
                    binding.recyclerViewTwo.visibility = View.GONE
                    homeOrderNewAdapter.setList(null)
                }

                fiveAdapter.setList(it.batteriesAndRecycling)

                viewModel.informationListPage = 1 // every refresh of the top shows the news from page 1
                binding.refreshLayout.setNoMoreData(false) // and lets load-more reach the later pages again
                initRequestInformationList()

        })

        // Both the refresh and load-more spinners are finished on every result, whichever of them
        // started the request.
        viewModel.informationListBeanData.observe(this, Observer {
                val articleList = it.articleList
                binding.stvInformation.visibility = View.VISIBLE
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Page 1 replaces the list even when articleList is null or empty; later pages
                // append only when they are non-empty.
                if (viewModel.informationListPage == 1) {
                    mInformationReuseAdapter.setList(articleList)
                } else {
                    if (it.articleList != null && it.articleList.size > 0) {
                        if (articleList != null) {
                            if (articleList.size > 0) {
                                mInformationReuseAdapter.addData(articleList)
                            }
                        }
                    } else {
                        // An empty later page undoes the load-more increment, e.g. an empty page 3
                        // steps back to 2. No more loads happen until homeTopData calls
                        // setNoMoreData(false), after which load-more asks for 3 again.
                        viewModel.informationListPage--
                        binding.refreshLayout.finishLoadMoreWithNoMoreData() //没有更多数据
                    }
                }

                // The click handler rebuilds the same location query as the store link and opens
                // the news detail by the clicked item's id, or opens login when the user id is
                // empty.
                mInformationReuseAdapter.setOnItemClickListener { adapter, view, p ->
                    if (TimeUtil.isInvalidClick(view, 300)) return@setOnItemClickListener
                    val userId = SPUtils.getInstance().getString("userId")
                    if ("" == userId) {
                        Login.fullScreenLogin(activity)
                    } else {
                        val bundle = Bundle()
                        val longitude = SPUtils.getInstance().getString("longitude")
                        val latitude = SPUtils.getInstance().getString("latitude")
                        val locationCity = SPUtils.getInstance().getString("locationCity")
                        val cityCode = SPUtils.getInstance().getString("cityCode")
                        val adCode = SPUtils.getInstance().getString("adCode")
                        val urls =  "?lng=$longitude&lat=$latitude&city=$locationCity&uid=${SPUtils.getInstance().getString("userId")}&cityCode=${cityCode}&adCode=${adCode}&app=android"
                        val id: String = mInformationReuseAdapter.data.get(p).id
                        bundle.putString("url", RetrofitClient.baseWebUrl + urls + "#/newsDetail/$id")
                        logWarn("url->  "+ RetrofitClient.baseWebUrl + urls + "#/newsDetail/$id")
                        viewModel.startActivity(WebActivity::class.java, bundle)
                    }
                }

        })

    }

    /**
     * 以调用处第一个非忽略栈帧的类名加 "--kk--" 作为 tag 输出 WARN 日志
     */
    private inline fun logWarn(message: String) {
        // Takes the first stack frame that isIgnorable does not flag, so the tag names the calling
        // class; with no such frame the tag is just '--kk--'.
        val element = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable() }
        log(LogLevel.WARN, (element?.simpleClassName ?: "") + "--kk--", message, null)
    }

    private fun initStatus() {
        // Applies the light status bar mode with the header's green, sets the loading layout to
        // status 0, and makes its reload listener rerun the top data request.
        YCAppBar.setStatusBarLightMode(requireActivity(), Color.parseColor("#28BE87"))
        binding.loadinglayout.setStatus(0)
        binding.loadinglayout.setOnReloadListener {
            initRequest()
        }
    }

    /**
     * 请求数据
     */
    private fun initRequest(){
        // Shared by refresh, reload, the event bus and the version result; the onResume and
        // onHiddenChanged paths call the same view model method with false instead of true.
        viewModel.getHomeNewTopData(activity, binding.loadinglayout, true)//获取数据
    }
    /**
     * 请求资讯列表
     */
    private fun initRequestInformationList(){
        // The page comes from viewModel.informationListPage, which every caller sets before
        // calling this.
        viewModel.getInformationList(requireActivity(), binding.loadinglayout, "1")
    }

    /**
     * 检查版本更新
     */
    private fun checkVersion() {
        // The result arrives in the versionData observer, which decides whether the top data is
        // requested.
        viewModel.getVersion(activity, binding.loadinglayout) //检测更新
    }

    /**
     * 获取城市信息
     */
    var mLocationClient: AMapLocationClient? = null
    /**
     * Both stay null until initLocation runs; onDestroy checks the client for null before stopping
     * it.
     */
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Marks the privacy policy as shown and agreed before the client is built, then requests a fix
     * whose result arrives in mLocationListener.
     */
    internal fun initLocation() {
        /**
         * 隐私权政策合规检查
         */
        AMapLocationClient.updatePrivacyShow(requireActivity().application,true,true)
        /**
         * 隐私权政策合规同意
         */
        AMapLocationClient.updatePrivacyAgree(requireActivity().application,true)
        try {
            // The constructor can throw, which is why it sits in the try. On failure, only the
            // failure city text is saved and checkVersion is not called, so this chain requests no
            // home data.
            mLocationClient = AMapLocationClient(requireActivity().applicationContext);
            //init定位参数
            mLocationClient!!.setLocationListener(mLocationListener)
            mLocationOption = AMapLocationClientOption()
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)

            // With these options the client stops after a single result, so the listener normally
            // runs once per startLocation.
            mLocationOption!!.isOnceLocation = true
            mLocationOption!!.isOnceLocationLatest = true
            //set定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
            SPUtils.getInstance().put("locationCity", "定位失败")
            Log.i("yx", "initLocation: " + e.message)
        }
    }
    /**
     * Each branch writes the header text and SPUtils values that the web links read back. Every
     * result, whatever its error code, is also sent through Messenger at the end.
     */
    var mLocationListener: AMapLocationListener =  AMapLocationListener { aMapLocation ->
        if (aMapLocation.errorCode == 0) {
            // On success the fix is stored both in the AppApplication fields and as strings in
            // SPUtils, e.g. latitude 39.9 becomes '39.9'.
            AppApplication.mLocationState = 1
            val city = aMapLocation.city
            AppApplication.mLocationCity = city
            val latitude = aMapLocation.latitude
            val longitude = aMapLocation.longitude
            AppApplication.mLocationLat = "" + latitude
            AppApplication.mLocationLng = "" + longitude
            val cityCode = aMapLocation.cityCode
            val aCode = aMapLocation.adCode
            Log.i("yx", "onLocationChanged: " + aMapLocation.toStr())
            binding.tvAddress.text = city
            SPUtils.getInstance().put("locationCity", city)
            SPUtils.getInstance().put("latitude", "" + latitude)
            SPUtils.getInstance().put("longitude", "" + longitude)
            SPUtils.getInstance().put("cityCode", cityCode)
            SPUtils.getInstance().put("adCode", aCode)
            // Continues the startup chain: the version check comes first, then the home data from
            // its observer.
            checkVersion()

        } else if (aMapLocation.errorCode == 18) {
            // This branch sets loading status 3 and, unlike the other branches, does not call
            // checkVersion. Data then loads only through the reload listener, refresh or the event
            // bus.
            binding.loadinglayout.setStatus(3)
            binding.tvAddress.text = "定位失败"
            SPUtils.getInstance().put("locationCity", "定位失败")

        } else if (aMapLocation.errorCode == 12) {
            // This branch saves a fixed city with matching coordinates and codes, then continues
            // like a success; the AppApplication location fields are left unchanged.
            binding.tvAddress.text = "北京市"
            SPUtils.getInstance().put("locationCity", "北京市")
            SPUtils.getInstance().put("latitude", "39.904989")
            SPUtils.getInstance().put("longitude", "116.405285")
            SPUtils.getInstance().put("cityCode", "010")
            SPUtils.getInstance().put("adCode", "110100")
            checkVersion()
        } else {
            // Any other error saves the failure text but still runs the version check, so home
            // data loads without a new fix.
            binding.tvAddress.text = "定位失败"
            SPUtils.getInstance().put("locationCity", "定位失败")
            checkVersion()
        }
        Log.i("yx", "onLocationChanged: " + aMapLocation.errorCode)
        Log.i("yx", "onLocationChanged: " + aMapLocation.errorInfo)
        Messenger.getDefault().send(aMapLocation)
    }

    //轮播图
    private fun initBanner(rotationPic: List<HomeNewBean.RotationPic>) {
        // A new adapter and a new click handler are set on each top-data result that has pictures.
        val bannerAdapter = ImageBannerNewAdapter(rotationPic, requireContext())
        binding.banner.setAdapter(bannerAdapter)
        binding.banner.setOnBannerListener { data, position ->
            val  userid = SPUtils.getInstance().getString("userId")
            // A null or empty user id opens login; otherwise the picture's type chooses where to
            // go.
            if (userid == null || "" == userid) {
                Login.fullScreenLogin(activity)
            } else {
                val type = rotationPic[position].type  //1：门店；2：车型；3：资讯; 4：充电表单(?),5:H5,6:h5(其他)，7.充值，8.查看充电桩,9.报修,10.救援,11.回收
                val bundle = Bundle()
                val longitude = SPUtils.getInstance().getString("longitude")
                val latitude = SPUtils.getInstance().getString("latitude")
                val locationCity = SPUtils.getInstance().getString("locationCity")
                val cityCode = SPUtils.getInstance().getString("cityCode")
                val adCode = SPUtils.getInstance().getString("adCode")
                val userid = SPUtils.getInstance().getString("userId")
                val jumpId = rotationPic[position].jumpId
                // Uses the same query format as the store link; for types 1 to 3 the jumpId is
                // appended after the route.
                val urls =  "?lng=$longitude&lat=$latitude&city=$locationCity&uid=${userid}&cityCode=${cityCode}&adCode=${adCode}&app=android"
                val intent = Intent(context, WebActivity::class.java)
                when (type) {
                    1 -> {
                        bundle.putString("url", RetrofitClient.baseWebUrl + urls + "#/storeDetail/" + jumpId)
                        intent.putExtras(bundle)
                        requireContext().startActivity(intent)
                    }
                    2 -> {
                        bundle.putString("url", RetrofitClient.baseWebUrl + urls + "#/carDetail/" + jumpId)
                        intent.putExtras(bundle)
                        requireContext().startActivity(intent)
                    }
                    3 -> {
                        bundle.putString("url", RetrofitClient.baseWebUrl + urls + "#/newsDetail/" + jumpId)
                        intent.putExtras(bundle)
                        requireContext().startActivity(intent)
                    }
                    // Shows a centred toast with a custom layout whose title carries the
                    // not-yet-open message; nothing is opened.
                    4 -> {
                        ToastUtils.setGravity(
                            Gravity.CENTER, 0, 0
                        )
                        ToastUtils.setView(
                            LayoutInflater.from(context).inflate(R.layout.item_toast_layout, null)
                        )
                        ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"))
                        val viewById: TextView =
                            ToastUtils.getView().findViewById(R.id.tvTitle)
                        viewById.text = "申请充电桩表单功能暂未开放"
                        ToastUtils.showShort("申请充电桩表单功能暂未开放")
                    }
                    // Opens the picture's raw url outside the app with a VIEW intent, adding the
                    // new-task flag to the start.
                    5 -> {
                        val intent1 = Intent()
                        intent1.action = "android.intent.action.VIEW"
                        val url: String = rotationPic[position].url
                        val content_url = Uri.parse(url)
                        intent1.data = content_url
                        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        requireContext().startActivity(intent1)
                    }
                    // Passes the raw url to WebActivity without the location query.
                    6 -> {
                        bundle.putString("url", rotationPic[position].url)
                        intent.putExtras(bundle)
                        requireContext().startActivity(intent)
                    }
                    // Types 7, 8, 13 and 14 open in-app pages; any type outside 1 to 14 does
                    // nothing.
                    7 -> viewModel.startContainerActivity(TopUpFragment::class.java.canonicalName)
                    8 -> viewModel.startContainerActivity(ChargingPileFragment::class.java.canonicalName)

                    9 -> {
                        bundle.putString("url", RetrofitClient.baseWebUrl + urls + "#/repair/")
                        intent.putExtras(bundle)
                        requireContext().startActivity(intent)
                    }
                    10 -> {
                        bundle.putString("url", RetrofitClient.baseWebUrl + urls + "#/rescue/")
                        intent.putExtras(bundle)
                        requireContext().startActivity(intent)
                    }
                    11 -> {
                        //回收
                        bundle.putString("url", RetrofitClient.baseWebUrl + urls + "#/recycle/category/")
                        intent.putExtras(bundle)
                        requireContext().startActivity(intent)
                    }
                    12 -> {
                        bundle.putString("url", RetrofitClient.baseWebUrl + urls + "#/license/guide")
                        intent.putExtras(bundle)
                        requireContext().startActivity(intent)
                    }
                    13 -> startContainerActivity(BuyBatteryListFragment::class.java.canonicalName)//购买电池
                    14 -> startContainerActivity(HarvestBatteryFragment::class.java.canonicalName)//回收电池

                    else -> {}
                }
            }


        }


        //        添加圆点指示器
        val manager: LinearLayoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // The indicator gets one string entry per picture, e.g. three pictures give '0', '1', '2',
        // and it is handed to IndicatorPageChangeListener for banner page changes.
        binding.indicator.setLayoutManager(manager)
        val indicatorAdapter = IndicatorAdapter(R.layout.item_indicator)
        binding.indicator.adapter = indicatorAdapter
        val list = ArrayList<String>()
        for (i in rotationPic.indices) {
            list.add("" + i)
        }
        indicatorAdapter.replaceData(list)
        binding.banner.addOnPageChangeListener(IndicatorPageChangeListener(indicatorAdapter))
        // Called last, once the adapter, click handler and indicator are in place.
        binding.banner.start()
    }

    override fun onResume() {
        super.onResume()
        logWarn("onResume->isHidden>"+isHidden)
        // The DConfig flag is consumed once: whichever of onResume or onHiddenChanged first sees
        // it while the fragment is visible reloads the top data and clears it.
        if (DConfig.isRefHomeFragment && !isHidden){
            logWarn("onResume->>>>>>")
            viewModel.getHomeNewTopData(activity, binding.loadinglayout, false) //获取数据
            DConfig.isRefHomeFragment = false

        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logWarn("onHiddenChanged->hidden>"+hidden)
        if (DConfig.isRefHomeFragment && !hidden) {
            logWarn("onHiddenChanged->>>>>>")
            viewModel.getHomeNewTopData(activity, binding.loadinglayout, false) //获取数据
            DConfig.isRefHomeFragment = false
        }
    }



    /**
     * Stops and destroys the location client if one was built, and cancels the order timers before
     * the base class tears down.
     */
    override fun onDestroy() {
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        homeOrderNewAdapter.cancelAllTimers()
        super.onDestroy()
    }


    /**
     *自定义弹窗
     */
    private fun initPermissions() {
        // When 'first1' reads false, the agreement popup is shown; otherwise it is written true
        // again and location starts at once.
        val first1 = SPUtils.getInstance().getBoolean("first1")
        if (!first1) {
            val customView: AgreementDialog = AgreementDialog(requireContext(), "该app需要：【定位】权限，用于推荐附近充电桩与门店与资讯等功能")

            // The popup is screen-wide and cannot be dismissed with back or an outside touch, so
            // it stays until the custom view's click handler acts.
            val mPopupView: BasePopupView = XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .maxWidth(DensityUtil.getScreenWidth(activity))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .asCustom(customView)


            // PermissionOkListener receives both the popup and this fragment.
            customView.setOnClickLisiter(PermissionOkListener(mPopupView, this))


            mPopupView.show()
        } else {
            SPUtils.getInstance().put("first1", true)
            initLocation()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): HomeNewFragment {
            // The fragment is created with an empty arguments bundle.
            val args = Bundle()

            val fragment = HomeNewFragment()
            fragment.arguments = args
            return fragment
        }
    }





}

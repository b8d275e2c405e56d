/*
 * Builds and drives the app's home screen. It starts location, stores the resulting city and
 * coordinates in SPUtils and AppApplication, and then asks HomeViewModel for the top-of-page data.
 * Each homeTopData emission rebuilds the banner and its indicator, two icon menus and an
 * in-progress order list; the first emission also creates a one-page pager that hosts the bottom
 * list fragment. Every click handler reads userId and the stored location keys back from SPUtils,
 * either to send the user to login or to build a WebActivity URL from RetrofitClient.baseWebUrl
 * plus a location query and a hash route. Messenger messages tie this screen to others: they end
 * the pull-to-refresh, reload the ad data, expand the app bar and broadcast each location result.
 */
package com.fenrivo.zhev.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentHomeBinding;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.ADZeroBean;
import com.fenrivo.zhev.entity.HomeBottomBean;
import com.fenrivo.zhev.entity.HomeTopBean;
import com.fenrivo.zhev.entity.OneBean;
import com.fenrivo.zhev.entity.OneINBean;
import com.fenrivo.zhev.entity.RefBean;
import com.fenrivo.zhev.ui.attention.adapter.MyPagerAdapter;
import com.fenrivo.zhev.ui.chargingpile.ChargingPileFragment;
import com.fenrivo.zhev.ui.inthecharging.InTheChargingFragment;
import com.fenrivo.zhev.ui.location.LocationFragment;
import com.fenrivo.zhev.ui.main.fragment.home.HomeBottomFragment;
import com.fenrivo.zhev.ui.main.fragment.home.HomeOrderAdapter;
import com.fenrivo.zhev.ui.main.fragment.home.MenuListAdapter;
import com.fenrivo.zhev.ui.main.fragment.home.MenuTopAdapter;
import com.fenrivo.zhev.ui.main.fragment.model.HomeViewModel;
import com.fenrivo.zhev.ui.main.fragment.model.adapter.ImageBannerAdapter;
import com.fenrivo.zhev.ui.main.fragment.model.adapter.IndicatorAdapter;
import com.fenrivo.zhev.ui.scan.ScanFragment;
import com.fenrivo.zhev.ui.search.SearchFragment;
import com.fenrivo.zhev.ui.topup.TopUpFragment;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.fenrivo.zhev.xpop.ADDialog;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * Extends the MVVM base fragment, which provides the binding and viewModel fields used throughout.
 * The overridden init methods supply its layout, its binding variable id and its view model.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Null until the first homeTopData emission creates it. After that, a non-null value means the
     * pager already exists, so later emissions only send RefBean instead of building a second
     * pager.
     */
    private HomeBottomFragment mHomeBottomFragment;
    private boolean isbo = true;


    /**
     * 首页tab
     */
    private List<String> mTabTitle;
    /**
     * Parallel lists for MyPagerAdapter, each holding exactly one entry: mHomeBottomFragment and
     * an empty title. Both are created together with that fragment.
     */
    private List<Fragment> mFragments;

    /**
     * The arguments bundle is empty; nothing in this class reads arguments back.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view model comes from the application-wide AppViewModelFactory. Because it is scoped to
     * this fragment, getActivity() must already be attached when this runs.
     */
    @Override
    public HomeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Calls the base setup first, so that binding and viewModel are ready for all the wiring
        // below.
        super.initData();

        // Puts the loading layout into its initial state and registers its reload listener before
        // any location result or request can change that state.
        initStatus();

        //关闭加载更多
        binding.refreshLayout.setEnableLoadMore(false);

        // Opens the location picker. A city changed there is picked up in onResume, which compares
        // this label with the stored locationCity.
        binding.lineAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard appears in every click handler here: when TimeUtil.isInvalidClick
                // reports the click for this view with the 300L window, the handler returns
                // without acting.
                if (TimeUtil.isInvalidClick(v, 300L)) return;
                startContainerActivity(LocationFragment.class.getCanonicalName());
            }
        });

        //第一次进程序的时候执行
        binding.tvAddress.setText("定位中");
        // Shows the consent dialog only while the stored "first1" flag is not true. On every later
        // launch, the else branch starts location directly, with no dialog and no new permission
        // request from this screen.
        if (!SPUtils.getInstance().getBoolean("first1")) {
            // Custom dialog whose text explains why the location permission is needed. Its OK and
            // cancel callbacks are wired below.
            AgreementDialog agreementDialog = new AgreementDialog(getContext(), "该app需要：【定位】权限，用于推荐附近充电桩与门店与资讯等功能");
            // The popup cannot be closed with back or by touching outside, so the user must choose
            // OK or cancel. It is as wide as the screen.
            BasePopupView basePopupView = new XPopup
                    .Builder(getContext())
                    .moveUpToKeyboard(false)
                    .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .asCustom(agreementDialog);
            // Both callbacks dismiss the popup. Only OK goes on to the permission request and to
            // location.
            agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                @Override
                public void onClickOk() {
                    basePopupView.dismiss();
                    // Asks for coarse and fine location together. Either outcome below can reach
                    // initLocation.
                    XXPermissions.with(getActivity())
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Starts location from the granted callback only when all
                                    // requested permissions were granted. A partial grant also
                                    // reaches onDenied, which starts location anyway.
                                    if (all) {
                                        initLocation();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Location starts even on denial. The AMap listener then
                                    // receives a result with a non-zero error code and handles it
                                    // in one of its failure branches.
                                    initLocation();
                                }
                            });
                }

                @Override
                public void onClickCancel() {
                    // With cancel, location is not started in this launch. The label keeps its
                    // placeholder text until onResume finds it differs from the stored city.
                    basePopupView.dismiss();
                }
            });
            // show() does not block. The flag below is written immediately, so the dialog counts
            // as seen even if the user never answers it.
            basePopupView.show();

            // Marks the first launch as done, so the branch above runs once per install unless the
            // stored value is cleared.
            SPUtils.getInstance().put("first1", true);
        } else {
            initLocation();
        }

        // Pull-to-refresh only asks for the top data again. The refresh spinner is stopped by the
        // HomeBottomBean receiver below, not when homeTopData arrives.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                isbo = false;

                // Goes through the same request path as reload and as a finished location, so the
                // observer in initViewObservable rebuilds the whole top section.
                initRequest();
            }
        });

        //搜索
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300L)) return;

                Bundle mBundle = new Bundle();
                // SearchFragment receives position 0 under the "position" key.
                mBundle.putInt("position", 0);
                viewModel.startContainerActivity(SearchFragment.class.getCanonicalName(),mBundle);
            }
        });

        //接收消息  首页刷新结束
        Messenger.getDefault().register(this, HomeBottomBean.class, bean -> {
            // Whichever code sends HomeBottomBean ends this screen's refresh animation and closes
            // the view model's dialog. Without such a message, the pull-to-refresh spinner stays
            // visible.
            binding.refreshLayout.finishRefresh();
            viewModel.dismissDialog();
        });

        //接收消息  广告位刷新
        Messenger.getDefault().register(this, ADZeroBean.class, bean -> {
            // The ad reload is posted to the app bar's message queue, so it runs on the UI thread
            // after the current work, even if ADZeroBean was sent from elsewhere.
            binding.appbar.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.getadData(getActivity(), binding.loadinglayout);
                }
            });
        });

        //接收消息  转发通知并展开顶部
        Messenger.getDefault().register(this, OneBean.class, bean -> {
            // Relays the message as OneINBean to other subscribers, then expands the collapsing
            // app bar so the top section is visible again.
            Messenger.getDefault().send(new OneINBean());
            if (binding.appbar != null) {
                binding.appbar.setExpanded(true);
            }
        });

        // Requests ad data once at setup. The answer arrives through viewModel.adData and may open
        // the ad popup.
        viewModel.getadData(getActivity(), binding.loadinglayout);

        //客服
        binding.ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeUtil.isInvalidClick(view, 300L)) return;
                // A null or empty userId means no one is logged in, which opens the full-screen
                // login instead.
                String userId = SPUtils.getInstance().getString("userId");
                if (userId == null || "".equals(userId)) {
                    Login.fullScreenLogin(getActivity());
                } else {
                    // Inflates item_toast_layout as the toast view, writes the message into its
                    // tvTitle and shows the same text, centered with white message color. The same
                    // sequence is repeated in every "not yet available" branch of this class.
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                    TextView textView1 = ToastUtils.getView().findViewById(R.id.tvTitle);
                    textView1.setText("功能暂未开放，尽情期待！");
                    ToastUtils.showShort("功能暂未开放，尽情期待！");


                }

            }
        });
    }



    /**
     * 初始化状态
     */
    private void initStatus() {
        //初始状态为 加载中
        binding.loadinglayout.setStatus(0);
        //设置 局部刷新的 监听
        binding.loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            // The loading layout's reload action repeats the top-data request, the same path as
            // pull-to-refresh.
            @Override
            public void onReload(View v) {
                initRequest();
            }
        });

    }

    /**
     * 请求首页顶部数据
     */
    private void initRequest() {
        // Hands the activity and the loading layout over with the request. The data itself comes
        // back through viewModel.homeTopData, which initViewObservable observes.
        viewModel.getHomeTopData(getActivity(), binding.loadinglayout);
    }

    /**
     * 定义一个observable,通知当View观察的changed
     */
    @Override
    public void initViewObservable() {
        // Observers are bound to this fragment, so they stop when it is destroyed. Each emission
        // fully rebuilds the adapters and listeners of the top section.
        super.initViewObservable();

        // Runs for every new HomeTopBean. It replaces the banner, both menus and the order list,
        // and creates or refreshes the bottom pager.
        viewModel.homeTopData.observe(this, new Observer<HomeTopBean>() {
            @Override
            public void onChanged(HomeTopBean homeTopBean) {

                //轮播图
                List<HomeTopBean.RotationPicBean> rotationPic = homeTopBean.getRotationPic();
                // Resets visibility to visible first, so a non-empty emission shows the banner
                // again after an earlier empty one had hidden it.
                binding.lineBanner.setVisibility(View.VISIBLE);

                // Both a null list and an empty list hide the banner, and then initBanner is not
                // called.
                if (rotationPic == null || rotationPic.size() == 0) {
                    binding.lineBanner.setVisibility(View.GONE);
                } else {
                    initBanner(rotationPic);
                }

                //第一个菜单
                List<HomeTopBean.MenuTopBean> menuTop = homeTopBean.getMenuTop();
                // The first menu is laid out in 4 columns, so for example 6 items fill one row of
                // 4 and a second row of 2.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
                binding.recyclerViewMenuTop.setLayoutManager(gridLayoutManager);
                MenuTopAdapter menuTopAdapter = new MenuTopAdapter(R.layout.item_menu_top_layout);
                binding.recyclerViewMenuTop.setAdapter(menuTopAdapter);
                menuTopAdapter.replaceData(menuTop);

                // The listener is attached to the freshly created adapter. Older adapters and
                // listeners from earlier emissions are dropped together with their RecyclerView
                // binding.
                menuTopAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        if (TimeUtil.isInvalidClick(view, 300L)) return;

                        // Reads the tapped item from the adapter's current data by position. Its
                        // url is used only by code "4".
                        HomeTopBean.MenuTopBean bean = menuTopAdapter.getData().get(position);
                        String userId = SPUtils.getInstance().getString("userId");
                        //未登录跳转登录
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        Bundle bundle = new Bundle();
                        String longitude = SPUtils.getInstance().getString("longitude");
                        String latitude = SPUtils.getInstance().getString("latitude");
                        String city = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        // Builds the location query from stored values, using the same keys that
                        // the location listener writes. For example, lng 120.1, lat 30.2 and uid
                        // 42 give
                        // "?lng=120.1&lat=30.2&city=…&uid=42&cityCode=…&adCode=…&app=android".
                        String stringUri = "?lng=" + longitude + "&lat=" + latitude + "&city=" + city + "&uid=" + SPUtils.getInstance().getString("userId") + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";


                        // Each web target is base URL, then query, then hash route, so the query
                        // sits before the "#". All five URLs are built on every tap, even when the
                        // chosen branch uses none of them.
                        String speedbat_url = RetrofitClient.baseWebUrl + stringUri + "#/store/";
                        String repair_url = RetrofitClient.baseWebUrl + stringUri + "#/repair/";
                        String recycle_url = RetrofitClient.baseWebUrl + stringUri + "#/recycle/category/";
                        String rescue_url = RetrofitClient.baseWebUrl + stringUri + "#/rescue/";
                        String jiazhao_url = RetrofitClient.baseWebUrl + stringUri + "#/license/guide";

                        // Codes "0", "4", "5", "6", "7", "8", "9" and "11" require a logged-in
                        // user and send others to login. "2" and "10" open without login. Any
                        // other code shows the "not yet available" toast.
                        switch (menuTopAdapter.getData().get(position).getCode()) {
                            case "0":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    //扫码
                                    startContainerActivity(ScanFragment.class.getCanonicalName());
                                }
                                break;
                            case "4":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    // Code "4" uses the item's own url rather than the location
                                    // query: with userId "42" the result is url +
                                    // "?memberId=42:1".
                                    bundle.putString("url", bean.getUrl() + "?memberId=" + userId + ":1");
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }
                                break;
                            case "5":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    //充电桩
                                    startContainerActivity(ChargingPileFragment.class.getCanonicalName());
                                }
                                break;
                            case "2":
                                //选汽车
                                startContainerActivity(ChooseACarFragment.class.getCanonicalName());

                                break;
                            case "6":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", speedbat_url);
                                    // Code "6" is the only web target that also passes type "1" to
                                    // WebActivity.
                                    bundle.putString("type", "1");
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }

                                break;
                            case "7":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", repair_url);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }

                                break;
                            case "8":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", rescue_url);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }

                                break;
                            case "9":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", jiazhao_url);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }
                                break;
                            case "10":

                                //资讯，无需登录
                                startContainerActivity(InformationFragment.class.getCanonicalName());

                                break;
                            case "11":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", recycle_url);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }

                                break;
                            default:
                                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                                TextView textView = ToastUtils.getView().findViewById(R.id.tvTitle);
                                textView.setText("功能暂未开放，尽情期待！");
                                ToastUtils.showShort("功能暂未开放，尽情期待！");
                                break;
                        }
                    }
                });

                //第二个菜单
                List<HomeTopBean.MenuListBean> menuList = homeTopBean.getMenuList();


                // The second menu uses 5 columns, so for example 7 items fill one row of 5 and a
                // second row of 2.
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 5);
                binding.recyclerViewMenuList.setLayoutManager(gridLayoutManager2);
                MenuListAdapter menuListAdapter = new MenuListAdapter(R.layout.item_menu_list_layout);
                binding.recyclerViewMenuList.setAdapter(menuListAdapter);
                menuListAdapter.replaceData(menuList);

                menuListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        if (TimeUtil.isInvalidClick(view, 300L)) return;
                        String userId = SPUtils.getInstance().getString("userId");
                        // This switch handles the same codes as the first menu except "0" and "2".
                        // Those two fall to the default toast when they come from this list.
                        String code = menuListAdapter.getData().get(position).getCode();

                        HomeTopBean.MenuListBean bean = menuListAdapter.getData().get(position);
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        Bundle bundle = new Bundle();
                        String longitude = SPUtils.getInstance().getString("longitude");
                        String latitude = SPUtils.getInstance().getString("latitude");
                        String city = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        // The query string is built exactly as in the first menu's handler, from
                        // the same SPUtils keys, so both menus open identical web URLs for the
                        // same code.
                        String stringUri = "?lng=" + longitude + "&lat=" + latitude + "&city=" + city + "&uid=" + SPUtils.getInstance().getString("userId") + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";

                        String speedbat_url = RetrofitClient.baseWebUrl + stringUri + "#/store/";
                        String repair_url = RetrofitClient.baseWebUrl + stringUri + "#/repair/";
                        String recycle_url = RetrofitClient.baseWebUrl + stringUri + "#/recycle/category/";
                        String rescue_url = RetrofitClient.baseWebUrl + stringUri + "#/rescue/";
                        String jiazhao_url = RetrofitClient.baseWebUrl + stringUri + "#/license/guide";

                        // Each branch sends to login or to the same destination as the matching
                        // code in the first menu. For example, "7" opens the repair route and "10"
                        // opens information without login.
                        switch (code) {
                            case "4":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", bean.getUrl() + "?memberId=" + userId + ":1");
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }
                                break;
                            case "5":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    //充电桩
                                    startContainerActivity(ChargingPileFragment.class.getCanonicalName());
                                }
                                break;
                            case "6":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", speedbat_url);
                                    bundle.putString("type", "1");
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }

                                break;
                            case "7":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", repair_url);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }

                                break;
                            case "8":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", rescue_url);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }

                                break;
                            case "9":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", jiazhao_url);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }
                                break;
                            case "10":

                                //资讯，无需登录
                                startContainerActivity(InformationFragment.class.getCanonicalName());

                                break;
                            case "11":

                                if ("".equals(userId)) {
                                    Login.fullScreenLogin(getActivity());
                                } else {
                                    bundle.putString("url", recycle_url);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                }

                                break;
                            default:
                                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                                TextView textView = ToastUtils.getView().findViewById(R.id.tvTitle);
                                textView.setText("功能暂未开放，尽情期待！");
                                ToastUtils.showShort("功能暂未开放，尽情期待！");
                                break;
                        }
                    }
                });


                //判断是否显示订单
                int isProcessing = homeTopBean.getIsProcessing();
                // Only the value 1 shows the order list. Any other value hides it, and then
                // processingOrder is not read at all.
                if (isProcessing == 1) {
                    //显示订单
                    binding.recyclerViewOrder.setVisibility(View.VISIBLE);
                    List<HomeTopBean.ProcessingOrderBean> processingOrder = homeTopBean.getProcessingOrder();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    binding.recyclerViewOrder.setLayoutManager(linearLayoutManager);
                    HomeOrderAdapter homeOrderAdapter = new HomeOrderAdapter(R.layout.item_home_order_layout);
                    binding.recyclerViewOrder.setAdapter(homeOrderAdapter);
                    // The list is built fresh on every emission with a vertical layout, one row
                    // per in-progress order.
                    homeOrderAdapter.replaceData(processingOrder);

                    homeOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            if (TimeUtil.isInvalidClick(view, 300L)) return;
                            //进行中的订单
                            Bundle bundle = new Bundle();
                            // Passes the tapped order's id under "id" to the in-charging screen,
                            // looked up in the adapter's current data by position.
                            bundle.putString("id", homeOrderAdapter.getData().get(position).getId());
                            viewModel.startContainerActivity(InTheChargingFragment.class.getCanonicalName(), bundle);
                        }
                    });


                } else {
                    //隐藏订单
                    binding.recyclerViewOrder.setVisibility(View.GONE);
                }

                //列表
                if (mHomeBottomFragment != null) {
                    //已创建时只通知刷新
                    Messenger.getDefault().send(new RefBean());
                } else {
                    // Runs only on the first emission. It builds one bottom fragment and a
                    // one-page pager, while later emissions reach the RefBean branch and keep this
                    // pager and fragment.
                    mHomeBottomFragment = HomeBottomFragment.newInstance();

                    mFragments = new ArrayList<>();
                    mTabTitle = new ArrayList<>();

                    mFragments.add(mHomeBottomFragment);
                    // A single empty title matches the single page. mTabTitle and mFragments must
                    // stay the same length for the adapter.
                    mTabTitle.add("");

                    //ViewPager适配器
                    MyPagerAdapter mAdapter = new MyPagerAdapter(getChildFragmentManager(), mTabTitle, mFragments);
                    binding.viewPager.setAdapter(mAdapter);
                    // Keeps one page on each side alive. With only one page, the bottom fragment
                    // simply stays attached.
                    binding.viewPager.setOffscreenPageLimit(1);
                }


            }
        });

        // Every adData emission with isShow equal to 1 opens a new popup. An ADZeroBean-triggered
        // reload can therefore show the ad again while this fragment lives.
        viewModel.adData.observe(this, new Observer<ADBean>() {
            @Override
            public void onChanged(ADBean adBean) {
                //判断是否弹出广告页
                if (adBean.getIsShow() == 1) {
                    // The activity is passed both as the dialog's context and as a separate
                    // activity argument. The popup cannot be closed with back or an outside touch.
                    ADDialog adDialog = new ADDialog(getActivity(), adBean, getActivity());
                    new XPopup
                            .Builder(getActivity())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(adDialog)
                            .show();
                }

            }
        });

    }

    /**
     * 设置banner及其 indicator
     */
    private void initBanner(List<HomeTopBean.RotationPicBean> rotationPic) {
        // The adapter and the click handler below share the same rotationPic list, so positions
        // reported by the banner index straight into it.
        ImageBannerAdapter imageBannerAdapter = new ImageBannerAdapter(rotationPic, getContext());
        binding.banner.setAdapter(imageBannerAdapter);

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Every banner type requires a logged-in user. A null or empty userId opens login
                // before the type is even read.
                String userId = SPUtils.getInstance().getString("userId");

                if (userId == null || "".equals(userId)) {
                    Login.fullScreenLogin(getActivity());
                } else {
                    // Type picks the target. 1, 2 and 3 open detail routes with jumpId, 4 shows a
                    // toast, 5 uses the system browser, 6 opens the item URL in WebActivity, 7 and
                    // 8 open native screens, and 9 to 12 open fixed routes. Any other type does
                    // nothing.
                    int type = rotationPic.get(position).getType();
                    Bundle bundle = new Bundle();
                    String longitude = SPUtils.getInstance().getString("longitude");
                    String latitude = SPUtils.getInstance().getString("latitude");
                    String city = SPUtils.getInstance().getString("locationCity");
                    String cityCode = SPUtils.getInstance().getString("cityCode");
                    String adCode = SPUtils.getInstance().getString("adCode");
                    String s = SPUtils.getInstance().getString("userId");
                    String jumpId = rotationPic.get(position).getJumpId();
                    // Same query as the menus. For example, type 2 with jumpId "15" gives base URL
                    // + query + "#/carDetail/15".
                    String stringUri = "?lng=" + longitude + "&lat=" + latitude + "&city=" + city + "&uid=" + s + "&cityCode=" + cityCode + "&adCode=" + adCode+"&app=android";
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    switch (type) {
                        case 1:
                            bundle.putString("url", RetrofitClient.baseWebUrl + stringUri + "#/storeDetail/" + jumpId);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        case 2:
                            bundle.putString("url", RetrofitClient.baseWebUrl + stringUri + "#/carDetail/" + jumpId);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        case 3:
                            bundle.putString("url", RetrofitClient.baseWebUrl + stringUri + "#/newsDetail/" + jumpId);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                            break;
                        case 4:

                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                            ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                            TextView textView = ToastUtils.getView().findViewById(R.id.tvTitle);
                            textView.setText("申请充电桩表单功能暂未开放");
                            ToastUtils.showShort("申请充电桩表单功能暂未开放");
                            break;
                        case 12:

                            bundle.putString("url", RetrofitClient.baseWebUrl + stringUri + "#/license/guide");
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                            break;
                        case 5:
                            //用外部浏览器打开链接
                            Intent intent1 = new Intent();
                            intent1.setAction(Intent.ACTION_VIEW);
                            // Opens the picture's raw url with ACTION_VIEW in whatever app handles
                            // it, instead of WebActivity.
                            intent1.setData(Uri.parse(rotationPic.get(position).getUrl()));
                            // NEW_TASK lets startActivity work from any context returned by
                            // getContext(), not only from an activity context.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            getContext().startActivity(intent1);

                            break;
                        case 6:

                            // Type 6 passes the picture's url unchanged, with no location query
                            // added.
                            bundle.putString("url", rotationPic.get(position).getUrl());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        case 7:
                            viewModel.startContainerActivity(TopUpFragment.class.getCanonicalName());
                            break;
                        case 8:
                            viewModel.startContainerActivity(ChargingPileFragment.class.getCanonicalName());
                            break;
                        case 9:
                            //修车
                            bundle.putString("url", RetrofitClient.baseWebUrl + stringUri + "#/repair/");
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        case 10:
                            //救援
                            bundle.putString("url", RetrofitClient.baseWebUrl + stringUri + "#/rescue/");
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                            break;
                        case 11:
                            //报废回收
                            bundle.putString("url", RetrofitClient.baseWebUrl + stringUri + "#/recycle/category/");
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;


                    }
                }

            }
        });

        // The indicator is a horizontal list with one entry per banner picture, and it is rebuilt
        // each time initBanner runs.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.indicator.setLayoutManager(linearLayoutManager);

        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(R.layout.item_indicator);
        binding.indicator.setAdapter(indicatorAdapter);

        List<String> ints = new ArrayList<>();
        for (int i = 0; i < rotationPic.size(); i++) {
            // Only the number of entries matters to the index loop: three pictures produce the
            // entries "0", "1" and "2".
            ints.add("" + i);
        }

        indicatorAdapter.replaceData(ints);

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forwards the selected page index to the indicator adapter, which uses it to show
                // the current dot.
                indicatorAdapter.setPos(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the banner's automatic paging once the adapter and listeners are in place.
        binding.banner.start();
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by the base class for this fragment's binding.
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that this screen hands to the base class.
        return 1;
    }

    //启动定位
    public AMapLocationClient mLocationClient = null;
    /**
     * AMap privacy show and agree are reported before the client is built. The constructor
     * declares a checked Exception, which is why it sits inside the try.
     */
    private void initLocation() {
        AMapLocationClient.updatePrivacyShow(getActivity().getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(getActivity().getApplication(), true);
        try {
            // The client holds the application context, not the activity, and is kept in a field
            // so onDestroy can stop it.
            mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);

            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果：
            mLocationOption.setOnceLocation(true);
            // Asks for a single high-accuracy result rather than continuous updates, so the
            // listener normally fires once per initLocation call.
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            // If the client cannot be built, only the stored city changes, while the label keeps
            // "定位中". The next onResume sees the mismatch, copies the stored text into the label
            // and requests the top data.
            e.printStackTrace();

            SPUtils.getInstance().put("locationCity", "定位失败");
            Log.i("yx", "initLocation: " + e.getMessage());
        }
    }

    /**
     * Handles each location result. Success and error 12 store location values and request the top
     * data, error 18 only marks failure, and every other code marks failure and still requests.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 is the SDK's success case, the only branch that updates the
            // AppApplication static fields.
            if (aMapLocation.getErrorCode() == 0) {
                // The static fields give other screens the city and coordinates without reading
                // SPUtils.
                AppApplication.mLocationState = 1;
                String city = aMapLocation.getCity();
                AppApplication.mLocationCity = city;

                Double provider = aMapLocation.getLatitude();//获取纬度
                Double provider1 = aMapLocation.getLongitude();//获取经度
                // Latitude and longitude are boxed Doubles turned into text by concatenation, so
                // for example 30.25 becomes "30.25".
                AppApplication.mLocationLat = provider + "";
                AppApplication.mLocationLng = provider1 + "";
                String cityCode = aMapLocation.getCityCode();
                String adCode = aMapLocation.getAdCode();

                Log.i("yx", "onLocationChanged: " + aMapLocation.toStr());


                // Shows the located city right away. onResume later compares this label text with
                // the stored locationCity.
                binding.tvAddress.setText(city);

                // These keys are read back by every click handler to build web query strings. They
                // are written before initRequest so the request and later taps see the new values.
                SPUtils.getInstance().put("locationCity", city);
                SPUtils.getInstance().put("latitude", "" + provider+"");
                SPUtils.getInstance().put("longitude", "" + provider1+"");
                SPUtils.getInstance().put("cityCode", cityCode);
                SPUtils.getInstance().put("adCode", adCode);

                //定位完成后重新请求数据
                initRequest();


            } else if(aMapLocation.getErrorCode()==18){
                // Error 18 puts the loading layout into state 3 and makes no request. Content then
                // loads only through reload, pull-to-refresh or an onResume mismatch.
                binding.loadinglayout.setStatus(3);
                binding.tvAddress.setText("定位失败");
                SPUtils.getInstance().put("locationCity", "定位失败");
            }else if(aMapLocation.getErrorCode()==12){

                //默认使用北京市
                binding.tvAddress.setText("北京市");
                // Error 12 stores the fixed city, coordinates and codes shown here and then
                // requests the top data as on success. The AppApplication fields are left
                // unchanged.
                SPUtils.getInstance().put("locationCity", "北京市");
                SPUtils.getInstance().put("latitude", "39.904989");
                SPUtils.getInstance().put("longitude", "116.405285");
                SPUtils.getInstance().put("cityCode", "010");
                SPUtils.getInstance().put("adCode", "110100");

                initRequest();

            } else {

                // Any other non-zero code updates the label and stored city, then requests top
                // data so the loading layout leaves its loading state.
                binding.tvAddress.setText("定位失败");
                // For all other codes, the stored city and the label carry the failure text, but
                // the request still runs with whatever coordinates were stored before.
                SPUtils.getInstance().put("locationCity", "定位失败");
                initRequest();
            }
            // Logged after every branch, including success, which also logs code 0.
            Log.i("yx", "onLocationChanged: " + aMapLocation.getErrorCode());
            Log.i("yx", "onLocationChanged: " + aMapLocation.getErrorInfo());

            // Broadcasts the raw AMapLocation to every Messenger subscriber of that type, whether
            // the result succeeded or failed.
            Messenger.getDefault().send(aMapLocation);
        }
    };

    //    声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onResume() {
        // Re-checks the stored city each time the screen returns, for example after
        // LocationFragment or after a failed initLocation.
        super.onResume();

        //定位城市变化时，更新地址并刷新列表
        String locationCity = SPUtils.getInstance().getString("locationCity");

        // When the label is "定位中" and the stored city is "北京市", they differ, so the label becomes
        // "北京市" and the list restarts from page 1.
        if (binding.tvAddress != null) {
            String toString = binding.tvAddress.getText().toString();
            Log.i("yx", toString + "onResume: " + locationCity);

            //如果刷新数据
            if (!toString.equals(locationCity)) {

                binding.tvAddress.setText(locationCity);
                // Resets the view model's page counter to 1 before the new request, so paging
                // restarts for the new city.
                viewModel.page = 1;
                initRequest();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops and destroys the location client, if one was created, before the base class tears
        // down. Otherwise the client would outlive this fragment.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}

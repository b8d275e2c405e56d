/*
 * Shows a paged search-result list for one result type and routes taps on parts of each row to a
 * map chooser, a store phone call, a charging-pile page or a web detail page. newInstance stores
 * the type in the arguments, and initRequest sends it with the current search text in mSearch.
 * initData builds the list and its listeners and sends the first request. initViewObservable turns
 * each published result into a list replace, an append or an empty message, depending on
 * viewModel.page. The load-more, refresh and search-message paths set the page before calling
 * initRequest, and taps act only when a non-empty userId is stored.
 */
package com.fenrivo.zhev.ui.search.reuse;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentSearchForReuseBinding;
import com.fenrivo.zhev.entity.SearchBean;
import com.fenrivo.zhev.entity.SearchForReuseBean;
import com.fenrivo.zhev.entity.StorePhoneBean;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.ui.search.reuse.adapter.SearchForReuseAdapter;
import com.fenrivo.zhev.ui.search.reuse.model.SearchForReuseViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.fenrivo.zhev.utils.openmap.OpenMapUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.PhoneUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/**
 * 搜索结果列表 Fragment
 */

public class SearchForReuseFragment extends BaseFragment<FragmentSearchForReuseBinding, SearchForReuseViewModel> {

    /**
     * Created in initData; its data list is what every click position is looked up in, so a
     * position refers to the rows last put there by replaceData or addData.
     */
    private SearchForReuseAdapter mSearchForReuseAdapter;
    /**
     * Starts empty, so the first request is sent with "" and an empty first page shows the
     * "请输入搜索内容" prompt; it changes only through require.
     */
    private String mSearch = "";


    /**
     * initRequest reads "type" back from the arguments, so instances must carry it; for example
     * newInstance(2) makes every request send the string "2" as its type.
     */
    public static SearchForReuseFragment newInstance(int type) {
        Bundle args = new Bundle();
        SearchForReuseFragment fragment = new SearchForReuseFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_for_reuse;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SearchForReuseViewModel initViewModel() {
        //需要使用ViewModelPRoviders
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so each instance keeps its own view model and therefore its own
        // page counter.
        return ViewModelProviders.of(this, factory).get(SearchForReuseViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        initStatus();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerViewSearch.setLayoutManager(manager);
        //下面是绑定 适配器的方法
        mSearchForReuseAdapter = new SearchForReuseAdapter(new ArrayList<>());
        binding.recyclerViewSearch.setAdapter(mSearchForReuseAdapter);
        //局部控件的设置点击事件的方法
        mSearchForReuseAdapter.addChildClickViewIds(R.id.lineMap, R.id.lineNavigation, R.id.rela, R.id.linePhone,R.id.lineShop, R.id.relaCar, R.id.relaInformationOne, R.id.relaInformationTwo, R.id.relaInformationThree);
        // Only ids registered with addChildClickViewIds reach this listener, so a new clickable
        // view in the row layout needs both an entry in that call and a case in the switch below.
        mSearchForReuseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps flagged by TimeUtil.isInvalidClick end here, before the login check or any
                // navigation runs.
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                //判断是否登录
                if ("".equals(SPUtils.getInstance().getString("userId"))) {
                    //自动跳转至登录页面
                    Login.fullScreenLogin(getActivity());
                    // The tap is not replayed after login; the user has to tap again once a userId
                    // is stored.
                    return;
                }
                Log.i("yx", "onItemChildClick: " + mSearchForReuseAdapter.getData().get(position).getItemType());
                switch (view.getId()) {
                    case R.id.lineMap:
                        //跳转至地图下的点
                        String addresstr = mSearchForReuseAdapter.getData().get(position).getAddress();
                        String lat = mSearchForReuseAdapter.getData().get(position).getLat();
                        String lng = mSearchForReuseAdapter.getData().get(position).getLng();
                        // The row's lat and lng strings must hold numbers, because they go
                        // straight into Double.parseDouble before the popup opens.
                        OpenMapUtil.openMapPopupWindow(getActivity(),binding.loadinglayout,addresstr,Double.parseDouble(lat),Double.parseDouble(lng));
                        break;
                    // Behaves exactly like lineMap: the same address and coordinates go to the
                    // same map chooser anchored on the loading layout.
                    case R.id.lineNavigation:
                        //跳转至导航界面
                        String sshopAddresstr = mSearchForReuseAdapter.getData().get(position).getAddress();
                        String slat = mSearchForReuseAdapter.getData().get(position).getLat();
                        String slng = mSearchForReuseAdapter.getData().get(position).getLng();
                        OpenMapUtil.openMapPopupWindow(getActivity(),binding.loadinglayout,sshopAddresstr,Double.parseDouble(slat),Double.parseDouble(slng));
                        break;
                    case R.id.linePhone:
                        //获取门店电话
                        viewModel.getStore(getActivity(), null, mSearchForReuseAdapter.getData().get(position).getId());
                        break;
                    case R.id.rela:
                        //跳转至充电界面
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mSearchForReuseAdapter.getData().get(position).getId());
                        bundle.putInt("code", 0);
                        // Opens PilesFragment inside the container activity, passing the row id
                        // under "id".
                        startContainerActivity(PilesFragment.class.getCanonicalName(), bundle);
                        break;
                    case R.id.lineShop:
                        //跳转至商店界面
                        Bundle bundleWebShop = new Bundle();
                        String lngShop = SPUtils.getInstance().getString("longitude");
                        String latIshop = SPUtils.getInstance().getString("latitude");
                        String localCityShop = SPUtils.getInstance().getString("locationCity");
                        String cityCodeShop = SPUtils.getInstance().getString("cityCode");
                        String adCodeShop = SPUtils.getInstance().getString("adCode");
                        String uidShop = SPUtils.getInstance().getString("userId");
                        String shopId = mSearchForReuseAdapter.getData().get(position).getId();
                        // Values are joined as stored, without encoding, and the route after "#"
                        // picks the page, giving baseWebUrl + "?lng=…&app=android" +
                        // "#/storeDetail/" + shopId.
                        String urlShop = "?lng=" + lngShop + "&lat=" + latIshop + "&city=" + localCityShop + "&uid=" + uidShop + "&cityCode=" + cityCodeShop + "&adCode=" + adCodeShop + "&app=android";
                        bundleWebShop.putString("url", RetrofitClient.baseWebUrl + urlShop + "#/storeDetail/" + shopId);
                        viewModel.startActivity(WebActivity.class, bundleWebShop);
                        break;
                    case R.id.relaCar:
                        //跳转至车辆详情
                        Bundle bundleWeb = new Bundle();
                        String lngCar = SPUtils.getInstance().getString("longitude");
                        String latI = SPUtils.getInstance().getString("latitude");
                        String localCity = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        String uid = SPUtils.getInstance().getString("userId");
                        String carId = mSearchForReuseAdapter.getData().get(position).getId();
                        //Bundle传递web界面的url
                        String url = "?lng=" + lngCar + "&lat=" + latI + "&city=" + localCity + "&uid=" + uid + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                        // Same query string as the store branch; only the route changes to
                        // "#/carDetail/" followed by the row id.
                        bundleWeb.putString("url",RetrofitClient.baseWebUrl + url + "#/carDetail/" + carId);
                        viewModel.startActivity(WebActivity.class, bundleWeb);
                        break;
                    // All three information ids fall through to one branch, so any of them opens
                    // the "#/newsDetail/" route for the row's id.
                    case R.id.relaInformationOne:
                    case R.id.relaInformationTwo:
                    case R.id.relaInformationThree:
                        //跳转至资讯界面
                        Bundle bundleWebInformationOne = new Bundle();
                        String lngInformationOne = SPUtils.getInstance().getString("longitude");
                        String latIInformationOne = SPUtils.getInstance().getString("latitude");
                        String localCityInformationOne = SPUtils.getInstance().getString("locationCity");
                        String cityCodeInformationOne = SPUtils.getInstance().getString("cityCode");
                        String adCodeInformationOne = SPUtils.getInstance().getString("adCode");
                        String uidInformationOne = SPUtils.getInstance().getString("userId");
                        String carIdInformationOne = mSearchForReuseAdapter.getData().get(position).getId();
                        //Bundle传递web界面的url
                        String urlInformationOne = "?lng=" + lngInformationOne + "&lat=" + latIInformationOne + "&city=" + localCityInformationOne + "&uid=" + uidInformationOne + "&cityCode=" + cityCodeInformationOne + "&adCode=" + adCodeInformationOne + "&app=android";
                        bundleWebInformationOne.putString("url",RetrofitClient.baseWebUrl + urlInformationOne  + "#/newsDetail/" + carIdInformationOne);
                        viewModel.startActivity(WebActivity.class, bundleWebInformationOne);
                        break;
                    default:
                        break;
                }

            }
        });
        // The first load runs right after the listeners are set, using whatever page value the
        // view model starts with.
        initRequest(false);
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Incremented before the request, so the observer sees a page above 1 and appends
                // the rows or marks the end.
                viewModel.page++;
                initRequest(true);
            }
        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to 1 so the observer replaces the list instead of appending to it.
                viewModel.page = 1;
                initRequest(true);
            }
        });

        //接收消息
        Messenger.getDefault().register(this, SearchBean.class, bean -> {
            require(bean.getSearch());
        });
    }

    private void initStatus() {
        binding.loadinglayout.setStatus(0);
        // A reload sends the request again with the current page and search text unchanged.
        binding.loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //重新调用请求数据的接口
                initRequest(true);
            }
        });
    }

    private void initRequest(boolean isLoadMore) {
        //向后台请求数据
        int type = getArguments().getInt("type");
        viewModel.getTopSearch(getActivity(), null, type + "", mSearch, isLoadMore);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //添加数据观察者
        viewModel.searchForReuseBeanData.observe(this, new Observer<SearchForReuseBean>() {
            @Override
            public void onChanged(SearchForReuseBean searchForReuseBean) {
                //完成刷新
                binding.refreshLayout.finishRefresh();
                //完成加载
                binding.refreshLayout.finishLoadMore();
                //添加数据
                List<SearchForReuseBean.ListBean> list = searchForReuseBean.getList();
                // Visibility is reset on every result, so an earlier empty message is hidden as
                // soon as rows come back.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // The page value picks the action: page 1 with 5 rows replaces the list, page 1
                // with none shows the message, page 3 with rows appends them, and page 3 with none
                // ends loading.
                if (viewModel.page == 1) {
                    if (list == null || list.size() == 0) {
                        //无数据
                        if ("".equals(mSearch)) {
                            binding.tvMes.setText("请输入搜索内容");
                        } else {
                            binding.tvMes.setText("搜索内容无数据");
                        }

                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);

                    } else {
                        mSearchForReuseAdapter.replaceData(list);
                    }
                } else {
                    //如果list为null,并且page不为1时,则说明数据没有了,。
                    if (list != null && list.size() > 0) {
                        mSearchForReuseAdapter.addData(list);

                    } else {
                        //数据没有了
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }


            }
        });
        viewModel.phoneEvent.observe(this, new Observer<StorePhoneBean>() {
            @Override
            public void onChanged(StorePhoneBean bean) {
                // Dials the number from the store details requested in the linePhone branch.
                PhoneUtils.callPhone(getContext(), bean.getPhone());
            }
        });
    }

    //接收消息
    public void require(String search) {
        // A message carrying the same text as mSearch does nothing, so repeated broadcasts of one
        // query neither refetch nor reset the list.
        if (mSearch == null || mSearch.equals(search)) {

        } else {
            mSearch = search;
            // The page goes back to 1 before the request, so the new query's results replace the
            // old rows rather than being appended.
            viewModel.page = 1;
            initRequest(false);
        }
    }
}

/*
 * Shows the charging-pile screen: a city label from stored preferences, a search box that opens
 * SearchFragment, and a paged list fed by ChargingPileViewModel. initData wires the clicks and
 * refresh listeners, then requests page one and a pop-up ad. initViewObservable turns each
 * chargingPileData result into adapter rows, rebuilding them on page 1 and merging on later pages.
 * Page one becomes three rows (banner, recent, list), and later pages are merged into the list row
 * at index 2, so initList and the observer must keep that layout in step. onResume reloads page 1
 * when the stored city has changed.
 */
package com.fenrivo.zhev.ui.chargingpile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentChargingPileBinding;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.ChargingPileBean;
import com.fenrivo.zhev.ui.chargingpile.adapter.ChargingPileListAdapter;
import com.fenrivo.zhev.ui.chargingpile.model.ChargingPileViewModel;
import com.fenrivo.zhev.ui.location.LocationFragment;
import com.fenrivo.zhev.ui.search.SearchFragment;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.ADDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.SPUtils;

/**
 * 充电桩
 */
public class ChargingPileFragment extends BaseFragment<FragmentChargingPileBinding, ChargingPileViewModel> {

    // 判断是否是搜索页传过来的 true - 搜索页
    private boolean isSearch;
    /**
     * Keyword sent on refresh and load-more when isSearch is set; otherwise an empty keyword is
     * sent.
     */
    private String searchKeyword = "";

    /**
     * Created on the first result and reused afterwards; later results replace or extend its data.
     */
    private ChargingPileListAdapter mChargingPileListAdapter;
    /**
     * Read from the "isTop" argument and passed with every list request; it is 0 when the key is
     * absent, as with the Bundle from newInstance.
     */
    private int mIsTop = 0;

    /**
     * Sets an empty Bundle, so initParam finds arguments and mIsTop stays at Bundle's default of
     * 0.
     */
    public static ChargingPileFragment newInstance() {
        ChargingPileFragment fragment = new ChargingPileFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null){
            mIsTop = arguments.getInt("isTop");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_charging_pile;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChargingPileViewModel initViewModel() {
        // getActivity() must be non-null here, because its Application builds the factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        //使用ViewModelProviders初始化Fragment自己ViewModel，生命周期跟随Fragment
        return ViewModelProviders.of(this, factory).get(ChargingPileViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        //设置状态栏为白色亮色模式
        YCAppBar.setStatusBarLightMode(getActivity(), Color.parseColor("#FFFFFF"));

        // The city label is filled before any listener is attached.
        initAddress();

        // 点击区域定位页
        binding.lineAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that TimeUtil flags within its 300 ms window are ignored, so one press does
                // not open the location page twice.
                if (TimeUtil.isInvalidClick(v, 300)) {
                 return;
                }
                startContainerActivity(LocationFragment.class.getCanonicalName());

            }
        });

        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button ends the host through the view model.
                viewModel.finish();
            }
        });

        // First load always asks for page 1 with an empty keyword, whatever isSearch holds.
        viewModel.getChargingPileBean(getActivity(),null,"",mIsTop);

        // 上拉加载，下拉刷新
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so the observer sees a page above 1 and
                // merges instead of rebuilding.
                viewModel.page += 1;
                if (isSearch) {
                    viewModel.getChargingPileBean(getActivity(),null,searchKeyword,mIsTop);
                }else {
                    viewModel.getChargingPileBean(getActivity(),null,"",mIsTop);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer rebuild all rows from the new result.
                viewModel.page = 1;
                if (isSearch) {
                    viewModel.getChargingPileBean(getActivity(),null,searchKeyword,mIsTop);
                }else {
                    viewModel.getChargingPileBean(getActivity(),null,"",mIsTop);
                }
            }
        });

        // 点击搜索框进入 搜索页面
        binding.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Opens the search page with position 1 in its bundle, through the view model.
                bundle.putInt("position",1);

                viewModel.startContainerActivity(SearchFragment.class.getCanonicalName(),bundle);
            }
        });


        // 获取弹窗广告
        viewModel.getadData(getActivity(),null);


    }

    /**
     * 隐藏软键盘
     */
    public void closeKeybord(Activity context) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; the keyboard is hidden only when a manager exists,
        // using the decor view's window token.
        if (imm != null) {
            imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
        }
    }




    //返回上次选择或者定位的城市
    public void initAddress() {
        // Shows the city last stored under "locationCity"; onResume compares the label against
        // this stored value.
        String locationCity = SPUtils.getInstance().getString("locationCity");
        binding.tvAddress.setText(locationCity);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.chargingPileData.observe(this, new Observer<ChargingPileBean>() {
            @Override
            public void onChanged(ChargingPileBean chargingPileBean) {

                // Both the refresh and load-more indicators are stopped on every result, whichever
                // one started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // A null bean or an empty list turns off further load-more, but the result is
                // still passed on below.
                if (chargingPileBean == null || chargingPileBean.getList() == null || chargingPileBean.getList().size() == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // Page 1 rebuilds the rows in search or home layout; any later page merges into
                // the existing adapter data.
                if (viewModel.page == 1) {
                    if (isSearch) {
                        initSearch(chargingPileBean);
                    }else {
                        initList(chargingPileBean);
                    }
                }else {
                    if (mChargingPileListAdapter != null) {
                        List<ChargingPileBean> data = mChargingPileListAdapter.getData();
                        if (data != null && data.size() > 1){
                            if (isSearch) {
                                // 搜索结果
                                chargingPileBean.setItemType(2);
                                // In search mode each later page is appended as its own type-2
                                // row, so three pages give three rows.
                                mChargingPileListAdapter.addData(chargingPileBean);
                            }else {
                                // 主页
                                ChargingPileBean chargingPileBean3 = data.get(2);
                                // data.get(2) is the list row built by initList, and new items are
                                // added to its list in place; for example, 10 items on page 1 plus
                                // 10 on page 2 leave that row holding 20, and only row 2 is
                                // redrawn.
                                List<ChargingPileBean.ListBean> list = chargingPileBean3.getList();
                                chargingPileBean.setItemType(1);
                                if (chargingPileBean.getList() != null) {
                                    list.addAll(chargingPileBean.getList());
                                }
                                mChargingPileListAdapter.notifyItemChanged(2);
                            }
                        }
                    }
                }

            }
        });

        // 广告
        viewModel.adData.observe(this, new Observer<ADBean>() {
            @Override
            public void onChanged(ADBean adBean) {
                
                // The pop-up is shown only when isShow is 1; any other value shows nothing.
                if (adBean.getIsShow() == 1){
                    ADDialog adDialog = new ADDialog(getActivity(),adBean,getActivity());
                    // Width is capped at the screen width, and the back key and outside taps are
                    // set not to close the pop-up.
                    new XPopup.Builder(getActivity())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity())) // 设置最大宽度
                            .dismissOnBackPressed(false)  // 设置返回键是否关闭弹窗
                            .dismissOnTouchOutside(false) // 设置点击外部是否关闭弹窗
                            .autoOpenSoftInput(false) // 是否自动打开输入法键盘
                            .asCustom(adDialog)
                            .show();
                }
            }
        });

    }

    // 搜索结果
    private void initSearch(ChargingPileBean chargingPileBean) {

        // The first search result creates the adapter with one type-2 row; later page-1 results
        // replace all rows with one new row.
        if (mChargingPileListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerViewChargingPile.setLayoutManager(layoutManager);

            List<ChargingPileBean> list = new ArrayList<>();
            chargingPileBean.setItemType(2);
            list.add(chargingPileBean);

            mChargingPileListAdapter = new ChargingPileListAdapter(list,getActivity(),binding.relativeLayout);
            binding.recyclerViewChargingPile.setAdapter(mChargingPileListAdapter);
        }else {
            List<ChargingPileBean> list = new ArrayList<>();
            chargingPileBean.setItemType(2);
            list.add(chargingPileBean);
            mChargingPileListAdapter.replaceData(list);
        }
    }

    // 初始化列表：轮播图、最新、列表
    private void initList(ChargingPileBean chargingPileBean) {

        // Rows are built in a fixed order: banner (type 3), recent (type 0), then the response
        // itself as the list (type 1). Load-more relies on the list row sitting at index 2.
        if (mChargingPileListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerViewChargingPile.setLayoutManager(layoutManager);

            List<ChargingPileBean> list = new ArrayList<>();
            ChargingPileBean chargingPileBean1 = new ChargingPileBean();
            ChargingPileBean chargingPileBean2 = new ChargingPileBean();
            List<ChargingPileBean.RecentBean> listRecent = new ArrayList<>();
            List<ChargingPileBean.BannerListBean> listBean = new ArrayList<>();
            // 轮播图
            if (chargingPileBean.getBannerList() != null) listBean.addAll(chargingPileBean.getBannerList());
            // Banner and recent items are copied into fresh beans, so a null list from the server
            // becomes an empty row rather than a null one.
            chargingPileBean2.setBannerList(listBean);
            chargingPileBean2.setItemType(3);
            // 最新
            if (chargingPileBean.getRecent() != null) listRecent.addAll(chargingPileBean.getRecent());
            chargingPileBean.setItemType(1);
            chargingPileBean1.setRecent(listRecent);
            chargingPileBean1.setItemType(0);
            list.add(chargingPileBean2);
            list.add(chargingPileBean1);
            // The response bean itself is the list row, so later pages are appended into this
            // object's list.
            list.add(chargingPileBean);

            mChargingPileListAdapter = new ChargingPileListAdapter(list,getActivity(),binding.relativeLayout);
            binding.recyclerViewChargingPile.setAdapter(mChargingPileListAdapter);
        }else {
            List<ChargingPileBean> list = new ArrayList<>();
            ChargingPileBean chargingPileBean1 = new ChargingPileBean();
            ChargingPileBean chargingPileBean2 = new ChargingPileBean();
            List<ChargingPileBean.RecentBean> listRecent = new ArrayList<>();
            List<ChargingPileBean.BannerListBean> listBean = new ArrayList<>();
            // 轮播图
            Log.i("yx", "initList: "+chargingPileBean.getBannerList());
            // When the adapter already exists, a null banner list returns early and the previous
            // rows stay on screen; on the first build the same case gives an empty banner row.
            if (chargingPileBean.getBannerList() == null) {return;}
            listBean.addAll(chargingPileBean.getBannerList());
            chargingPileBean2.setBannerList(listBean);
            chargingPileBean2.setItemType(3);
            // 最新
            if (chargingPileBean.getRecent() != null) listRecent.addAll(chargingPileBean.getRecent());
            chargingPileBean1.setRecent(listRecent);
            chargingPileBean1.setItemType(0);
            chargingPileBean.setItemType(1);
            list.add(chargingPileBean2);
            list.add(chargingPileBean1);
            list.add(chargingPileBean);

            // replaceData swaps in all three rows at once, keeping the list row at index 2.
            mChargingPileListAdapter.replaceData(list);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        String locationCity = SPUtils.getInstance().getString("locationCity");
        // Reloads only when the stored city differs from the label, so returning to the screen
        // with an unchanged city sends no request.
        if (binding.tvAddress != null && !binding.tvAddress.getText().toString().equals(locationCity)) {
            binding.tvAddress.setText(locationCity);

            // The page reset makes the observer rebuild rather than append, and the request uses
            // an empty keyword.
            viewModel.page = 1;
            viewModel.getChargingPileBean(getActivity(),null,"",mIsTop);
        }
    }
}

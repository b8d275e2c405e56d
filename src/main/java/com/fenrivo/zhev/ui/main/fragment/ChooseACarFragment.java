/*
 * Shows a car-picking screen: a panel of filter groups, a paged car list, a banner carousel and an
 * optional advert popup, all fed by the view model. initData wires listeners and event-bus
 * handlers and asks for filter parameters, the banner and the advert. When a non-empty parameter
 * list arrives, the observer stores it in mData and fires the first list request. initRequest
 * turns the current filter choices into a JSON string. It reads them either from mData or from the
 * "selectAllCar" JSON kept in SPUtils, as chosen by isbo. Every change of filter, city, reset or
 * refresh sets viewModel.page back to 1 before calling initRequest, so the list observer replaces
 * the list rather than appending to it.
 */
package com.fenrivo.zhev.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentChooseACarBinding;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.BannerBean;
import com.fenrivo.zhev.entity.BicycleInfoListBean;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.fenrivo.zhev.entity.ThreeBean;
import com.fenrivo.zhev.ui.chargingpile.ChargingPileFragment;
import com.fenrivo.zhev.ui.location.LocationFragment;
import com.fenrivo.zhev.ui.main.adapter.ChooseACarListAdapter;
import com.fenrivo.zhev.ui.main.adapter.ImageSelectCarBannerAdapter;
import com.fenrivo.zhev.ui.main.adapter.SelectCarParamAdapter;
import com.fenrivo.zhev.ui.main.fragment.model.ChooseACarViewModel;
import com.fenrivo.zhev.ui.main.fragment.yourcarmore.YourCarMoreFragment;
import com.fenrivo.zhev.ui.search.SearchFragment;
import com.fenrivo.zhev.ui.topup.TopUpFragment;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.fenrivo.zhev.xpop.ADDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.ConvertUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

import org.json.JSONObject;

public class ChooseACarFragment extends BaseFragment<FragmentChooseACarBinding, ChooseACarViewModel> {
    /**
     * Adapter for the main filter panel; it only ever holds the groups whose isMain is 1, sorted
     * by descending sort value.
     */
    private SelectCarParamAdapter mSelectCarParamAdapter;
    private ChooseACarListAdapter mChooseACarListAdapter;
    /**
     * Layout manager of the car list, kept so that reset and the ThreeBean event can scroll the
     * list back to its top.
     */
    private LinearLayoutManager mLinearLayoutManager1;
    /**
     * When true, initRequest builds its parameters from the stored "selectAllCar" JSON instead of
     * mData; the SelectCarParamBean bus event sets it, while reset and a panel click clear it.
     */
    private boolean isbo;
    /**
     * Last result of isExpanded, true at start; the "more" button uses it to choose between
     * opening the full filter screen and expanding the app bar.
     */
    private boolean state = true;

    /**
     * Returns a fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static ChooseACarFragment newInstance() {
        Bundle args = new Bundle();
        ChooseACarFragment fragment = new ChooseACarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full list of filter groups, main and non-main, replaced by a new ArrayList on each non-empty
     * parameter response; it stays null until that first response.
     */
    private List<SelectCarParamBean> mData;

    /**
     * Builds the view model through the app factory, scoped to this fragment, so it is kept across
     * configuration changes of this fragment.
     */
    @Override
    public ChooseACarViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ChooseACarViewModel.class);
    }

    /**
     * Puts the loading layout into its first status and makes its retry button repeat the two
     * first-load requests, for filter parameters and banner, with the same arguments initData
     * uses.
     */
    private void initStatus() {
        binding.loadinglayout.setStatus(0);
        //多状态布局重试事件
        binding.loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                viewModel.getSelectCarParam(getActivity(), binding.loadinglayout);
                viewModel.getBanner(getActivity(), binding.loadinglayout, "7");
            }
        });
    }

    /**
     * Runs once per view. Adapters and listeners are attached before the requests whose results
     * they show; the car list itself is requested only from the parameter observer, once mData
     * exists.
     */
    @Override
    public void initData() {
        super.initData();
        initStatus();

        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });

        // Tracks the collapse state on every scroll of the app bar, so the "more" button reacts to
        // the bar's current state.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                state = isExpanded(appBarLayout.getTotalScrollRange(), verticalOffset);
            }
        });


        // A tap within 300 ms of the last is ignored. When the bar counts as expanded and
        // parameters are loaded, the whole mData is sent to the full filter screen; mData is
        // always an ArrayList, so the Serializable cast holds.
        binding.lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                if (state) {
                    if (mData != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) mData);
                        viewModel.startContainerActivity(YourCarMoreFragment.class.getCanonicalName(), bundle);
                    }
                } else {
                    binding.appbar.setExpanded(true);
                }
            }
        });

        /**
         * 重置
         */
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) {
                    return;
                }
                // bo turns true if any item in any group is selected; the break leaves only the
                // inner loop, but the result is the same.
                boolean bo = false;
                for (int i = 0; i < mData.size(); i++) {
                    List<SelectCarParamBean.ItemsBean> child = mData.get(i).getItems();
                    for (int j = 0; j < child.size(); j++) {
                        if (child.get(j).isSelect()) {
                            bo = true;
                            break;
                        }
                    }
                }
                // Reset does nothing when nothing is selected. Otherwise it clears each group's
                // position to 0, deselects each item and rebuilds the main panel from mData.
                if (bo) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setPosition(0);
                        List<SelectCarParamBean.ItemsBean> child = mData.get(i).getItems();
                        for (int j = 0; j < child.size(); j++) {
                            child.get(j).setSelect(false);
                        }
                    }
                    List<SelectCarParamBean> mData2 = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getIsMain() == 1) {
                            mData2.add(mData.get(i));
                        }
                    }
                    // Orders groups by descending sort: with sorts 1 and 3, compare(1, 3) gives 3
                    // compared to 1, which is positive, so the group with 3 comes first.
                    Collections.sort(mData2, new Comparator<SelectCarParamBean>() {
                        @Override
                        public int compare(SelectCarParamBean o1, SelectCarParamBean o2) {
                            return Double.valueOf(o2.getSort()).compareTo(Double.valueOf(o1.getSort()));
                        }
                    });

                    mSelectCarParamAdapter.replaceData(mData2);

                    // isbo goes false so the next request reads the cleared mData, not stale
                    // stored choices; page 1 makes the list observer replace the list.
                    isbo = false;
                    viewModel.page = 1;
                    binding.appbar.setExpanded(true);
                    mLinearLayoutManager1.smoothScrollToPosition(binding.recyclerViewCar, new RecyclerView.State(), 0);
                    initRequest();
                }
            }
        });

        // Opens the location picker, debounced like the other buttons; the new city is shown by
        // the AMapLocation handler or on return in onResume.
        binding.lineAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                startContainerActivity(LocationFragment.class.getCanonicalName());
            }
        });

        // On each location event the stored city is shown, unless it is empty; this handler does
        // not reload the list, which onResume does when the shown city differs.
        Messenger.getDefault().register(this, AMapLocation.class, amapLocation -> {
            String city = SPUtils.getInstance().getString("locationCity");
            if (!"".equals(city)) {
                binding.tvAddress.setText(city);
            }
        });

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewCondittion.setLayoutManager(mLinearLayoutManager);
        mSelectCarParamAdapter = new SelectCarParamAdapter(R.layout.item_select_car_type_layout);
        binding.recyclerViewCondittion.setAdapter(mSelectCarParamAdapter);

        // The response arrives in selectCarParamBeanData, handled in initViewObservable.
        viewModel.getSelectCarParam(getActivity(), binding.loadinglayout);

        // Applies choices made on the full filter screen, which stores them as JSON under
        // "selectAllCar". getAsJsonArray throws when the stored value is not a JSON array. isbo
        // stays true afterwards, so the following requests read the stored JSON.
        Messenger.getDefault().register(this, SelectCarParamBean.class, selectCarParamBean -> {
            isbo = true;
            String appString = SPUtils.getInstance().getString("selectAllCar");
            JsonArray jsonArray = new JsonParser().parse(appString).getAsJsonArray();
            List<SelectCarParamBean> mData2 = new ArrayList<>();
            Gson gson = new Gson();
            for (JsonElement element : jsonArray) {
                SelectCarParamBean data = gson.fromJson(element, SelectCarParamBean.class);
                mData2.add(data);
            }
            // Clears the brand group ("品牌") in mData first, so only the brands chosen now remain
            // selected.
            for (int i = 0; i < mData.size(); i++) {
                if ("品牌".equals(mData.get(i).getTitle())) {
                    mData.get(i).setPosition(0);
                    List<SelectCarParamBean.ItemsBean> child = mData.get(i).getItems();
                    for (int j = 0; j < child.size(); j++) {
                        child.get(j).setSelect(false);
                    }
                    break;
                }
            }
            // Walks the stored groups by index. For the brand group each selected value is matched
            // by value in mData's brand group, setting position to the matching index. Other
            // groups replace mData's entry at the same index, so the stored list must keep mData's
            // order and be no longer than it.
            for (int i = 0; i < mData2.size(); i++) {
                if ("品牌".equals(mData2.get(i).getTitle())) {
                    List<SelectCarParamBean.ItemsBean> child = mData2.get(i).getItems();
                    for (int j = 0; j < child.size(); j++) {
                        if (child.get(j).isSelect()) {
                            String id = child.get(j).getValue();

                            for (int i1 = 0; i1 < mData.size(); i1++) {
                                if (mData.get(i1).getTitle().equals("品牌")) {
                                    List<SelectCarParamBean.ItemsBean> child1 = mData.get(i1).getItems();
                                    for (int j1 = 0; j1 < child1.size(); j1++) {
                                        if (child1.get(j1).getValue().equals(id)) {
                                            mData.get(i1).setPosition(j1);
                                            child1.get(j1).setSelect(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    mData.set(i, mData2.get(i));
                }
            }
            List<SelectCarParamBean> mData3 = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getIsMain() == 1) {
                    mData3.add(mData.get(i));
                }
            }

            // For each non-brand main group, position becomes the index of its last selected item;
            // with items 0 and 2 selected, position ends as 2.
            for (int i = 0; i < mData3.size(); i++) {
                if (!"品牌".equals(mData3.get(i).getTitle())) {
                    List<SelectCarParamBean.ItemsBean> child = mData3.get(i).getItems();
                    for (int j = 0; j < child.size(); j++) {
                        if (child.get(j).isSelect()) {
                            mData3.get(i).setPosition(j);
                        }
                    }
                }
            }
            Collections.sort(mData3, new Comparator<SelectCarParamBean>() {
                @Override
                public int compare(SelectCarParamBean o1, SelectCarParamBean o2) {
                    return Double.valueOf(o2.getSort()).compareTo(Double.valueOf(o1.getSort()));
                }
            });
            // Shows the refreshed main groups, then reloads the list from page 1 with the new
            // filters.
            mSelectCarParamAdapter.replaceData(mData3);
            viewModel.page = 1;
            initRequest();
        });

        // The car list; its items are appended or replaced by the bicycleInfoListData observer.
        mLinearLayoutManager1 = new LinearLayoutManager(getContext());
        binding.recyclerViewCar.setLayoutManager(mLinearLayoutManager1);
        mChooseACarListAdapter = new ChooseACarListAdapter(R.layout.item_car_type_layout2);
        binding.recyclerViewCar.setAdapter(mChooseACarListAdapter);
        // Without a non-empty stored userId, a tap opens full-screen login instead. With one, it
        // opens the car detail web page. That page's URL is the web base, then the stored location
        // and user values as a query string, then the hash route carDetail/id/storeId.
        mChooseACarListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String userId = SPUtils.getInstance().getString("userId");
                if (userId != null && !"".equals(userId)) {
                    String id = mChooseACarListAdapter.getData().get(position).getId();
                    String storeId = mChooseACarListAdapter.getData().get(position).getStoreId();
                    Bundle bundle = new Bundle();
                    String lng = SPUtils.getInstance().getString("longitude");
                    String lat = SPUtils.getInstance().getString("latitude");
                    String city = SPUtils.getInstance().getString("locationCity");
                    String cityCode = SPUtils.getInstance().getString("cityCode");
                    String adCode = SPUtils.getInstance().getString("adCode");
                    String uid = SPUtils.getInstance().getString("userId");
                    String params = "?lng=" + lng + "&lat=" + lat + "&city=" + city + "&uid=" + uid + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                    bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/carDetail/" + id + "/" + storeId);
                    viewModel.startActivity(WebActivity.class, bundle);
                } else {
                    Login.fullScreenLogin(getActivity());
                }
            }
        });
        // A choice in the main panel replaces the first mData group with the same title by the
        // adapter's group object. isbo goes false so the request reads mData, and page 1 restarts
        // the list.
        mSelectCarParamAdapter.setOnClickDataLisiter(new SelectCarParamAdapter.onClickDataLisiter() {
            @Override
            public void onChilk(int position) {
                SelectCarParamBean selectCarParamBean = mSelectCarParamAdapter.getData().get(position);
                String str = selectCarParamBean.getTitle();
                for (int i = 0; i < mData.size(); i++) {
                    if (str.equals(mData.get(i).getTitle())) {
                        mData.set(i, selectCarParamBean);
                        break;
                    }
                }
                isbo = false;
                viewModel.page = 1;
                initRequest();

            }
        });
        // The search field works as a button that opens the search screen with "position" 3;
        // initRequest still reads this field's text as the keyword.
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", 3);
                viewModel.startContainerActivity(SearchFragment.class.getCanonicalName(), bundle);
            }
        });
        viewModel.getBanner(getActivity(), binding.loadinglayout, "7");
        // Posted to the list view's queue so the expand and scroll run after any pending layout
        // pass, bringing both the app bar and the list back to their tops.
        Messenger.getDefault().register(this, ThreeBean.class, threeBean -> binding.recyclerViewCar.post(new Runnable() {
            @Override
            public void run() {
                binding.appbar.setExpanded(true);
                mLinearLayoutManager1.smoothScrollToPosition(binding.recyclerViewCar, new RecyclerView.State(), 0);
            }
        }));


        // The result is shown as a popup by the adData observer.
        viewModel.getadData(getActivity(), binding.loadinglayout);
    }

    /**
     * 是否展开
     */
    public boolean isExpanded(int totalScrollRange, int verticalOffset) {
        // Zero offset counts as expanded. Otherwise the result is true only when the range is
        // smaller than the offset: range 300 with offset -120 gives 300 < -120, false.
        if (verticalOffset == 0) {
            return true;
        }
        return totalScrollRange < verticalOffset;
    }

    /**
     * 关闭软键盘
     */
    public void closeSoftKeybord(EditText mEditText, Context mContext) {
        // Hides the soft keyboard bound to the given field's window, with no flags.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }


    /**
     * Keyword and page go into every request. The item count fills the "filtered, N conditions"
     * labels, or the "tap to filter" labels when it is 0.
     */
    private void initRequest() {
        String keyword = binding.edit.getText().toString();
        String jsonString = "";
        // Both branches build the same map from different sources. For each group, paramKey maps
        // to itemId, a bar, then each selected value followed by a comma. A group with itemId 5
        // and values a and b selected gives "5|a,b,"; with none selected it gives "5|".
        if (isbo) {
            String appString = SPUtils.getInstance().getString("selectAllCar");
            JsonArray jsonArray = new JsonParser().parse(appString).getAsJsonArray();
            List<SelectCarParamBean> data2 = new ArrayList<>();
            Gson gson = new Gson();
            for (JsonElement element : jsonArray) {
                SelectCarParamBean data = gson.fromJson(element, SelectCarParamBean.class);
                data2.add(data);
            }

            String valueStr = "";
            List<SelectCarParamBean.ItemsBean> mData3 = new ArrayList<>();
            Map<String, Object> params = new HashMap<>();

            for (int i = 0; i < data2.size(); i++) {
                List<SelectCarParamBean.ItemsBean> child = data2.get(i).getItems();
                for (int j = 0; j < child.size(); j++) {
                    if (child.get(j).isSelect()) {
                        mData3.add(child.get(j));
                        valueStr = valueStr + child.get(j).getValue() + ",";
                    }
                }
                // valueStr is reset after each group so values never carry over into the next
                // group's entry.
                params.put(data2.get(i).getParamKey(), data2.get(i).getItemId() + "|" + valueStr);
                valueStr = "";
            }
            if (mData3.size() != 0) {
                binding.tvFiltrate.setText("已筛选 ");
                binding.tvMore.setText(mData3.size() + "个条件");
            } else {
                binding.tvFiltrate.setText("点击筛选 ");
                binding.tvMore.setText("更多条件");
            }
            params.put("page", viewModel.page);
            jsonString = getJson(params);
        } else {
            String valueStr = "";
            List<SelectCarParamBean.ItemsBean> mData3 = new ArrayList<>();
            // Only this branch returns early when mData is null, so no request is sent before
            // parameters load; the stored-JSON branch does not read mData.
            if (mData == null) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            for (int i = 0; i < mData.size(); i++) {
                List<SelectCarParamBean.ItemsBean> child = mData.get(i).getItems();
                for (int j = 0; j < child.size(); j++) {
                    if (child.get(j).isSelect()) {
                        mData3.add(child.get(j));
                        valueStr = valueStr + child.get(j).getValue() + ",";
                    }
                }
                params.put(mData.get(i).getParamKey(), mData.get(i).getItemId() + "|" + valueStr);
                valueStr = "";
            }
            if (mData3.size() != 0) {
                binding.tvFiltrate.setText("已筛选 ");
                binding.tvMore.setText(mData3.size() + "个条件");
            } else {
                binding.tvFiltrate.setText("点击筛选 ");
                binding.tvMore.setText("更多条件");
            }
            // page is put in the map as a number, so it stays numeric in the JSON, while the
            // filter entries are strings.
            params.put("page", viewModel.page);
            jsonString = getJson(params);
        }

        Log.i("yx", "initRequest: " + jsonString);
        // The list result comes back through bicycleInfoListData, where page decides between
        // replace and append.
        viewModel.getBicycleInfoList(getActivity(), binding.loadinglayout, keyword, jsonString);
    }

    /**
     * Serialises the map as one JSON object; key order follows HashMap iteration and is not fixed.
     */
    public String getJson(Map<String, Object> map) {
        JSONObject json = new JSONObject(map);
        return json.toString();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // An empty parameter list is ignored, leaving mData and the panel as they were. Refresh
        // and load-more listeners are attached only here, so paging cannot run before mData
        // exists; each new emission replaces them.
        viewModel.selectCarParamBeanData.observe(this, new Observer<List<SelectCarParamBean>>() {
            @Override
            public void onChanged(List<SelectCarParamBean> data) {
                if (data.size() != 0) {
                    mData = new ArrayList<>();
                    mData.addAll(data);
                    List<SelectCarParamBean> mData2 = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getIsMain() == 1) {
                            mData2.add(data.get(i));
                        }
                    }
                    Collections.sort(mData2, new Comparator<SelectCarParamBean>() {
                        @Override
                        public int compare(SelectCarParamBean o1, SelectCarParamBean o2) {
                            return Double.valueOf(o2.getSort()).compareTo(Double.valueOf(o1.getSort()));
                        }
                    });
                    mSelectCarParamAdapter.replaceData(mData2);

                    binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                            // Load more increments page before the request, so the observer sees
                            // page above 1 and appends.
                            viewModel.page++;
                            initRequest();
                        }
                    });
                    binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            viewModel.page = 1;
                            initRequest();
                        }
                    });

                    initRequest();
                }
            }
        });
        // Both refresh and load-more indicators are stopped on every result, whichever one started
        // the request.
        viewModel.bicycleInfoListData.observe(this, new Observer<List<BicycleInfoListBean>>() {
            @Override
            public void onChanged(List<BicycleInfoListBean> data) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // On page 1 an empty or null result swaps the list for the empty-state view;
                // otherwise the list is replaced. On later pages an empty result marks the end of
                // data, and a non-empty one is appended.
                if (viewModel.page == 1) {
                    if (data == null || data.size() == 0) {
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);


                    } else {
                        mChooseACarListAdapter.replaceData(data);


                    }
                } else {
                    if (data.size() == 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mChooseACarListAdapter.addData(data);
                    }
                }
            }
        });
        // A banner with no pictures hides the banner area. Otherwise a new adapter is built from
        // the pictures, and the indicator is bound to the same count.
        viewModel.bannerBeanData.observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bannerBean) {
                List<BannerBean.RotationPicBean> rotationPic = bannerBean.getRotationPic();
                Log.i("yx", "onChanged: " + (rotationPic == null ? 0 : rotationPic.size()));
                binding.relaBanner.setVisibility(View.VISIBLE);
                if (rotationPic == null || rotationPic.size() == 0) {
                    binding.relaBanner.setVisibility(View.GONE);
                } else {
                    ImageSelectCarBannerAdapter imageAdapter = new ImageSelectCarBannerAdapter(rotationPic, getContext());
                    binding.banner.setAdapter(imageAdapter);
                    binding.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // Banner taps also require a non-empty userId, otherwise full-screen
                            // login opens; the query string is built as in the car list click.
                            String userId = SPUtils.getInstance().getString("userId");
                            if (userId != null && !"".equals(userId)) {
                                int type = rotationPic.get(position).getType();
                                Bundle bundle = new Bundle();
                                String lng = SPUtils.getInstance().getString("longitude");
                                String lat = SPUtils.getInstance().getString("latitude");
                                String city = SPUtils.getInstance().getString("locationCity");
                                String cityCode = SPUtils.getInstance().getString("cityCode");
                                String adCode = SPUtils.getInstance().getString("adCode");
                                String uid = SPUtils.getInstance().getString("userId");
                                String params = "?lng=" + lng + "&lat=" + lat + "&city=" + city + "&uid=" + uid + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                                String jumpId = rotationPic.get(position).getJumpId();
                                Intent intent = new Intent(getContext(), WebActivity.class);
                                // Types 1, 2 and 3 open store, car or news detail routes with
                                // jumpId. Type 4 shows a centred custom toast, while type 5 opens
                                // the picture's URL through the system VIEW intent. Type 6 loads
                                // that URL in WebActivity, types 7 and 8 open the top-up and
                                // charging-pile screens, and types 9 to 12 open fixed web routes.
                                // Any other type does nothing.
                                switch (type) {
                                    case 1:
                                        bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/storeDetail/" + jumpId);
                                        intent.putExtras(bundle);
                                        getContext().startActivity(intent);
                                        break;
                                    case 2:
                                        bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/carDetail/" + jumpId);
                                        intent.putExtras(bundle);
                                        getContext().startActivity(intent);
                                        break;
                                    case 3:
                                        bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/newsDetail/" + jumpId);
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
                                    case 5:
                                        Intent newIntent = new Intent();
                                        newIntent.setAction("android.intent.action.VIEW");
                                        Uri contentUrl = Uri.parse(rotationPic.get(position).getUrl());
                                        newIntent.setData(contentUrl);
                                        // The new-task flag lets the VIEW intent start from a
                                        // plain Context.
                                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getContext().startActivity(newIntent);
                                        break;
                                    case 6:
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
                                        bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/repair/");
                                        intent.putExtras(bundle);
                                        getContext().startActivity(intent);
                                        break;
                                    case 10:
                                        bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/rescue/");
                                        intent.putExtras(bundle);
                                        getContext().startActivity(intent);
                                        break;
                                    case 11:
                                        bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/recycle/category/");
                                        intent.putExtras(bundle);
                                        getContext().startActivity(intent);
                                        break;
                                    case 12:
                                        bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/license/guide");
                                        intent.putExtras(bundle);
                                        getContext().startActivity(intent);
                                        break;

                                }
                            } else {
                                Login.fullScreenLogin(getActivity());
                            }
                        }
                    });

                    // Rounds the banner corners by 5 dp, converted to pixels, and starts auto-play
                    // after the adapter and listeners are in place.
                    binding.indicator.setViewPager(binding.banner.getViewPager2(), rotationPic.size());
                    binding.banner.setBannerRound2(ConvertUtils.dp2px(5));
                    binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    binding.banner.start();
                }
            }
        });

        viewModel.adData.observe(this, new Observer<ADBean>() {
            @Override
            public void onChanged(ADBean adBean) {
                // The advert popup shows only when isShow is 1; back presses and outside taps do
                // not close it, and it spans the screen width.
                if (adBean.getIsShow() == 1) {
                    ADDialog mADDialog = new ADDialog(getActivity(), adBean, getActivity());
                    new XPopup.Builder(getActivity())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(mADDialog)
                            .show();
                }

            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by the base fragment into the binding.
        return R.layout.fragment_choose_a_car;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * The shown city is compared with the stored one each time the screen returns. When they
     * differ, for example after picking a city in the location screen, the label is updated and
     * the list reloads from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();

        String city = SPUtils.getInstance().getString("locationCity");
        if (binding.tvAddress != null) {
            String cityN = binding.tvAddress.getText().toString();
            Log.i("yx", cityN + "onResume: " + city);
            if (!cityN.equals(city)) {
                binding.tvAddress.setText(city);
                viewModel.page = 1;
                initRequest();
            }
        }


    }
}

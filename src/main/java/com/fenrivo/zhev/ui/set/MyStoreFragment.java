/*
 * Lists the user's stores with pull-to-refresh and load-more turned off. The list is requested in
 * initData, on each pull, and in onResume, so it reloads after returning from the create screen.
 * The observer stops the refresh spinner, fills the adapter and switches between the list and the
 * empty view. Creating a store is blocked once two entries are loaded. Tapping an entry's
 * lineSuggest view opens a web detail page whose URL carries location and user values from
 * SPUtils.
 */
package com.fenrivo.zhev.ui.set;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentMyStoreBinding;
import com.fenrivo.zhev.entity.MyStoreListBean;
import com.fenrivo.zhev.ui.set.adapter.MyStoreAdapter;
import com.fenrivo.zhev.ui.set.model.MyStoreViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;

public class MyStoreFragment extends BaseFragment<FragmentMyStoreBinding, MyStoreViewModel> {
    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static MyStoreFragment newInstance() {
        MyStoreFragment fragment = new MyStoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_store;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MyStoreViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MyStoreViewModel.class);
    }

    /**
     * Assigned in initData; read by the create button, the item click handler and the observer.
     */
    private MyStoreAdapter mMyStoreAdapter;

    @Override
    public void initData() {
        super.initData();
        YCAppBar.setStatusBarLightMode(getActivity(), Color.parseColor("#FFFFFF"));
        //关闭
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        //创建门店
        binding.btnCreateTheStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速点击
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                // Guards the size check below against a click arriving before the adapter exists.
                if (null == mMyStoreAdapter) {
                    return;
                }
                // The limit counts what the adapter currently holds from the last load. For
                // example, 2 loaded stores show the limit toast, while 1 opens
                // CreateTheStoreFragment.
                if (mMyStoreAdapter.getData().size() >= 2) {
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                    TextView mTextView = ToastUtils.getView().findViewById(R.id.tvTitle);
                    mTextView.setText("最多创建两个门店");
                    ToastUtils.showShort("最多创建两个门店");
                } else {
                    viewModel.startContainerActivity(CreateTheStoreFragment.class.getCanonicalName());
                }
            }
        });
        // RecyclerView
        //设置布局管理器
        LinearLayoutManager baseMyStoreLinearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewMyStore.setLayoutManager(baseMyStoreLinearLayoutManager);
        //设置适配器
        mMyStoreAdapter = new MyStoreAdapter(R.layout.item_my_store_layout);
        binding.recyclerViewMyStore.setAdapter(mMyStoreAdapter);
        // Child clicks reach the listener only for view ids registered here, so only lineSuggest
        // is handled.
        mMyStoreAdapter.addChildClickViewIds(R.id.lineSuggest);
        mMyStoreAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                // 防止快速点击
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                if (view.getId() == R.id.lineSuggest) {
                    // The position indexes the adapter's current data, which the observer replaces
                    // on every load.
                    MyStoreListBean.ListBean mStoreListData = (MyStoreListBean.ListBean) mMyStoreAdapter.getData().get(position);
                    String mStoreId = mStoreListData.getStoreId();
                    Bundle mArgs = new Bundle();
                    String longitude = SPUtils.getInstance().getString("longitude");//经度
                    String latitude = SPUtils.getInstance().getString("latitude");//纬度
                    String locationCity = SPUtils.getInstance().getString("locationCity");
                    String cityCode = SPUtils.getInstance().getString("cityCode");
                    String adCode = SPUtils.getInstance().getString("adCode");
                    // The query string is built from stored preference values: lng, lat, city,
                    // uid, cityCode, adCode and a fixed app=android.
                    String mUrl = "?lng=" + longitude + "&lat=" + latitude + "&city=" + locationCity + "&uid=" + SPUtils.getInstance().getString("userId") + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                    // The store id goes in a hash route after the query; for store id 12 the URL
                    // ends "&app=android#/storeDetail/12".
                    mArgs.putString("url", RetrofitClient.baseWebUrl + mUrl + "#/storeDetail/" + mStoreId);
                    viewModel.startActivity(WebActivity.class, mArgs);
                }
            }
        });
        //调用 viemMode 根据传递的参数在网络中获取数据
        viewModel.getMyStoreList(getActivity(), null);
        //设置刷新监听
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull re-issues the same request; the spinner is stopped in the observer, not
                // here.
                viewModel.getMyStoreList(getActivity(), null);
            }
        });
        //设置上拉
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //我的门店
        viewModel.myStoreData.observe(this, new Observer<MyStoreListBean>() {
            @Override
            public void onChanged(MyStoreListBean myStoreListBean) {
                // finishRefresh runs before the branch, so the spinner stops for both empty and
                // non-empty results.
                binding.refreshLayout.finishRefresh();
                List<MyStoreListBean.ListBean> mStoreListBeans = myStoreListBean.getList();
                // The list is made visible first and hidden again only on an empty result, so a
                // load after an empty one brings the list back.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                //无数据展示空页面
                if (null == mStoreListBeans || 0 == mStoreListBeans.size()) {
                    binding.lineNo.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    // An empty result switches to the empty view and clears the adapter.
                    mMyStoreAdapter.replaceData(new ArrayList<MyStoreListBean.ListBean>());
                } else {
                    // A non-empty result replaces the adapter's whole data set.
                    mMyStoreAdapter.replaceData(mStoreListBeans);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which picks up a store just made on the create screen.
        viewModel.getMyStoreList(getActivity(), null);
    }
}

/*
 * Shows the prepaid phone top-up orders as a paged list: a RecyclerView inside a pull-to-refresh
 * layout. initData sets up the adapter and the refresh and load-more listeners, then fires the
 * first request. Every request goes through initRequest to the view model, and results are read
 * back from prepaidPhoneOrdersData by the observer set up in initViewObservable. The observer uses
 * viewModel.page to decide whether a result replaces the list, is appended, shows the empty view
 * or ends paging. So page is state shared between the listeners and the observer, and it must be
 * set before each request is made.
 */
package com.fenrivo.zhev.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentPrepaidPhoneOrdersBinding;
import com.fenrivo.zhev.entity.PrepaidPhoneOrdersBean;
import com.fenrivo.zhev.ui.order.adapter.PrepaidPhoneOrdersAdapter;
import com.fenrivo.zhev.ui.order.model.PrepaidPhoneOrdersViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

/**
 * @function 充值话费订单
 */
public class PrepaidPhoneOrdersFragment extends BaseFragment<FragmentPrepaidPhoneOrdersBinding, PrepaidPhoneOrdersViewModel> {

    private PrepaidPhoneOrdersAdapter mPrepaidPhoneOrdersAdapter;

    public static PrepaidPhoneOrdersFragment newInstance() {
        // Arguments are an empty Bundle; nothing is read from it in this class.
        PrepaidPhoneOrdersFragment fragment = new PrepaidPhoneOrdersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_prepaid_phone_orders;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * 初始化根ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    @Override
    public PrepaidPhoneOrdersViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // With this fragment as the owner, the same view model instance, and its page value, is
        // returned for the life of this fragment.
        return ViewModelProviders.of(this, factory).get(PrepaidPhoneOrdersViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewChargingPile.setLayoutManager(mLinearLayoutManager);
        mPrepaidPhoneOrdersAdapter = new PrepaidPhoneOrdersAdapter(R.layout.item_top_up_order_layout);
        binding.recyclerViewChargingPile.setAdapter(mPrepaidPhoneOrdersAdapter);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request so the observer sees a page above 1 and
                // appends the result instead of replacing the list.
                viewModel.page ++;
                initRequest();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the whole list, or show the empty
                // view if it comes back empty.
                viewModel.page = 1;
                initRequest();
            }
        });
        // The first load uses whatever page the view model holds now; no reset to 1 happens here.
        initRequest();
    }

    /*** 请求当前数据 */
    private void initRequest() {
        viewModel.getPrepaidPhoneOrders(getActivity(),null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.prepaidPhoneOrdersData.observe(this, new Observer<PrepaidPhoneOrdersBean>() {
            @Override
            public void onChanged(PrepaidPhoneOrdersBean data) {
                // Both indicators are stopped on every result, because the data alone doesn't say
                // whether a refresh or a load-more started it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<PrepaidPhoneOrdersBean.ListBean> list = data.getList();
                // Visibility is reset first so an earlier empty state doesn't stay on screen once
                // data arrives.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                if (viewModel.page == 1) {
                    // An empty first page, for example zero orders after a refresh, swaps the
                    // refresh layout for the lineNo empty view.
                    if (list == null || list.size() == 0){
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    }else {
                        mPrepaidPhoneOrdersAdapter.replaceData(list);
                    }
                }else {
                    if (list == null || list.size() == 0){
                        // An empty later page, for example page 3 returning no items, marks the
                        // footer as having no more data; the rows already shown stay as they are.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        mPrepaidPhoneOrdersAdapter.addData(list);
                    }
                }
            }
        });
    }
}

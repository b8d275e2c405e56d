/*
 * Shows one paged order list for the type given at creation, with pull-to-refresh and load-more.
 * initData reads the type from the arguments, and it is sent with every getOrderList request. In
 * the mData observer, viewModel.page decides whether a response replaces the list or is appended.
 * Tapping a row opens a detail screen chosen by that row's own type, passing the id of the
 * matching nested record.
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
import com.fenrivo.zhev.databinding.FragmentOrderBinding;
import com.fenrivo.zhev.entity.OrderListBean;
import com.fenrivo.zhev.ui.order.adapter.OrderListAdapter;
import com.fenrivo.zhev.ui.order.model.OrderViewModel;
import com.fenrivo.zhev.ui.orderdetail.OrderDetailsFourFragment;
import com.fenrivo.zhev.ui.orderdetail.OrderDetailsFragment;
import com.fenrivo.zhev.ui.orderdetail.OrderDetailsSixFragment;
import com.fenrivo.zhev.ui.orderdetail.OrderDetailsThreeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

public class OrderFragment extends BaseFragment<FragmentOrderBinding, OrderViewModel> {
    /**
     * Read from the "type" argument in initData; OrderActivity passes the tab index here.
     */
    private int mType;
    private OrderListAdapter mOrderListAdapter;

    /**
     * Stores type under the key that initData reads back.
     */
    public static OrderFragment newInstance(int type) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public OrderViewModel initViewModel() {
        // Scoped to this fragment, so each tab in OrderActivity has its own view model and its own
        // page counter.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(OrderViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mType = getArguments().getInt("type");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Starts empty; rows arrive only through the mData observer.
        mOrderListAdapter = new OrderListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(mOrderListAdapter);
        mOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row's type, not mType, picks the detail screen, so the same routing works on
                // a mixed list.
                int type = mOrderListAdapter.getData().get(position).getType();
                OrderListBean.ListBean listBean = mOrderListAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Types 5, 4, 3 and 6 take the id from getMaintain, getHelp, getCar and getRecover
                // respectively. Any other type builds the bundle but opens nothing.
                if (type == 5) {
                    bundle.putString("orderId", listBean.getMaintain().getId());
                    viewModel.startContainerActivity(OrderDetailsFragment.class.getCanonicalName(), bundle);
                } else if (type == 4) {
                    bundle.putString("orderId", listBean.getHelp().getId());
                    viewModel.startContainerActivity(OrderDetailsFourFragment.class.getCanonicalName(), bundle);
                } else if (type == 3) {
                    bundle.putString("orderId", listBean.getCar().getId());
                    viewModel.startContainerActivity(OrderDetailsThreeFragment.class.getCanonicalName(), bundle);
                } else if (type == 6) {
                    bundle.putString("orderId", listBean.getRecover().getId());
                    viewModel.startContainerActivity(OrderDetailsSixFragment.class.getCanonicalName(), bundle);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing first makes the observer append the next response. An empty later
                // page switches the refresh layout to no-more-data.
                viewModel.page++;
                initRequest();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the observer replace the data or show the empty view.
                viewModel.page = 1;
                initRequest();
            }
        });
        // The initial load uses the view model's current page value, since initData does not reset
        // it.
        initRequest();
    }

    private void initRequest() {
        viewModel.getOrderList(getActivity(), null, mType);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mData.observe(this, new Observer<OrderListBean>() {
            @Override
            public void onChanged(OrderListBean orderListBean) {
                // Both indicators are finished on every response because the observer does not
                // track which gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<OrderListBean.ListBean> list = orderListBean.getList();
                // Reset before the branches so that an earlier empty state is cleared whenever a
                // response arrives.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                if (viewModel.page == 1) {
                    // An empty first page shows lineNo and hides the list. An empty later page
                    // instead marks no more data and leaves the rows already shown.
                    if (list==null||list.size() == 0) {
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    } else {
                        // setList replaces all rows, whereas addData below appends after the
                        // current ones.
                        mOrderListAdapter.setList(list);
                    }

                } else {
                    if (list==null||list.size() == 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mOrderListAdapter.addData(list);
                    }
                }
            }
        });
    }
}

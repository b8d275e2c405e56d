/*
 * Shows expired coupons in a RecyclerView inside a pull-to-refresh layout that pages through
 * results. Refresh and load-more both change viewModel.page and then call the same myCoupon
 * request. The couponsData observer reads page again to decide whether a response replaces the
 * list, extends it, shows the empty view or marks the end. The page counter lives in the view
 * model, and every list decision depends on it being set before the request is sent.
 */
package com.fenrivo.zhev.ui.coupons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentExpiredCouponBinding;
import com.fenrivo.zhev.entity.CouponsBean;
import com.fenrivo.zhev.ui.coupons.adapter.ExpiredCouponAdapter;
import com.fenrivo.zhev.ui.coupons.model.ExpiredCouponViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

public class ExpiredCouponFragment extends BaseFragment<FragmentExpiredCouponBinding, ExpiredCouponViewModel> {
    private ExpiredCouponAdapter mExpiredCouponAdapter;
    public static ExpiredCouponFragment newInstance() {
        ExpiredCouponFragment fragment = new ExpiredCouponFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_expired_coupon;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ExpiredCouponViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ExpiredCouponViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        LinearLayoutManager manager= new LinearLayoutManager(getContext());
        binding.recyclerViewExpiredCoupon.setLayoutManager(manager);
        // The adapter gets the row layout at construction; data arrives later through replaceData
        // or addData in the observer.
        mExpiredCouponAdapter= new ExpiredCouponAdapter(R.layout.item_expired_coupon_layout);
        binding.recyclerViewExpiredCoupon.setAdapter(mExpiredCouponAdapter);

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page, e.g. from 2 to 3, before requesting, so the
                // observer treats the response as an append.
                viewModel.page++;
                initRequest();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so the next response replaces the list instead of
                // extending it.
                viewModel.page = 1;
                initRequest();
            }
        });
        // First load uses the view model's current page value, with no reset here.
        initRequest();
    }
    private void initRequest(){
        // Passes null for the LoadingLayout; this list relies on the refresh layout's own
        // indicators, which the observer stops.
        viewModel.myCoupon(getActivity(), null); }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.couponsData.observe(this, new Observer<CouponsBean>() {
            @Override
            public void onChanged(CouponsBean couponsBean) {
                // Both finish calls run on every response, so whichever spinner started, refresh
                // or load-more, is stopped.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<CouponsBean.ListBean> list = couponsBean.getList();
                // Each response first restores the list view; only an empty first page switches
                // back to the empty view.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                if(viewModel.page == 1){ //page为1 刷新
                    // Example: a refresh returning zero items shows lineNo and hides the list
                    // without clearing the adapter, so old rows reappear if a later refresh has
                    // data.
                    if(list == null || list.size() == 0){ //空数组
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    }else {
                        mExpiredCouponAdapter.replaceData(list);
                    }
                }else if(viewModel.page != 1){ //page大于1 加载更多
                    if(list != null && list.size() !=0){ //有 数据
                        mExpiredCouponAdapter.addData(list);
                    }else {
                        // An empty page after the first ends paging: the footer stops offering
                        // load-more, and page stays at the value that came back empty.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });

    }
}

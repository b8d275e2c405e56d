/*
 * Shows the user's unused coupons in a RecyclerView inside a pull-to-refresh layout that pages
 * through results. Tapping a row opens the charging pile screen. Refresh and load-more both change
 * viewModel.page and then call the same myCoupon request. The couponsData observer reads page
 * again to decide whether a response replaces the list, extends it, shows the empty view or marks
 * the end.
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
import com.fenrivo.zhev.databinding.FragmentUnusedCouponBinding;
import com.fenrivo.zhev.entity.CouponsBean;
import com.fenrivo.zhev.ui.chargingpile.ChargingPileFragment;
import com.fenrivo.zhev.ui.coupons.adapter.UnusedCouponAdapter;
import com.fenrivo.zhev.ui.coupons.model.UnusedCouponViewModel;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

public class UnusedCouponFragment extends BaseFragment<FragmentUnusedCouponBinding, UnusedCouponViewModel> {

    private UnusedCouponAdapter mUnusedCouponAdapter;
    public static UnusedCouponFragment newInstance() {
        UnusedCouponFragment fragment = new UnusedCouponFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_unused_coupon;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public UnusedCouponViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UnusedCouponViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        LinearLayoutManager manager= new LinearLayoutManager(getContext());
        binding.recyclerViewUnusedCoupon.setLayoutManager(manager);
        // The adapter gets the row layout at construction; rows are filled later by the
        // couponsData observer.
        mUnusedCouponAdapter= new UnusedCouponAdapter(R.layout.item_unused_coupon_layout);
        binding.recyclerViewUnusedCoupon.setAdapter(mUnusedCouponAdapter);

        mUnusedCouponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // TimeUtil.isInvalidClick is given the view and 300 ms; when it returns true the
                // tap is dropped, which keeps quick repeat taps from opening the next screen more
                // than once.
                if (TimeUtil.isInvalidClick(view, 300L))
                    return;
                // Opens ChargingPileFragment in a container activity; the tapped position and
                // coupon are not passed, so every row leads to the same screen.
                viewModel.startContainerActivity(ChargingPileFragment.class.getCanonicalName());
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page, e.g. 1 to 2, before requesting, so the observer
                // appends the result.
                viewModel.page++;
                initRequest();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh returns to page 1 so the response replaces the current rows.
                viewModel.page = 1;
                initRequest();
            }
        });

        // Initial load runs with the view model's current page, without resetting it.
        initRequest();
    }

    private void initRequest(){
        // The LoadingLayout argument is null; progress is shown only by the refresh layout, which
        // the observer stops.
        viewModel.myCoupon(getActivity(), null); }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.couponsData.observe(this, new Observer<CouponsBean>() {
            @Override
            public void onChanged(CouponsBean couponsBean) {
                // Both spinners are stopped on every response, since the callback does not know
                // which gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<CouponsBean.ListBean> list = couponsBean.getList();
                // Each response first restores the list view; only an empty first page switches to
                // the lineNo empty view.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                if(viewModel.page == 1){ //page为1 刷新
                    // Example: a refresh returning zero coupons hides the list and shows lineNo,
                    // but the adapter keeps its previous rows.
                    if(list == null || list.size() == 0){ //空数组
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    }else {
                        mUnusedCouponAdapter.replaceData(list);
                    }
                }else if(viewModel.page != 1){ //page大于1 加载更多
                    if(list != null && list.size() !=0){ //有 数据
                        // Example: page 2 with 10 coupons appends them below the first page's
                        // rows.
                        mUnusedCouponAdapter.addData(list);
                    }else {
                        // An empty page after the first means the server has no more coupons; the
                        // footer stops offering load-more, and page keeps the value that came back
                        // empty.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }


}

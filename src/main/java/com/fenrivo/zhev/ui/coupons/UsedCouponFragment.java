/*
 * Shows a paged, pull-to-refresh list of coupons fetched through UsedCouponViewModel, and lets the
 * user open PilesFragment from a row's action view. initData sets up the list, the click handler
 * and the refresh and load-more listeners, then makes the first request. initViewObservable
 * listens on the view model's couponsData and either replaces or appends rows. The view model's
 * page field is shared state: the listeners set it before each request, and the observer reads it
 * to choose between replacing and appending.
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
import com.fenrivo.zhev.databinding.FragmentUsedCouponBinding;
import com.fenrivo.zhev.entity.CouponsBean;
import com.fenrivo.zhev.ui.coupons.adapter.UsedCouponAdapter;
import com.fenrivo.zhev.ui.coupons.model.UsedCouponViewModel;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

public class UsedCouponFragment extends BaseFragment<FragmentUsedCouponBinding, UsedCouponViewModel> {

    /**
     * Created in initData; the click handler reads rows from it and the observer fills it.
     */
    private UsedCouponAdapter mUsedCouponAdapter;

    /**
     * Builds the fragment with an empty argument Bundle; this class reads no arguments from it.
     */
    public static UsedCouponFragment newInstance() {
        UsedCouponFragment fragment = new UsedCouponFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public UsedCouponViewModel initViewModel() {
        // The shared factory supplies the view model's constructor arguments. Scoping to this
        // fragment keeps page and couponsData for this fragment alone.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UsedCouponViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewUsedCoupon.setLayoutManager(linearLayoutManager);
        mUsedCouponAdapter = new UsedCouponAdapter(R.layout.item_used_coupon_layout);
        binding.recyclerViewUsedCoupon.setAdapter(mUsedCouponAdapter);
        // Only views registered here reach onItemChildClick, so lineUse must be listed for the
        // handler below to see its taps.
        mUsedCouponAdapter.addChildClickViewIds(R.id.lineUse);
        mUsedCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When TimeUtil reports the tap as invalid under the 300 threshold, it is ignored,
                // so quick repeated taps do not open several screens.
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                if (view.getId() == R.id.lineUse) {
                    Bundle bundle = new Bundle();
                    // The tapped row's chargingId is passed as "id", with "code" set to 0, to
                    // PilesFragment, which opens inside a container activity.
                    bundle.putString("id", mUsedCouponAdapter.getData().get(position).getChargingId());
                    bundle.putInt("code", 0);
                    startContainerActivity(PilesFragment.class.getCanonicalName(), bundle);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting, so the observer sees a page above 1 and
                // appends. For example, after the first load the page goes from 1 to 2.
                viewModel.page++;
                initRequest();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the whole list instead of appending to
                // it.
                viewModel.page = 1;
                initRequest();
            }
        });
        initRequest();
    }

    private void initRequest() {
        // Passes no loading layout; the view model sends the current page and shows its own
        // dialog.
        viewModel.myCoupon(getActivity(), null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //优惠券列表数据返回
        viewModel.couponsData.observe(this, new Observer<CouponsBean>() {
            @Override
            public void onChanged(CouponsBean couponsBean) {
                // Both indicators are stopped on every reply, whichever gesture started the
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<CouponsBean.ListBean> list = couponsBean.getList();
                // Visibility is reset first, so an earlier empty state does not linger once rows
                // arrive.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                if (viewModel.page == 1) {
                    // A null or zero-size list on page 1 shows the lineNo placeholder and hides
                    // the list.
                    if (list == null || list.size() == 0) {
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    } else {
                        mUsedCouponAdapter.replaceData(list);
                    }
                } else {
                    // An empty later page marks the end of the data, so load-more stops firing;
                    // rows already shown stay.
                    if (list == null || list.size() == 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mUsedCouponAdapter.addData(list);
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_used_coupon;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}

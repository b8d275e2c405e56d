/*
 * Shows combined search results as a list of category groups and reloads whenever a new query
 * arrives as a SearchBean on the Messenger bus. Each load calls the view model with the current
 * query, and results come back through searchAllBeanData. Page 1 replaces the list or shows an
 * empty-state message, while later pages append items to the last group. Tapping a group's more
 * view sends that group back over the bus.
 */
package com.fenrivo.zhev.ui.search.reuse;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentSearchAllBinding;
import com.fenrivo.zhev.entity.SearchAllBean;
import com.fenrivo.zhev.entity.SearchBean;
import com.fenrivo.zhev.ui.search.reuse.adapter.SearchAllAdapter;
import com.fenrivo.zhev.ui.search.reuse.model.SearchAllViewModel;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.widget.status.LoadingLayout;

public class SearchAllFragment extends BaseFragment<FragmentSearchAllBinding, SearchAllViewModel> {

    /**
     * Current query. It starts empty, so the first load uses an empty query, and require compares
     * against it to skip repeats.
     */
    private String mSearch = "";//内容


    public static SearchAllFragment newInstance() {

        Bundle args = new Bundle();
        SearchAllFragment fragment = new SearchAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_all;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public SearchAllViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SearchAllViewModel.class);
    }

    private SearchAllAdapter mSearchAllAdapter;

    @Override
    public void initData() {
        super.initData();

        initStatus();

        // The initial load runs with the empty query. Its result is handled by the
        // searchAllBeanData observer set up in initViewObservable.
        initRequest(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewSearch.setLayoutManager(linearLayoutManager);
        mSearchAllAdapter = new SearchAllAdapter(new ArrayList<>(), getActivity(), binding.loadinglayout);
        binding.recyclerViewSearch.setAdapter(mSearchAllAdapter);
        mSearchAllAdapter.addChildClickViewIds(R.id.lineMore);
        mSearchAllAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                if (view.getId() == R.id.lineMore) {
                    // Position indexes the adapter's data directly, one group per row. The whole
                    // group object is sent, carrying the item type the host uses as a tab index.
                    SearchAllBean.AllListBean allListBean = mSearchAllAdapter.getData().get(position);
                    Messenger.getDefault().send(allListBean);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //默认从第一页开始
                viewModel.page = 1;
                initRequest(true);
            }
        });

        // Queries broadcast by the host fragment arrive here. This registration stays active while
        // the page is kept by the pager.
        Messenger.getDefault().register(this, SearchBean.class, searchBean -> {
            require(searchBean.getSearch());
        });
    }


    private void initStatus() {
        binding.loadinglayout.setStatus(0);
        binding.loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initRequest(true);
            }
        });
    }

    private void initRequest(boolean isLoad) {
        // No loading layout is passed, and isLoad is forwarded unchanged. The request always uses
        // the stored mSearch rather than an argument.
        viewModel.getAllSearch(getActivity(), null, "0", mSearch, isLoad);
    }


    /**
     * Reloads from page 1 only when the query differs from the stored one. For example, sending
     * "abc" twice triggers one request, and a later "" triggers another.
     */
    public void require(String search) {

        if (mSearch != null) {
            if (!mSearch.equals(search)) {
                this.mSearch = search;
                viewModel.page = 1;
                initRequest(true);
            }
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.searchAllBeanData.observe(this, new Observer<SearchAllBean>() {
            @Override
            public void onChanged(SearchAllBean searchAllBean) {
                // The refresh indicator is stopped on every result, whichever page it belongs to.
                binding.refreshLayout.finishRefresh();
                List<SearchAllBean.AllListBean> allList = searchAllBean.getAllList();


                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // On page 1 an empty or null list shows the empty view. The message depends on the
                // query: an empty query asks for input, any other query reports no data.
                if (viewModel.page == 1) {
                    if (allList == null || allList.size() == 0) {
                        Log.i("yx", "onChanged: "+mSearch);
                        if (("").equals(mSearch)) {
                            binding.tvMes.setText("请输入搜索内容");
                        } else {
                            Log.i("yx", "onChanged: ");
                            binding.tvMes.setText("搜索内容无数据");
                        }
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                        return;
                    }
                    mSearchAllAdapter.mSearch = mSearch;
                    mSearchAllAdapter.replaceData(allList);

                } else {
                    // Later pages use only the last group's list from the response and append it
                    // to the last group already shown. For example, if the last row holds 10 items
                    // and 10 more arrive, that row becomes 20 items and only it is redrawn.
                    List<SearchAllBean.AllListBean.ListBean> list = allList.get(allList.size() - 1).getList();
                    if (list == null || list.size() == 0) {
                        // An empty list on a later page marks the end, so the refresh layout stops
                        // offering load-more.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    List<SearchAllBean.AllListBean> data = mSearchAllAdapter.getData();
                    data.get(data.size() - 1).getList().addAll(list);
                    mSearchAllAdapter.notifyItemChanged(data.size() - 1);

                }


            }
        });
    }
}

/*
 * Lists stores page by page, with keyword search, and returns the tapped store to whoever listens
 * on the Messenger bus. Three sources start ShopSelectViewModel.getStoreList: the search box on
 * each text change, pull-to-refresh and load-more. Each first sets or changes the page counter
 * held in the ViewModel. The storeData observer reads that same counter to choose between
 * replacing the list, on page 1, and appending to it on later pages. When a later page comes back
 * empty, the observer moves the counter back. Refresh and load-more reuse the fields search and
 * isSearch so that they repeat the current query.
 */
package com.fenrivo.zhev.ui.set;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentShopSelectBinding;
import com.fenrivo.zhev.entity.StoreListBean;
import com.fenrivo.zhev.ui.set.adapter.StoreListAdapter;
import com.fenrivo.zhev.ui.set.model.ShopSelectViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.SPUtils;

public class ShopSelectFragment extends BaseFragment<FragmentShopSelectBinding, ShopSelectViewModel> {

    private StoreListAdapter mStoreListAdapter;
    /**
     * Latest text from the search box, which refresh and load-more send again while isSearch is
     * true.
     */
    private String search;
    /**
     * True while the search box holds non-empty text. It is also written to SPUtils under
     * "isSearch" and decides whether an empty page 1 shows the empty view.
     */
    private boolean isSearch;

    /**
     * Both parameters are ignored, and the arguments Bundle stays empty.
     */
    public static ShopSelectFragment newInstance(String param1, String param2) {
        ShopSelectFragment fragment = new ShopSelectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ShopSelectViewModel initViewModel() {
        // 使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ShopSelectViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewStore.setLayoutManager(mLinearLayoutManager);
        mStoreListAdapter = new StoreListAdapter(R.layout.item_shop_select_layout);
        binding.recyclerViewStore.setAdapter(mStoreListAdapter);
        mStoreListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped ListBean is posted on the default Messenger bus and the screen
                // closes. Receivers registered for that type get the selected store.
                StoreListBean.ListBean item = mStoreListAdapter.getData().get(position);
                String name = mStoreListAdapter.getData().get(position).getName();
                Messenger.getDefault().send(item);
                viewModel.finish();
            }
        });
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        binding.editShop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke resets to page 1 and requests again. Clearing the box reloads
                // the unfiltered list with "" and hides the keyboard.
                search = s.toString();
                if (s != null && !"".equals(s.toString())) {
                    isSearch = true;
                    SPUtils.getInstance().put("isSearch", true);
                    viewModel.page = 1;
                    viewModel.getStoreList(getActivity(), null, s.toString());
                } else {
                    isSearch = false;
                    SPUtils.getInstance().put("isSearch", false);
                    viewModel.page = 1;
                    viewModel.getStoreList(getActivity(), null, "");
                    closeKeybord(getActivity());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request. If that page comes back empty, the
                // storeData observer lowers it again.
                viewModel.page++;

                if (isSearch) {
                    viewModel.getStoreList(getActivity(), null, search);
                } else {
                    viewModel.getStoreList(getActivity(), null, "");
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1 with the same filter, so the observer
                // replaces the list rather than appending to it.
                viewModel.page = 1;

                if (isSearch) {
                    viewModel.getStoreList(getActivity(), null, search);
                } else {
                    viewModel.getStoreList(getActivity(), null, "");
                }
            }
        });
        // First load: no keyword, using whatever page value the ViewModel starts with.
        viewModel.getStoreList(getActivity(), null, "");
    }

    /**
     * Hides the soft keyboard using the decor view's window token; nothing happens when the
     * InputMethodManager is null.
     */
    public void closeKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shop_select;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.storeData.observe(this, new Observer<StoreListBean>() {
            @Override
            public void onChanged(StoreListBean storeListBean) {
                // Both indicators are stopped on every result, whichever of refresh or load-more
                // started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // On page 1 the list is shown first. The empty view replaces it only while
                // searching and the result has no items. A null bean or null list then returns
                // without touching the adapter, so the old rows stay. An empty non-null list still
                // reaches replaceData and clears the rows.
                if (viewModel.page == 1) {
                    binding.lineNo.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    if (isSearch) {
                        if (storeListBean == null || storeListBean.getList() == null || storeListBean.getList().size() == 0) {
                            binding.lineNo.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.GONE);
                        } else {
                            binding.lineNo.setVisibility(View.GONE);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    if (storeListBean == null || storeListBean.getList() == null) {
                        return;
                    } else {
                        mStoreListAdapter.replaceData(storeListBean.getList());
                    }
                } else {
                    // On a later page, no items means the end of the data. For example, if page 3
                    // comes back empty, page drops back to 2 and the footer switches to
                    // no-more-data. Otherwise the rows are appended.
                    if (storeListBean == null || storeListBean.getList() == null || storeListBean.getList().size() == 0) {
                        viewModel.page--;
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mStoreListAdapter.addData(storeListBean.getList());
                    }
                }
            }
        });
    }
}

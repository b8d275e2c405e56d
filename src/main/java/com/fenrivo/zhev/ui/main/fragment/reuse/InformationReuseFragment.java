/*
 * Shows one category of articles as a pull-to-refresh, load-more list. The view model's page
 * counter is the shared state: pull-down resets it to 1, load-more increments it, and each
 * response is merged by checking it, replacing the list on page 1 and appending otherwise. An
 * empty later page rolls the counter back and tells the refresh layout there is no more data.
 * Tapping an article opens its detail page or the login screen, and a TwoBean bus message scrolls
 * the list to the top.
 */
package com.fenrivo.zhev.ui.main.fragment.reuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentInformationReuseBinding;
import com.fenrivo.zhev.entity.InformationListBean;
import com.fenrivo.zhev.entity.TwoBean;
import com.fenrivo.zhev.ui.main.fragment.reuse.adapter.InformationReuseAdapter;
import com.fenrivo.zhev.ui.main.fragment.reuse.model.InformationReuseViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.SPUtils;

public class InformationReuseFragment extends BaseFragment<FragmentInformationReuseBinding, InformationReuseViewModel> {

    private LinearLayoutManager mLinearLayoutManager;
    private InformationReuseAdapter mInformationReuseAdapter;
    /**
     * Category id from the arguments, sent with every request.
     */
    private String mCategory;


    /**
     * Storing the id in the arguments lets it survive re-creation; initData reads it back under
     * the same key.
     */
    public static InformationReuseFragment newInstance(String id) {
        InformationReuseFragment fragment = new InformationReuseFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public InformationReuseViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(InformationReuseViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_information_reuse;
    }

    @Override
    public int initVariableId() {
        // Fixed data-binding variable id handed to the base fragment.
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        mCategory = arguments.getString("id");

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        //设置RecyclerView管理器
        binding.recyclerViewInformationReuse.setLayoutManager(mLinearLayoutManager);
        //适配器
        mInformationReuseAdapter = new InformationReuseAdapter(new ArrayList<>());

        //适配器添加布局
        binding.recyclerViewInformationReuse.setAdapter(mInformationReuseAdapter);
        mInformationReuseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks that TimeUtil.isInvalidClick rejects for this view are dropped before
                // anything else runs.
                if (TimeUtil.isInvalidClick(view,300)){
                    return;
                }
                String uid = SPUtils.getInstance().getString("userId");
                // With an empty stored user id the tap opens full-screen login and nothing else.
                if ("".equals(uid)) {
                    Login.fullScreenLogin(getActivity());
                } else {
                    Bundle bundle = new Bundle();
                    String longitude = SPUtils.getInstance().getString("longitude");
                    String latitude = SPUtils.getInstance().getString("latitude");
                    String city = SPUtils.getInstance().getString("locationCity");
                    String cityCode = SPUtils.getInstance().getString("cityCode");
                    String adCode = SPUtils.getInstance().getString("adCode");
                    // The position indexes the adapter's current data, which grows as pages are
                    // appended, so taps reach articles from any loaded page.
                    InformationListBean.ArticleListBean informationBean = (InformationListBean.ArticleListBean) mInformationReuseAdapter.getData().get(position);
                    String id = informationBean.getId();
                    // Query and route are built as in the home list; e.g. article id 7 ends the
                    // URL with #/newsDetail/7.
                    String baseUrl = "?lng=" + longitude + "&lat=" + latitude + "&city=" + city + "&uid=" + uid + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                    bundle.putString("url", RetrofitClient.baseWebUrl + baseUrl + "#/newsDetail/" + id);
                    viewModel.startActivity(WebActivity.class, bundle);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so the observer sees a value above 1 and
                // appends; e.g. after pages 1 and 2 have loaded, the observer sees 3.
                viewModel.page += 1;
                initRequest();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response replace the list rather than append to
                // it.
                viewModel.page = 1;
                initRequest();
            }
        });
        // Initial load, issued after both refresh listeners are set.
        initRequest();

        /**
         * 消息事件
         */
        Messenger.getDefault().register(this, TwoBean.class, (bean) -> {
            // Posting to the list delays the scroll until the list has handled its queued work.
            binding.recyclerViewInformationReuse.post(new Runnable() {
                @Override
                public void run() {
                    // Scrolls with animation to the first item; the new State object only fills
                    // the layout manager's parameter.
                    mLinearLayoutManager.smoothScrollToPosition(binding.recyclerViewInformationReuse, new RecyclerView.State(), 0);
                }
            });
        });
    }

    private void initRequest() {
        // Passes null and the category; the listeners above adjust viewModel.page before calling
        // this.
        viewModel.getInformationList(getActivity(), null, mCategory);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        viewModel.informationListBeanData.observe(this, new Observer<InformationListBean>() {
            @Override
            public void onChanged(InformationListBean informationListBean) {
                List<InformationListBean.ArticleListBean> list = informationListBean.getArticleList();
                // Both finish calls run on every response, so whichever indicator started the
                // request, refresh or load-more, stops.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The branch reads page as it stands when the data arrives, so the counter must
                // still hold the number of the page just fetched.
                if (viewModel.page == 1) {
                    mInformationReuseAdapter.replaceData(list);
                } else {
                    if (informationListBean.getArticleList() != null && informationListBean.getArticleList().size() > 0) {
                        if (list != null && list.size() > 0) {
                            mInformationReuseAdapter.addData(list);
                        }
                    } else {
                        // Example: page 3 returns no articles, so page goes back to 2 and the
                        // footer shows that no more data exists.
                        viewModel.page -= 1;
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }
}

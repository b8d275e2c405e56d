/*
 * Shows the home page's lower feed as a two-column staggered grid. Tapping an item opens a car
 * detail or news detail page in WebActivity, or opens the full-screen login when no userId is
 * stored. Data flows from initRequest through HomeBottomViewModel.getHomeBottomData into the
 * homeBottomData live data, whose observer replaces the list when viewModel.page is 1 and appends
 * otherwise. The page counter lives in the view model and is shared: load-more raises it, a
 * RefBean message resets it to 1, and an OneINBean message scrolls the grid back to the top.
 */
package com.fenrivo.zhev.ui.main.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentHomeBottomBinding;
import com.fenrivo.zhev.entity.HomeBottomBean;
import com.fenrivo.zhev.entity.OneINBean;
import com.fenrivo.zhev.entity.RefBean;
import com.fenrivo.zhev.ui.main.fragment.home.model.HomeBottomViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.SPUtils;

/**
 * 首页底部列表
 */
public class HomeBottomFragment extends BaseFragment<FragmentHomeBottomBinding, HomeBottomViewModel> {
    /**
     * Created in initData and used both by the click handler, to read the tapped item, and by the
     * data observer, to replace or append pages.
     */
    private HomeBottomAdapter mHomeBottomAdapter;

    /**
     * Factory with an empty argument bundle; the fragment reads no arguments itself.
     */
    public static HomeBottomFragment newInstance() {
        HomeBottomFragment fragment = new HomeBottomFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        return R.layout.fragment_home_bottom;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public HomeBottomViewModel initViewModel() {
        // Scoping the view model to this fragment keeps page and homeBottomData for the fragment's
        // lifetime rather than for a single view.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomeBottomViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // Two vertical columns; the staggered layout lets items of different heights pack without
        // aligning rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerViewHomeBottom.setLayoutManager(staggeredGridLayoutManager);
        mHomeBottomAdapter = new HomeBottomAdapter(new ArrayList<>(),getActivity());
        binding.recyclerViewHomeBottom.setAdapter(mHomeBottomAdapter);
        // Only taps on these two child views reach the listener below; the view id then tells a
        // car card from an article card.
        mHomeBottomAdapter.addChildClickViewIds(R.id.cardView,R.id.cardViewArticle);
        mHomeBottomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick( BaseQuickAdapter adapter,  View view, int position) {
                // Ignores the tap when TimeUtil.isInvalidClick flags it for this view with a 300
                // ms window, so a burst of taps does not start several activities.
                if(TimeUtil.isInvalidClick(view,300)) return;
                String userId = SPUtils.getInstance().getString("userId");
                switch (view.getId()) {
                    case R.id.cardView:
                        // A null or empty stored userId counts as logged out; the login screen
                        // opens and no detail page is started.
                        if (userId == null || "".equals(userId)) {
                            //跳转登录
                            Login.fullScreenLogin(getActivity());

                            // Leaving the switch here skips the detail launch; the article branch
                            // uses return with the same effect because nothing follows the switch.
                            break;
                        }
                        // Car id and store id both go into the route path, so the detail page gets
                        // #/carDetail/<id>/<storeId>.
                        String id = mHomeBottomAdapter.getData().get(position).getCar().getId();
                        String storeId = mHomeBottomAdapter.getData().get(position).getCar().getStoreId();

                        Bundle bundle = new Bundle();
                        String longitude = SPUtils.getInstance().getString("longitude");
                        String latitude = SPUtils.getInstance().getString("latitude");
                        String locationCity = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        String uid = SPUtils.getInstance().getString("userId");
                        // Stored location and user values are joined as raw strings into the
                        // query, e.g. lng 113.2 and lat 23.1 give ?lng=113.2&lat=23.1&city=...;
                        // the article branch rebuilds the same query.
                        String coordinate  = "?lng="+longitude+"&lat="+latitude+"&city="+locationCity+"&uid="+uid+"&cityCode="+cityCode+"&adCode="+adCode+"&app=android";

                        // The query sits before the # and the route after it, so the page reads
                        // location from the query and picks the detail view from the hash route.
                        bundle.putString("url", RetrofitClient.baseWebUrl+coordinate+"#/carDetail/"+id+"/"+storeId);
                        viewModel.startActivity(WebActivity.class, bundle);
                        break;

                    case R.id.cardViewArticle:
                        if (userId == null || "".equals(userId)) {
                            //跳转登录
                            Login.fullScreenLogin(getActivity());
                            return;
                        }
                        Bundle bundleArticle = new Bundle();
                        String longitudeArticle = SPUtils.getInstance().getString("longitude");
                        String latitudeArticle = SPUtils.getInstance().getString("latitude");
                        String locationCityArticle = SPUtils.getInstance().getString("locationCity");
                        String cityCodeArticle = SPUtils.getInstance().getString("cityCode");
                        String adCodeArticle = SPUtils.getInstance().getString("adCode");
                        String uidArticle = SPUtils.getInstance().getString("userId");
                        // The article id comes from getArticle() of the tapped item, giving a
                        // route of the form #/newsDetail/<id>.
                        String idArticle = mHomeBottomAdapter.getData().get(position).getArticle().getId();
                        String coordinateArticle  = "?lng="+longitudeArticle+"&lat="+latitudeArticle+"&city="+locationCityArticle+"&uid="+uidArticle+"&cityCode="+cityCodeArticle+"&adCode="+adCodeArticle+"&app=android";

                        bundleArticle.putString("url", RetrofitClient.baseWebUrl+coordinateArticle+"#/newsDetail/"+idArticle);
                        viewModel.startActivity(WebActivity.class, bundleArticle);
                        break;
                }

            }
        });

        // Pull-down refresh is off here; refreshing arrives as a RefBean message instead, while
        // this layout only drives load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                // The page number is raised before requesting, so the observer sees a page above 1
                // and appends rather than replaces.
                viewModel.page++;
                initRequest();
            }
        });

        //  recyclerView 回到顶部
        Messenger.getDefault().register(this, OneINBean.class, bean -> {
            // Posting to the RecyclerView runs the scroll on the main thread after work already
            // queued for the view.
            binding.recyclerViewHomeBottom.post(new Runnable() {
                @Override
                public void run() {
                    binding.recyclerViewHomeBottom.scrollToPosition(0);
                }
            });

        });

        //  下拉刷新
        Messenger.getDefault().register(this, RefBean.class, bean -> {
            binding.recyclerViewHomeBottom.post(new Runnable() {
                @Override
                public void run() {
                    // Resetting to page 1 makes the observer replace the list with the first page
                    // instead of appending.
                    viewModel.page = 1;
                    initRequest();
                }
            });
        });

        // Loads the first batch once the list, listeners and message handlers are set up.
        initRequest();
    }

    public void initRequest(){
        // Paging state lives in viewModel.page, so no page is passed here; the result arrives
        // through the homeBottomData observer.
        viewModel.getHomeBottomData(getActivity(), null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.homeBottomData.observe(this, new Observer<HomeBottomBean>() {
            @Override
            public void onChanged( HomeBottomBean homeBottomBean) {
                //完成LoadMore
                binding.refreshLayout.finishLoadMore();

                // The load-more spinner has already been ended above for every result, whether it
                // replaces or appends.
                List<HomeBottomBean.ListBean> spots = homeBottomBean.getList();

                // Page 1 replaces the whole list, covering both the initial load and a RefBean
                // refresh; later pages append.
                if (viewModel.page == 1) {
                    mHomeBottomAdapter.replaceData(spots);
                } else {

                    // A null or empty later page appends nothing, e.g. page 3 returning zero items
                    // leaves pages 1 and 2 shown.
                    if (spots != null && spots.size() != 0) {
                        mHomeBottomAdapter.addData(spots);
                    }
                }

                // After every result a new empty HomeBottomBean is sent on the Messenger bus, so
                // any receiver registered for that type learns that this list has loaded.
                Messenger.getDefault().send(new HomeBottomBean());
            }
        });
    }
}

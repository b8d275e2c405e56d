/*
 * Shows one category of articles in a list inside a scroll container, fetching the category given
 * at creation through its view model and replacing the whole list whenever new data arrives.
 * Tapping an article opens its detail web page, or the login screen when the stored user id is
 * empty. Bus messages drive it from outside: a ReqBean resets the view model's paging state and
 * fetches again, and a OneINBean scrolls back to the top. The instance created with frist 0 also
 * broadcasts an InformationListBean after each load.
 */
package com.fenrivo.zhev.ui.main.fragment.reuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentInformationHomeReuseBinding;
import com.fenrivo.zhev.entity.InformationListBean;
import com.fenrivo.zhev.entity.OneINBean;
import com.fenrivo.zhev.entity.ReqBean;
import com.fenrivo.zhev.ui.main.fragment.reuse.adapter.InformationReuseAdapter;
import com.fenrivo.zhev.ui.main.fragment.reuse.model.InformationHomeReuseViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.SPUtils;

public class InformationHomeReuseFragment extends BaseFragment<FragmentInformationHomeReuseBinding, InformationHomeReuseViewModel> {

    private LinearLayoutManager mLinearLayoutManager;
    private InformationReuseAdapter mInformationReuseAdapter;
    private String mCategory;
    /**
     * Creation flag read from the arguments; only the value 0 makes this fragment send the
     * InformationListBean message after loading.
     */
    private int mFrist;


    /**
     * The id and frist values go in the arguments bundle so they survive re-creation; initData
     * reads them back under the same keys.
     */
    public static InformationHomeReuseFragment newInstance(String id, int frist) {
        InformationHomeReuseFragment fragment = new InformationHomeReuseFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("frist", frist);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public InformationHomeReuseViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(InformationHomeReuseViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_information_home_reuse;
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
        // getArguments must be non-null here, which newInstance ensures by setting the bundle; a
        // fragment created another way would fail on this line.
        mCategory = arguments.getString("id");
        mFrist = arguments.getInt("frist");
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
                // Clicks that TimeUtil.isInvalidClick rejects for this view are dropped before the
                // login check.
                if (TimeUtil.isInvalidClick(view,300)){
                    return;
                }
                String uid = SPUtils.getInstance().getString("userId");
                // An empty stored user id sends the user to full-screen login instead of the
                // article.
                if ("".equals(uid)) {
                    Login.fullScreenLogin(getActivity());
                } else {
                    Bundle bundle = new Bundle();
                    String longitude = SPUtils.getInstance().getString("longitude");
                    String latitude = SPUtils.getInstance().getString("latitude");
                    String city = SPUtils.getInstance().getString("locationCity");
                    String cityCode = SPUtils.getInstance().getString("cityCode");
                    String adCode = SPUtils.getInstance().getString("adCode");
                    // The tapped position indexes the adapter's current data, which the observer
                    // below replaces as a whole on each load.
                    InformationListBean.ArticleListBean informationBean = (InformationListBean.ArticleListBean) mInformationReuseAdapter.getData().get(position);
                    String id = informationBean.getId();
                    // Example: an article id of 42 gives baseWebUrl, then the query, then
                    // #/newsDetail/42, which WebActivity receives under the url key.
                    String baseUrl = "?lng=" + longitude + "&lat=" + latitude + "&city=" + city + "&uid=" + uid + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                    bundle.putString("url", RetrofitClient.baseWebUrl + baseUrl + "#/newsDetail/" + id);
                    viewModel.startActivity(WebActivity.class, bundle);
                }
            }
        });
        // The first fetch runs only after the list, adapter and click handler are in place.
        initRequest();

        // A ReqBean sets page back to 1 and clears isbo before fetching, so the reload starts from
        // the first page.
        Messenger.getDefault().register(this, ReqBean.class, (bean) -> {
            viewModel.page = 1;
            viewModel.isbo = false;
            initRequest();
        });

        Messenger.getDefault().register(this, OneINBean.class, (bean) -> {
            // Posting delays the scroll until the container has handled its queued work, such as a
            // pending layout.
            binding.nest.post(new Runnable() {
                @Override
                public void run() {
                    binding.nest.smoothScrollTo(0, 0);
                }
            });
        });
    }

    private void initRequest() {
        // Passes null and the category; the data arrives through informationListBeanData, which
        // initViewObservable observes.
        viewModel.getInformationList(getActivity(), null, mCategory);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission replaces the whole list and then scrolls the container to the top, so new
        // content starts at the first article.
        viewModel.informationListBeanData.observe(this, new Observer<InformationListBean>() {
            @Override
            public void onChanged(InformationListBean informationListBean) {
                List<InformationListBean.ArticleListBean> list = informationListBean.getArticleList();
                mInformationReuseAdapter.replaceData(list);
                binding.nest.smoothScrollTo(0, 0);
                // The bean sent is newly constructed and carries no articles, only the event that
                // this fragment has loaded.
                if (mFrist == 0) {
                    Messenger.getDefault().send(new InformationListBean());
                }
            }
        });
    }

}

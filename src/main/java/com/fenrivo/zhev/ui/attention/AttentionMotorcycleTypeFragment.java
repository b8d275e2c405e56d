/*
 * Lists the vehicle types the user follows, with pull-to-refresh and paged load-more driven by
 * viewModel.page. initData creates the adapter, requests the first page and registers listeners
 * that set the page and request again. The followMotorcycleTypeData observer replaces rows for
 * page 1 and appends them for later pages. Tapping a row opens WebActivity on a detail URL
 * assembled from location and user values kept in SPUtils plus the row's id.
 */
package com.fenrivo.zhev.ui.attention;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentAttentionMotorcycleTypeBinding;
import com.fenrivo.zhev.entity.FollowMotorcycleTypeBean;
import com.fenrivo.zhev.ui.attention.adapter.AttentionMotorcycleTypeAdapter;
import com.fenrivo.zhev.ui.attention.model.AttentionMotorcycleTypeViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.SPUtils;

/**                  注意力       *                 车型预约
*/
public class AttentionMotorcycleTypeFragment extends BaseFragment<FragmentAttentionMotorcycleTypeBinding, AttentionMotorcycleTypeViewModel> {
    /**
     * Adapter whose data list is read by position when a row is tapped.
     */
    private AttentionMotorcycleTypeAdapter mAttentionMotorcycleTypeAdapter;

    public static AttentionMotorcycleTypeFragment newInstance() {
        AttentionMotorcycleTypeFragment attentionMotorcycleTypeFragment = new AttentionMotorcycleTypeFragment();
        Bundle bundle = new Bundle();
        attentionMotorcycleTypeFragment.setArguments(bundle);
        return attentionMotorcycleTypeFragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_attention_motorcycle_type;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public AttentionMotorcycleTypeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认通过ViewModelProviders.of(fragment)来创建
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AttentionMotorcycleTypeViewModel.class);
    }

    //请求数据
    @Override
    public void initData() {
        super.initData();
        // The adapter is set up before the first request so replies have a list to fill.
        initList();
        initRequest();
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises the page first, so the observer treats the reply as an append.
                viewModel.page += 1;
                initRequest();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh returns to page 1 so the reply replaces the list.
                viewModel.page = 1;
                initRequest();
            }
        });
    }

    //list布局
    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewMotorcycleType.setLayoutManager(layoutManager);
        mAttentionMotorcycleTypeAdapter = new AttentionMotorcycleTypeAdapter(R.layout.item_motorcycle_type_attention_layout);
        binding.recyclerViewMotorcycleType.setAdapter(mAttentionMotorcycleTypeAdapter);
        // The whole row is the click target; there are no child click ids as in the charging pile
        // list.
        mAttentionMotorcycleTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //点击item条跳转到web页面
                if (TimeUtil.isInvalidClick(view, 300)) {//设置防止2次点击间隔为300毫秒
                    return;
                }
                Bundle bundle = new Bundle();
                // Values read from SPUtils are concatenated into the query as stored, with no
                // encoding.
                String longitude = SPUtils.getInstance().getString("longitude");
                String latitude = SPUtils.getInstance().getString("latitude");
                String locationCity = SPUtils.getInstance().getString("locationCity");
                String cityCode = SPUtils.getInstance().getString("cityCode");
                String adCode = SPUtils.getInstance().getString("adCode");
                String userId = SPUtils.getInstance().getString("userId");
                String id = mAttentionMotorcycleTypeAdapter.getData().get(position).getId();
                // Example: lng 1.5, lat 2.5, city C, uid 7, cityCode 10 and adCode 20 give
                // ?lng=1.5&lat=2.5&city=C&uid=7&cityCode=10&adCode=20&app=android.
                String other = "?lng="+longitude+"&lat="+latitude+"&city="+locationCity+"&uid="+ userId +"&cityCode="+cityCode+"&adCode="+adCode+"&app=android";
                // The query comes before the fragment and the row id goes after #; for example, id
                // 42 ends the URL with &app=android#/carDetail/42.
                bundle.putString("url", RetrofitClient.baseWebUrl+other+"#/carDetail/"+id);
                viewModel.startActivity(WebActivity.class,bundle);
            }
        });
    }


    //调用网络请求
    private void initRequest() {
        // No page argument is passed; the view model's page field selects the page, and the
        // observer reads that same field to decide between replace and append.
        viewModel.getfollowMotorcycleTypeList(getActivity(),null);
    }

    public void initViewObservable() {
        super.initViewObservable();
        //注意力-关注的列表
        viewModel.followMotorcycleTypeData.observe(this, new Observer<FollowMotorcycleTypeBean>(){
            @Override
            public void onChanged(FollowMotorcycleTypeBean followMotorcycleTypeBean) {
                // Both loading indicators are stopped on every reply, whichever gesture started
                // it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<FollowMotorcycleTypeBean.ListBean> list = followMotorcycleTypeBean.getList();
                // Rows are shown by default; only an empty first page swaps them for the lineNo
                // empty view.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                if (viewModel.page == 1) {
                    if (list == null || list.size() == 0) {
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    } else {
                        mAttentionMotorcycleTypeAdapter.replaceData(list);
                    }
                } else {
                    // A later page with rows is appended; an empty or null one keeps the current
                    // rows and switches load-more to its no-more-data state, for example when page
                    // 2 returns 0 items.
                    if (list != null&&list.size() != 0) {
                        mAttentionMotorcycleTypeAdapter.addData(list);//获取数据
                    } else{
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();//无更多数据
                    }
                }
            }
        });
    }
}

/*
 * Shows the user's followed shops as a paged, pull-to-refresh list and opens a shop's web detail
 * page when its row is tapped. initData builds the RecyclerView and adapter and wires the refresh
 * and load-more listeners. Each of those listeners sets viewModel.page and then calls initRequest.
 * Results come back through viewModel.followShopData, and the observer uses the same page value to
 * decide whether to replace the list, append to it, or show the empty view. So page must be set
 * before each request and stay unchanged until its response arrives.
 */
package com.fenrivo.zhev.ui.attention;

import android.content.Intent;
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
import com.fenrivo.zhev.databinding.FragmentAttentionShopBinding;
import com.fenrivo.zhev.entity.FollowShopBean;
import com.fenrivo.zhev.ui.attention.adapter.AttentionShopAdapter;
import com.fenrivo.zhev.ui.attention.model.AttentionShopViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.SPUtils;

public class AttentionShopFragment extends BaseFragment<FragmentAttentionShopBinding, AttentionShopViewModel> {


    /**
     * Arguments are an empty Bundle, so the fragment needs no input from its caller.
     */
    public static AttentionShopFragment newInstance() {
        AttentionShopFragment fragmentAttentionShop = new AttentionShopFragment();
        Bundle bundle = new Bundle();
        fragmentAttentionShop.setArguments(bundle);
        return fragmentAttentionShop;
    }

    /**
     * Created in initData and used by both the click listener and the data observer, so initData
     * must run before data is observed or rows are clicked.
     */
    private AttentionShopAdapter mAttentionShopAdapter;
    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManagerm=new LinearLayoutManager(getContext());
        binding.recyclerViewShop.setLayoutManager(linearLayoutManagerm);
        mAttentionShopAdapter=new AttentionShopAdapter(R.layout.item_shop_attention_layout);
        binding.recyclerViewShop.setAdapter(mAttentionShopAdapter);
        // Both views are registered for child clicks, but only lineShop leads to an action below.
        mAttentionShopAdapter.addChildClickViewIds(R.id.tagFlowLatout,R.id.lineShop);
        mAttentionShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter,@NonNull View view, int position) {
                // The click is ignored while TimeUtil.isInvalidClick, called with this view and
                // 300, reports it invalid.
                if (!TimeUtil.isInvalidClick(view,300)){
                    //没token
                    if ("".equals(SPUtils.getInstance().getString("userId"))){
                        // With an empty stored userId, a tap on either registered view opens the
                        // full-screen login and returns before any navigation.
                        Login.fullScreenLogin(getActivity());
                        return;
                    }
                    // Taps on tagFlowLatout pass the login check but do nothing further here.
                    if (view.getId()==R.id.lineShop){
                        Bundle bundle = new Bundle();
                        //经度
                        String longitude = SPUtils.getInstance().getString("longitude");
                        //纬度
                        String latitude = SPUtils.getInstance().getString("latitude");
                        //定位城市
                        String locationCity = SPUtils.getInstance().getString("locationCity");
                        //城市区号
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        //城市编码
                        String adCode = SPUtils.getInstance().getString("adCode");
                        //token
                        String userId = SPUtils.getInstance().getString("userId");
                        //商家id
                        String id = mAttentionShopAdapter.getData().get(position).getId();
                        // For example, lng 1.5, lat 2.5 and shop id 42 give baseWebUrl +
                        // "?lng=1.5&lat=2.5&city=...&uid=...&cityCode=...&adCode=...&app=android#/storeDetail/42".
                        String url="?lng="+longitude+"&lat="+latitude+"&city="+locationCity+"&uid="+userId+"&cityCode="+cityCode+"&adCode="+adCode+"&app=android";
                        //拼接地址
                        String webUrl=RetrofitClient.baseWebUrl+url+"#/storeDetail/"+id;
                        bundle.putString("url",webUrl);
                        Intent intent=new Intent(getContext(), WebActivity.class);
                        intent.putExtras(bundle);
                        // WebActivity reads the full address from the "url" extra.
                        getContext().startActivity(intent);
                    }
                }
            }
        });
        initRequest();
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing page before the request makes the observer treat the response as a
                // later page and append it.
                viewModel.page++;
                initRequest();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the observer replace the whole list with the response.
                viewModel.page=1;
                initRequest();
            }
        });
    }
    /**
     * 请求
     */
    private void initRequest() {
        // Returns nothing, and rows are drawn only when followShopData changes.
        viewModel.getfollowShopList(getActivity(),null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.followShopData.observe(this, new Observer<FollowShopBean>() {
            @Override
            public void onChanged(FollowShopBean followShopBean) {
                //完成刷新或者加载更多
                binding.refreshLayout.finishRefresh();
                // Both finishers are called because the observer cannot tell whether a refresh or
                // a load-more started the request.
                binding.refreshLayout.finishLoadMore();
                List<FollowShopBean.ListBean> list = followShopBean.getList();
                // The list is shown again before the checks below, so an earlier empty state does
                // not persist after data arrives.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // Page 1 replaces the data and any later page appends to it. For example, after
                // two load-mores page is 3, so the response is appended.
                if(viewModel.page==1){
                    if (list!=null&&list.size()!=0){
                        mAttentionShopAdapter.replaceData(list);
                    }else {
                        // An empty or null first page hides the list and shows lineNo instead.
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    }
                }else {
                    if (list!=null&&list.size()!=0){
                        mAttentionShopAdapter.addData(list);
                    }else {
                        // An empty later page ends paging, so the load-more footer stops asking
                        // for more.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_attention_shop;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public AttentionShopViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The ViewModel is scoped to this fragment and built through the app-wide factory, created
        // from the activity's Application.
        return ViewModelProviders.of(this,factory).get(AttentionShopViewModel.class);
    }
}

/*
 * Lists the charging piles the user follows, page by page, inside the attention screen. initData
 * wires the adapter and pull-to-refresh and sends the first request; each refresh or load-more
 * changes viewModel.page before requesting again, and the followChargingPileData observer replaces
 * or appends rows based on that same page number. Tapping a row opens the pile detail and records
 * its id and position, and onResume drops that row when the boolean stored under the id has become
 * false.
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
import com.fenrivo.zhev.databinding.FragmentAttentionChargingPileBinding;
import com.fenrivo.zhev.entity.FollowChargingPileBean;
import com.fenrivo.zhev.ui.attention.adapter.AttentionChargingPileAdapter;
import com.fenrivo.zhev.ui.attention.model.AttentionChargingPileViewModel;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.openmap.OpenMapUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.SPUtils;

/**                  注意力       *                 充电桩
*/
public class AttentionChargingPileFragment extends BaseFragment<FragmentAttentionChargingPileBinding, AttentionChargingPileViewModel> {


    /**
     * Adapter whose data list is read by position in the click handlers and trimmed in onResume.
     */
    private AttentionChargingPileAdapter mAttentionChargingPileAdapter;
    /**
     * Id and list position of the last opened pile; onResume uses them to look up the stored flag
     * and the row to remove.
     */
    private String mId;
    private int mPosition;

    public static AttentionChargingPileFragment newInstance() {
        AttentionChargingPileFragment attentionChargingPileFragment = new AttentionChargingPileFragment();
        Bundle bundle = new Bundle();
        attentionChargingPileFragment.setArguments(bundle);
        return attentionChargingPileFragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_attention_charging_pile;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public AttentionChargingPileViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认通过ViewModelProviders.of(fragment)来创建
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AttentionChargingPileViewModel.class);
    }

    //请求数据
    @Override
    public void initData() {
        super.initData();
        // The adapter is created before the first request so the observer has a list to fill.
        initList();
        initRequest();
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting, so the observer sees a page above
                // 1 and appends instead of replacing.
                viewModel.page += 1;
                initRequest();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1, which makes the observer replace the whole list or
                // show the empty view.
                viewModel.page = 1;
                initRequest();
            }
        });
    }

    //list布局
    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewChargingPile.setLayoutManager(layoutManager);
        mAttentionChargingPileAdapter = new AttentionChargingPileAdapter(R.layout.item_charging_pile_attention_layout);
        binding.recyclerViewChargingPile.setAdapter(mAttentionChargingPileAdapter);
        // Only these two child views raise onItemChildClick; taps elsewhere in the row do nothing
        // here.
        mAttentionChargingPileAdapter.addChildClickViewIds(R.id.lineNavigation,R.id.rela);
        mAttentionChargingPileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (TimeUtil.isInvalidClick(view, 300)) {//设置防止2次点击间隔为300毫秒
                    return;
                }
                switch (view.getId()){
                    case R.id.lineNavigation:
                        // Address and coordinates come from the tapped row; lat and lng must be
                        // numeric strings, since Double.parseDouble throws on anything else,
                        // including null.
                        String pileAddress = mAttentionChargingPileAdapter.getData().get(position).getPileAddress();
                        String lat = mAttentionChargingPileAdapter.getData().get(position).getPileLat();
                        String lng = mAttentionChargingPileAdapter.getData().get(position).getPileLng();
                        OpenMapUtil.openMapPopupWindow(getActivity(),binding.line,pileAddress, Double.parseDouble(lat),Double.parseDouble(lng));
                        break;
                    case R.id.rela:
                        // Position and id are saved before leaving, and the id's flag is set to
                        // true, so onResume later starts from true for this pile.
                        mId = mAttentionChargingPileAdapter.getData().get(position).getId();
                        mPosition=position;
                        SPUtils.getInstance().put(mId,true);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mId);
                        bundle.putInt("code", 0);
                        // PilesFragment is opened inside a container activity by its canonical
                        // class name, with the pile id and code 0 in the bundle.
                        viewModel.startContainerActivity(PilesFragment.class.getCanonicalName(),bundle);
                        break;
                }
            }
        });
    }


    //调用网络请求
    private void initRequest() {
        // The page is not passed here; viewModel.page selects it, and the observer reads that same
        // field to decide between replace and append.
        viewModel.getfollowChargingPileList(getActivity(),null);
    }

    public void initViewObservable() {
        super.initViewObservable();
        //注意力-关注的列表
        viewModel.followChargingPileData.observe(this, new Observer<FollowChargingPileBean>(){
            @Override
            public void onChanged(FollowChargingPileBean followChargingPileBean) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<FollowChargingPileBean.ListBean> list = followChargingPileBean.getList();
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // Example: page 1 with zero items shows the empty view lineNo and hides the list;
                // page 3 with zero items keeps the rows and marks load-more as having no more
                // data.
                if (viewModel.page == 1) {
                    if (list == null || list.size() == 0) {
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    } else {
                        mAttentionChargingPileAdapter.replaceData(list);
                    }
                } else {
                    if (list != null&&list.size() != 0) {
                        mAttentionChargingPileAdapter.addData(list);//获取数据
                    } else{
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();//无更多数据
                    }
                }
            }
        });
    }

    //生命周期方法
    @Override
    public void onResume() {
        super.onResume();
        //点击不关注操作
        Boolean isUse = SPUtils.getInstance().getBoolean(mId,true);
        if (!isUse){
            // Removes the row at the saved mPosition and redraws the whole list, then resets the
            // flag so the same row is not removed again on the next resume.
            mAttentionChargingPileAdapter.getData().remove(mPosition);
            mAttentionChargingPileAdapter.notifyDataSetChanged();
            SPUtils.getInstance().put(mId,true);
        }
    }
}

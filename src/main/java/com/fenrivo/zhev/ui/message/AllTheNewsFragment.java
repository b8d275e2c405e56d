/*
 * Shows one tab's message list. It reads a type from its arguments, asks AllTheNewsViewModel for
 * messages of that type, and binds them to a RecyclerView through MessageAdapter. Pull-to-refresh
 * resets viewModel.page to 1 and load-more increments it, and both then request again. The
 * messageData observer reads that same page value to decide whether to replace the list, append to
 * it, show the empty placeholder, or stop paging. That is why page must be changed before each
 * request is sent.
 */
package com.fenrivo.zhev.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentAllTheNewsBinding;
import com.fenrivo.zhev.entity.MessageBean;
import com.fenrivo.zhev.ui.message.adapter.MessageAdapter;
import com.fenrivo.zhev.ui.message.model.AllTheNewsViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

public class AllTheNewsFragment extends BaseFragment<FragmentAllTheNewsBinding, AllTheNewsViewModel> {
    private MessageAdapter mMessageAdapter;
    private int mType;

    /**
     * The type is stored under the "type" key, and initRequest reads it back from the arguments on
     * every call.
     */
    public static AllTheNewsFragment newInstance(int type) {
        AllTheNewsFragment fragment = new AllTheNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_all_the_news;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public AllTheNewsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AllTheNewsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load passes false and lets initRequest choose the final flag from the type.
        initRequest(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerViewChargingPile.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled only by the messageData observer.
        mMessageAdapter = new MessageAdapter(new ArrayList<MessageBean.ListBean>());
        binding.recyclerViewChargingPile.setAdapter(mMessageAdapter);

        //刷新
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is advanced before the request so that the observer sees a value above 1
                // and appends the results.
                viewModel.page++;
                initRequest(true);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page goes back to 1 before the request so that the observer replaces the list
                // instead of appending.
                viewModel.page = 1;
                initRequest(true);
            }
        });
    }

    /**
     * The fourth argument is true for every refresh or load-more, and also on the first load of
     * type 0. For example, newInstance(2) first calls getMessageList(..., 2, false), and a later
     * pull calls getMessageList(..., 2, true).
     */
    private void initRequest(boolean isbo) {
        mType = getArguments().getInt("type");
        if(isbo){
            viewModel.getMessageList(getActivity(),null,mType,isbo);
        }else {
            if(mType==0){
                viewModel.getMessageList(getActivity(),null,mType,true);
            }else {
                viewModel.getMessageList(getActivity(),null,mType,isbo);
            }
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.messageData.observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(MessageBean data) {
                // Both indicators are finished whichever action started the request, because the
                // observer cannot tell refresh from load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<MessageBean.ListBean> list = data.getList();
                // The list view is restored first, so an earlier empty state is cleared when data
                // arrives.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // Page 1 is a fresh load, so an empty or null list swaps the refresh layout for
                // the lineNo placeholder.
                if (viewModel.page==1){
                    if (list==null|| list.size()==0){
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    }else {
                        mMessageAdapter.replaceData(list);
                    }
                }else {
                    // An empty later page keeps the existing rows and marks that there is no more
                    // data to load.
                    if (list==null|| list.size()==0){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        mMessageAdapter.addData(list);
                    }
                }
            }
        });
    }
}

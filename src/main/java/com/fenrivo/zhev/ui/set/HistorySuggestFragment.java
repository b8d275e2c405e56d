/*
 * Shows a read-only list of the user's past complaints and suggestions. initData sets up a linear
 * RecyclerView with a HistorySuggestAdapter and asks the view model to load the list once. The
 * observer in initViewObservable then pushes each loaded list into the adapter. The close button
 * finishes the host.
 */
package com.fenrivo.zhev.ui.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentHistorySuggestBinding;
import com.fenrivo.zhev.entity.HistorySuggestBean;
import com.fenrivo.zhev.ui.set.adapter.HistorySuggestAdapter;
import com.fenrivo.zhev.ui.set.model.HistorySuggestViewModel;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

public class HistorySuggestFragment extends BaseFragment<FragmentHistorySuggestBinding, HistorySuggestViewModel> {
    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static HistorySuggestFragment newInstance() {
        HistorySuggestFragment fragment = new HistorySuggestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_history_suggest;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public HistorySuggestViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HistorySuggestViewModel.class);
    }

    /**
     * Created in initData before the request is issued; the observer writes into it.
     */
    private HistorySuggestAdapter mHistorySuggestAdapter;

    @Override
    public void initData() {
        super.initData();
        //使用DataBinding设置点击事件
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        // RecyclerView
        //设置布局管理器
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        // A vertical LinearLayoutManager shows one suggestion per row.
        binding.recyclerViewHistorySuggest.setLayoutManager(mLinearLayoutManager);
        //设置适配器
        mHistorySuggestAdapter = new HistorySuggestAdapter(R.layout.item_history_suggest_layout);
        binding.recyclerViewHistorySuggest.setAdapter(mHistorySuggestAdapter);
        //调用 viemMode 根据传递的参数在网络中获取数据
        viewModel.getProposalList(getActivity(), null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //历史投诉建议
        viewModel.historySuggestData.observe(this, new Observer<HistorySuggestBean>() {
            @Override
            public void onChanged(HistorySuggestBean historySuggestBean) {
                // replaceData swaps in the whole list, so each emission fully replaces what is
                // shown rather than appending to it.
                List<HistorySuggestBean.ListBean> mListBeans = historySuggestBean.getList();
                mHistorySuggestAdapter.replaceData(mListBeans);
            }
        });
    }
}

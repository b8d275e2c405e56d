/*
 * Shows the user's service list in a RecyclerView. Tapping an entry's tv view opens its url in
 * WebActivity when the entry's status is 0. initData wires the close button, the adapter and its
 * click listener, and then starts the request. initViewObservable switches between the empty
 * placeholder and the list whenever myData changes.
 */
package com.fenrivo.zhev.ui.myservice;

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
import com.fenrivo.zhev.databinding.FragmentMyServiceBinding;
import com.fenrivo.zhev.entity.MyServiceBean;
import com.fenrivo.zhev.ui.myservice.adapter.MyServiceAdapter;
import com.fenrivo.zhev.ui.myservice.model.MyServiceViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

public class MyServiceFragment extends BaseFragment<FragmentMyServiceBinding, MyServiceViewModel> {

    private MyServiceAdapter mMyServiceAdapter;

    /**
     * The argument bundle is empty; the fragment reads nothing from it.
     */
    public static MyServiceFragment newInstance() {
        Bundle args = new Bundle();
        MyServiceFragment fragment = new MyServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_service;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MyServiceViewModel initViewModel() {
        // ViewModelProviders.of(this, …) scopes the view model to this fragment, and getActivity()
        // must already be attached for the factory lookup.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MyServiceViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.finish();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        mMyServiceAdapter = new MyServiceAdapter(R.layout.item_my_service_layout);
        binding.recyclerView.setAdapter(mMyServiceAdapter);
        // The adapter reports child clicks only for ids registered here, which is why the listener
        // below receives taps on tv.
        mMyServiceAdapter.addChildClickViewIds(R.id.tv);
        mMyServiceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //防止快速点击
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.tv) {
                    // 获取到adapter里所有数据
                    List<MyServiceBean.ListBean> data = mMyServiceAdapter.getData();
                    // Only entries with status 0 open a page; taps on any other status do nothing.
                    // The url is handed over under the key url.
                    if (data.get(position).getStatus() == 0) {
                        String url = data.get(position).getUrl();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        viewModel.startActivity(WebActivity.class, bundle);
                    }

                }
            }
        });
        // Passes null as the loading layout, so the request's observer has no layout to update.
        viewModel.getMyService(getActivity(), null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.myData.observe(this, new Observer<MyServiceBean>() {
            @Override
            public void onChanged(MyServiceBean myServiceBean) {

                // Both checks test the same emptiness. An empty list shows lineNo and hides
                // refreshLayout. Otherwise the list replaces the adapter's data in full.
                if (myServiceBean.getList().isEmpty() || myServiceBean.getList().size() == 0) {
                    binding.lineNo.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.lineNo.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    // 设置新数据到adapter
                    mMyServiceAdapter.setList(myServiceBean.getList());
                }
            }
        });
    }
}

/*
 * Shows a success screen whose grid lists popular car models and whose button opens the matching
 * order detail page. initParam reads the order type and id from the fragment arguments. initData
 * builds a two-column grid, asks the view model for the model list and wires the button.
 * initViewObservable pushes each list the view model publishes into the adapter, so the view model
 * owns the data and this fragment only binds views to it.
 */
package com.fenrivo.zhev.ui.succeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentSucceedBinding;
import com.fenrivo.zhev.entity.PopularModelsBean;
import com.fenrivo.zhev.ui.orderdetail.OrderDetailsFourFragment;
import com.fenrivo.zhev.ui.orderdetail.OrderDetailsFragment;
import com.fenrivo.zhev.ui.orderdetail.OrderDetailsSixFragment;
import com.fenrivo.zhev.ui.orderdetail.OrderDetailsThreeFragment;
import com.fenrivo.zhev.ui.succeed.adapter.HotModelsAdapter;
import com.fenrivo.zhev.ui.succeed.model.SucceedViewModel;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

public class SucceedFragment extends BaseFragment<FragmentSucceedBinding, SucceedViewModel> {

    private HotModelsAdapter mHotModelsAdapter;
    // 订单类型, 决定查看订单时打开哪个订单详情页 (3, 4, 5, 6)
    private int mType;
    private String mOrderId;

    @Override
    public void initParam() {
        super.initParam();

        // Without arguments both fields keep their defaults, 0 and null, so the button opens no
        // detail page and only closes the screen.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type");
            mOrderId = arguments.getString("orderId");
        }
    }

    /**
     * Attaches an empty Bundle, so initParam finds no "type" and getInt returns 0; a caller that
     * needs the button to open a detail page must put "type" and "orderId" into the arguments
     * itself.
     */
    public static SucceedFragment newInstance() {
        SucceedFragment fragment = new SucceedFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_succeed;
    }


    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SucceedViewModel initViewModel() {
        // The factory supplies the view model's constructor arguments, and ViewModelProviders
        // scopes the instance to this fragment so it outlives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SucceedViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        mHotModelsAdapter = new HotModelsAdapter(R.layout.item_home_bottom_car_layout);
        binding.recyclerView.setAdapter(mHotModelsAdapter);

        // Passes null for the loading layout; the view model shows its own progress dialog while
        // the request runs.
        viewModel.getHotModels(getActivity(),null);

        binding.tvLookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mOrderId);

                // For example, type 4 opens OrderDetailsFourFragment with the order id, while a
                // type outside 3 to 6 opens nothing.
                if (mType == 5) {
                    viewModel.startContainerActivity(OrderDetailsFragment.class.getCanonicalName(), bundle);
                }else if (mType == 4){
                    viewModel.startContainerActivity(OrderDetailsFourFragment.class.getCanonicalName(), bundle);
                }else if (mType == 3){
                    viewModel.startContainerActivity(OrderDetailsThreeFragment.class.getCanonicalName(), bundle);
                }else  if (mType == 6) {
                    viewModel.startContainerActivity(OrderDetailsSixFragment.class.getCanonicalName(), bundle);
                }
                // Runs for every type, closing this screen after the detail page, if any, has been
                // started.
                viewModel.finish();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新数据
        viewModel.mData.observe(this, new Observer<List<PopularModelsBean>>() {
            @Override
            public void onChanged(List<PopularModelsBean> testBeans) {
                // Replaces the whole grid content with the latest list.
                mHotModelsAdapter.setList(testBeans);
            }
        });

    }
}

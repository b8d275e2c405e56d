/*
 * initData fills the list only when initParam has already stored mData from the fragment
 * arguments; otherwise the list stays empty. The view model comes from AppViewModelFactory. Both
 * the close button and a coupon tap end by calling viewModel.finish().
 */
package com.fenrivo.zhev.xpop.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentCouponSelectBinding;
import com.fenrivo.zhev.entity.ChargePriceBean;
import com.fenrivo.zhev.xpop.fragment.adapter.CouponSelectAdapter;
import com.fenrivo.zhev.xpop.fragment.model.CouponSelectViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import me.goldze.mvvm.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Coupon picker. It lists the available coupons of the ChargePriceBean passed under key "data".
 * Tapping one posts that coupon on LiveEventBus "select_coupon" and closes this screen.
 */
public class CouponSelectFragment extends BaseFragment<FragmentCouponSelectBinding, CouponSelectViewModel> {

    /**
     * Stays null when the fragment has no arguments or no "data" entry.
     */
    private ChargePriceBean mData;

    @Override
    public void initParam() {
        super.initParam();
        //通过Bundle获取数据
        final Bundle bundle = getArguments();
        if (bundle != null) {
            mData = (ChargePriceBean) bundle.getSerializable("data");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_coupon_select;
    }
    @Override
    public int initVariableId() {
        return 1;
    }
    @Override
    public CouponSelectViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment.
        return ViewModelProviders.of(this, factory).get(CouponSelectViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // Closing this way posts no coupon, so listeners on "select_coupon" receive nothing.
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        binding.recyclerViewCoupon.setLayoutManager(layoutManager);
        final CouponSelectAdapter couponSelectAdapter=new  CouponSelectAdapter(R.layout.item_unused_coupon_layout);
        binding.recyclerViewCoupon.setAdapter(couponSelectAdapter);
        Log.i("yx", "initData: "+mData);
        if (mData!=null){
            // replaceData swaps the adapter's list for the price bean's available coupons.
            couponSelectAdapter.replaceData(mData.getAvailableList());
        }
        couponSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The coupon is read from the adapter's current data at the tapped position.
                ChargePriceBean.AvailableListBean availableListBean = couponSelectAdapter.getData().get(position);
                // The post comes before finish, so the chosen coupon goes out before the screen
                // closes.
                LiveEventBus.get("select_coupon").post(availableListBean);
                viewModel.finish();
            }
        });
    }
}

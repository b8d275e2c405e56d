/*
 * Shows one order's details along with a two-column grid of popular car models, and lets the user
 * cancel the order from the same screen. The order id comes from the fragment arguments in
 * initParam. initData wires the views and starts two loads: order details and hot models.
 * initViewObservable binds their results. A successful cancel (mCancelData) reloads the order
 * details. That reload fires the order observer again, which re-applies the status-dependent
 * layout, so the cancel button and popup are set up afresh on each emission.
 */
package com.fenrivo.zhev.ui.orderdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentOrderDetailsSixBinding;
import com.fenrivo.zhev.entity.OrderDetailsBean;
import com.fenrivo.zhev.entity.PopularModelsBean;
import com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel;
import com.fenrivo.zhev.ui.succeed.adapter.HotModelsAdapter;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.CancelCauseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.SystemUtil;
import me.goldze.mvvm.utils.ToastUtils;

public class OrderDetailsSixFragment  extends BaseFragment<FragmentOrderDetailsSixBinding, OrderDetailsViewModel> {

    /**
     * Read once from the "orderId" argument. It stays null when the fragment has no arguments, and
     * it is reused for the detail load, the cancel request and the reload after cancelling.
     */
    private String mOrderId;
    /**
     * Created in initData. It must exist before the mData observer fires, because that observer
     * calls setList on it.
     */
    private HotModelsAdapter mHotModelsAdapter;

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if(arguments!=null){
            mOrderId = arguments.getString("orderId");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_details_six;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public OrderDetailsViewModel initViewModel() {
        // The factory is built from the host activity's Application, so getActivity() must not be
        // null when the base class calls this.
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(OrderDetailsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        // Two columns, so the hot-model items lay out in pairs.
        GridLayoutManager mLayoutManager=new GridLayoutManager(getContext(),2);
        binding.recyclerView.setLayoutManager(mLayoutManager);

        mHotModelsAdapter=new HotModelsAdapter(R.layout.item_home_bottom_car_layout);

        binding.recyclerView.setAdapter(mHotModelsAdapter);

        mHotModelsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tap is dropped whenever TimeUtil.isInvalidClick(view, 300) returns true.
                if(TimeUtil.isInvalidClick(view,300)) return;
                // position indexes the adapter's current list, so id and storeId come from the
                // item tapped in the latest setList data.
                String id=mHotModelsAdapter.getData().get(position).getId();
                String storeId=mHotModelsAdapter.getData().get(position).getStoreId();
                Bundle bundle = new Bundle();
                String longitude= SPUtils.getInstance().getString("longitude");
                String latitude= SPUtils.getInstance().getString("latitude");
                String locationCity=SPUtils.getInstance().getString("locationCity");
                String cityCode=SPUtils.getInstance().getString("cityCode");
                String adCode=SPUtils.getInstance().getString("adCode");
                // Every value is read from SPUtils and concatenated without encoding. For example,
                // longitude 120.1 and latitude 30.2 give "?lng=120.1&lat=30.2&city=...".
                String url="?lng="+longitude+"&lat="+latitude+"&city="+locationCity+"&uid="+SPUtils.getInstance().getString("userId")+"&cityCode="+cityCode+"&adCode="+adCode+"&app=android";
                // The hash route is appended after the query. With id "7" and storeId "3", the URL
                // ends in "#/carDetail/7/3".
                bundle.putString("url", RetrofitClient.baseWebUrl+url+"#/carDetail/"+id+"/"+storeId);
                viewModel.startActivity(WebActivity.class,bundle);
            }
        });
        // The same arguments (null, mOrderId, 6) are passed again in the mCancelData observer, so
        // both loads request the same order.
        viewModel.getOrderDetails(getActivity(),null,mOrderId,6);
        viewModel.getHotModels(getActivity(),null);
        binding.ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TimeUtil.isInvalidClick(view,300)) return;
                ToastUtils.showShort("功能暂未开放，尽情期待！");
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mOrderData.observe(this, new Observer<OrderDetailsBean>() {
            @Override
            public void onChanged(OrderDetailsBean orderDetailsBean) {
                int orderStatus = orderDetailsBean.getOrderStatus();
                // Status 2 hides both the cancel button and lineState and keeps the normal dark
                // status colour.
                if(orderStatus==2){
                    binding.tvState.setTextColor(Color.parseColor("#333333"));
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.lineState.setVisibility(View.GONE);
                }else if(orderStatus==11){
                    // Status 11 shows lineState with the cancel date, greys the status text, and
                    // hides the cancel button.
                    binding.tvState.setTextColor(Color.parseColor("#C4C4C4"));
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.lineState.setVisibility(View.VISIBLE);
                    binding.tvEndTime.setText(orderDetailsBean.getCancelDate());
                }else{
                    // Every other status makes the order cancellable: the cancel button is shown
                    // and a reason popup is built from the order's cancel reasons.
                    binding.tvState.setTextColor(Color.parseColor("#333333"));
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.lineState.setVisibility(View.GONE);
                    List<OrderDetailsBean.CancelReasonBean> cancelReason = orderDetailsBean.getCancelReason();
                    // A new dialog and popup are created on every emission in this branch, using
                    // the latest getCancelReason() list.
                    CancelCauseDialog cancelCauseDialog = new CancelCauseDialog(getContext(), cancelReason);
                    // The popup is capped at the screen width and only closes with the back key.
                    // Touching outside does not dismiss it.
                    BasePopupView basePopupView = new XPopup.Builder(getActivity())
                            .moveUpToKeyboard(false) //弹窗不随软键盘上移
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false).asCustom(cancelCauseDialog);
                    cancelCauseDialog.setOnClickLisiter(new CancelCauseDialog.onClickLisiter() {
                        @Override
                        public void onConfirm(String title) {
                            // The title chosen in the dialog is sent as the cancel reason. The
                            // refresh happens through the mCancelData observer, not here.
                            viewModel.getCancelOrder(getActivity(),null,mOrderId,title);

                        }
                    });
                    // Setting a new listener replaces the previous one, so a tap always shows the
                    // popup built from the most recent order data.
                    binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(TimeUtil.isInvalidClick(view,300)) return;
                            basePopupView.show();
                        }
                    });
                }
                // These fields are filled for every status, after the branch-specific styling.
                binding.tvState.setText(orderDetailsBean.getOrderStatusTxt());
                binding.tvType.setText(orderDetailsBean.getRecoveryType());
                binding.tvTime.setText(orderDetailsBean.getAppointmentDate());
                binding.tvPerson.setText(orderDetailsBean.getAppointmentUser());
                binding.tvAddress.setText(orderDetailsBean.getMemberAddress());
                // The price is shown with a yuan sign prefix. For example, a price of 100 is
                // displayed as "¥100".
                binding.tvPrice.setText("¥"+orderDetailsBean.getPrice());

                binding.tvRemark.setText(orderDetailsBean.getRemark());

                binding.tvOrderNumber.setText(orderDetailsBean.getOrderNum());
                binding.tvOrderTime.setText(orderDetailsBean.getCreateDate());

                // The listener captures this emission's bean, so the copied order number matches
                // the text currently shown.
                binding.tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SystemUtil.getInstance(getContext()).copyData(orderDetailsBean.getOrderNum(),getContext());
                    }
                });
            }
        });
        viewModel.mData.observe(this, new Observer<List<PopularModelsBean>>() {
            @Override
            public void onChanged(List<PopularModelsBean> popularModelsBeans) {
                // setList replaces the whole grid contents with each emitted list.
                mHotModelsAdapter.setList(popularModelsBeans);
            }
        });
        viewModel.mCancelData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Reloading the order details re-emits mOrderData, so the screen switches to the
                // branch for the order's new status.
                viewModel.getOrderDetails(getActivity(),null,mOrderId,6);
            }
        });


    }
}

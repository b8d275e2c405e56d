/*
 * Shows one order's details above a two-column grid of popular models, taking the order id from
 * the fragment arguments and asking the view model for both sets of data in initData. Results come
 * back through the view model's LiveData fields, and the observers in initViewObservable turn them
 * into views. The order observer picks a layout by status and, on each emission, wires the click
 * handlers that open web pages, a map chooser, the cancel-reason popup or a store phone lookup. A
 * finished cancellation reloads the order, and a store phone result starts a call.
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
import com.fenrivo.zhev.databinding.FragmentOrderDetailsBinding;
import com.fenrivo.zhev.entity.OrderDetailsBean;
import com.fenrivo.zhev.entity.PopularModelsBean;
import com.fenrivo.zhev.entity.StorePhoneBean;
import com.fenrivo.zhev.ui.orderdetail.model.OrderDetailsViewModel;
import com.fenrivo.zhev.ui.succeed.adapter.HotModelsAdapter;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.openmap.OpenMapUtil;
import com.fenrivo.zhev.xpop.CancelCauseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.PhoneUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.SystemUtil;
import me.goldze.mvvm.utils.ToastUtils;

/**
 * Description: 订单详情
 */
public class OrderDetailsFragment extends BaseFragment<FragmentOrderDetailsBinding, OrderDetailsViewModel> {
    /**
     * Set only from the "orderId" argument. newInstance stores an empty bundle, so unless a caller
     * adds that key this stays null and null is passed to every order request.
     */
    private String mOrderId;
    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mOrderId = arguments.getString("orderId");
        }
    }
    //热门车型的
    private HotModelsAdapter mHotModelsAdapter;
    /**
     * Returns a fragment whose arguments bundle is empty; callers put "orderId" into
     * getArguments() before the fragment is shown.
     */
    public static OrderDetailsFragment newInstance() {
        OrderDetailsFragment addOrderSuccessFragment = new OrderDetailsFragment();
        Bundle bundle = new Bundle();
        addOrderSuccessFragment.setArguments(bundle);
        return addOrderSuccessFragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_details;
    }


    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public OrderDetailsViewModel initViewModel() {
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so it is kept
        // across configuration changes; getActivity() must be non-null here.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(OrderDetailsViewModel.class);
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
        // A span count of 2 lays the popular models out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        mHotModelsAdapter = new HotModelsAdapter(R.layout.item_home_bottom_car_layout);
        binding.recyclerView.setAdapter(mHotModelsAdapter);
        mHotModelsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // When TimeUtil.isInvalidClick reports true for this view with 300, the tap is
                // dropped, which stops repeated taps from opening several pages.
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                String id = mHotModelsAdapter.getData().get(position).getId();
                String storeId = mHotModelsAdapter.getData().get(position).getStoreId();
                Bundle bundle = new Bundle();
                String longitude = SPUtils.getInstance().getString("longitude");
                String latitude = SPUtils.getInstance().getString("latitude");
                String locationCity = SPUtils.getInstance().getString("locationCity");
                String cityCode = SPUtils.getInstance().getString("cityCode");
                String adcode = SPUtils.getInstance().getString("adCode");
                // Saved location, city codes and user id are joined raw into a query string with
                // no URL encoding, so a stored value holding '&' or '#' would change the URL's
                // meaning.
                String str = "?lng=" + longitude + "&lat=" + latitude + "&city=" + locationCity + "&uid=" + SPUtils.getInstance().getString("userId") + "&cityCode=" + cityCode + "&adCode=" + adcode + "&app=android";
                // The query goes before the '#' and the route after it, e.g. baseWebUrl +
                // "?lng=...&app=android" + "#/carDetail/" + id + "/" + storeId.
                bundle.putString("url", RetrofitClient.baseWebUrl + str + "#/carDetail/" + id + "/" + storeId);
                viewModel.startActivity(WebActivity.class, bundle);
            }
        });
       // Requests this order's details; the result arrives on mOrderData. The same call runs again
       // after a cancellation.
       viewModel.getOrderDetails(getActivity(),null,mOrderId,5);
        // The result arrives on mData, which fills the grid adapter.
        viewModel.getHotModels(getActivity(),null);

      binding.ivService.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              if (TimeUtil.isInvalidClick(view, 300)) {
                  return;
              }
              // The service icon only shows a toast and opens nothing.
              ToastUtils.showShort("功能暂未开放，尽情期待！");
          }
      });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //通过LiveData的观察者模式,当有数据变化时，修改UI
        viewModel.mOrderData.observe(this, new Observer<OrderDetailsBean>() {
            @Override
            public void onChanged(OrderDetailsBean data) {
                // Status 2 and status 11 both hide the cancel button and show a time row,
                // differing only in text colour, label and which date is shown. Any other status
                // shows the verify code and the cancel button instead.
                if (data.getOrderStatus() == 2) {//已核销
                    binding.tvState.setTextColor(Color.parseColor("#333333"));
                    binding.line.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.GONE);

                    binding.lineState.setVisibility(View.VISIBLE);
                    binding.tvTimeName.setText("核销时间");
                    binding.tvEndTime.setText(data.getVerifyDate());
                } else if (data.getOrderStatus() == 11) {//已取消
                    binding.tvState.setTextColor(Color.parseColor("#C4C4C4"));
                    binding.line.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.GONE);

                    binding.lineState.setVisibility(View.VISIBLE);
                    binding.tvTimeName.setText("取消时间");
                    binding.tvEndTime.setText(data.getCancelDate());
                } else {
                    binding.tvState.setTextColor(Color.parseColor("#333333"));
                    binding.line.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);

                    // The time row is hidden here, so the verify code and cancel button are the
                    // only status-specific views for an order that is still open.
                    binding.lineState.setVisibility(View.GONE);
                    //核销码
                    binding.tvNumber.setText(data.getVerifyCode());
                    //取消原因
                    List<OrderDetailsBean.CancelReasonBean> cancelReason = data.getCancelReason();
                    // The dialog and popup are rebuilt on every emission in this branch, and the
                    // cancel button's listener is replaced below, so the popup always shows the
                    // latest cancel reasons.
                    CancelCauseDialog dialog = new CancelCauseDialog(getContext(), cancelReason);
                    BasePopupView basePopupView = new XPopup.Builder(getActivity())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(dialog);
                    dialog.setOnClickLisiter(new CancelCauseDialog.onClickLisiter() {
                        @Override
                        public void onConfirm(String reason) {
                            // Cancels with the chosen reason. The view model then emits on
                            // mCancelData, which reloads the order; if the reloaded status is 11
                            // this branch is skipped and the cancel button is hidden.
                            viewModel.getCancelOrder(getActivity(), null,mOrderId,reason);

                        }
                    });
                    binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TimeUtil.isInvalidClick(v, 300)) {

                                return;
                            }
                            basePopupView.show();
                        }
                    });
                }
                // These fields are filled for every status, after whichever branch ran.
                binding.tvState.setText(data.getOrderStatusTxt());
                binding.tvName.setText(data.getName());
                binding.tvTime.setText(data.getDoorTime());
                binding.tvPhone.setText(data.getStorePhone());
                binding.tvShopName.setText(data.getStoreName());
                binding.tvAddress.setText(data.getStoreAddress());
                binding.tvBreakdown.setText(data.getFaultLocation());
                // The price is shown with a "元" suffix, e.g. 99 becomes "99元".
                binding.tvPrice.setText(data.getPrice() + "元");
                binding.tvOrderNumber.setText(data.getOrderNum());
                binding.tvOrderTime.setText(data.getCreateDate());
                // Each listener captures this emission's data, and a later emission replaces it,
                // so clicks always act on the most recently loaded order.
                binding.tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemUtil.getInstance(getContext()).copyData(data.getOrderNum(), getContext());
                    }
                });
                binding.tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtil.isInvalidClick(v, 300)) {
                            return;
                        }
                        // Looks up the store's phone instead of using the number shown; the result
                        // comes through phoneEvent, whose observer starts the call.
                        viewModel.getStore(getActivity(),null,data.getStoreId());

                    }
                });
                //门店详情
                binding.lineShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtil.isInvalidClick(v, 300)) {
                            return;
                        }
                        // Builds the same query string as the popular-model click, but with a
                        // "#/storeDetail/" route followed by the store id.
                        String storeId = data.getStoreId();
                        Bundle bundle = new Bundle();
                        String longitude = SPUtils.getInstance().getString("longitude");
                        String latitude = SPUtils.getInstance().getString("latitude");
                        String locationCity = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adcode = SPUtils.getInstance().getString("adCode");
                        String str = "?lng=" + longitude + "&lat=" + latitude + "&city=" + locationCity + "&uid=" + SPUtils.getInstance().getString("userId") + "&cityCode=" + cityCode + "&adCode=" + adcode + "&app=android";
                        bundle.putString("url", RetrofitClient.baseWebUrl + str + "#/storeDetail/" + storeId);
                        viewModel.startActivity(WebActivity.class, bundle);
                    }
                });
                //导航
                binding.lineAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtil.isInvalidClick(v, 300)) {
                            return;
                        }
                        // Latitude is passed before longitude. Both strings must parse as numbers,
                        // because Double.parseDouble throws on null or non-numeric text.
                        OpenMapUtil.openMapPopupWindow(getActivity(),binding.linear,data.getStoreAddress(),
                                Double.parseDouble(data.getStoreLat()), Double.parseDouble(data.getStoreLng()));
                    }
                });
            }
        });

        viewModel.mData.observe(this, new Observer<List<PopularModelsBean>>() {
            @Override
            public void onChanged(List<PopularModelsBean> data) {
                // setList replaces the whole grid with the latest list.
                mHotModelsAdapter.setList(data);
            }
        });
        viewModel.mCancelData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Any emission, whatever its value, reloads the order with the same arguments as
                // initData, which updates the status views.
                viewModel.getOrderDetails(getActivity(),null,mOrderId,5);
            }
        });
        //拨打电话
        viewModel.phoneEvent.observe(this, new Observer<StorePhoneBean>() {
            @Override
            public void onChanged(StorePhoneBean bean) {
                // Dials the number returned for the store selected by the tvCall click.
                PhoneUtils.callPhone(getContext(), bean.getPhone());
            }
        });
    }

}

/*
 * Shows the user's charging orders in a paged list with pull-to-refresh and load-more. A
 * ChargeOrderViewModel holds the current page. Every request goes through initRequest, and the
 * single chargeOrderData observer uses viewModel.page to decide whether a response replaces the
 * list (page 1) or is appended (later pages). The list reloads from page 1 on resume, on refresh
 * and after a pushed notification dialog is closed. Taps on a row's child views open the charging
 * pile screen or, for status-1 orders, the in-charging screen.
 */
package com.fenrivo.zhev.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentChargeOrderBinding;
import com.fenrivo.zhev.entity.ChargeOrderBean;
import com.fenrivo.zhev.entity.NotifyMessageBean;
import com.fenrivo.zhev.ui.inthecharging.InTheChargingFragment;
import com.fenrivo.zhev.ui.order.adapter.ChargeOrderAdapter;
import com.fenrivo.zhev.ui.order.model.ChargeOrderViewModel;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;

public class ChargeOrderFragment extends BaseFragment<FragmentChargeOrderBinding, ChargeOrderViewModel> {
    /**
     * Created in initData. Both the child-click handler and the data observer dereference it.
     */
    private ChargeOrderAdapter mChargeOrderAdapter;

    /**
     * Attaches an empty argument bundle; this fragment reads no arguments.
     */
    public static ChargeOrderFragment newInstance(){
        ChargeOrderFragment fragment = new ChargeOrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_charge_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChargeOrderViewModel initViewModel() {
        // The view model is scoped to this fragment, so its page counter is not shared with other
        // screens.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ChargeOrderViewModel.class);

    }

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewChargingPile.setLayoutManager(layoutManager);
        mChargeOrderAdapter = new ChargeOrderAdapter(R.layout.item_charge_order_layout);
        binding.recyclerViewChargingPile.setAdapter(mChargeOrderAdapter);
        // Only these two child views are registered, so the switch below only receives linePeil or
        // lineAll.
        mChargeOrderAdapter.addChildClickViewIds(R.id.linePeil, R.id.lineAll);
        mChargeOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (TimeUtil.isInvalidClick(view, 300)) return;
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.linePeil:{
                        // Opens the charging pile screen for the order's getChargId, with code 0
                        // in the bundle.
                        bundle.putString("id", mChargeOrderAdapter.getData().get(position).getChargId());
                        bundle.putInt("code", 0);
                        startContainerActivity(PilesFragment.class.getCanonicalName(), bundle);
                        break;
                    }

                    case R.id.lineAll:
                        // Only orders with status 1 open the in-charging screen, keyed by the
                        // order id. Taps on lineAll for any other status do nothing.
                        if (mChargeOrderAdapter.getData().get(position).getStatus() == 1) {
                            bundle.putString("id", mChargeOrderAdapter.getData().get(position).getId());
                            viewModel.startContainerActivity(InTheChargingFragment.class.getCanonicalName(), bundle);
                        }
                        break;
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing the page before requesting makes the observer append the result. A
                // later page that comes back empty ends paging with no-more-data.
                viewModel.page++;
                initRequest();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the observer either replace the adapter data or show
                // the empty view.
                viewModel.page = 1;
                initRequest();
            }
        });
        initRequest();
        // Show the pushed notification message in a dialog and reload the list once it is closed
        Messenger.getDefault().register(ChargeOrderFragment.this, NotifyMessageBean.class, bean -> {
            String message = bean.getMessage();
            binding.recyclerViewChargingPile.post(new Runnable() {
                @Override
                public void run() {
                    AgreementDialog agreementDialog = new AgreementDialog(getContext(), message);
                    // Back press and outside taps cannot dismiss the popup, so it closes only
                    // through the dialog's OK or cancel callbacks. Its width is capped at the
                    // screen width.
                    BasePopupView basePopupView = new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false).autoOpenSoftInput(false).asCustom(agreementDialog);
                    agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                        @Override
                        public void onClickOk() {
                            basePopupView.dismiss();
                            viewModel.page = 1;
                            initRequest();
                        }

                        @Override
                        public void onClickCancel() {
                            basePopupView.dismiss();
                            viewModel.page = 1;
                            initRequest();
                        }
                    });
                    basePopupView.show();
                }
            });

        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets to page 1 so the response replaces the list instead of appending to it.
        viewModel.page = 1;
        // Clears the no-more-data state left by an earlier empty load-more, so paging works again.
        // Pull-to-refresh alone does not clear this state.
        binding.refreshLayout.setNoMoreData(false);
        initRequest();
    }

    private void initRequest() {
        viewModel.getChargeOrder(getActivity(), null);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.chargeOrderData.observe(this, new Observer<ChargeOrderBean>() {
            @Override
            public void onChanged(ChargeOrderBean order) {
                // Both the refresh and load-more indicators are finished on every response,
                // because this observer does not know which gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<ChargeOrderBean.ListBean> list = order.getList();
                // Visibility is reset first so that an earlier empty state does not persist once
                // data arrives.
                binding.lineNo.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                if (viewModel.page == 1) {
                    // An empty first page hides the list and shows lineNo. The adapter keeps its
                    // old rows, only hidden.
                    if (list==null||list.size() == 0) {
                        binding.lineNo.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    } else {
                        mChargeOrderAdapter.replaceData(list);
                    }
                }else {
                    if (list==null||list.size() == 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mChargeOrderAdapter.addData(list);
                    }
                }

            }
        });

    }
}

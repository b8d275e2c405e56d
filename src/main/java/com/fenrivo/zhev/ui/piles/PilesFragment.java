/*
 * Shows a charging pile's sockets in a four-column grid, lets the user pick a socket, and opens a
 * payment dialog for the chosen one. initParam reads the pile id and code from the arguments.
 * initData starts the price and socket-view requests and wires the clicks, and initViewObservable
 * fills the screen when the two responses arrive. The steps share state through fields: the chosen
 * socket, the latest price data, the server's socket message and the two popups built from
 * responses. When the socket-view response names a socket and its status is 1, that socket is
 * preselected and submit is clicked automatically.
 */
package com.fenrivo.zhev.ui.piles;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentPilesBinding;
import com.fenrivo.zhev.entity.ChargViewBean;
import com.fenrivo.zhev.entity.ChargePriceBean;
import com.fenrivo.zhev.ui.piles.adapter.ChargViewAdapter;
import com.fenrivo.zhev.ui.piles.model.PilesViewModel;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.MoneyDialog;
import com.fenrivo.zhev.xpop.PilesDtailsDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.ToastUtils;

public class PilesFragment extends BaseFragment<FragmentPilesBinding, PilesViewModel> {
    /**
     * The pile id and code come from the "id" and "code" arguments and are sent with the
     * socket-view request; mId is also sent with the price request.
     */
    private String mId;
    private int mCode;

    private ChargViewAdapter mChargViewAdapter;


    /**
     * An empty string means no socket is selected, and the submit handler checks for exactly that
     * value.
     */
    private String mSocket = "";
    private ChargePriceBean mChargePriceBean;
    /**
     * Rebuilt on every successful submit tap, so it refers to the most recent payment dialog.
     */
    private BasePopupView mMoneyPopupView;
    /**
     * Details popup built when the socket-view response arrives. It stays null until then, so the
     * details click does nothing.
     */
    private BasePopupView mBasePopupView;
    private String mSocketMsg = "";

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mId = arguments.getString("id");
            mCode = arguments.getInt("code");
        }
    }

    /**
     * The bundle is left empty, so initParam sets mId to null and mCode to 0 unless the caller
     * adds "id" and "code" to the arguments.
     */
    public static PilesFragment newInstance() {
        PilesFragment pilesFragment = new PilesFragment();
        Bundle bundle = new Bundle();
        pilesFragment.setArguments(bundle);
        return pilesFragment;
    }

    @Override
    public PilesViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PilesViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        YCAppBar.setStatusBarColor(getActivity(), Color.parseColor("#0EB67E"));
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });

        // Both requests pass null for the loading layout. Their results come back through the
        // observers registered in initViewObservable.
        viewModel.getChargePrice(getActivity(), null, mId, "");
        viewModel.getChargView(getActivity(), null, mId, mCode);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        binding.recyclerViewPiles.setLayoutManager(manager);
        mChargViewAdapter = new ChargViewAdapter(R.layout.item_piles_layout);
        binding.recyclerViewPiles.setAdapter(mChargViewAdapter);
        mChargViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<ChargViewBean.SocketListBean> data = mChargViewAdapter.getData();
                int status = data.get(position).getStatus();
                // The toast is set up before the switch so tvTitle exists for the status 2 and 3
                // branches. Status 1 also runs this setup but shows no toast.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                switch (status) {
                    case 1:
                        // Leaves exactly one socket checked. Clicking position 2 of 5 checks index
                        // 2, unchecks 0, 1, 3 and 4, and stores that socket's code in mSocket.
                        // notifyDataSetChanged then redraws every cell. Status values other than
                        // 1, 2 and 3 do nothing.
                        for (int i = 0; i < data.size(); i++) {

                            if (i == position) {
                                data.get(i).setCheck(true);
                                mSocket = data.get(i).getSocket();
                            } else {
                                data.get(i).setCheck(false);
                            }
                        }
                        mChargViewAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        tvTitle.setText("当前孔号在充");
                        ToastUtils.showShort("当前孔号在充");
                        break;
                    case 3:
                        tvTitle.setText("当前孔号离线");
                        ToastUtils.showShort("当前孔号离线");

                        break;
                }

            }
        });

        binding.tvRealize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A second tap within 300 ms of the previous one is ignored.
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                // The details popup opens only after it has been built from a response and only if
                // it is not already showing.
                if (mBasePopupView != null && !mBasePopupView.isShow()) {
                    mBasePopupView.show();
                }
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }

                // Submit needs a selected socket and the price data. If the price response has not
                // arrived yet, the tap does nothing.
                if (!"".equals(mSocket)) {
                    if (mChargePriceBean != null) {
                        MoneyDialog moneyDialog = new MoneyDialog(getContext(), mChargePriceBean, mSocket, getActivity(), binding.line, mId);
                        // The popup closes on back press but not on an outside touch.
                        mMoneyPopupView = new XPopup.Builder(getActivity())
                                .moveUpToKeyboard(false)
                                .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(false)
                                .autoOpenSoftInput(false)
                                .asCustom(moneyDialog);
                        mMoneyPopupView.show();

                        // The listener is attached after show(). Cancelling closes the dialog and
                        // finishes the screen.
                        moneyDialog.setOnClickLisiter(new MoneyDialog.onClickLisiter() {
                            @Override
                            public void onCancel() {
                                mMoneyPopupView.dismiss();
                                viewModel.finish();
                            }

                            @Override
                            public void onConfirm(String money) {

                            }
                        });
                    }
                } else {
                    // With no socket selected, the toast shows the server's socket message, which
                    // is an empty string until the socket-view response arrives.
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                    TextView tv3 = ToastUtils.getView().findViewById(R.id.tvTitle);
                    tv3.setText(mSocketMsg);
                    ToastUtils.showShort(mSocketMsg);

                }

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.chargViewBeanData.observe(this, new Observer<ChargViewBean>() {
            @Override
            public void onChanged(ChargViewBean chargViewBean) {

                String address = chargViewBean.getAddress();
                String charges = chargViewBean.getCharges();
                List<ChargViewBean.SocketListBean> socketList = chargViewBean.getSocketList();
                String socketCode = chargViewBean.getSocketCode();
                int socketStatus = chargViewBean.getSocketStatus();
                // Kept for later toasts in both the submit handler and the auto-select path below.
                mSocketMsg = chargViewBean.getSocketMsg();
                mChargViewAdapter.replaceData(socketList);
                binding.tvAddress.setText(address);
                binding.tvRates.setText("收费标准：" + charges);
                // A new details popup replaces the previous one on every response.
                PilesDtailsDialog pilesDtailsDialog = new PilesDtailsDialog(getActivity(), chargViewBean);
                mBasePopupView = new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoOpenSoftInput(false)
                        .asCustom(pilesDtailsDialog);


                // Scans for the first socket whose code equals socketCode and stops there with
                // break. If no socket matches, nothing is preselected.
                for (int i = 0; i < socketList.size(); i++) {
                    if (socketList.get(i).getSocket().equals(socketCode)) {
                        if (socketStatus == 1) {
                            mSocket = socketList.get(i).getSocket();
                            socketList.get(i).setCheck(true);
                            // Posting the click to the button's message queue runs it after this
                            // observer returns, when mSocket and the check state are already set.
                            binding.btnSubmit.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.btnSubmit.performClick();
                                }
                            });
                        } else {
                            // When the named socket's status is not 1, the server message is shown
                            // as a toast through the same posting path, and no socket is selected.
                            binding.btnSubmit.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                    ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                                    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                                    TextView tv = ToastUtils.getView().findViewById(R.id.tvTitle);
                                    tv.setText(mSocketMsg);
                                    ToastUtils.showShort(mSocketMsg);
                                }
                            });

                        }
                        break;
                    }
                }

            }
        });

        viewModel.chargePriceBeanData.observe(this, new Observer<ChargePriceBean>() {
            @Override
            public void onChanged(ChargePriceBean chargePriceBean) {
                List<ChargePriceBean.PriceListBean> priceList = chargePriceBean.getPriceList();

                // The first price appears only when the list is non-empty. The bean is stored in
                // either case, and storing it is what lets submit open the payment dialog.
                if (priceList != null && priceList.size() != 0) {
                    String price = priceList.get(0).getPrice();
                    binding.tvPrice.setText(price);
                }
                mChargePriceBean = chargePriceBean;
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_piles;
    }

    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return 1;
    }
}

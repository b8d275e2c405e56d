/*
 * Bottom sheet for choosing a payment method. It lists the methods passed in and hands the balance
 * string to the adapter for drawing the rows. Tapping a row sends that method's id and name to the
 * listener and closes the sheet. The cancel button closes it with no callback.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargePriceBean;
import com.fenrivo.zhev.xpop.adapter.PaymentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 付款方式弹窗
 */
public class PaymentDialog extends BottomPopupView {
    private onClickPayIdLisiter mLisiter;
    private List<ChargePriceBean.PayListBean>  mData;
    private String mBalance;

    /**
     * The list and balance are only stored here; the list is given to the adapter in onCreate, so
     * changes to it after that are not shown.
     */
    public PaymentDialog(@NonNull Context context,List<ChargePriceBean.PayListBean> dataList,String balance) {
        super(context);
        this.mData=dataList;
        this.mBalance=balance;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Button btn_cancel = findViewById(R.id.btn_open_cancel);
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerViewPay);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PaymentAdapter paymentAdapter = new PaymentAdapter(R.layout.item_payment_layout,mBalance);
        recyclerView.setAdapter(paymentAdapter);
        // Fills the adapter with the caller's methods in their given order.
        paymentAdapter.replaceData(mData);
        paymentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Id and name are read from the adapter's current data at the tapped position, so
                // they match the row that was drawn.
                String payId=paymentAdapter.getData().get(position).getId();
                String name=paymentAdapter.getData().get(position).getName();
                // The sheet closes only when a listener is registered. Without one, tapping a
                // method does nothing, and only cancel closes the sheet.
                if (mLisiter != null) {
                    mLisiter.onClick(payId,name);
                    dismiss();
                }

            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_payment_layout;
    }

    public void setOnClickPayIdLisiter(onClickPayIdLisiter lisiter) {
        this.mLisiter = lisiter;
    }

    public interface onClickPayIdLisiter {
        void onClick(String payId,String name);
    }
}

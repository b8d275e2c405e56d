/*
 * Bottom sheet listing cancel reasons from an order's details. Tapping a row reports that row's
 * value or label to whichever listeners are registered and then closes. With isCancel false it
 * becomes a plain picker by hiding the title. The two listener kinds are independent: one gets the
 * reason's value, the other its display name.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.OrderDetailsBean;
import com.fenrivo.zhev.xpop.adapter.CancelCauseAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 取消原因
 */
public class CancelCauseDialog extends BottomPopupView {

    private onClickLisiter mLisiter;
    private onClickNameLisiter mNameLisiter;
    /** false: a plain one-column picker without the cancel-reason title */
    private boolean isCancel = true;
    /**
     * The list is used twice: the adapter draws it, and the click handler reads the tapped row
     * from it by position. It must not be replaced after onCreate.
     */
    private List<OrderDetailsBean.CancelReasonBean> mData;

    public CancelCauseDialog(@NonNull Context context,List<OrderDetailsBean.CancelReasonBean> list) {
        super(context);
        this.mData=list;
    }

    public CancelCauseDialog(@NonNull Context context, boolean isCancel, List<OrderDetailsBean.CancelReasonBean> list) {
        this(context, list);
        this.isCancel = isCancel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel= findViewById(R.id.tvCancel);
        RecyclerView mRecyclerView= findViewById(R.id.recyclerView);
        // Runs in onCreate, so isCancel must be set by the constructor; changing it later has no
        // effect on a sheet already built.
        findViewById(R.id.tvTitle).setVisibility(isCancel ? VISIBLE : GONE);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        CancelCauseAdapter addressAdapter = new CancelCauseAdapter(R.layout.item_cancel_cause_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(addressAdapter);
        // Rows appear in the order of the list passed in.
        addressAdapter.setList(mData);

        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position from the adapter indexes the same list the adapter was given, so
                // they stay in step.
                OrderDetailsBean.CancelReasonBean bean = mData.get(position);
                String cancelId = bean.getValue();
                // The sheet closes only when a listener is registered. With none, taps do nothing
                // and it stays open. When both are set, both fire for the same tap and dismiss is
                // called twice.
                if (mLisiter != null) {
                    mLisiter.onConfirm(cancelId);
                    dismiss();
                }
                // The Kotlin screens' lists fill only nameX; they get the label back.
                if (mNameLisiter != null) {
                    // If name is null, nameX is returned, which may itself be null.
                    mNameLisiter.onConfirm(bean.getName() != null ? bean.getName() : bean.getNameX());
                    dismiss();
                }
            }
        });
    }

    public void setOnClickLisiter(onClickLisiter lisiter) {
        this.mLisiter = lisiter;
    }

    public void setOnClickNameLisiter(onClickNameLisiter lisiter) {
        this.mNameLisiter = lisiter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cancel_cause_layout;
    }

    public interface onClickLisiter {
        void onConfirm(String cause);
    }

    public interface onClickNameLisiter {
        void onConfirm(String name);
    }
}

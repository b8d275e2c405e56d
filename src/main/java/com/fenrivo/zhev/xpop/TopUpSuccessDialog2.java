/*
 * Centered popup like TopUpSuccessDialog but with its own layout. It shows both price and balance
 * from a PayBean and has no close icon. Its only button calls onBtnClick on the listener and does
 * not dismiss, so the listener is responsible for closing it.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.PayBean;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 充值成功弹框
 */
public class TopUpSuccessDialog2 extends CenterPopupView {
    private PayBean mData;

    public TopUpSuccessDialog2(@NonNull Context context, PayBean payBean) {
        super(context);
        mData = payBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Button btnSave = findViewById(R.id.btnSave);
        TextView tvMoney = findViewById(R.id.tvMoney);
        TextView tvBalance = findViewById(R.id.tvBalance);
        tvMoney.setText(mData.getPrice());
        // Both values come from the bean as given, so it must be non-null before onCreate runs.
        tvBalance.setText(mData.getBalance());
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the popup cannot be closed from
                // this button.
                if (mLisiter != null) mLisiter.onBtnClick();
            }
        });
    }

    private onClickBtnLisiter mLisiter;

    public void setOnClickBtnLisiter(onClickBtnLisiter mLisiter) {
        this.mLisiter = mLisiter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_topup_success_layout2;
    }

    public interface onClickBtnLisiter {
        void onBtnClick();
    }
}

/*
 * Centered popup shown with a PayBean that displays its price and offers a close icon and a
 * button. The close icon dismisses the popup. The button only calls onBtnClick on the listener set
 * through setOnClickBtnLisiter and leaves dismissal to the caller.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.PayBean;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 充值成功弹框
 */
public class TopUpSuccessDialog extends CenterPopupView {
    private PayBean mData;

    public TopUpSuccessDialog(@NonNull Context context, PayBean payBean) {
        super(context);
        mData = payBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Button btnSave = findViewById(R.id.btnSave);
        TextView tvMoney = findViewById(R.id.tvMoney);
        ImageView ivColse = findViewById(R.id.ivColse);
        // getPrice() is shown as returned, with no formatting. mData must be non-null before
        // onCreate, or this line throws.
        tvMoney.setText(mData.getPrice());
        ivColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the button tap has no effect and the popup stays open.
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
        return R.layout.dialog_topup_success_layout;
    }

    public interface onClickBtnLisiter {
        void onBtnClick();
    }
}

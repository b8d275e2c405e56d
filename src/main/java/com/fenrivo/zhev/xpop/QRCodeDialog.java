/*
 * Centered popup that shows one message passed to the constructor and reports a tap on its confirm
 * view through onClickLisiter. The confirm tap does not dismiss the popup, so the listener has to
 * close it if needed. With no listener set, the tap does nothing.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 是否知道弹窗
 */
public class QRCodeDialog extends CenterPopupView {
    private String mTitle;

    public QRCodeDialog(@NonNull Context context, String title) {
        super(context);
        mTitle = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        // The constructor's title argument is shown as the body text. There is no separate title
        // view.
        tvContent.setText(mTitle);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLisiter != null) {
                    mLisiter.onConfirm();
                }
            }
        });
    }

    private onClickLisiter mLisiter;

    public void setOnClickLisiter(onClickLisiter mLisiter) {
        this.mLisiter = mLisiter;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.item_qr_code_status_layout;
    }

    public interface onClickLisiter {
        void onConfirm();
    }

}

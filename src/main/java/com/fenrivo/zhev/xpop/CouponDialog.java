/*
 * Centered dialog that shows a caller-given title and text over a single button. The button only
 * calls the registered listener. The dialog never dismisses itself, so the caller closes it from
 * onClickOk.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 优惠券
 */
public class CouponDialog extends CenterPopupView {

    private onClickLisiterOk mLisiter;
    private String mText;
    private String mTitle;

    /**
     * The content comes before the title in the arguments, which is the reverse of how they are
     * stored and shown.
     */
    public CouponDialog(@NonNull Context context,String content,String title) {
        super(context);
        this.mTitle=title;
        this.mText=content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_text = findViewById(R.id.tvContent);
        TextView tv_title = findViewById(R.id.tvTitle);
        tv_title.setText(mTitle);
        tv_text.setText(mText);
        Button btnSave= findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the button does nothing and the dialog stays open.
                if (mLisiter != null) {
                    mLisiter.onClickOk();
                }
            }
        });
    }

    public void setOnClickLisiter(onClickLisiterOk lisiter) {
        this.mLisiter = lisiter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_coupon_layout;
    }

    public interface onClickLisiterOk {
        void onClickOk();
    }
}

package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 用户具体协议弹窗
 */
public class AgreementDialog extends CenterPopupView implements View.OnClickListener {

    private onClickLisiterOk mLisiter;
    private String mTitle;
    private String mOkText;

    public AgreementDialog(@NonNull Context context, String title) {
        super(context);
        this.mTitle=title;
    }

    /**
     * okText replaces the confirm button's text.
     */
    public AgreementDialog(@NonNull Context context, String title, String okText) {
        // Delegates so the title is stored the same way by both constructors.
        this(context, title);
        this.mOkText = okText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tvTitle);
        TextView tv_cancel = findViewById(R.id.tvCancel);
        TextView tv_ok = findViewById(R.id.tvOk);
        tv_title.setText(mTitle);
        // A null okText keeps the confirm label from the layout.
        if (mOkText != null) tv_ok.setText(mOkText);
        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, both buttons do nothing and the dialog stays open. The
        // caller must dismiss it from the listener.
        switch(v.getId()){
            case R.id.tvCancel:
                if (mLisiter != null) {
                    mLisiter.onClickCancel();
                }
                break;
            case R.id.tvOk:
                if (mLisiter != null) {
                    mLisiter.onClickOk();
                }
                break;
        }
    }

    public void setOnClickLisiter(onClickLisiterOk lisiter) {
        this.mLisiter = lisiter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_agreement_layout;
    }

    public interface onClickLisiterOk {
        void onClickCancel();

        void onClickOk();
    }

}

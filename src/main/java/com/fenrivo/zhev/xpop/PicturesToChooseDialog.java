/*
 * Bottom popup that offers two picture sources and a cancel button and reports the choice through
 * an onClickLisiter. A tap on either source row calls graph() or album() without closing the
 * popup, and cancel closes it. onDismiss then reports the close through dis().
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.utils.TimeUtil;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 图片获取选择
 */
public class PicturesToChooseDialog extends BottomPopupView implements View.OnClickListener {
    private String mTitle;

    public PicturesToChooseDialog(@NonNull Context context, String title) {
        super(context);
        mTitle = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvPhotograph = findViewById(R.id.tvPhotograph);
        TextView tvPhotoAlbum = findViewById(R.id.tvPhotoAlbum);
        TextView tvCancel = findViewById(R.id.tvCancel);
        tvTitle.setText(mTitle);
        tvPhotograph.setOnClickListener(this);
        tvPhotoAlbum.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that TimeUtil.isInvalidClick flags, with 300 passed, are dropped before any
        // callback runs.
        if (TimeUtil.isInvalidClick(v, 300)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tvPhotograph:
                if (mLisiter != null) mLisiter.graph();
                break;
            case R.id.tvPhotoAlbum:
                if (mLisiter != null) mLisiter.album();
                break;
            case R.id.tvCancel:
                // Cancel goes through dismiss(), so the listener hears about it only through dis()
                // in onDismiss.
                dismiss();
                break;
        }
    }

    @Override
    protected void onDismiss() {
        // The listener is notified before the base class runs its own dismiss handling.
        if (mLisiter != null) mLisiter.dis();
        super.onDismiss();
    }

    private onClickLisiter mLisiter;

    public void setOnClickLisiter(onClickLisiter mLisiter) {
        this.mLisiter = mLisiter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pictures_to_choose_layout;
    }


    /**
     * graph and album match the tvPhotograph and tvPhotoAlbum rows.
     */
    public interface onClickLisiter {
        void graph();

        void album();

        //dismiss 回调
        void dis();
    }
}

/*
 * Centered popup with a fixed layout for a failed charge; it has no text, buttons or callbacks set
 * in code.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 充电桩充电失败
 */
public class OverPilesFailsDialog extends CenterPopupView {

    public OverPilesFailsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_piles_fail_layout;
    }
}

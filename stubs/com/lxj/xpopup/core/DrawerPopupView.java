// Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: a full-height drawer on the left or,
// with PopupPosition.Right, the right edge; getMaxWidth gives its width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void place(FrameLayout.LayoutParams lp) {
        lp.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (getMaxWidth() > 0) lp.width = getMaxWidth();
    }
}

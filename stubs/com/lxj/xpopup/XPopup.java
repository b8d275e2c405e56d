// Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: the Builder keeps the options the
// app sets and hands them to the popup it builds.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder moveUpToKeyboard(boolean value) { info.moveUpToKeyboard = value; return this; }

        public Builder maxWidth(int value) { info.maxWidth = value; return this; }

        public Builder dismissOnBackPressed(boolean value) { info.dismissOnBackPressed = value; return this; }

        public Builder dismissOnTouchOutside(boolean value) { info.dismissOnTouchOutside = value; return this; }

        public Builder autoOpenSoftInput(boolean value) { info.autoOpenSoftInput = value; return this; }

        public Builder hasStatusBar(boolean value) { info.hasStatusBar = value; return this; }

        public Builder isViewMode(boolean value) { info.isViewMode = value; return this; }

        public Builder isTouchThrough(boolean value) { info.isTouchThrough = value; return this; }

        public Builder popupPosition(PopupPosition value) { info.popupPosition = value; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        /** A full-screen pager over urls, opened at currentPosition; a tap closes it. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                boolean isInfinite, boolean isShowPlaceHolder, int placeholderColor, int placeholderStroke,
                int placeholderRadius, boolean isShowSaveBtn, int bgColor, OnSrcViewUpdateListener srcViewUpdateListener,
                XPopupImageLoader imageLoader, OnImageViewerLongPressListener longPressListener) {
            // Only some arguments reach the popup here. The library uses srcView, isInfinite, the
            // placeholder settings and isShowSaveBtn for the opening animation from the source
            // view, endless paging, placeholders and a save button. This stub ignores all four.
            ImageViewerPopupView popup = new ImageViewerPopupView(context, urls, currentPosition, bgColor, imageLoader,
                    srcViewUpdateListener, longPressListener);
            popup.popupInfo = info;
            return popup;
        }
    }
}

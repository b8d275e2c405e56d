// Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: a long press on a picture of the viewer.
package com.lxj.xpopup.interfaces;

public interface OnImageViewerLongPressListener {
    void onLongPressed(Object popupView, int position);
}

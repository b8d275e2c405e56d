// Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: tells the owner the viewer moved to another picture.
package com.lxj.xpopup.interfaces;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(Object popupView, int position);
}

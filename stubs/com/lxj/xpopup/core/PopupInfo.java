// Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: the settings a Builder gives its popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput = false;
    public boolean moveUpToKeyboard = true;
    public boolean hasStatusBar = true;
    public boolean isViewMode = false;
    public boolean isTouchThrough = false;
    public int maxWidth;
    public PopupPosition popupPosition;
}

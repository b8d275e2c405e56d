// Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: where a drawer popup sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Center, Top, Bottom
}

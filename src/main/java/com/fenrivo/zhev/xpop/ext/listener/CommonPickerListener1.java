/*
 * Callback for a two-column picker's confirmed choice or cancellation.
 */
package com.fenrivo.zhev.xpop.ext.listener;

/**
 * 两列选择器的回调：确定时给出两列的位置和选中的文字。
 */
public interface CommonPickerListener1 {
    void onItemSelected(int index1, int index2, String data);

    void onCancel();
}

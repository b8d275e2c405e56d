/*
 * Supplies the bottom sheet layout for picking an order cancellation reason to XPopup.
 */
package com.fenrivo.zhev.ui.battery.order

import android.content.Context

import com.fenrivo.zhev.R
import com.lxj.xpopup.core.BottomPopupView

class CancalReasonDialog(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cancel_cause_layout
    }
}

/*
 * Shows a bottom popup that asks whether to use points. The use button passes 1 to block and the
 * not-use button passes 0, and each then closes the popup. The close button dismisses without
 * calling block.
 */
package com.fenrivo.zhev.ui.piles

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.allen.library.SuperTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.lxj.xpopup.core.BottomPopupView

/**
 * @desc : 使用积分弹窗
 */
@SuppressLint("ViewConstructor")
class UseIntegralDialog(context: Context, val block: (flag: Int) -> Unit) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        //关闭
        findViewById<SuperTextView>(R.id.stv_top).rightTextView.doOnDebouncingClick {
            dismiss()
        }

        //使用
        findViewById<View>(R.id.stv_use).doOnDebouncingClick {
            // block runs before dismiss, so the caller gets the choice while the popup is still
            // showing.
            block.invoke(1)
            dismiss()
        }

        //不使用
        findViewById<View>(R.id.stv_not_use).doOnDebouncingClick {
            block.invoke(0)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_use_integral
    }

}

/*
 * A bottom popup that collects a phone number and a name for a price inquiry about one car model.
 * onCreate binds the views, shows the model name and the stored city, and prefills name and phone
 * from stored values. The submit button checks the input and passes it to block. Submitting never
 * dismisses the popup itself.
 */
package com.fenrivo.zhev.xpop

import android.annotation.SuppressLint
import android.content.Context
import com.allen.library.SuperTextView
import com.allen.library.shape.ShapeTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvm.utils.RegexUtils
import me.goldze.mvvm.utils.SPUtils

/**
 * Description:询价Dialog
 */
@SuppressLint("ViewConstructor")
class GetPriceDialog(
    context: Context,
    val carModelDetailName: String,
    val block: (String, String) -> Unit
) : BottomPopupView(context) {

    /**
     * 手机号码
     */
    private lateinit var stvPhone: SuperTextView

    /**
     * 姓名
     */
    private lateinit var stvName: SuperTextView

    /**
     * 提交惠信息
     */
    private lateinit var stvBtn: ShapeTextView


    override fun onCreate() {
        super.onCreate()

        // These lateinit fields are only assigned here, so touching them before onCreate runs
        // throws.
        stvPhone = findViewById(R.id.stv_phone)
        stvName = findViewById(R.id.stv_name)
        stvBtn = findViewById(R.id.stv_btn)


        val stvTitle = findViewById<SuperTextView>(R.id.stv_title)
        // The title's right-hand text works as the close control.
        stvTitle.rightTextView.doOnDebouncingClick { dismiss() }

        findViewById<SuperTextView>(R.id.stv_car_model).rightTextView.text = carModelDetailName
        findViewById<SuperTextView>(R.id.stv_address).rightTextView.text =
            SPUtils.getInstance().getString("locationCity")

        stvName.editText.setText(SPUtils.getInstance().getString("userName"))
        stvPhone.editText.setText(SPUtils.getInstance().getString("phone"))

        stvPhone.rightIconIV.doOnDebouncingClick {
            stvPhone.editText.setText("")
        }

        stvBtn.doOnDebouncingClick {
            // The phone is checked before the name, so a bad phone is reported first. Each failure
            // shows a toast and returns without calling block.
            if (!RegexUtils.isMobileExact(stvPhone.editText.text.toString())) {
                context.toastCenter("请输入正确的手机号")
                return@doOnDebouncingClick
            }

            if (stvName.editText.text.toString().isEmpty()) {
                context.toastCenter("请输入姓名")
                return@doOnDebouncingClick
            }

            // block gets the phone first and the name second.
            block.invoke(stvPhone.editText.text.toString(),stvName.editText.text.toString())

        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_get_price

}

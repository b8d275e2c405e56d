/*
 * Shows a side drawer listing car models, each with its name and a styled price line, and reports
 * the chosen model to the caller. onCreate attaches a lazily built adapter to the drawer's
 * RecyclerView and fills it with carModelList. Tapping a row passes the model to
 * block and then closes the drawer.
 */
package com.fenrivo.zhev.ui.main.fragment.carseries

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.CarModelList
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * block is called with the tapped item, before the drawer dismisses.
 */
class AllCarsDialog(context: Context, val carModelList: List<CarModelList.CarMode>, val block:(mode: CarModelList.CarMode)-> Unit) :
    DrawerPopupView(context) {

    /**
     * Created on first access, which happens in onCreate, so convert can reach block and dismiss
     * of this drawer.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<CarModelList.CarMode, BaseViewHolder>(R.layout.dialog_item_all_car){
            override fun convert(holder: BaseViewHolder, item: CarModelList.CarMode) {
                val stvCar = holder.getView<SuperTextView>(R.id.stv_car)
                stvCar.setLeftTextIsBold(true)
                stvCar.getLeftTextView().text = item.modelName
                val leftBottomTextView = stvCar.getLeftBottomTextView()
                val stringBuilder = SpannableStringBuilder()
                stringBuilder.append("指导价：")
                val colorSpan1 = ForegroundColorSpan(stvCar.getResources().getColor(R.color.yellow_633))
                // Both end1 and end2 are taken right after the label, so they are equal and both
                // spans start at the price. For a price of 12.5 the label is 4 characters, so the
                // spans cover "¥ 12.5" from index 4 to 10, and the label keeps its default style.
                val end1 = stringBuilder.length
                val size1 = 16
                // 16sp is turned into pixels with the system display metrics, not the context's.
                val sizeSpan1 = AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size1.toFloat(),
                    Resources.getSystem().displayMetrics).toInt())
                val end2 = stringBuilder.length
                stringBuilder.append("¥ ${item.price}")
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from taking
                // the size or colour.
                stringBuilder.setSpan(sizeSpan1, end2, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.setSpan(colorSpan1, end1, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                leftBottomTextView.text = SpannedString(stringBuilder)
                stvCar. doOnDebouncingClick{
                    block(item)
                    dismiss()
                }
            }
        }
    }


    override fun getMaxWidth(): Int {
        // The drawer width is the screen width minus 100 pixels.
        return XPopupUtils.getScreenWidth(context) - 100
    }

    override fun onCreate() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        // setList replaces any rows the adapter already holds with carModelList.
        mAdapter.setList(carModelList)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_all_cars
    }
}

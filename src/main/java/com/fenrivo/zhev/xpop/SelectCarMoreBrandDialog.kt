/*
 * A side drawer that lists car brands for multi-selection, with a letter index that scrolls the
 * list and reset and confirm buttons. The selection lives in each bean's isSelect flag on the
 * brandList objects, which onCreate first sets from brandIds and then hands to the adapter. The
 * confirm button posts the selected beans on the "BrandDialog" LiveEventBus channel. Every
 * dismissal clears all flags again.
 */
package com.fenrivo.zhev.xpop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.BrandListBean
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.view.DropView
import com.fenrivo.zhev.view.IndexView
import com.fenrivo.zhev.xpop.adapter.BrandDialogAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils

class SelectCarMoreBrandDialog(
    context: Context,
    val brandList: List<BrandListBean.ListBean>,
    val brandIds: List<String>,
) : DrawerPopupView(context), IndexView.OnWordsChangeListener {
    private var contactAdapter: BrandDialogAdapter? = null

    private var layoutManager: LinearLayoutManager? = null

    interface onOkClickLisiter {
        fun onClickData(brandId: String)
    }

    private var mLisiter: onOkClickLisiter? = null

    /**
     * Width is the screen width in pixels minus 100, so on a 1080 px screen the drawer is 980 px
     * wide.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context) - 100
    }

    override fun onCreate() {
        val tvTitle = findViewById<SuperTextView>(R.id.stv_title)
        tvTitle.leftTextView.doOnDebouncingClick {
            dismiss()
        }
        // 数据列表
        val contactRv = findViewById<RecyclerView>(R.id.contact_rv)
        // 索引列表
        val indexList = findViewById<IndexView>(R.id.index_list)
        // 字符提示
        val wordTip = findViewById<DropView>(R.id.drop_view)
        //确定按钮
        val okbtn = findViewById<TextView>(R.id.stv_ok)
        //重置按钮
        val resetbtn = findViewById<TextView>(R.id.stv_reset)
        // 设置字母提示控件
        indexList.setDropView(wordTip)
        // 设置监听
        indexList.setOnWordsChangeListener(this)
        contactAdapter = BrandDialogAdapter()
        contactAdapter?.setOnClickListener(object : BrandDialogAdapter.OnClickListener {
            override fun onClick(view: View, position: Int) {
                // Tapping a row flips the flag on that bean in place and redraws the whole list,
                // so the reset and confirm buttons read the same state.
                contactAdapter!!.dataList[position].isSelect =
                    !contactAdapter!!.dataList[position].isSelect
                contactAdapter!!.notifyDataSetChanged()
            }

            override fun onLongClick(view: View, position: Int) {

            }
        })
        // 设置布局管理器，作用于RecyclerView
        layoutManager = LinearLayoutManager(context)
        contactRv.layoutManager = layoutManager
        // 设置适配器
        contactRv.adapter = contactAdapter


        // Reset only lowers flags that are set, then redraws the list to show every row
        // unselected.
        resetbtn.doOnDebouncingClick {
            brandList.filter {
                it.isSelect
            }.forEach {
                it.isSelect = false
            }
            contactAdapter!!.notifyDataSetChanged()
        }

        okbtn.doOnDebouncingClick {
            val brandList1 = brandList.filter {
                it.isSelect
            }
            // The selected beans are posted as a plain List, so an empty list goes out when
            // nothing is chosen.
            LiveEventBus.get("BrandDialog", List::class.java).post(brandList1)
            dismiss()
        }

        // Marks each bean whose id equals any entry in brandIds; ids with no matching bean are
        // ignored. This runs before setData, so the first drawing already shows the preselection.
        if (brandIds.isNotEmpty()) {
            brandList.forEach { bean ->
                brandIds.forEach {
                    if (it == bean.id) {
                        bean.isSelect = true
                    }
                }
            }
        }
        contactAdapter?.setData(brandList)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_car_more_brand
    }

    /**
     * The adapter maps the touched letter to a row, and offset 0 puts that row at the top.
     */
    override fun wordsChange(words: String) {
        // 右边索引字母变化，字母控件自身显示变化，左边RecyclerView对应跳转到相对应首字母的位置
        layoutManager?.scrollToPositionWithOffset(
            contactAdapter!!.getFirstWordListPosition(
                words
            ), 0
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing on every dismissal means the next open starts again from brandIds alone.
        brandList.filter {
            it.isSelect
        }.forEach {
            it.isSelect = false
        }
    }

    fun setOnOkClickLisiter(lisiter: onOkClickLisiter) {
        mLisiter = lisiter
    }
}

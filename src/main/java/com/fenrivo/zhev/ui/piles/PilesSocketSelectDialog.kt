/*
 * Shows a bottom popup listing the sockets of a ChargViewBean in a grid and reports which idle
 * socket the user picks. onCreate binds the lazily built adapter to socketList. Tapping an item is
 * handled by its status. Status 1 marks that item as the only checked one, passes its socket name
 * to recycleClick and closes the popup. Status 2 or 3 only shows a centred custom toast. convert
 * repaints each cell from its status and isCheck, so selection changes show after the list is
 * refreshed.
 */
package com.fenrivo.zhev.ui.piles

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.entity.ChargViewBean
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvm.utils.ToastUtils

/**
 * @desc : 孔号选择弹窗
 */
@SuppressLint("ViewConstructor")
class PilesSocketSelectDialog(
    context: Context,
    val chargViewBean: ChargViewBean,
    val recycleClick: (String) -> Unit,
) :
    BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        //关闭
        findViewById<SuperTextView>(R.id.stv_top).rightTextView.doOnDebouncingClick {
            dismiss()
        }

        //充电桩孔号列表
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Four sockets per row.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.adapter = mAdapter
        // setList hands socketList to the adapter, and the click handler below reads and changes
        // that same adapter data.
        mAdapter.setList(chargViewBean.socketList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data
            // Only statuses 1, 2 and 3 have a branch, so a tap on any other status does nothing.
            val status = data[position].status
            // The toast gravity, view and colour are set on every tap before the branch, and
            // tvTitle is looked up in the newly inflated view.
            ToastUtils.setGravity(Gravity.CENTER, 0, 0)
            ToastUtils.setView(LayoutInflater.from(context).inflate(R.layout.item_toast_layout, null))
            ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"))
            val tvTitle = ToastUtils.getView().findViewById<TextView>(R.id.tvTitle)
            when (status) {
                1 -> {
                    //孔状态是否空闲
                    for (index in 0 until data.size) {
                        if (index == position) {
                            data[index].isCheck = true
                            val name = data[index].socket
                            recycleClick.invoke(name)
                            dismiss()
                        } else {
                            data[index].isCheck = false
                        }
                    }
                    // Redraws every cell so both the old and the new selection are repainted by
                    // convert.
                    mAdapter.notifyDataSetChanged()
                }
                2 -> {
                    tvTitle.text = "当前孔号在充"
                    ToastUtils.showShort("当前孔号在充")
                }
                3 -> {
                    tvTitle.text = "当前孔号离线"
                    ToastUtils.showShort("当前孔号离线")
                }
            }
        }
    }

    //充电桩孔号列表适配器
    private val mAdapter by lazy {
        object : BaseQuickAdapter<ChargViewBean.SocketListBean, BaseViewHolder>(R.layout.item_piles_layout) {
            override fun convert(holder: BaseViewHolder, item: ChargViewBean.SocketListBean) {
                val rela = holder.getView<RelativeLayout>(R.id.rela)
                val iv = holder.getView<ImageView>(R.id.iv)
                val tvNumber = holder.getView<TextView>(R.id.tvNumber)
                tvNumber.text = item.socket
                val v = holder.getView<View>(R.id.v)
                val tvState = holder.getView<TextView>(R.id.tvState)
                tvState.text = item.statusName
                // Style for an idle socket that is not selected.
                fun normalState() {
                    rela.setBackgroundResource(R.drawable.bt_frame_piles_5)//设置背景-》边框
                    iv.setImageResource(R.mipmap.icon_green_lightning)//设置闪电图标
                    v.setBackgroundResource(R.drawable.bt_green_5)//设置圆环背景
                    tvNumber.setTextColor(Color.parseColor("#0EB67E"))//设置孔编号文字颜色
                }

                when (item.status) {
                    1 -> {
                        //孔状态是否空闲
                        if (item.isCheck) {
                            rela.setBackgroundResource(R.drawable.bt_green_5)
                            iv.setImageResource(R.mipmap.icon_white_lightning)
                            v.setBackgroundResource(R.drawable.bt_green_5)
                            tvNumber.setTextColor(Color.parseColor("#FFFFFF"))
                        } else {
                            normalState()
                        }
                    }
                    // Busy and offline sockets share one grey style, whatever their isCheck value.
                    2, 3 -> {
                        //2正在充电，3离线
                        rela.setBackgroundResource(R.drawable.bt_d5d5d5_5)
                        iv.setImageResource(R.mipmap.icon_white_lightning)
                        v.setBackgroundResource(R.drawable.bt_d5d5d5_5)
                        tvNumber.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }
        }
    }

    /**
     * BottomPopupView inflates this layout as the popup content.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_piles_socket_select
    }

}

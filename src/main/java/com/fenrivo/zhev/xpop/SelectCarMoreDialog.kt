/*
 * A right-side drawer popup lets the user filter cars by parameter options and brands. It writes
 * each choice into the hosting fragment's brandIds and parametrIds lists, then asks the fragment
 * to refresh its labels and rerun its car query. On every show it loads all parameter groups from
 * the view model, fetches the brand list, inserts a built brand group at index 1 and hands the
 * groups to an outer adapter. Each outer row holds a three-column grid of options bound by
 * MySubAdapter, cut to a position-based subset until the user expands it. Selection is kept both
 * in each option's isSelect flag and in the fragment's ID lists, and the grid re-reads those lists
 * on every bind.
 */
package com.fenrivo.zhev.xpop

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.Injection
import com.fenrivo.zhev.entity.AllParameter
import com.fenrivo.zhev.entity.BrandListBean
import com.fenrivo.zhev.ui.main.fragment.SelectCarFragment
import com.fenrivo.zhev.ui.main.fragment.model.SelectCarViewModel
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.gone
import com.fenrivo.zhev.utils.ktx.invisible
import com.fenrivo.zhev.utils.ktx.visible
import com.fenrivo.zhev.utils.net.ApiDisposableObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import me.goldze.mvvm.recycle.GridSpacing
import me.goldze.mvvm.recycle.LinearSpacing
import me.goldze.mvvm.utils.SPUtils
import me.goldze.mvvm.widget.status.Utils

/**
 * It implements LifecycleOwner so it can be passed as the owner to the LiveData and LiveEventBus
 * observe calls in initData.
 */
class SelectCarMoreDialog(context: Context, val viewModel: SelectCarViewModel, val fragment: SelectCarFragment)
    : DrawerPopupView(context),LifecycleOwner{

    private lateinit var stv_ok : TextView
    private lateinit var stv_reset : TextView
    /**
     * These are the parameter groups from the last load. Reset walks them to clear every isSelect
     * flag, and the brand group is inserted into this same list.
     */
    private var allParameterData : MutableList<AllParameter.FirestParameter>? =null
    /**
     * This is the full brand list from the last fetch. The brand row shows at most its first 14
     * entries, while the whole list goes to the "更多" popup.
     */
    var brandLislist :List<BrandListBean.ListBean>? =null
    private val mAdapter by lazy {
        object : BaseQuickAdapter<AllParameter.FirestParameter, BaseViewHolder>(R.layout.dialog_item_select_car_more_one) {

            override fun convert(holder: BaseViewHolder, item: AllParameter.FirestParameter) {
                holder.setText(R.id.tv_title,item.parameterName)
                val fl_unfold = holder.getView<FrameLayout>(R.id.fl_unfold)
                val tv_unfold = holder.getView<TextView>(R.id.tv_unfold)
                val iv_unfold = holder.getView<ImageView>(R.id.iv_unfold)
                // A new sub-adapter is made on each bind, and because items are not recycled each
                // row keeps its own.
                val adapter = MySubAdapter()
                val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView_one)
                recyclerView.layoutManager = GridLayoutManager(context, 3)
                // The check stops a second spacing decoration from being stacked on a RecyclerView
                // that has already been decorated.
                if (recyclerView.itemDecorationCount == 0){
                    recyclerView.addItemDecoration(GridSpacing(3, Utils.dp2px(context,10),false))
                }
                var list = item.secondaryParameterList
                // The collapsed size depends on the row position. Rows 0, 2 and 3 show at most 3
                // options and hide the expand control when they have 3 or fewer. Row 1, the brand
                // row, shows up to 9; for example, 14 brands plus "更多" make 15 items, cut to 9.
                // Any other row starts with an empty grid.
                if (holder.layoutPosition == 0 || holder.layoutPosition == 2 || holder.layoutPosition == 3){
                    if (item.secondaryParameterList.size > 3) {
                        list = item.secondaryParameterList.subList(0, 3)
                    } else {
                        fl_unfold.gone()
                    }
                }else if (holder.layoutPosition == 1){
                    list = item.secondaryParameterList.subList(0, minOf(9, item.secondaryParameterList.size))
                }else{
                    list = item.secondaryParameterList.subList(0, 0)
                }
                recyclerView.adapter = adapter
                adapter.setList(list)
                holder.setIsRecyclable(false) //禁止item复用
                // The expansion flag lives in this bind's closure, so any rebind, such as
                // notifyDataSetChanged after a reset, shows the row collapsed again.
                var isUnfold = false
                fl_unfold.doOnDebouncingClick {
                    if (!isUnfold) {
                        isUnfold = true
                        tv_unfold.invisible()
                        iv_unfold.background = resources.getDrawable(R.mipmap.arrow_up)
                        adapter.setList(item.secondaryParameterList)
                    } else {
                        isUnfold = false
                        tv_unfold.visible()
                        iv_unfold.background = resources.getDrawable(R.mipmap.arrow_down)
                        var list = item.secondaryParameterList
                        if (holder.layoutPosition == 0 || holder.layoutPosition == 2 || holder.layoutPosition == 3){
                            if (item.secondaryParameterList.size > 3) {
                                list = item.secondaryParameterList.subList(0, 3)
                            } else {
                                fl_unfold.gone()
                            }
                        }else if (holder.layoutPosition == 1){
                            list = item.secondaryParameterList.subList(0, minOf(9, item.secondaryParameterList.size))
                        }else{
                            list = item.secondaryParameterList.subList(0, 0)
                        }
                        adapter.setList(list)
                    }
                }
            }

        }
    }

    /**
     * Views are wired once at creation, while data is loaded in onShow each time the drawer opens.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onShow() {
        super.onShow()
        initData()
    }

    /**
     * The drawer is capped at the screen width minus 100 pixels.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context) - 100
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_car_more
    }

    private fun initView() {
        stv_reset = findViewById(R.id.stv_reset)
        stv_ok = findViewById(R.id.stv_ok)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(LinearSpacing(1, 0, Utils.dp2px(recyclerView.context,10),false))
        recyclerView.adapter = mAdapter
        // Reset clears the fragment's ID lists before the isSelect flags. MySubAdapter marks an
        // option selected whenever its ID is still in those lists, so clearing the flags alone
        // would be undone on rebind.
        stv_reset.doOnDebouncingClick {
            fragment.brandIds.clear()
            fragment.parametrIds.clear()
            fragment.setLabelView()
            fragment.requestCars()
            allParameterData?.forEach {
                it.secondaryParameterList.forEach {
                    it.isSelect = false
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        // This only closes the drawer, because every chip click has already applied its filter.
        stv_ok.doOnDebouncingClick {
            dismiss()
        }
    }

    /**
     * The brand request is chained inside the parameter observer, so the brand group is inserted
     * only after parameter data has arrived.
     */
    private fun initData() {
        viewModel.getAllParameter(context)
        viewModel.allParameterData.observe(this@SelectCarMoreDialog){
            allParameterData = it.list?.toMutableList()
            val userId= SPUtils.getInstance().getString("userId")
            Injection.provideDemoRepository().getBrandList(userId,"")
                .doOnSubscribe {  }
                .subscribe(object : ApiDisposableObserver<BrandListBean>(context, null) {
                    override fun onResult(data: BrandListBean?) {
                        // A null result returns before setList, so no groups are shown for this
                        // load.
                        if (data == null) return
                        brandLislist = data.list
                        val bean = AllParameter.FirestParameter()
                        bean.parameterName = "品牌"
                        bean.secondaryParameterList = arrayListOf()
                        // Only indices 0 to 13 become options; for example, 20 brands give 14
                        // options plus the "更多" entry.
                        brandLislist!!.forEachIndexed { index, listBean ->
                            if (index < 14){
                                val bean1 = AllParameter.FirestParameter.SecondaryParameter()
                                bean1.optionContent = listBean.name
                                bean1.parameterAttributeId = listBean.id
                                bean.secondaryParameterList.add(bean1)
                            }
                        }
                        // The "更多" entry has no parameterAttributeId set, so the sub-adapter tells
                        // it apart by its optionContent.
                        val bean1 = AllParameter.FirestParameter.SecondaryParameter()
                        bean1.optionContent = "更多"
                        bean.secondaryParameterList.add(bean1)
                        // Inserting at index 1 puts the brand group at row position 1, which gets
                        // the up-to-9 collapsed view.
                        allParameterData!!.add(1,bean)
                        mAdapter.setList(allParameterData)
                    }
                })
        }
        fragment.totalRowEvent.observe(this@SelectCarMoreDialog){
            // The confirm button shows the fragment's latest total count.
            stv_ok.text = "确定(${it}件商品)"
        }
        // Brands chosen in the brand popup arrive as a list. Only IDs not already present are
        // added, then the fragment refreshes and the rows rebind so the matching options show as
        // selected.
        LiveEventBus.get("BrandDialog", List::class.java).observe(this@SelectCarMoreDialog, { t ->
            (t as MutableList<BrandListBean.ListBean>).forEach {
                if (!fragment.brandIds.contains(it.id)){
                    fragment.brandIds.add(it.id)
                }
            }
            fragment.setLabelView()
            fragment.requestCars()
            mAdapter.notifyDataSetChanged()
        })
    }


    /**
     * Binding only ever sets isSelect to true, when the option's ID is found in either fragment
     * list. Clearing it is left to reset and to the click handler.
     */
    inner class MySubAdapter : BaseQuickAdapter<AllParameter.FirestParameter.SecondaryParameter, BaseViewHolder>(R.layout.dialog_item_select_car_more_two){
        override fun convert(holder: BaseViewHolder, item: AllParameter.FirestParameter.SecondaryParameter) {
            holder.setText(R.id.tv_type, item.optionContent)
            val tv_type = holder.getView<ShapeTextView>(R.id.tv_type)
            if (fragment.brandIds.size > 0){
                fragment.brandIds.forEach{ s->
                    if (s == item.parameterAttributeId)
                        item.isSelect = true
                }
            }
            if (fragment.parametrIds.size > 0){
                fragment.parametrIds.forEach{ s->
                    if (s == item.parameterAttributeId)
                        item.isSelect = true
                }
            }
            // A selected chip uses green_ff0 fill with green_47d text, and an unselected one uses
            // white_afa fill with black_333 text.
            tv_type.shapeBuilder?.setShapeSolidColor(resources.getColor(
                if (item.isSelect) R.color.green_ff0 else R.color.white_afa
            ))?.into(tv_type)
            tv_type.setTextColor(resources.getColor(
                if (item.isSelect) R.color.green_47d else R.color.black_333
            ))
            tv_type.doOnDebouncingClick {
                if (item.optionContent == "更多"){
                    XPopup.Builder(this@SelectCarMoreDialog.context)
                        .hasStatusBar(false)
                        .popupPosition(PopupPosition.Right)
                        .isViewMode(true)
                        .asCustom(SelectCarMoreBrandDialog(context, brandLislist!!, fragment.brandIds))
                        .show()
                }else{
                    // The flag is toggled, and the ID is then routed by its length: IDs longer
                    // than 12 characters go to brandIds and the rest to parametrIds. Selecting an
                    // ID that is already in its list returns early, which skips the rebind and the
                    // fragment refresh.
                    item.isSelect = !item.isSelect
                    if (item.parameterAttributeId.length > 12) {
                        if (item.isSelect) {
                            if (fragment.brandIds.contains(item.parameterAttributeId))return@doOnDebouncingClick
                            fragment.brandIds.add(item.parameterAttributeId)
                        } else {
                            fragment.brandIds.remove(item.parameterAttributeId)
                        }
                    } else {
                        if (item.isSelect) {
                            if (fragment.parametrIds.contains(item.parameterAttributeId))return@doOnDebouncingClick
                            fragment.parametrIds.add(item.parameterAttributeId)
                        } else {
                            fragment.parametrIds.remove(item.parameterAttributeId)
                        }
                    }
                    // Rebinding this one chip updates its colors. The two fragment calls then show
                    // the new filter as labels and rerun the car query.
                    notifyItemChanged(holder.layoutPosition)
                    fragment.setLabelView()
                    fragment.requestCars()
                }
            }
        }
    }
}

/*
 * Shows a side-by-side parameter comparison of several car models: one header cell per model, a
 * fixed first column of parameter names, grouped rows, and a sticky group title that follows
 * scrolling. initData requests the data, and initViewObservable receives the ModelComparison.
 * initViewData then flattens it off the main thread into titleData (columns) and contentAllData
 * (rows), and setAdapter rebuilds the VHTableView on the main thread. toggleData switches between
 * all rows and only the rows whose values differ, keeping the full set in contentData. Deleting a
 * model column removes that index from every row, recomputes each row's isSame flag and rebuilds
 * the table.
 */
package com.fenrivo.zhev.ui.main.fragment.carseries

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.allen.library.shape.ShapeFrameLayout
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.databinding.FragmentParamCamparBinding
import com.fenrivo.zhev.entity.ComparisonCarItem
import com.fenrivo.zhev.entity.ModelComparison
import com.fenrivo.zhev.ui.main.fragment.model.ParamCamparViewModel
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.visible
import com.fenrivo.zhev.widget.vhtableview.VHBaseAdapter
import com.fenrivo.zhev.widget.vhtableview.VHTableView
import com.bumptech.glide.Glide
import me.goldze.mvvm.base.BaseFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能：参数比较
 */
class ParamComparFragment : BaseFragment<FragmentParamCamparBinding, ParamCamparViewModel>() {
    /**
     * Assigned in initData and dereferenced with !! everywhere else, so initData must run before
     * any data arrives or setAdapter is called.
     */
    private var vht_table: VHTableView? = null

    /**
     * Header columns. Index 0 is an empty-named placeholder for the parameter-name column, so
     * model k sits at index k, matching index k in every row of contentAllData.
     */
    private var titleData: ArrayList<ComparisonCarItem>? = null
    /**
     * Full row set saved by toggleData when it switches to differences-only mode, and copied back
     * when it switches out.
     */
    var contentData: ArrayList<ArrayList<ComparisonCarItem>>? = null //比较相同
    /**
     * Rows the adapter currently shows. In each row, [0] is the label item carrying rowTitle,
     * isHeader and isSame, then one value per model, then a trailing "-" cell. A row is therefore
     * one item longer than titleData.
     */
    var contentAllData: ArrayList<ArrayList<ComparisonCarItem>>? = null //完全比较

    private var mImgRight: ImageView? = null
    private var mImgLeft: ImageView? = null
    /**
     * True while only differing rows are shown; flipped only by toggleData.
     */
    private var isComparsionSame = false
    /**
     * Pixel sizes filled by the VHTableAdapter constructor each time an adapter is created.
     */
    private var title0Width = 0
    private var titleWidth = 0
    private var titleHieght = 0
    private var cellHieght = 0
    private var titleLeftPadding = 0


    /**
     * Comparison id sent to getModelComparisonList.
     */
    private var mId: String = ""
    private val IDS = "ids"
    private val dataScope = MainScope()
    /**
     * Subtitle text written into every group title view and into the sticky title.
     */
    var CC: String = " "

    companion object {
        @JvmStatic
        fun newInstance(): ParamComparFragment {
            // The bundle is created empty, so unless a caller puts an "id" into it, initParam
            // finds no id.
            val args = Bundle()
            val fragment = ParamComparFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initParam() {
        super.initParam()
        // getString returns null for a missing key, and toString on a null String? gives the text
        // "null", so mId is never a Kotlin null.
        mId = arguments?.getString("id").toString()
    }

    override fun onDestroy() {
        dataScope.cancel()
        super.onDestroy()
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_param_campar
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): ParamCamparViewModel {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(AppApplication.getInstance()))
            .get(ParamCamparViewModel::class.java)
    }

    override fun initData() {
        super.initData()
      vht_table = binding.vhtTable!!
        // Debounced so repeated taps do not call finish more than once in quick succession.
        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }

        // The result arrives through the LiveData observed in initViewObservable, not as a return
        // value.
        viewModel.getModelComparisonList(requireContext(), mId)
    }

    override fun initViewObservable() {
        super.initViewObservable()

            // A null result is skipped by the let. MainScope runs on the main dispatcher, and
            // initViewData moves the heavy work to IO itself.
            viewModel.getModelComparisonListData
                .observe(this, Observer<ModelComparison?> { model ->
                    dataScope.launch {
                        model?.let {
                            initViewData(it)
                        }

                    }
                })
    }
    /**数据重置
      * */
      private suspend fun initViewData(model:ModelComparison){
        // Rows are built on the IO dispatcher; only setAdapter is switched back to Main.
        withContext(Dispatchers.IO){
            val carModels: List<ModelComparison.CarModel> = model.carModelList
            val parameterInfoVOList: List<ModelComparison.ParameterInfoVO> = model.parameterInfoVOList
            // If new data arrives while in differences-only mode, toggleData flips the flag back
            // to false and restores the full rows first, so the rebuild below always ends in full
            // mode.
            if (isComparsionSame) {
                if (contentAllData!!.isNotEmpty()) {
                    toggleData() //完全一致要重新数据
                }
            }
            // Column 0 is the blank corner above the parameter-name column.
            titleData = ArrayList()
            val sf = ComparisonCarItem()
            sf.name = ""
            titleData!!.add(sf)
            // One column per car model, in carModelList order; the same order is assumed for each
            // row's values.
            for (carParameter in carModels) {
                val carItem = ComparisonCarItem()
                carItem.name = carParameter.modelName //车型名称
                carItem.id = carParameter.id//车辆id
                carItem.modelImg = carParameter.modelImg //车辆图片
                carItem.ceilingPrice = carParameter.ceilingPrice //车辆指导价
                titleData!!.add(carItem)
            }
            contentAllData = ArrayList()

            // Each first-level parameter becomes a group, and each of its secondary parameters
            // becomes one row.
            for (parameterInfo in parameterInfoVOList) { //参数类型
                val secondaryParameterInfoList: List<ModelComparison.ParameterInfoVO.SecondaryParameterInfo> = parameterInfo.secondaryParameterInfoList

                for (content in secondaryParameterInfoList) { //二级参数类型
                    val byParameterAttributeVOList: List<ModelComparison.ParameterInfoVO.SecondaryParameterInfo.ByParameterAttributeVO> = content.byParameterAttributeVOList
                    //创建一行
                    val contentRowItem: ArrayList<ComparisonCarItem> = ArrayList()
                    val contentItem = ComparisonCarItem()
                    contentItem.name = content.secondaryParameterName
                    // A row is a group header when the previous row's rowTitle differs from this
                    // group. For example, with group A of two rows and then group B, A's second
                    // row gets false and B's first row gets true. The very first row skips this
                    // check.
                    if (contentAllData!!.isNotEmpty()) {
                        val rowItemTemp = contentAllData!![contentAllData!!.size - 1][0]
                        contentItem.isHeader = !rowItemTemp.rowTitle.equals(parameterInfo.parameterName) //第一行是标题行
                    }
                    // Every row of a group gets the same parameterName instance, which the scroll
                    // listener's identity comparison relies on.
                    contentItem.rowTitle = parameterInfo.parameterName
                    contentRowItem.add(contentItem)
                    // isSame compares each value after the first with the previous one. For
                    // "5","5","6", temp becomes "5", the second "5" keeps true, and
                    // "6" sets false; no further comparisons happen after that.
                    var temp: String? = null
                    var isSame = true
                    for (carParameter in byParameterAttributeVOList) {
                        val carItem = ComparisonCarItem()
                        carItem.name = carParameter.optionContent
                        carItem.id = carParameter.byParameterAttributeId
                        contentRowItem.add(carItem)
                        if (isSame) { //如果相同不重复比较
                            if (contentRowItem.size > 2) {
                                isSame = temp == carItem.name //出现不一样的
                            }
                            temp = carItem.name
                        }
                    }
                    contentItem.isSame = isSame
                    //需要一个空的
                    val carItem = ComparisonCarItem()
                    carItem.name = "-"
                    contentRowItem.add(carItem)
                    contentAllData!!.add(contentRowItem) //全部行放进去
                }
            }

            // Adapters and views must be touched on the main thread.
            withContext(Dispatchers.Main){
                vht_table!!.visibility=View.VISIBLE
                setAdapter()
            }
        }

    }


    /**差异对比
     * */
    private suspend fun toggleData(){
        // The flag is flipped first; the branch below then filters rows or restores them.
        isComparsionSame = !isComparsionSame
        if (isComparsionSame) {
            if (contentData== null) contentData = ArrayList()
            contentData!!.clear()
            try {
                // Serialization copy so that contentData's lists and items are separate objects.
                // The loop below sets isHeader on items in contentAllData, and the saved copy
                // keeps the original flags for the later restore.
                val copy: List<ArrayList<ComparisonCarItem>>? = deepCopy(contentAllData)
                contentData!!.addAll(copy!!)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }


            // Rows with identical values are removed. When a removed row was its group's header,
            // its group is remembered, and the first surviving row of that group becomes the
            // header. Example: group B has b1 (header, same) and b2 (different), so b1 is dropped
            // and b2.isHeader becomes true.
            val removeData: MutableList<ArrayList<ComparisonCarItem>> = ArrayList()
            var rowTitle: String? = null
            for (item in contentAllData!!) {
                val rowDetailItem = item[0]
                if (rowDetailItem.isSame) {
                    removeData.add(item)
                    if (rowDetailItem.isHeader) rowTitle = rowDetailItem.rowTitle
                    continue
                }
                if (!rowDetailItem.isHeader && rowDetailItem.rowTitle.equals(rowTitle)) {
                    rowDetailItem.isHeader = true
                    rowTitle = null
                }
            }
            //移除数据
            contentAllData!!.removeAll(removeData)
        }else {//不相同
            // Restores the full set. contentData must already have been filled by an earlier
            // switch into differences-only mode.
            contentAllData!!.clear()
            contentAllData!!.addAll(contentData!!)  //赋值数据
        }
        withContext(Dispatchers.Main){
            setAdapter()
        }
    }


    /**
     * Copies by writing the list to a byte array with Java serialization and reading it back.
     * Every element and everything it references must be Serializable, or writeObject throws
     * NotSerializableException, an IOException.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun <T> deepCopy(src: List<T>?): List<T> {
        //写入到流
        val byteOut = ByteArrayOutputStream()
        val objOut = ObjectOutputStream(byteOut)
        objOut.writeObject(src)
        //从字节数组中读取
        val byteIn = ByteArrayInputStream(byteOut.toByteArray())
        val objIn = ObjectInputStream(byteIn)

        return objIn.readObject() as List<T>
    }

    /**
     * 初始化表格
     */
    private fun setAdapter() {
        // A new adapter is created on every call, so the whole table is redrawn from titleData and
        // contentAllData.
        val vhAdapter = VHTableAdapter(requireContext())
        vht_table!!.setAdapter(vhAdapter)
        //设置响应手指的View
        vht_table!!.setCurrentTouchView(vht_table!!.getFirstHListViewScrollView())

        //吸顶标题，随列表滚动更新
        if (vht_table!!.getTitleLayout() != null) {
            // The sticky title reuses the group-title layout, so it looks like the row titles it
            // stands in for.
            val inflater = LayoutInflater.from(requireContext())
            val titleItemView: View = inflater.inflate(R.layout.layout_comparison_cell_header, null)
            val rlTitleContent = titleItemView.findViewById<TextView>(R.id.tv_title)
            val rlTitleSubContent = titleItemView.findViewById<TextView>(R.id.tv_subtitle)
            rlTitleSubContent.text =CC
            vht_table!!.addTitleLayout(titleItemView)
            // On each scroll, the sticky title shows the group of the first visible row and is
            // pushed upward as the next group's header approaches.
            vht_table!!.getListView().setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
                override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    var str: String? = null
                    Log.i("w", "setOnScrollListener" + firstVisibleItem + "==" + visibleItemCount + "===" + totalItemCount)
                    // Keeps firstVisibleItem + 1 inside contentAllData. When the first visible row
                    // is the last one, nothing is updated.
                    if (contentAllData!!.size - 1 <= firstVisibleItem) return
                    str = contentAllData!![firstVisibleItem][0].rowTitle
                    val nextRowTitle = contentAllData!![firstVisibleItem + 1][0].rowTitle
                    rlTitleContent.text = str
                    // Rows of one group share the parameterName instance assigned in initViewData,
                    // so this identity test treats them as the same group. Within a group, the
                    // title sits at its normal position.
                    if (str === nextRowTitle) {
                        val layoutParams =
                            vht_table!!.getTitleLayout().layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.topMargin = 0
                        vht_table!!.getTitleLayout().layoutParams = layoutParams
                    }
                    if (str !== nextRowTitle) {
                        // The first visible child is the row at the top. As its bottom rises above
                        // the title's height, the title slides up with it. For example, with a
                        // height of 100 and a bottom of 60, topMargin becomes -40.
                        val ratioView = view.getChildAt(0)
                        if (ratioView != null) {
                            val duration = vht_table!!.getTitleLayout().height
                            val bottom = ratioView.bottom
                            val layoutParams =
                                vht_table!!.getTitleLayout().layoutParams as ViewGroup.MarginLayoutParams
                            if (bottom < duration) {
                                layoutParams.topMargin = (bottom - duration).toFloat().toInt()
                                vht_table!!.getTitleLayout().layoutParams = layoutParams
                            } else {
                                // Writes layoutParams only when the margin is not already zero,
                                // avoiding a relayout on every scroll event.
                                if (layoutParams.topMargin != 0) {
                                    layoutParams.topMargin = 0
                                    vht_table!!.getTitleLayout().layoutParams = layoutParams
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    private fun scrollLastPoint(dx: Int) {
        // Posted so the horizontal offset is applied after pending layout of the table.
        vht_table!!.post { vht_table!!.onUIScrollChanged(dx, 0) }
    }


    /**
     * As an inner class, the adapter reads the fragment's lists directly, so every rebuild
     * reflects their current contents.
     */
    inner class VHTableAdapter(private val context: Context) : VHBaseAdapter {

        init {
            title0Width = resources.getDimensionPixelSize(R.dimen.dimen_size_60dp)
            titleWidth = resources.getDimensionPixelSize(R.dimen.dimen_size_95dp)
            titleHieght = resources.getDimensionPixelSize(R.dimen.dimen_size_50dp)
            // Uses getDimension truncated with toInt, unlike the rounding getDimensionPixelSize
            // used for the other sizes.
            cellHieght = resources.getDimension(R.dimen.dimen_size_50dp).toInt()
            titleLeftPadding = resources.getDimensionPixelSize(R.dimen.dimen_size_3dp)
        }

        override fun getContentRows(): Int {
            return contentAllData!!.size
        }

        override fun getContentColumn(): Int {
            // The column count includes the corner column but not each row's trailing "-" cell.
            return titleData!!.size
        }

        override fun getItem(contentRow: Int): Any {
            return contentAllData!![contentRow]
        }

        override fun OnClickContentRowItem(row: Int, convertView: View?) {}

        override fun getTitleView(columnPosition: Int, parent: ViewGroup?): View {
            val titleItemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_comparison_header_title, null) as LinearLayout
            titleItemView.minimumWidth = titleHieght
            val tvTitle = titleItemView.findViewById<TextView>(R.id.tv_title)
            val tvPrice = titleItemView.findViewById<TextView>(R.id.tv_price)
            val tvSize = titleItemView.findViewById<TextView>(R.id.tv_size)
            val imgDel = titleItemView.findViewById<ImageView>(R.id.img_del)
            val img = titleItemView.findViewById<ImageView>(R.id.iv_pic)
            val sfl = titleItemView.findViewById<ShapeFrameLayout>(R.id.sfl_bg)
            tvTitle.setTextColor(resources.getColor(R.color.black_333))
            tvTitle.height = titleHieght
            titleItemView.setBackgroundResource(R.drawable.bg_shape_gray)
            val rowItem = titleData!![columnPosition]
            // The corner cell has no delete button and no stroke, and shows the model count.
            if (columnPosition == 0) {
                imgDel.visibility = View.GONE
                tvTitle.width = title0Width
                sfl.shapeBuilder?.setShapeStrokeColor(resources.getColor(R.color.white))
                    ?.setShapeStrokeWidth(0)?.into(sfl)
                // The count excludes the corner column: with 3 models, titleData has 4 items and
                // the text reads 共3款车.
                tvSize.text = "共" + (titleData!!.size - 1) + "款车"

            } else {
                tvPrice.visible()
                img.visible()
                // Only the amount after 指导价 is colored. priceStart marks where the colored range
                // begins, and SpannedString freezes the result.
                val priceBuilder = SpannableStringBuilder()
                priceBuilder.append("指导价\n")
                val priceSpan = ForegroundColorSpan(resources.getColor(R.color.yellow_633))
                val priceStart = priceBuilder.length
                priceBuilder.append("¥ ${rowItem.ceilingPrice}")
                priceBuilder.setSpan(priceSpan, priceStart, priceBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tvPrice.text = SpannedString(priceBuilder)
                // modelImg may list several comma-separated images; only the first is loaded.
                Glide.with(requireContext()).load(rowItem.modelImg.split(",")[0]).placeholder(R.drawable.default_image)
                    .dontAnimate().into(img)
                // Columns with an empty name get no delete button.
                imgDel.visibility = if (TextUtils.isEmpty(rowItem.name)) View.GONE else View.VISIBLE
                // columnPosition is captured when this header view is built. It stays correct
                // because the table is rebuilt after every removal, which recreates the header
                // views with new positions.
                imgDel.setOnClickListener {
                    //移除列
                    titleData!!.removeAt(columnPosition)
                    // The same index is removed from every row, keeping rows aligned with
                    // titleData. isSame is then recomputed from the remaining model values only.
                    for (rowParam in contentAllData!!) { //每行移除
                        rowParam.removeAt(columnPosition)
                        var temp: String? = null
                        var isSame = true
                        for (i in 1 until rowParam.size - 1) {
                            if (isSame) { //如果相同不重复比较
                                if (i > 1) {
                                    isSame = (temp == rowParam[i].name) //第N行出现不一样的
                                }
                                temp = rowParam[i].name
                            }
                        }
                        rowParam[0].isSame = isSame
                    }

                    //移除差异Item
                    if (contentData!= null) {
                        if (isComparsionSame) {
                            for (rowParam in contentData!!) { //每行移除
                                rowParam.removeAt(columnPosition)
                                var temp: String? = null
                                var isSame = true
                                for (i in 1 until rowParam.size - 1) {
                                    if (isSame) { //如果相同不重复比较
                                        if (i > 1) {
                                            isSame = (temp == rowParam[i].name) //第N行出现不一样的
                                        }
                                        temp = rowParam[i].name
                                    }
                                }

                                rowParam[0].isSame = isSame
                            }
                        }
                    }

                    // Redraws the table with the column gone.
                    dataScope.launch (Dispatchers.Main){
                        setAdapter()
                    }

                    // In differences-only mode, toggleData flips back to full mode and replaces
                    // contentAllData with the updated contentData. After a deletion, the full row
                    // set is therefore shown with the recomputed isSame flags.
                    if (isComparsionSame) { //如果是完全一致状态
                               dataScope.launch(Dispatchers.IO) {
                                   toggleData()
                               }

                    }

                }
                tvTitle.width = titleWidth
            }
            tvTitle.text = rowItem.name
            return titleItemView
        }

        /**
         * Views are reused through convertView, and the holder is stored as the view's tag when a
         * cell is first inflated.
         */
        override fun getTableCellView(contentRow: Int, contentColum: Int, convertView: View?, parent: ViewGroup?): View {
            var resultView: View
            var viewHolder: TableCellView
            if (convertView == null) {
                // New cells hide the add, delete and rank icons; cells in this table show only
                // text.
                viewHolder = TableCellView()
                val inflater = LayoutInflater.from(requireContext())
                val cellView: View = inflater.inflate(R.layout.layout_comparison_header, null)
                viewHolder.flContent = cellView.findViewById<FrameLayout>(R.id.fl_content)
                viewHolder.tvTitle = cellView.findViewById<TextView>(R.id.tv_title)
                viewHolder.img_add = cellView.findViewById<ImageView>(R.id.img_add)
                viewHolder.img_del = cellView.findViewById<ImageView>(R.id.img_del)
                viewHolder.img_rank = cellView.findViewById<ImageView>(R.id.iv_item_rank_pic)
                viewHolder.img_add!!.visibility = View.GONE
                viewHolder.img_del!!.visibility = View.GONE
                viewHolder.img_rank!!.visibility = View.GONE
                viewHolder.tvTitle!!.minHeight = cellHieght
                viewHolder.tvTitle!!.layoutParams =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                viewHolder.tvTitle!!.gravity = Gravity.CENTER
                cellView.tag = viewHolder
                resultView = cellView
            } else {
                viewHolder = convertView.tag as TableCellView
                resultView = convertView
            }
            // Cell contents come from contentAllData[row][column]. Column 0 is the parameter
            // label, so its color differs from the value columns.
            val rowItem: ArrayList<ComparisonCarItem> = contentAllData!![contentRow]

            val cellItem: ComparisonCarItem = rowItem[contentColum]
            val rowCount = rowItem.size
            val rowItem0 = rowItem[0]
            val isSame = rowItem0.isSame //这一行是不是相同的

            val tv = viewHolder.tvTitle!!
            // Text and color are set only when they change, avoiding needless invalidation of
            // recycled cells.
            if (tv.text != cellItem.name) tv.text = cellItem.name
            val isLeft = contentColum == 0
            val isRight = contentColum == rowCount - 1
            val isFristTable = isLeft || isRight

            val colorNormal = resources.getColor(if (isLeft) R.color.black_333 else R.color.gray_888)
            if (tv.currentTextColor != colorNormal) {
                tv.setTextColor(colorNormal) //文字
            }

            // Model value cells in rows whose values differ are green. The label column, the last
            // column and identical rows use gray.
            val bgColor = if (!isFristTable && !isSame) R.drawable.bg_shape_green else R.drawable.bg_shape_gray
            if (resultView.tag == null || resultView.tag != bgColor) {
                resultView.setBackgroundResource(bgColor)
                resultView.setTag(R.layout.layout_comparison_header, bgColor)
            }

            return resultView
        }

        /**
         * Each row's group title is shown only for rows marked isHeader, which produces the
         * grouped look. Other rows collapse theirs with GONE.
         */
        override fun getTableRowTitlrView(contentRow: Int, convertView: View?): View {
            var resultView: View
            var viewHolder: TableRowTitlrView
            if (convertView == null) {
                viewHolder = TableRowTitlrView()
                val inflater = LayoutInflater.from(requireContext())
                val titleItemView: View = inflater.inflate(R.layout.layout_comparison_cell_header, null)
                viewHolder.tvTitle = titleItemView.findViewById<TextView>(R.id.tv_title)
                viewHolder.tvsubTitle = titleItemView.findViewById<TextView>(R.id.tv_subtitle)
                titleItemView.tag = viewHolder
                resultView = titleItemView
            } else {
                viewHolder = convertView.tag as TableRowTitlrView
                resultView = convertView
            }
            val rowItem = contentAllData!![contentRow]
            val rowItem0 = rowItem[0]
            // Visibility is assigned only when it changes, so scrolling does not trigger extra
            // layout passes.
            val visibility = if (rowItem0.isHeader) View.VISIBLE else View.GONE
            if (visibility != resultView.visibility) {
                resultView.visibility = visibility
            }
            val tv = viewHolder.tvTitle!!
            if (tv.text != rowItem0.rowTitle) tv.text = rowItem0.rowTitle
            val tvSub = viewHolder.tvsubTitle!!
            if (tvSub.text != CC) tvSub.text = CC
            return resultView
        }

        /**
         * A footer with a fixed disclaimer is placed below the last row; its subtitle is cleared.
         */
        override fun getFooterView(parent: ListView?): View {
            val inflater: LayoutInflater

            inflater = LayoutInflater.from(context)

            val titleItemView: View = inflater.inflate(R.layout.layout_comparison_cell_footer, null)
            val tv = titleItemView.findViewById<TextView>(R.id.tv_title)

            val tvSub = titleItemView.findViewById<TextView>(R.id.tv_subtitle)
            titleItemView.setBackgroundColor(resources.getColor(R.color.white))
            tv.text = "注:以上仅供参考,请以店内实车为准"
            tv.setPadding(20, 20, 20, 20)
            tv.setTextColor(resources.getColor(R.color.green_47d))
            tvSub.text = null
            return titleItemView
        }

        /**
         * Holder for a cell's child views, so findViewById runs only when a cell is first
         * inflated.
         */
        inner class TableCellView {
            var flContent: FrameLayout? = null
            var tvTitle: TextView? = null
            var img_add: ImageView? = null
            var img_del: ImageView? = null
            var img_rank: ImageView? = null
        }

        /**
         * Holder for a row-title view's main title and subtitle text views.
         */
        inner class TableRowTitlrView {
            var tvTitle: TextView? = null
            var tvsubTitle: TextView? = null
        }
    }


}

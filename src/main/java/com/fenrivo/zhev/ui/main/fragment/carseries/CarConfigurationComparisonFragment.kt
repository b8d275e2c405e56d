/*
 * Chooser before the parameter comparison, opened from the car-series page: the car models the user
 * has looked at (the car finder history), the one the page appended ("appndCarModelId") ticked.
 * "开始对比" opens ParamComparFragment with the ticked ids, comma-separated, under "id".
 */
package com.fenrivo.zhev.ui.main.fragment.carseries

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.entity.SelectCarList
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.goldze.mvvm.base.ContainerActivity

class CarConfigurationComparisonFragment : Fragment() {
    /** Ticked model ids, in the order they were ticked. */
    private val checked = mutableListOf<String>()

    /**
     * Each row's tick is derived from checked rather than stored on the item. Changing checked and
     * calling notifyItemChanged is enough to redraw it.
     */
    private val mAdapter = object : BaseQuickAdapter<SelectCarList.Record, BaseViewHolder>(R.layout.item_car_comparison) {
        override fun convert(holder: BaseViewHolder, item: SelectCarList.Record) {
            holder.setText(R.id.tv_name, item.modelName)
            holder.getView<CheckBox>(R.id.cb_check).isChecked = checked.contains(item.carModelId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_car_configuration_comparison, container, false)
        // The preselected id is added only if absent, so recreating this view on the same fragment
        // instance does not tick it twice.
        arguments?.getString("appndCarModelId")?.let { if (!checked.contains(it)) checked.add(it) }
        view.findViewById<View>(R.id.iv_back).doOnDebouncingClick { requireActivity().finish() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        // Rows come from the finder history at view creation. An appended id that is not in that
        // list still counts in checked but has no visible row.
        mAdapter.setList(DConfig.selectCarListHistorys.records)
        mAdapter.setOnItemClickListener { _, _, position ->
            val id = mAdapter.data[position].carModelId
            // remove returns false when the id was not ticked, so this one line toggles the tick.
            // A ticked id is dropped and an unticked one is appended at the end, which keeps tick
            // order.
            if (!checked.remove(id)) checked.add(id)
            mAdapter.notifyItemChanged(position)
        }
        view.findViewById<View>(R.id.stv_start).doOnDebouncingClick {
            // With fewer than two ticked ids, a toast shows and nothing opens; no upper limit is
            // applied here.
            if (checked.size < 2) {
                toastCenter("请至少选择两款车型")
                return@doOnDebouncingClick
            }
            // Ids are sent in tick order, so ticking 12 then 7 sends "12,7".
            startActivity(
                Intent(context, ContainerActivity::class.java)
                    .putExtra(ContainerActivity.FRAGMENT, ParamComparFragment::class.java.canonicalName)
                    .putExtra(ContainerActivity.BUNDLE, bundleOf("id" to checked.joinToString(",")))
            )
        }
        return view
    }
}

/*
 * Shows the user's followed cars as a paged list and opens a tapped car's detail page in
 * WebActivity. initData sets up the RecyclerView and the refresh and load-more listeners, and each
 * of these moves viewModel.pageIdx before asking the view model for data. Results come back
 * through getCarGoodsCollectListData, which initViewObservable watches. That observer reads
 * pageIdx again to decide whether to replace the list, append to it or show the empty view, so
 * pageIdx has to be set before each request is made.
 */
package com.fenrivo.zhev.ui.attention

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.databinding.FragmentAttentionCarBinding
import com.fenrivo.zhev.entity.CarGoodsCollect
import com.fenrivo.zhev.ui.attention.model.AttentionMotorcycleTypeViewModel
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.ktx.LogLevel
import com.fenrivo.zhev.utils.ktx.dpToPx
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.simpleClassName
import com.fenrivo.zhev.utils.ktx.gone
import com.fenrivo.zhev.utils.ktx.isIgnorable
import com.fenrivo.zhev.utils.ktx.log
import com.fenrivo.zhev.utils.ktx.visible
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.recycle.LinearSpacing
import me.goldze.mvvm.utils.SPUtils

/**
 * The binding and view model types come from the generic arguments of BaseFragment, and the view
 * model is built by initViewModel.
 */
class AttentionCarFragment : BaseFragment<FragmentAttentionCarBinding, AttentionMotorcycleTypeViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance() = AttentionCarFragment().apply { arguments = Bundle() }
    }

    private var mSelectType = 1

    /**
     * The adapter is lazy, so it is created on first use in initData, when requireContext() is
     * valid. convert binds one CarGoodsCollect.Record to item_attention_car.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<CarGoodsCollect.Record, BaseViewHolder>(R.layout.item_attention_car) {
            override fun convert(holder: BaseViewHolder, item: CarGoodsCollect.Record) {
                Glide.with(requireContext()).load(item.carGoodsImg).placeholder(R.drawable.default_image).dontAnimate().into(holder.getView<ImageView>(R.id.iv_pic))
                holder.setText(R.id.tv_name, item.carGoodsName)
                holder.setText(R.id.tv_desc, "续航${item.enduranceMileage}公里" + "|" + item.batteryType)
                //设置价格字体大小
                val tv_price = holder.getView<TextView>(R.id.tv_price)
                // The "¥ " prefix keeps the TextView's own size and only the digits get the 12sp
                // span. For example, originalPrice 199 gives "¥ 199" with the span over indices 2
                // to 5.
                val priceString = SpannableStringBuilder()
                priceString.append("¥ ")
                // Resources.getSystem() supplies the system display metrics, so this sp conversion
                // follows system-wide metrics and not the fragment's own configuration.
                val textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f,
                        Resources.getSystem().displayMetrics
                ).toInt()
                val textSizeSpan = AbsoluteSizeSpan(textSize)
                var startIndex = priceString.length
                priceString.append(item.originalPrice.toString())
                // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range would take the
                // smaller size, but text inserted at its end would not.
                priceString.setSpan(textSizeSpan, startIndex, priceString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tv_price.text = SpannedString(priceString)

                // A missing token sends the user to the full-screen login and nothing is opened.
                // The token is only checked for being empty here, not for whether it is still
                // valid.
                holder.getView<View>(R.id.scsl_cell).doOnDebouncingClick {
                    if (SPUtils.getInstance().getString("userToken").isEmpty()) {
                        Login.fullScreenLogin(activity)
                        return@doOnDebouncingClick
                    }
                    //跳转h5
                    val intent = Intent(this@AttentionCarFragment.context, WebActivity::class.java)
                    val bundle = Bundle()

                    // The query string carries the stored longitude, latitude and city as they
                    // are, with no URL encoding.
                    val queryString = """?lng=${SPUtils.getInstance().getString("longitude")}&lat=${SPUtils.getInstance().getString("latitude")}&city=${SPUtils.getInstance().getString("locationCity")}&app=android"""
                    val userTokenString = "${SPUtils.getInstance().getString("userToken")}"
                    // The query string sits before the "#" so the page reads it as the URL query.
                    // The hash route carries the record id and the user token, in that order.
                    bundle.putString("url", RetrofitClient.baseWebUrl + queryString + "#/cargoodsDetail/${item.id}/$userTokenString")
                    // Tag is the first non-logger class on the call stack; the token is kept out of the log
                    val callerClassName = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable() }?.simpleClassName
                    log(LogLevel.WARN, (callerClassName ?: "") + "--kk--", "${RetrofitClient.baseWebUrl}$queryString#/cargoodsDetail/${item.id}/", null)
                    intent.putExtras(bundle)
                    requireContext().startActivity(intent)
                }
            }
        }
    }

    override fun initViewModel(): AttentionMotorcycleTypeViewModel {
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(AttentionMotorcycleTypeViewModel::class.java)
    }

    override fun initData() {
        super.initData()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())

            // initData can run again on the same RecyclerView, and this check stops a second 15dp
            // spacing decoration from being stacked on the first.
            if (itemDecorationCount == 0)
                addItemDecoration(LinearSpacing(1, 0, 15.dpToPx(), true))
        }
        binding.recyclerView.adapter = mAdapter
        // The page number is raised before the request, because the observer uses pageIdx to tell
        // a load-more result from a first-page result.
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.pageIdx++
            requestData()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.pageIdx = 1
            requestData()
        }
        // The first load uses whatever pageIdx the view model already holds.
        requestData()
    }

    private fun requestData() {
        viewModel.getCarGoodsCollectList(requireContext())
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_attention_car
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.getCarGoodsCollectListData.observe(this) {
            // Both the refresh and the load-more indicators are stopped on every result, because
            // the observer does not track which one started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val list = it.records
            binding.lineNo.gone()

            // On page 1 the list is replaced, or the empty view is shown when there are no
            // records. On page 3, an empty result marks the list as having no more data and leaves
            // the rows already shown in place.
            if (viewModel.pageIdx == 1) {
                if (list.isEmpty()) {
                    binding.lineNo.visible()
                } else {
                    mAdapter.setList(list)
                }
            } else {
                if (list.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(list)
                }
            }
        }
    }
}

/*
 * Drives a points screen with three parts: a horizontal strip of sign-in days backed by the shared
 * DConfig.signInData list, a sign-in button, and a paged vertical list of point tasks. requestData
 * asks the view model for sign-in info and the points center, and it runs on every resume,
 * pull-to-refresh and load-more. The observers in initViewObservable apply the results: they
 * update dayNum and isSignIn, mark the strip items, restyle the button, and replace or append
 * tasks depending on pPageIdx. A sign-in result, whether success or failure, always ends in a
 * fresh sign-in info request, so the button and strip follow the server state.
 */
package com.fenrivo.zhev.ui.couponsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.allen.library.shape.ShapeTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.data.QianDao
import com.fenrivo.zhev.databinding.FragmentCouponIntegralBinding
import com.fenrivo.zhev.entity.IntegralCenter
import com.fenrivo.zhev.ui.main.fragment.carseries.CarseriesFragment
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.ktx.changeVisible
import com.fenrivo.zhev.utils.ktx.dpToPx
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.gone
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.recycle.LinearSpacing
import me.goldze.mvvm.utils.SPUtils

class IntegralFragment :
    BaseFragment<FragmentCouponIntegralBinding, IntegralViewModel>() {
    /**
     * Consecutive sign-in days from the latest server info; the first dayNum strip entries are
     * marked as signed.
     */
    var dayNum = 0;
    /**
     * True only when the server reported isSignIn == 1; it blocks a second sign-in and drives
     * setBtnStatus.
     */
    var isSignIn = false;

    /**
     * Each strip item has connector views on both sides; colours and icons depend only on
     * item.isSign.
     */
    private val qianDaoAdapter: BaseQuickAdapter<QianDao, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<QianDao, BaseViewHolder>(R.layout.item_coupon_qiandao) {
            override fun convert(holder: BaseViewHolder, item: QianDao) {
                val viewLeft = holder.getView<View>(R.id.view_left)
                val viewRight = holder.getView<View>(R.id.view_right)
                val tvNum = holder.getView<TextView>(R.id.tv_num)
                val ivTag = holder.getView<ImageView>(R.id.iv_tag)
                val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
                val tvFenshu = holder.getView<TextView>(R.id.tv_fenshu)

                //更新数据
                tvNum.text = item.name
                // The first item loses its left connector and the last loses its right one, so the
                // line does not run past the ends of the strip.
                if (holder.layoutPosition == 0) {
                    viewLeft.gone()
                } else {
                    viewLeft.visibility = View.VISIBLE
                }
                if (holder.layoutPosition == data.size - 1) {
                    viewRight.gone()
                } else {
                    viewRight.visibility = View.VISIBLE
                }
                // For example, a fenshu of 5 is shown as "+5".
                tvFenshu.text = "+${item.fenshu}" //积分
                val drawable =
                    resources.getDrawable(if (item.isSign) item.seSignInDrawable else item.unSignInDrawable)
                ivLogo.background = drawable

                // The tag icon is shown only for signed days, while the day label below is shown
                // only for unsigned ones.
                ivTag.changeVisible(item.isSign)

                tvNum.changeVisible(!item.isSign, false)

                // Both connectors are green_47d for a signed day and green_ff0 otherwise; the
                // inverted condition on the next line gives the same mapping.
                viewLeft.setBackgroundColor(resources.getColor(if (item.isSign) R.color.green_47d else R.color.green_ff0))

                viewRight.setBackgroundColor(resources.getColor(if (!item.isSign) R.color.green_ff0 else R.color.green_47d))

            }
        }
    }

    private val taskAdapter: BaseQuickAdapter<IntegralCenter.Record, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<IntegralCenter.Record, BaseViewHolder>(R.layout.item_coupon_task) {
            override fun convert(holder: BaseViewHolder, item: IntegralCenter.Record) {
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_sub_title, item.subject)
                val btnTask = holder.getView<ShapeTextView>(R.id.stv_btn)
                // An isAccomplish of "1" marks a finished task: gray colour, the "已完成" text and a
                // disabled button. Any other value leaves the button green and clickable.
                btnTask.shapeBuilder
                    ?.setShapeSolidColor(resources.getColor(if (item.isAccomplish == "1") R.color.gray_8d8 else R.color.green_47d))
                    ?.into(btnTask)
                btnTask.isEnabled = item.isAccomplish != "1"
                btnTask.text = if (item.isAccomplish == "1") "已完成" else "去完成"

                btnTask.doOnDebouncingClick {
                    // An empty stored token sends the user to full-screen login instead of the
                    // task target.
                    val token = SPUtils.getInstance().getString("userToken")
                    if (token.isEmpty()) {
                        Login.fullScreenLogin(activity)
                    } else {
                        val bundle = Bundle()
                        val longitude = SPUtils.getInstance().getString("longitude")
                        val latitude = SPUtils.getInstance().getString("latitude")
                        val locationCity = SPUtils.getInstance().getString("locationCity")
                        val cityCode = SPUtils.getInstance().getString("cityCode")
                        val adCode = SPUtils.getInstance().getString("adCode")
                        val userId = SPUtils.getInstance().getString("userId")
                        val userToken = SPUtils.getInstance().getString("userToken")
                        // The pageType value picks the target. "1" opens the car series screen
                        // with carModelId, and "2" and "3" open a web page. Every branch passes
                        // integralTaskType and pointId, and any other value does nothing.
                        when (item.pageType) {
                            "1" -> {//车系
                                bundle.putString("carModelId", item.targetId)
                                bundle.putString("integralTaskType", item.type)
                                bundle.putString("pointId", item.id)
                                startContainerActivity(
                                    CarseriesFragment::class.java.canonicalName,
                                    bundle
                                )
                            }
                            "2" -> {//商品

                                // The URL is built as baseWebUrl +
                                // "?lng=…&lat=…&city=…&uid=…&cityCode=…&adCode=…&app=android" +
                                // "#/cargoodsDetail/<targetId>/<userToken>". The token is appended
                                // only on this goods route.
                                val params =
                                    "?lng=$longitude&lat=$latitude&city=$locationCity&uid=$userId&cityCode=$cityCode&adCode=$adCode&app=android"

                                bundle.putString("integralTaskType", item.type)
                                bundle.putString("pointId", item.id)
                                bundle.putString(
                                    "url",
                                    "${RetrofitClient.baseWebUrl}${params}#/cargoodsDetail/${item.targetId}/$userToken"
                                )
                                viewModel.startActivity(WebActivity::class.java, bundle)
                            }
                            "3" -> {//资讯
                                // Uses the same query string as the goods branch, but the hash
                                // route is newsDetail with only the targetId.
                                val params =
                                    "?lng=$longitude&lat=$latitude&city=$locationCity&uid=$userId&cityCode=$cityCode&adCode=$adCode&app=android"

                                bundle.putString("integralTaskType", item.type)
                                bundle.putString("pointId", item.id)
                                bundle.putString(
                                    "url",
                                    "${RetrofitClient.baseWebUrl}${params}#/newsDetail/${item.targetId}"
                                )
                                viewModel.startActivity(WebActivity::class.java, bundle)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * The view model comes from the application-wide factory and is scoped to this fragment.
     */
    override fun initViewModel(): IntegralViewModel {
        val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(IntegralViewModel::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_coupon_integral
    }

    /**
     * Returned to the base fragment as the binding variable id.
     */
    override fun initVariableId(): Int {
        return 1
    }

    /**
     * Only wires up views and listeners here; the first data request comes from onResume.
     */
    override fun initData() {
        super.initData()
        binding.apply {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = qianDaoAdapter
                // The strip appears at once with whatever sign-in states DConfig.signInData
                // already holds, until fresh server info arrives.
                qianDaoAdapter.setList(DConfig.signInData)
            }
        }
        binding.ivBack.doOnDebouncingClick {
            viewModel.finish()
        }
        // The isSignIn check turns a repeated tap into a toast. The outcome of signIn arrives
        // later through the signInData or failData observers.
        binding.stvSignIn.doOnDebouncingClick {
            if (isSignIn) {
                toastCenter("今天已签到")
            } else {
                viewModel.signIn(requireContext())
            }
        }

        with(binding.recyclerViewTask) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Adds a 10dp gap between task cards.
            addItemDecoration(LinearSpacing(1, 0, dpToPx(10), false))
            adapter = taskAdapter
        }

        binding.stvUserPointNum.doOnDebouncingClick {
            startContainerActivity(IntegralDetailFragment::class.java.canonicalName)

        }
        // Load-more advances pPageIdx and refresh resets it to 1. Both then call requestData, and
        // the points center observer reads pPageIdx to decide between replacing and appending.
        binding.refreshLayout.let {
            it.setOnLoadMoreListener {
                viewModel.pPageIdx += 1
                requestData()
            }
            it.setOnRefreshListener {
                viewModel.pPageIdx = 1
                requestData()
            }
        }
        binding.tvRules.doOnDebouncingClick {
            val bundle = Bundle()
            bundle.putString(
                "url",
                RetrofitClient.baseJifenUrl
            )
            viewModel.startActivity(WebActivity::class.java, bundle)
        }
    }

    /**
     * Both requests are independent, and each result arrives through its own LiveData observer.
     */
    private fun requestData() {
        viewModel.getUserSignInInfo(requireContext())
        viewModel.getPointsCenter(requireContext())
    }

    /**
     * Refetches on every resume, for example after returning from a task page, starting again
     * from the first page.
     */
    override fun onResume() {
        super.onResume()
        viewModel.pPageIdx = 1
        requestData()
    }

    /**
     * A bottom popup that shows the rules layout with a bold title; tapping the title's right text
     * closes it.
     */
    inner class RulesDialog : BottomPopupView(requireContext()) {
        override fun getImplLayoutId(): Int {
            return R.layout.dialog_inthgral_rules
        }

        override fun onCreate() {
            super.onCreate()
            findViewById<SuperTextView>(R.id.stv_top).apply {
                setCenterTextIsBold(true)
                rightTextView.doOnDebouncingClick {
                    dismiss()
                }
            }
        }
    }

    /**
     * The button turns gray with "已签到" and stops being clickable once signed in; otherwise it is
     * green with "签到".
     */
    private fun setBtnStatus() {
        binding.stvSignIn.shapeBuilder
            ?.setShapeSolidColor(resources.getColor(if (isSignIn) R.color.gray_8d8 else R.color.green_47d))
            ?.into(binding.stvSignIn)
        binding.stvSignIn.text = if (isSignIn) "已签到" else "签到"
        binding.stvSignIn.isClickable = !isSignIn

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // For example, continuousDayNum = 3 marks indexes 0–2 as signed because index <= 2, and
        // leaves the rest unsigned. A value of 0 marks none. The items of the shared
        // DConfig.signInData are changed in place, so other users of that list see the same
        // states.
        viewModel.getUserSignInInfoData.observe(this, Observer {
            binding.stvUserPointNum.text = "积分｜${it.userPointNum}"
            binding.tvContinuousDayNum.text = "已连续签到：${it.continuousDayNum}/30天"
            dayNum = it.continuousDayNum
            isSignIn = it.isSignIn == 1
            DConfig.signInData.forEachIndexed { index, qianDao ->
                qianDao.isSign = index <= dayNum - 1
            }
            setBtnStatus()
            qianDaoAdapter.run {
                setList(DConfig.signInData)
            }
        })
        // After a successful sign-in, true is posted on "refresh_usersignininfodata" for other
        // listeners. Sign-in info is then reloaded so the points, streak and button all update.
        viewModel.signInData.observe(this, Observer {
            LiveEventBus.get(
                "refresh_usersignininfodata",
                Boolean::class.java
            ).post(true)
            viewModel.getUserSignInInfo(requireContext())
        })
        // A failed sign-in also reloads sign-in info, so the button reflects the server's state.
        viewModel.failData.observe(
            this,
            Observer {
                viewModel.getUserSignInInfo(requireContext())
            }
        )
        viewModel.getPointsCenterData.observe(
            this,
            Observer {
                // Both indicators are stopped first so a refresh or load-more never stays
                // spinning.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                val records = it.records
                // Page 1 replaces the list. A later page appends its records, or, when it is
                // empty, ends load-more with no more data.
                if (viewModel.pPageIdx == 1) {
                    taskAdapter.setList(records)
                } else {
                    if (records.isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        taskAdapter.addData(records)
                    }
                }
            }
        )
    }
}

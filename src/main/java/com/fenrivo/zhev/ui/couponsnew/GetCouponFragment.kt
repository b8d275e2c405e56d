package com.fenrivo.zhev.ui.couponsnew

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.shape.ShapeTextView
import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.data.QianDao
import com.fenrivo.zhev.databinding.FragmentGetCouponBinding
import com.fenrivo.zhev.entity.CarCoupons
import com.fenrivo.zhev.entity.RechargeBean
import com.fenrivo.zhev.entity.SignIn
import com.fenrivo.zhev.ui.couponsnew.viewmodel.GetCouponViewModel
import com.fenrivo.zhev.ui.web.WebActivity
import com.fenrivo.zhev.utils.ktx.LogLevel
import com.fenrivo.zhev.utils.ktx.changeVisible
import com.fenrivo.zhev.utils.ktx.doOnDebouncingClick
import com.fenrivo.zhev.utils.ktx.dpToPx
import com.fenrivo.zhev.utils.ktx.gone
import com.fenrivo.zhev.utils.ktx.isIgnorable
import com.fenrivo.zhev.utils.ktx.log
import com.fenrivo.zhev.utils.ktx.simpleClassName
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.utils.net.RetrofitClient
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.ycbjie.ycstatusbarlib.bar.YCAppBar
import com.fenrivo.zhev.ui.main.fragment.carseries.CarseriesFragment
import com.fenrivo.zhev.ui.topup.TopUpFragment
import me.goldze.mvvm.base.BaseFragment
import me.goldze.mvvm.recycle.LinearSpacing
import me.goldze.mvvm.utils.SPUtils

/**
 * 领卷中心
 */
class GetCouponFragment : BaseFragment<FragmentGetCouponBinding, GetCouponViewModel>() {
    /**
     * Consecutive sign-in day count, copied from continuousDayNum each time sign-in info arrives;
     * it decides how many day cells are drawn as signed.
     */
    var dayNum=0//连续签到
    /**
     * True only when the latest sign-in info reports isSignIn == 1; the sign-in button click and
     * setBtnStatus both read it, so it must be updated before setBtnStatus runs.
     */
    var isSignIn=false

    /**
     * Binds the task list from pointListInfoVOList; each row's button state comes from
     * isAccomplish, and a click routes by pageType to a native screen or a web page.
     */
    private val taskAdapter by lazy {
        object :BaseQuickAdapter<SignIn.PointListInfoVO,BaseViewHolder>(R.layout.item_coupon_task){
            override fun convert(holder: BaseViewHolder, item: SignIn.PointListInfoVO) {
                holder.setText(R.id.tv_title,item.title)
                holder.setText(R.id.tv_sub_title,item.subject)
                var stv_btn=holder.getView<ShapeTextView>(R.id.stv_btn)
                // A task with isAccomplish == "1" gets a gray, disabled button; any other value,
                // including null, leaves it green and clickable.
                stv_btn.shapeBuilder?.setShapeSolidColor(resources.getColor(if(item.isAccomplish=="1"){R.color.gray_8d8} else {R.color.green_47d}))?.into(stv_btn)
                stv_btn.isEnabled=item.isAccomplish!="1"
                stv_btn.text=if(item.isAccomplish=="1")"已完成" else "去完成"
                stv_btn.doOnDebouncingClick {
                    // With no stored userToken the full-screen login opens and nothing else
                    // happens, so no task page is started for a logged-out user.
                    val userToken = SPUtils.getInstance().getString("userToken")
                    if (userToken.isEmpty()) {
                        Login.fullScreenLogin(activity)
                        return@doOnDebouncingClick
                    }
                    val bundle = Bundle()
                    val longitude = SPUtils.getInstance().getString("longitude")
                    val latitude = SPUtils.getInstance().getString("latitude")
                    val city = SPUtils.getInstance().getString("locationCity")
                    val cityCode = SPUtils.getInstance().getString("cityCode")
                    val adCode = SPUtils.getInstance().getString("adCode")
                    val userId = SPUtils.getInstance().getString("userId")
                    // Only pageType "1", "2" and "3" start a screen; any other value builds the
                    // bundle and drops it.
                    when (item.pageType) {
                        "1" -> {//系列车
                            // The task type and point id travel with the target so the opened
                            // screen can tie the visit back to this task.
                            bundle.putString("carModelId", item.targetId)
                            bundle.putString("integralTaskType", item.type)
                            bundle.putString("pointId", item.id)
                            startContainerActivity(CarseriesFragment::class.java.canonicalName, bundle)
                        }
                        "2" -> {//车商品详情
                            // The query string comes entirely from stored preferences, and the
                            // hash route is appended after it, so the web page reads location and
                            // ids from the query and the target from the route.
                            val address = "?lng=$longitude&lat=$latitude&city=$city&uid=$userId&cityCode=$cityCode&adCode=$adCode&app=android"
                            bundle.putString("integralTaskType", item.type)
                            bundle.putString("pointId", item.id)
                            // The user token is appended as the last route segment, after
                            // targetId, for the goods detail page only; the news route in branch
                            // "3" carries no token.
                            bundle.putString("url", RetrofitClient.baseWebUrl + address+"#/cargoodsDetail/"+item.targetId+"/"+userToken)
                            viewModel.startActivity(WebActivity::class.java,bundle)
                        }
                        "3" -> {//新闻资讯
                            val address = "?lng=$longitude&lat=$latitude&city=$city&uid=$userId&cityCode=$cityCode&adCode=$adCode&app=android"
                            bundle.putString("integralTaskType", item.type)
                            bundle.putString("pointId", item.id)
                            bundle.putString("url", RetrofitClient.baseWebUrl + address+"#/newsDetail/"+item.targetId)
                            viewModel.startActivity(WebActivity::class.java,bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the horizontal row of sign-in day cells; the isSign flags are set in the sign-in info
     * observer before each setList.
     */
    private val qianDaoAdapter by lazy {
        object :BaseQuickAdapter<QianDao,BaseViewHolder>(R.layout.item_coupon_qiandao){
           override fun convert(holder: BaseViewHolder, item: QianDao) {
               var view_left=holder.getView<View>(R.id.view_left)
               var view_right=holder.getView<View>(R.id.view_right)
                var tv_num=holder.getView<TextView>(R.id.tv_num)
                var iv_tag=holder.getView<ImageView>(R.id.iv_tag)
                var iv_logo=holder.getView<ImageView>(R.id.iv_logo)
                var tv_fenshu=holder.getView<TextView>(R.id.tv_fenshu)
                tv_num.text=item.name
               // Hiding the left connector on the first cell and the right one on the last keeps
               // the line from running past the ends of the row.
               view_left.visibility=if(holder.layoutPosition==0) View.GONE else View.VISIBLE
               view_right.visibility=if(holder.layoutPosition==(data.size-1)) View.GONE else View.VISIBLE
               tv_fenshu.text="+"+item.fenshu
               // The cell icon and the connector colors both follow isSign, so a signed day shows
               // the signed drawable and green connectors.
               iv_logo.background=resources.getDrawable(if(item.isSign)item.seSignInDrawable else item.unSignInDrawable)
               iv_tag.changeVisible(item.isSign)
               tv_num.changeVisible(!item.isSign, false)
               view_left.setBackgroundColor(resources.getColor(if(item.isSign)R.color.green_47d else R.color.green_ff0))
               view_right.setBackgroundColor(resources.getColor(if(item.isSign)R.color.green_47d else R.color.green_ff0))
            }
        }
    }

    /**
     * Binds the recharge price options in a two-column grid; the gift label depends on type and
     * givePrice.
     */
    private val rechargeAdapter by lazy {
      object :BaseQuickAdapter<RechargeBean.PriceListBean,BaseViewHolder>(R.layout.item_coupon_recharge){
          override fun convert(holder: BaseViewHolder, item: RechargeBean.PriceListBean) {
              var giveNum=item.givePrice
              var tvGive=holder.getView<TextView>(R.id.tvGive)
              var tvMoney=holder.getView<ShapeTextView>(R.id.tvMoney)
              // Type 0 shows the gift amount only when givePrice is not the string "0"; any other
              // type always shows the item name as the gift.
              if(item.type==0){
                  if("0"==giveNum){
                      tvGive.visibility=View.GONE
                  }else{
                      tvGive.visibility=View.VISIBLE
                      tvGive.text="赠"+giveNum
                  }
              }else{
                  tvGive.visibility=View.VISIBLE
                  tvGive.text="送"+item.name
              }
              // The custom-amount entry (empty price) reads 其他金额, as on the top-up screen.
              tvMoney.text=if(item.price.isEmpty())"其他金额" else item.price+"元"
              // The highlight color follows sel, which the click handler below sets.
              tvMoney.shapeBuilder?.setShapeSolidColor(resources.getColor(if(item.sel)R.color.green_ff5 else R.color.white_afa))?.into(tvMoney)
              tvMoney.doOnDebouncingClick {
                  val userToken = SPUtils.getInstance().getString("userToken")
                  if (userToken.isEmpty()) {
                      Login.fullScreenLogin(activity)
                      return@doOnDebouncingClick
                  }
                  // Keeps one selection: tapping position 1 of four items sets sel true on index 1
                  // and false on 0, 2 and 3, and notifyDataSetChanged rebinds every cell so the
                  // colors update.
                  data.forEachIndexed { index, priceBean ->
                      priceBean.sel=index==holder.layoutPosition
                  }
                  notifyDataSetChanged()
                  val bundle = Bundle()
                  // The tapped position is passed as "index" so TopUpFragment can open with the
                  // same option chosen.
                  bundle.putInt("index",holder.layoutPosition)
                  startContainerActivity(TopUpFragment::class.java.canonicalName, bundle)
              }
          }
      }
    }

    /**
     * Binds the car coupon list; status 2 offers to receive the coupon, any other status opens the
     * goods page to use it.
     */
    private val carCouponAdapter by lazy {
       object :BaseQuickAdapter<CarCoupons.Record,BaseViewHolder>(R.layout.item_coupon_car){
           override fun convert(holder: BaseViewHolder, item: CarCoupons.Record) {
               Glide.with(requireContext())
                   .load(item.carGoodsImg)
                   .placeholder(R.drawable.default_image)
                   .dontAnimate()
                   .into(holder.getView<ImageView>(R.id.iv_pic))
               holder.setText(R.id.tv_carGoodsName,item.carGoodsName)
               holder.setText(R.id.tv_fullMoney,"满"+item.fullMoney+"元可用")
               holder.setText(R.id.tv_reduceMoney,"¥ "+item.reduceMoney)
               holder.setText(R.id.tv_failureTime,"有效期至"+item.failureTime)
               holder.setText(R.id.tv_goodsCouponPrice,"券后价"+item.goodsCouponPrice)
               var btn_Receive= holder.getView<ShapeTextView>(R.id.btn_Receive)
               var stv_tag= holder.getView<ShapeTextView>(R.id.stv_tag)
               btn_Receive.text=if(item.status==2)"立即领取" else "去使用"
               holder.getView<View>(R.id.btn_Receive).doOnDebouncingClick {
                   val userToken = SPUtils.getInstance().getString("userToken")
                   if (userToken.isEmpty()) {
                       Login.fullScreenLogin(activity)
                       return@doOnDebouncingClick
                   }
                   if(item.status==2){
                       // A successful receive fires receiveCouponData, whose observer reloads the
                       // coupon list so the button changes to use.
                       viewModel.receiveCoupon(requireContext(),item.carCouponGoodsId)
                   }else{//去 使用
                       val intent = Intent(this@GetCouponFragment.context, WebActivity::class.java)
                       val bundle = Bundle()
                       // Unlike the task links, this query carries only longitude, latitude and
                       // city, and the route uses carGoodsId rather than a task target.
                       val address = "?lng=" + SPUtils.getInstance().getString("longitude") +
                               "&lat=" + SPUtils.getInstance().getString("latitude") +
                               "&city=" + SPUtils.getInstance().getString("locationCity") + "&app=android"
                       val userToken = SPUtils.getInstance().getString("userToken")
                       bundle.putString("url", RetrofitClient.baseWebUrl + address+"#/cargoodsDetail/"+item.carGoodsId+"/"+userToken)
                       // log tag is the class name of the first non-ignorable stack frame
                       val caller = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable() }?.simpleClassName
                       // The logged URL leaves out the user token that the real URL ends with.
                       log(LogLevel.WARN, (caller ?: "") + "--kk--", RetrofitClient.baseWebUrl + address+"#/cargoodsDetail/"+item.carGoodsId, null)
                       intent.putExtras(bundle)
                       requireContext().startActivity(intent)
                   }
               }
           }
       }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_get_coupon

    override fun initVariableId(): Int = 1

    /**
     * The ViewModel is scoped to this fragment and built through the application-wide factory, so
     * it survives configuration changes with the fragment.
     */
    override fun initViewModel(): GetCouponViewModel {
            val factory = AppViewModelFactory.getInstance(AppApplication.getInstance())
            return ViewModelProviders.of(this, factory).get(GetCouponViewModel::class.java)
    }

    /**
     * Requests start before the lists are set up; the adapters are lazy, so LiveData results that
     * arrive later still reach the same adapter instances attached here.
     */
    override fun initData() {
        super.initData()
        YCAppBar.setStatusBarLightMode(requireActivity(), Color.parseColor("#FAAF32"))
        requestData()
        binding.recyclerViewRecharge.apply {
            layoutManager=GridLayoutManager(requireContext(),2)
            adapter=rechargeAdapter
        }
        binding.recyclerViewCarCoupon.apply {
            layoutManager=LinearLayoutManager(requireContext())
            // The count check stops a second spacing decoration from stacking if initData runs
            // again on the same view.
            if(itemDecorationCount==0) addItemDecoration(
                LinearSpacing(
                    1,
                    0,
                    dpToPx(15),
                    false
                )
            )
            adapter=carCouponAdapter
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = qianDaoAdapter
        }
        binding.recyclerViewTask.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                LinearSpacing(
                    1,
                    0,
                    dpToPx(10),
                    false
                )
            )
            adapter = taskAdapter
        }
        // Shows the day cells with whatever flags DConfig holds until the first sign-in info
        // arrives and recomputes them.
        qianDaoAdapter.setList(DConfig.getSignInData())
        // Three cases: no token opens login, already signed today shows a toast, otherwise the
        // sign-in request is sent and its result refreshes the info.
        binding.stvSignIn.doOnDebouncingClick {
            if(SPUtils.getInstance().getString("userToken").isEmpty()){
                Login.fullScreenLogin(activity)
            }else if(isSignIn){
                toastCenter("今天已签到")
            }else{
                viewModel.signIn(requireContext())
            }
        }
        binding.tvMore.doOnDebouncingClick {
            if (SPUtils.getInstance().getString("userToken").isEmpty()){
                Login.fullScreenLogin(activity)
            } else {
                startContainerActivity(IntegralFragment::class.java.canonicalName)
            }
        }
        // A login event reloads everything, since requestData fetched nothing while the token was
        // empty.
        LiveEventBus.get("login_succeed", Boolean::class.java)
            .observe(this) {
               requestData()
            }
        // A share-task success event refetches only the sign-in info, which carries the points and
        // the task list.
        LiveEventBus.get("BUSKEY_SHARE_TASK_SUCEE", Boolean::class.java)
            .observe(this) {
                viewModel.getUserSignInInfo(requireContext())
            }
    }

    /**
     * Without a token it opens login and sends no request; with one it fetches sign-in info,
     * recharge options and car coupons, each delivered through its own LiveData observer.
     */
    private fun requestData() {
        val userToken = SPUtils.getInstance().getString("userToken")
        if(userToken.isEmpty()){
            Login.fullScreenLogin(activity)
        }else{
            viewModel.getUserSignInInfo(requireContext())
            viewModel.getRecharge(requireContext(),null)
            viewModel.savingsCouponList(requireContext())
        }
    }

    /**
     * When the fragment is shown again after being hidden, all data is reloaded so points, tasks
     * and coupons reflect changes made elsewhere.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            requestData()
        }
    }

    /**
     * Reads isSignIn only, so it reflects the last value set by the sign-in info observer.
     */
    private fun setBtnStatus() {
        binding.stvSignIn.shapeBuilder?.setShapeSolidColor(resources.getColor(if(isSignIn)R.color.gray_8d8 else R.color.green_47d))?.into( binding.stvSignIn)
        binding.stvSignIn.text=if(isSignIn)"已签到" else "签到"
        binding.stvSignIn.isClickable=!isSignIn
    }

    /**
     * Observers here form refresh chains: sign-in, receive and failure results each trigger a new
     * fetch, and the fetched data redraws the views.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        LiveEventBus.get("refresh_usersignininfodata",Boolean::class.java)
            .observe(this) {
                viewModel.getUserSignInInfo(requireContext())
            }
        // Sign-in info drives the points text, the day counter, the day cells, the sign-in button,
        // the task list and the banner in one pass.
        viewModel.getUserSignInInfoData.observe(this){
            binding.stvUserPointNum.text="积分｜"+it.userPointNum
            binding.tvContinuousDayNum.text= "已连续签到：" +it.continuousDayNum+"/30天"
            dayNum=it.continuousDayNum
            isSignIn= it.isSignIn==1
            // Marks the first dayNum days as signed: with dayNum 3 indices 0, 1 and 2 are signed,
            // and with dayNum 0 the bound dayNum - 1 is -1, so none are.
            DConfig.getSignInData().forEachIndexed { index, qianDao ->
                qianDao.isSign=index<=(dayNum-1)
            }
            // Runs after isSignIn is updated above, so the button matches the new state.
            setBtnStatus()
            qianDaoAdapter.setList(DConfig.getSignInData())
            taskAdapter.setList(it.pointListInfoVOList)
            Glide.with(requireContext())
                .load(it.picture)
                .placeholder(R.drawable.default_image)
                .dontAnimate()
                .into(binding.ivBanner)
        }
        // The sign-in result itself is not displayed; a fresh sign-in info fetch updates the
        // points, counter and button.
        viewModel.signInData.observe(this){
            viewModel.getUserSignInInfo(requireContext())
        }
        viewModel.rechargeData.observe(this){
            rechargeAdapter.setList(it.priceList)
        }
        viewModel.savingsCouponListData.observe(this){
           // The coupon section title is shown only when there is at least one record.
           binding.tvCarCoupon.changeVisible(it.records.isNotEmpty())
           carCouponAdapter.setList(it.records)
        }

        viewModel.receiveCouponData.observe(this){
            // After receiving a coupon the whole list is fetched again rather than one item being
            // updated.
            viewModel.savingsCouponList(requireContext())
        }

        // Any failure reported by the ViewModel triggers a sign-in info refetch, so the button and
        // points fall back to the server's state.
        viewModel.failData.observe(this){
            viewModel.getUserSignInInfo(requireContext())
        }
    }

    companion object {

        @JvmStatic
        fun newInstance():GetCouponFragment{
            // Always gives the fragment an empty arguments bundle, so getArguments() is non-null
            // on a fragment made here.
            return GetCouponFragment().apply {
                arguments = Bundle()
            }
        }
    }

}

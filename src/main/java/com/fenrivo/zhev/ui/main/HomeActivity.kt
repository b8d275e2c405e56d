/*
 * The main screen hosts the bottom tab bar and sets up app-wide services. initData reads the push
 * registration ID on a background thread, initialises the IM client, and restores the login
 * service when a user ID is stored. It then sets a default city, wires the scan button, builds the
 * tabs, and subscribes to two bus events that both switch the tab bar to index 1. The back key
 * needs two presses within 2 seconds to exit. The second press clears the shared brand and other
 * filter selections before the activity finishes.
 */
package com.fenrivo.zhev.ui.main

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import cn.jpush.android.api.JPushInterface
import cn.ycbjie.ycstatusbarlib.bar.YCAppBar

import com.fenrivo.zhev.R
import com.fenrivo.zhev.app.AppApplication
import com.fenrivo.zhev.app.AppViewModelFactory
import com.fenrivo.zhev.data.DConfig
import com.fenrivo.zhev.data.Deliver
import com.fenrivo.zhev.databinding.ActivityHomeBinding
import com.fenrivo.zhev.ui.couponsnew.GetCouponFragment
import com.fenrivo.zhev.ui.main.fragment.HomeNewFragment
import com.fenrivo.zhev.ui.main.fragment.MyFragment
import com.fenrivo.zhev.ui.main.fragment.SelectCarFragment
import com.fenrivo.zhev.ui.main.model.MainViewModel
import com.fenrivo.zhev.ui.scan.ScanFragment
import com.fenrivo.zhev.utils.TimeUtil
import com.fenrivo.zhev.utils.ktx.toastCenter
import com.fenrivo.zhev.utils.login.Login
import com.fenrivo.zhev.widget.BottomBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

import io.rong.imkit.RongIM
import io.rong.imkit.conversation.RongConversationActivity
import io.rong.imkit.utils.RouteUtils

import java.util.Timer
import java.util.TimerTask

import me.goldze.mvvm.base.BaseActivity
import me.goldze.mvvm.utils.SPUtils

class HomeActivity : BaseActivity<ActivityHomeBinding, MainViewModel>() {
    /**
     * Assigned in initFragment and null until then, which is why the bus observers check it before
     * use.
     */
    var bottom: BottomBar? = null

    /**
     * This key is passed to RongIM.init in initData.
     */
    var appKey = "YOUR_RONG_APP_KEY"
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home
    }

    override fun initViewModel(): MainViewModel {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory)
            .get(MainViewModel::class.java)
    }

    override fun initVariableId(): Int {
        // data binding variable id of the view model
        return 1
    }

    override fun initData() {
        super.initData()
        //获取JPush registrationID
        Thread {
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            AppApplication.mRegistrationID = JPushInterface.getRegistrationID(AppApplication.getInstance())
            Log.i("yx","initData: =="+ AppApplication.mRegistrationID)
        }.start()

        //初始化IM即时通讯
        RongIM.init(AppApplication.getInstance(), appKey, true)
        // Routes the IM library's conversation screen to RongConversationActivity.
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationActivity,
            RongConversationActivity::class.java
        )

        // Both a null and an empty userId count as logged out. Only a stored ID causes the saved
        // token to be passed to Login.initService.
        if (SPUtils.getInstance().getString("userId") != null
            && "" != SPUtils.getInstance().getString("userId")
        ) {
            Login.initService(SPUtils.getInstance().getString("token"))
        }

        //设置默认城市
        SPUtils.getInstance().put("locationCity", "北京市")
        binding.ivScan.setOnClickListener {
            // Returns early when TimeUtil.isInvalidClick rejects the tap for the 300 ms window.
            if (TimeUtil.isInvalidClick(it, 300)) {
                return@setOnClickListener
            }
            // An empty userId opens the full-screen login. Otherwise the scan screen opens inside
            // the container activity.
            if ("" == SPUtils.getInstance().getString("userId")) {
                Login.fullScreenLogin(this)
            } else {
                startContainerActivity(ScanFragment::class.java.canonicalName)
            }
        }

        initFragment()
        // The payloads of both events are ignored. Either event simply moves the tab bar to index
        // 1.
        LiveEventBus.get("brandAdapter", Boolean::class.java)
            .observe(this, { t ->
                if (bottom != null) {
                    bottom!!.fragmentIndex = 1
                }
            })
        LiveEventBus.get("otherAdapter", Deliver::class.java)
            .observe(this, { t ->
                if (bottom != null) {
                    bottom!!.fragmentIndex = 1
                }
            })
    }

    private fun initFragment() {
        // Tabs are added in display order. The third slot uses the base Fragment class with the
        // home and coupon icons. Titles switch between #333330 and #0FB47D when a tab is selected.
        bottom = binding.bottomBar.setContainer(R.id.fl_content)
            .setTitleSize(10)
            .setIconHeight(24)
            .setIconWidth(24)
            .setTitleBeforeAndAfterColor("#333330", "#0FB47D")
            .addItem(
                HomeNewFragment::class.java,
                getString(R.string.bottom_navition1),
                R.mipmap.icon_tab_home_unselect,
                R.mipmap.icon_tab_home_select
            )
            .addItem(
                SelectCarFragment::class.java,
                getString(R.string.bottom_navition2),
                R.mipmap.icon_tab_selcar_unselect,
                R.mipmap.icon_tab_selcar_select
            )
            .addItem(
                Fragment::class.java,
                getString(R.string.bottom_navition3),
                R.mipmap.icon_tab_home_unselect,
                R.mipmap.icon_tab_coupon_unselect
            )
            .addItem(
                GetCouponFragment::class.java,
                getString(R.string.bottom_navition4),
                R.mipmap.icon_tab_coupon_unselect,
                R.mipmap.icon_tab_coupon_select
            )
            .addItem(
                MyFragment::class.java,
                getString(R.string.bottom_navition5),
                R.mipmap.icon_tab_my_unselect,
                R.mipmap.icon_tab_my_select
            )
        // build runs after the whole addItem chain, so every tab is registered first.
        bottom!!.build()
        // The status bar colour follows the clicked index: 1 gives white, 3 gives #FAAF32, and any
        // other index gives #28BE87.
        binding.bottomBar.setClickListen { index ->
            when (index) {
                1 -> {
                    YCAppBar.setStatusBarLightMode(
                        this@HomeActivity,
                        resources.getColor(R.color.white)
                    )
                }
                3 -> {
                    YCAppBar.setStatusBarLightMode(
                        this@HomeActivity,
                        Color.parseColor("#FAAF32")
                    )
                }
                else -> {
                    YCAppBar.setStatusBarLightMode(
                        this@HomeActivity,
                        Color.parseColor("#28BE87")
                    )
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes only to exitBy2Click and skips super, so a single press never closes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click() //调用双击退出函数
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    //双击退出
    private var isExit = false
    /**
     * For example, a first press at 0 s sets isExit and shows the toast. A second press at 1.5 s
     * exits. With no second press, the timer clears isExit at 2 s, so a press at 2.5 s counts as a
     * first press again.
     */
    private fun exitBy2Click() {
        if (!isExit) {
            isExit = true // 准备退出
            toastCenter("再按一次退出程序")
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    isExit = false // 取消退出
                }
            }, 2000) // 2秒后取消退出状态
        } else {
            // Resets isSelect on every entry of both DConfig filter lists, so the selections are
            // cleared before leaving.
            for (brand in DConfig.brandParam) {
                brand.isSelect = false
            }
            for (param in DConfig.otherParams) {
                param.isSelect = false
            }
            // Reports the process end to MobclickAgent before finish is called.
            MobclickAgent.onKillProcess(this)
            finish()
        }
    }
}

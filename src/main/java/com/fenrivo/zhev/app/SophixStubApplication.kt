/*
 * Sets up the Sophix hot-patch framework before the app's real Application runs. attachBaseContext
 * installs MultiDex, then configures and initializes the SophixManager singleton. Its load-status
 * callback logs every report and records in private preferences whether a patch is waiting for a
 * restart.
 */
package com.fenrivo.zhev.app

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.multidex.MultiDex
import com.taobao.sophix.SophixApplication
import com.taobao.sophix.SophixEntry
import com.taobao.sophix.SophixManager

/**
 * 热修复部分
 */
class SophixStubApplication : SophixApplication() {
    var TAG = "--kk--热修复"
    var SOPHIX_AS_RESTART = "SOPHIX_AS_RESTART"
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex goes in before initSophix. Any exception from setup is only logged, so the app
        // still starts without patching.
        MultiDex.install(this)
        try {
            // 初始化热修复功能
            initSophix()
        } catch (e: java.lang.Exception) {
            Log.i(TAG + "Strike", "热修复功能初始化失败！", e)
        }
    }

    private fun initSophix() {
        val sophixManager: SophixManager = SophixManager.getInstance()
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
        // Each patch is matched against the app version, so this installed version name is sent to
        // setAppVersion.
        val versionName: String = this.packageManager.getPackageInfo(this.packageName, 0).versionName
        sophixManager.setContext(this)
            .setAppVersion(versionName)
            .setSecretMetaData("YOUR_APP_ID", "YOUR_APP_SECRET", "YOUR_RSA_SECRET")
            .setEnableDebug(false)
            .setEnableFullLog()
            .setPatchLoadStatusStub { mode, code, info, version ->
                // 补丁加载回调通知
                val sb = java.lang.String.format(
                    "mode %s code %s info %s version %s",
                    mode,
                    code,
                    info,
                    version
                )
                Log.i(TAG, "状态回调 ： $sb")
                // Only code 6 clears the restart flag and only code 12 sets it. Every other code
                // leaves the stored value as it was.
                when (code) {
                    1 -> Log.i(TAG, "热修复 加载 成功!")
                    6 -> {
                        Log.i(TAG, "热修复 没有 可更新补丁!")
                        sharedPreferences?.edit()?.putBoolean(SOPHIX_AS_RESTART, false)?.apply()
                    }
                    12 -> {
                        Log.i(TAG, "热修复 安装 成功，等待重启.")
                        sharedPreferences?.edit()?.putBoolean(SOPHIX_AS_RESTART, true)?.apply()
                    }
                    18 -> Log.i(TAG, "热修复 回滚 成功，等待重启.")
                }
            }.initialize()
    }

    /**
     * The annotation names AppApplication as the application that starts after this stub.
     */
    @SophixEntry(AppApplication::class)
    class RealApplicationStub
}

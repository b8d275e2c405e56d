/*
 * Runs app-wide start-up in onCreate, in this order: logging by BuildConfig.DEBUG, the global
 * crash screen, xUtils, density scaling, AsyncTask class loading and WeChat registration. Static
 * fields hold shared state, such as location values that start as empty strings and the WeChat API
 * handle. showDialog and dismissDialog share one loading popup through a static field.
 */
package com.fenrivo.zhev.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fenrivo.zhev.BuildConfig;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.ui.main.HomeActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvm.base.BaseApplication;
import me.goldze.mvvm.crash.CaocConfig;
import me.goldze.mvvm.utils.KLog;
import me.goldze.mvvm.utils.MaterialDialogUtils;

import org.xutils.x;

public class AppApplication extends BaseApplication {
	// 对应 AndroidMainfest.xml里的application
	public static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 微信第三方的appid
	/**
	 * Null until regToWx runs in onCreate; the broadcast receiver registered there also uses it.
	 */
	public static IWXAPI api;

	public static Activity context;
	public static String mRegistrationID; //推送注册id
	public static int mLocationState; //定位状态
	public static String mLocationLat = ""; //纬度
	public static String mLocationLng = ""; //经度
	public static String mLocationCity = ""; //城市

	private static BasePopupView dialog; //Loading指示器

	@Override
	public void onCreate() {

		super.onCreate();
		KLog.init(BuildConfig.DEBUG);
		initCrash();

		//XUtils初始化
		x.Ext.init(this);

		//自动适配 - 宽度
		installAutoSize();

		try { //预先加载AsyncTask类
			// Loads the class and runs its static initialisation here, on the main thread during
			// onCreate; a failure is only printed and start-up continues.
			Class.forName("android.os.AsyncTask");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		//注册到微信
		regToWx();

	}

	private void regToWx() {
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		api = WXAPIFactory.createWXAPI(this, APP_ID, true);
		// 将该app注册到微信
		api.registerApp(APP_ID);
		// Calls registerApp again each time the refresh broadcast arrives.
		registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// 将该app注册到微信
				api.registerApp(APP_ID);
			}
		}, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
	}

	private void installAutoSize() {
		DensityUtil.setDensity(this, 375); //设计图
	}

	private void initCrash() {
		//全局错误界面
		CaocConfig.Builder.create()
				.backgroundMode(0) //背景模式
				.enabled(true) //是否启动全局异常捕获
				.showErrorDetails(true) //是否显示错误详细信息
				.showRestartButton(true) //是否显示重启按钮
				.trackActivities(true) //是否跟踪Activity
				.minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
				.errorDrawable(R.mipmap.ic_launcher) //错误图标
				.restartActivity(HomeActivity.class) //重新启动后的activity
				.apply();

	}

	/**
	 * 显示回调Loading
	 */
	public static void showDialog(){
		// Reuses the existing popup, even one already showing; otherwise builds it with the
		// Application context and an empty message.
		if(dialog != null){ //已经创建
			dialog.show();
		}else{ //未创建
			dialog = MaterialDialogUtils.showLoadingDialog(AppApplication.getInstance(), "")
					.show();
		}
	}

	/**
	 * 关闭回调Loading
	 */
	public static void dismissDialog(){
		// The reference is cleared only if the popup was showing, so a hidden popup is kept and
		// shown again by the next showDialog.
		if(dialog != null && dialog.isShow()){
			dialog.dismiss();
			dialog = null;
		}
	}

}

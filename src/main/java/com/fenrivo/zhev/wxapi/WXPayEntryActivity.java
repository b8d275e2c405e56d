/*
 * Receives WeChat Pay results. onCreate creates a fresh shared AppApplication.api and lets it
 * parse the launching intent, which calls back onResp. onResp shows a centered, custom-layout
 * toast with the outcome, and on success broadcasts a PayBean on Messenger and LiveEventBus before
 * finishing.
 */
package com.fenrivo.zhev.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.entity.PayBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;

import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.ToastUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Replaces the shared AppApplication.api, so WXEntryActivity and WechatShareTool use this
		// instance afterwards; the third argument asks the SDK to check the app signature.
		AppApplication.api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
		boolean handleIntent = AppApplication.api.handleIntent(getIntent(), this);
		Log.i("yx", "onCreate: "+handleIntent);
		// An intent the SDK does not recognize closes the screen at once, since no onResp will
		// follow.
		if(!handleIntent){
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		setIntent(intent);
		AppApplication.api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        Log.d("yx", "onPayFinish, errCode = " + resp.errCode);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        // The toast uses a custom layout, and tvTitle is looked up from that view so its text can
        // be set for each result.
        ToastUtils.setView(LayoutInflater.from(this).inflate(R.layout.item_toast_layout, null));
        // Set the toast text color.
        ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
        TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
        // 0 is the SDK's success code. Only then is a PayBean broadcast to payment listeners, on
        // Messenger and on the LiveEventBus key "WXPayEntryActivity".
        if(resp.errCode == 0){
			tvTitle.setText("支付成功");
			ToastUtils.showShort("支付成功");
			PayBean payBean = new PayBean();
			Messenger.getDefault().send(payBean);
			LiveEventBus.get("WXPayEntryActivity").post(payBean);
		}else{
			// Any nonzero code, including a user cancel, shows the SDK's errStr, and no PayBean is
			// sent.
			tvTitle.setText(resp.errStr);
			ToastUtils.showShort(resp.errStr);
		}
        ToastUtils.cancel();
        // The activity finishes after every result, whether the payment succeeded or failed.
        finish();
	}
}

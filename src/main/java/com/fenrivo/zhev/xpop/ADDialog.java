/*
 * Shows a centered ad popup whose image comes from the ad bean and is drawn with a 15 rounded
 * radius. Tapping the image is debounced, then reports the ad click to the repository and, if a
 * user id is stored, opens a destination chosen by the ad's jump type. Without a stored user id it
 * sends the user to full-screen login instead. In this class only the close icon calls dismiss, so
 * the popup stays open after a tap on the image. The bean and activity must be passed to the
 * constructor before onCreate runs, because onCreate reads both.
 */
package com.fenrivo.zhev.xpop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.ui.chargingpile.ChargingPileFragment;
import com.fenrivo.zhev.ui.topup.TopUpFragment;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvm.base.ContainerActivity;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.ImageUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;

/**
 * AD弹窗
 */
public class ADDialog extends CenterPopupView {

    private onClickLisiter mLisiter;
    /**
     * Ad being shown: supplies the image, the jump type, the id sent with the click report,
     * paramId for detail routes and the url for jump types 5 and 6.
     */
    private ADBean mData;
    /**
     * Used by the request observer and by the login call; it is kept apart from getContext() for
     * those two uses.
     */
    private Activity mActivity;

    public ADDialog(@NonNull Context context, ADBean title, Activity activity) {
        super(context);
        this.mActivity= activity;
        this.mData=title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivColse= findViewById(R.id.ivColse);
        ImageView ivAd= findViewById(R.id.iv);
        // The image loads as soon as the popup is built, so a null bean here fails before any
        // click handler is set.
        ImageUtils.loadImageViewRadius(getContext(),mData.getImg(),ivAd,15);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //屏蔽用户重复多次点击
                if(TimeUtil.isInvalidClick(v, 300L)){
                    return;
                }

                // The jump type is read once, before the login check, and picks one of twelve
                // destinations below; any other value opens nothing and only reports the click.
                int jumpType=mData.getJumpType();
                String userId = SPUtils.getInstance().getString("userId");
                // The click report is sent before the login check, so it goes out even when userId
                // is null or empty. Its result is ignored: onResult does nothing and errors go
                // only to the base observer.
                Injection.provideDemoRepository().adClickNum(userId,mData.getId())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        }).subscribe(new ApiDisposableObserver<Object>(mActivity, null) {

                    @Override
                    public void onResult(Object o) { }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
                    // A user counts as logged in only when the stored id is neither null nor the
                    // empty string.
                    if(userId!=null && !"".equals(userId)){

                        Intent intent = new Intent(getContext(), WebActivity.class);
                        Bundle bundle = new Bundle();
                        String lng=SPUtils.getInstance().getString("longitude");
                        String lat=SPUtils.getInstance().getString("latitude");
                        String city=SPUtils.getInstance().getString("locationCity");
                        String cityCode=SPUtils.getInstance().getString("cityCode");
                        String adCode=SPUtils.getInstance().getString("adCode");
                        String uid=SPUtils.getInstance().getString("userId");
                        String paramId=mData.getParamId();
                        // Stored location and user values are joined into one query string that
                        // every in-app web route below places before its hash fragment. For jump
                        // type 1 with paramId 42 the final address is baseWebUrl followed by
                        // ?lng=…&lat=…&city=…&uid=…&cityCode=…&adCode=…&app=android#/storeDetail/42.
                        // Values are concatenated as stored, without encoding.
                        String url="?lng=" + lng + "&lat=" + lat + "&city=" + city + "&uid=" + uid +
                                "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                        // Cases 1–3 and 9–12 load a route of the web base address in WebActivity.
                        // Case 6 loads the ad's own url there. Case 5 hands the ad's url to any
                        // app that can view it. Cases 7 and 8 open a fragment inside
                        // ContainerActivity. Case 4 only shows a toast.
                        switch (jumpType){
                            case 1:
                                bundle.putString("url",RetrofitClient.baseWebUrl+url+"#/storeDetail/"+paramId);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 2:
                                bundle.putString("url",RetrofitClient.baseWebUrl+url+"#/carDetail/"+paramId);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 3:
                                bundle.putString("url",RetrofitClient.baseWebUrl+url+"#/newsDetail/"+paramId);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 4:
                                // The toast is given a centered custom layout, and its title view
                                // gets the same text as the message before it is shown.
                                ToastUtils.setGravity(Gravity.CENTER,0,0);
                                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout,null));
                                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                                TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                                tvTitle.setText("申请充电桩表单功能暂未开放");
                                ToastUtils.showShort("申请充电桩表单功能暂未开放");
                                break;
                            case 5:
                                Intent  mIntent= new Intent();
                                mIntent.setAction(Intent.ACTION_VIEW);
                                mIntent.setData(Uri.parse(mData.getUrl()));
                                // The external viewer starts in a new task. This lets the start
                                // succeed even when getContext() is not an Activity.
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 打开新的窗口
                                getContext().startActivity(mIntent);
                                break;
                            case 6://h5
                                bundle.putString("url",mData.getUrl());
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 7:
                                //充值话费
                                Intent phone = new Intent(getContext(), ContainerActivity.class);
                                phone.putExtra("fragment", TopUpFragment.class.getCanonicalName());
                                phone.putExtra("bundle", bundle);
                                getContext().startActivity(phone);
                                break;
                            case 8:
                                //添加充电桩
                                Intent charging = new Intent(getContext(), ContainerActivity.class);
                                charging.putExtra("fragment", ChargingPileFragment.class.getCanonicalName());
                                charging.putExtra("bundle", bundle);
                                getContext().startActivity(charging);
                                break;
                            case 9:
                                //维修申请
                                bundle.putString("url",RetrofitClient.baseWebUrl+url+"#/repair/");
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 10:
                                //救援申请
                                bundle.putString("url",RetrofitClient.baseWebUrl+url+"#/rescue/");
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 11:
                                //回收分类
                                bundle.putString("url",RetrofitClient.baseWebUrl+url+"#/recycle/category/");
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 12:
                                //上牌服务
                                bundle.putString("url",RetrofitClient.baseWebUrl+url+"#/license/guide");
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                        }

                }else{
                        // Users who are not logged in get the login screen instead of the
                        // destination, after the click report has already been sent.
                        Login.fullScreenLogin(mActivity);
                    }
            }
        });

        ivColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * The listener is only stored here; nothing in this class calls it.
     */
    public void setOnClickLisiter(onClickLisiter lisiter) {
        this.mLisiter = lisiter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_ad_layout;
    }

    public interface onClickLisiter {
        void onConfirm();
    }

}

/*
 * Hosts one WebView page, whose URL and type come from the launching intent, and bridges the
 * page's JavaScript calls to native actions: back, share, map navigation, phone call, recharge,
 * city pick, store search, payment and order detail. The handlers registered in initData parse the
 * page's JSON with Gson. Each one either opens a screen through the view model or asks the view
 * model for data, and initViewObservable handles the LiveData results. Payment runs in steps:
 * AppRequestPayMent stores the method, order id and type in fields, the payData observer picks
 * WeChat or Alipay from the stored method, and a PayBean event from the Messenger bus opens the
 * success screen and closes this activity. File inputs in the page go through a photo dialog that
 * starts the camera or gallery, and onActivityResult returns the chosen file URI through the
 * stored ValueCallback.
 */
package com.fenrivo.zhev.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.alipay.sdk.app.PayTask;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.ActivityWebBinding;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.CityBean;
import com.fenrivo.zhev.entity.JSCityBean;
import com.fenrivo.zhev.entity.PayBean;
import com.fenrivo.zhev.entity.StorePhoneBean;
import com.fenrivo.zhev.entity.WebNavigationBean;
import com.fenrivo.zhev.entity.WebPayBean;
import com.fenrivo.zhev.entity.WebPhoneBean;
import com.fenrivo.zhev.entity.WebRecycleBean;
import com.fenrivo.zhev.entity.WebShareBean;
import com.fenrivo.zhev.ui.location.LocationFragment;
import com.fenrivo.zhev.ui.search.SearchFragment;
import com.fenrivo.zhev.ui.succeed.SucceedFragment;
import com.fenrivo.zhev.ui.topup.TopUpFragment;
import com.fenrivo.zhev.ui.web.model.WebViewModel;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.openmap.OpenMapUtil;
import com.fenrivo.zhev.utils.photo.FileUtils;
import com.fenrivo.zhev.xpop.ADDialog;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.fenrivo.zhev.xpop.PicturesToChooseDialog;
import com.fenrivo.zhev.xpop.ShareDialog;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvm.base.BaseActivity;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.PhoneUtils;
import me.goldze.mvvm.utils.ToastUtils;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {
    /**
     * MIME type given to the gallery pick intent so that only images are offered.
     */
    private static final String IMAGE_TYPE = "image/*";
    /**
     * Request code for the camera intent, checked in onActivityResult to take the photo from
     * TEMP_IMAGE_PATH.
     */
    private static final int RESULT_CAMERA = 200;
    /**
     * Request code for the gallery intent, checked in onActivityResult to resolve the picked
     * content URI through a cursor.
     */
    private static final int RESULT_IMAGE = 100;
    /**
     * Starting value only: graph() replaces it with a new timestamped .jpg path before each camera
     * launch, and onActivityResult reads it back for RESULT_CAMERA, so it must still hold the path
     * of the last photo requested. It is static, so every instance shares it.
     */
    private static String TEMP_IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/zhev/temp";
    /**
     * Extra headers, sent only when loadingUrl is called with needHeader true; initWeb loads with
     * false, so they are not sent on the first load.
     */
    private HashMap<String, String> headerMap = new HashMap<>();
    /**
     * Callback from the page's last file chooser request; it is answered with a file URI array or
     * null in dis(), onShowFileChooser or onActivityResult, and set to null after each answer so
     * that a later result cannot reach an old request.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * URL from the "url" extra, loaded at the end of initWeb.
     */
    private String mNeedOpenUrl;
    /**
     * Value of the "type" extra; only "1" makes initData request ad data.
     */
    private String mType;
    private BasePopupView mPhotoPopupView;
    private BasePopupView mBasePopupView;
    /**
     * True means the photo dialog closed without a choice. graph() and album() set it to false
     * before they dismiss, so dis() does not answer the callback with null, because
     * onActivityResult will answer it. dis() then resets it to true for the next time.
     */
    private boolean isbo = true;//默认取消

    /**
     * Reads the two intent extras into fields; it must run before initData, because initWeb loads
     * mNeedOpenUrl and initData checks mType.
     */
    @Override
    public void initParam() {
        super.initParam();
        //解析参数
        Intent intent = getIntent();
        mNeedOpenUrl = intent.getStringExtra("url");
        mType = intent.getStringExtra("type");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Gets the WebViewModel scoped to this activity, built by the shared AppViewModelFactory, so
     * the same instance survives configuration changes.
     */
    @Override
    public WebViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(WebViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        // A failure in the status bar call only prints a stack trace, so the rest of the setup
        // still runs.
        try {
            YCAppBar.setStatusBarLightMode(this, Color.parseColor("#FFFFFF"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        PicturesToChooseDialog photoDialog = new PicturesToChooseDialog(this, "");
        // The photo popup cannot be closed by back or by touching outside, so it closes only
        // through its own actions, which run the listener below.
        mPhotoPopupView = new XPopup.Builder(this).moveUpToKeyboard(false)
                .maxWidth(DensityUtil.getScreenWidth(this))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .asCustom(photoDialog);
        photoDialog.setOnClickLisiter(new PicturesToChooseDialog.onClickLisiter() {
                                          @Override
                                          public void graph() {
                                              //通过FileProvider提供拍照输出文件
                                              Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                              // Each photo gets a new path made of the base folder
                                              // plus the current millis, e.g.
                                              // ".../zhev/temp12345.jpg", and the file is created
                                              // first so that the camera app has a target to write
                                              // to.
                                              TEMP_IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/zhev/temp" + System.currentTimeMillis() + ".jpg";
                                              FileUtils.createFile(new File(TEMP_IMAGE_PATH));
                                              // The camera writes to a content URI from
                                              // FileProvider with authority package name plus
                                              // ".fileprovider"; getUriForFile throws if no
                                              // provider with that authority covers the file.
                                              intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(WebActivity.this, getPackageName() + ".fileprovider", new File(TEMP_IMAGE_PATH)));

                                              startActivityForResult(intentCamera, RESULT_CAMERA);
                                              // Cleared before dismiss, so the dis() call that the
                                              // dismiss triggers leaves mFilePathCallback for
                                              // onActivityResult to answer.
                                              isbo = false;
                                              mPhotoPopupView.dismiss();
                                          }

                                          @Override
                                          public void dis() {
                                              // Only a plain cancel, with isbo still true, answers
                                              // the page with null here, so the page's file
                                              // request ends instead of staying open.
                                              if (isbo) {
                                                  if (mFilePathCallback != null) {
                                                      mFilePathCallback.onReceiveValue(null);
                                                      mFilePathCallback = null;
                                                  }
                                              }
                                              isbo = true;

                                          }

                                          @Override
                                          public void album() {
                                              Intent intentAlbum = new Intent(Intent.ACTION_PICK, null);
                                              //如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 这里面按自己的需求更改
                                              intentAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE);
                                              startActivityForResult(intentAlbum, RESULT_IMAGE);
                                              // Same order as in graph(): the flag is cleared
                                              // before dismiss so that the gallery result, not
                                              // dis(), answers the callback.
                                              isbo = false;
                                              mPhotoPopupView.dismiss();
                                          }
                                      }
        );
        // Applies the WebView settings, installs the chrome client and starts loading
        // mNeedOpenUrl; the bridge client and the handlers are set right after this call.
        initWeb();
        // Answers bridge messages from the page that name no registered handler.
        binding.webView.setDefaultHandler(new DefaultHandler());

        // Extends BridgeWebViewClient, and the overrides call super so that the jsbridge still
        // processes its own URLs and page events.
        binding.webView.setWebViewClient(new BridgeWebViewClient(binding.webView) {

            //SSL证书出错时取消访问
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so a page with a bad certificate is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL returns false and is left to the WebView's default loading.
                if (url == null) return false;
                try {
                    Log.i("yx", "shouldOverrideUrlLoading: " + url);
                    // App scheme links are handed to the installed app through ACTION_VIEW and
                    // return true; if no app handles them, startActivity throws and the catch
                    // below returns true, so the WebView does not try to load the scheme itself.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Log.i("yx", "shouldOverrideUrlLoading: =====");
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("https://wx.tenpay.com")) {//微信支付
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", com.fenrivo.zhev.utils.RetrofitClient.baseUrl);
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                    // All other URLs go to the jsbridge client, which handles its own bridge URLs
                    // and lets normal pages load.
                    return super.shouldOverrideUrlLoading(view, url);

                } catch (Exception e) {//防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                // Logs each request header and changes nothing; the response is whatever super
                // returns.
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    Log.i("测试header", entry.getKey() + "  " + entry.getValue());
                }
                return super.shouldInterceptRequest(view, request);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                dealPageStartView();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dealPageFinishedView(view);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }


        });

        // The page's back request is handled with the same history-or-finish rule as the hardware
        // back key.
        binding.webView.registerHandler("AppHistoryBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("yx", "handler: " + data);
                goBack();
                // Every handler in this method sends the same fixed acknowledgement string back to
                // the page.
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }


        });

        binding.webView.registerHandler("AppSharePage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("yx", "handler: AppSharePage" + data);
                //AppSharePage
                WebShareBean webShareBean = new Gson().fromJson(data, WebShareBean.class);
                if (webShareBean == null) return;
                if (webShareBean.getParam() == null) return;
                String title = webShareBean.getParam().getTitle() == null ? "" : webShareBean.getParam().getTitle();
                String description = webShareBean.getParam().getContent();
                String thumbnail = webShareBean.getParam().getImage();
                String landing_page = webShareBean.getParam().getUrl();

                ShareDialog shareDialog = new ShareDialog(WebActivity.this, title, description, thumbnail, "", landing_page);
                // Kept in mBasePopupView so that the WebShareBean bus event can close it; unlike
                // the photo popup, back or an outside touch also closes it.
                mBasePopupView = new XPopup.Builder(WebActivity.this).moveUpToKeyboard(false)
                        .maxWidth(DensityUtil.getScreenWidth(WebActivity.this))
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .autoOpenSoftInput(false)
                        .asCustom(shareDialog);
                mBasePopupView.show();

                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }


        });

        binding.webView.registerHandler("AppNavigation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("yx", "handler: AppSharePage" + data);
                //WebNavigationBean
                WebNavigationBean webNavigationBean = new Gson().fromJson(data, WebNavigationBean.class);
                String address = webNavigationBean.getParam().getAddress();
                String lat = webNavigationBean.getParam().getLat();//(导航地点)
                String lng = webNavigationBean.getParam().getLng();//(导航地点)
                // The map choice popup is anchored to binding.line.
                OpenMapUtil.openMapPopupWindow(WebActivity.this, binding.line, address, Double.parseDouble(lat), Double.parseDouble(lng));
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }


        });
        binding.webView.registerHandler("AppCallPhone", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("yx", "handler: AppSharePage" + data);
                //WebPhoneBean
                WebPhoneBean webPhoneBean = new Gson().fromJson(data, WebPhoneBean.class);
                String id = webPhoneBean.getParam().getId();
                // Only the store id is sent; the phone number comes back through
                // viewModel.phoneEvent, and its observer dials it.
                viewModel.getStore(WebActivity.this, null, id);
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }


        });
        binding.webView.registerHandler("AppRecharge", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("yx", "handler: AppSharePage" + data);
                //AppRecharge
                viewModel.startContainerActivity(TopUpFragment.class.getCanonicalName());
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }


        });
        binding.webView.registerHandler("AppSelectCity", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("yx", "handler: AppSharePage" + data);
                // The picked city comes back later as a CityBean on the Messenger bus, and the
                // CityBean handler registered below sends it into the page.
                viewModel.startContainerActivity(LocationFragment.class.getCanonicalName());
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }

        });

        binding.webView.registerHandler("AppStoreSearch", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("yx", "handler: AppSharePage" + data);
                //AppStoreSearch
                Bundle bundle = new Bundle();
                // SearchFragment receives position 2 in its bundle.
                bundle.putInt("position", 2);
                viewModel.startContainerActivity(SearchFragment.class.getCanonicalName(), bundle);
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }

        });

        binding.webView.registerHandler("AppRequestPayMent", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("yx", "handler: AppSharePage" + data);
                //AppRequestPayMent
                WebPayBean webPayBean = new Gson().fromJson(data, WebPayBean.class);
                if (webPayBean == null) return;
                if (webPayBean.getParam() == null) return;
                mType1 = webPayBean.getParam().getType();
                mPayMethodId = webPayBean.getParam().getPayMethodId();
                mOrderId = webPayBean.getParam().getOrderId();
                // For the method id that the payData observer sends to initPayWx, a missing WeChat
                // app shows a toast and returns before the request, and the page gets no reply.
                if (mPayMethodId.equals("6325247918988910527")) {//微信支付
                    if (!AppApplication.api.isWXAppInstalled()) {
                        Toast.makeText(WebActivity.this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The int type is sent as text, e.g. 3 becomes "3"; the server's answer arrives
                // through the payData observer.
                viewModel.getRequestPay(WebActivity.this, null, webPayBean.getParam().getOrderId(), mPayMethodId, mType1 + "");
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }


        });


        binding.webView.registerHandler("AppPageToOrderDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("yx", "handler: AppSharePage" + data);
                //AppPageToOrderDetail
                WebRecycleBean webRecycleBean = new Gson().fromJson(data, WebRecycleBean.class);
                if (webRecycleBean == null) return;
                if (webRecycleBean.getParam() == null) return;
                Bundle bundle = new Bundle();
                // Opens the success screen with type 6 and the page's order id, then finishes this
                // activity before it answers the page.
                bundle.putInt("type", 6);
                bundle.putString("orderId", webRecycleBean.getParam().getOrderId());
                viewModel.startContainerActivity(SucceedFragment.class.getCanonicalName(), bundle);
                finish();
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }


        });


        // Builds a JSCityBean from the picked city and calls the page's jsMethod. The JSON is
        // placed as an object literal, jsMethod({...}), so the page receives an object, not a
        // string.
        Messenger.getDefault().register(this, CityBean.class, bean -> {//选择城市
            JSCityBean jsCityBean = new JSCityBean();
            jsCityBean.setCity(bean.getName());
            jsCityBean.setLat(bean.getLatitude());
            jsCityBean.setLng(bean.getLongitude());
            jsCityBean.setCityCode(bean.getCode());
            jsCityBean.setAdCode(bean.getId());
            String str = new Gson().toJson(jsCityBean);
            Log.i("yx", "initData: " + str);
            String methods = "jsMethod(" + str + ")";
            // The value returned by the JS call is only logged.
            binding.webView.evaluateJavascript(methods, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            Log.i("webjs", "js返回的数据" + s);
                        }
                    }
            );
        });

        // Closes the share popup from the last AppSharePage call, if one is showing.
        Messenger.getDefault().register(this, WebShareBean.class, bean -> {//分享弹框退出来
            if (mBasePopupView != null && mBasePopupView.isShow()) {
                mBasePopupView.dismiss();
            }
        });

        Messenger.getDefault().register(this, PayBean.class, bean -> {//支付完成
            // Posted through the WebView so that opening the success screen and finishing run on
            // the UI thread, whatever thread sent the event.
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    // mType1 and mOrderId come from the last AppRequestPayMent call; before any
                    // call they are 0 and null.
                    bundle.putInt("type", mType1);
                    bundle.putString("orderId", mOrderId);
                    viewModel.startContainerActivity(SucceedFragment.class.getCanonicalName(), bundle);
                    finish();
                }
            });


        });
        // Null or empty types are skipped, and only "1" asks for ad data, which the adData
        // observer shows.
        if (mType != null && !"".equals(mType)) {
            if (mType.equals("1")) {
                viewModel.getadData(this, null);
            }
        }
    }

    /**
     * 处理页面开始时的view
     */
    private void dealPageStartView() {
    }

    /**
     * 处理页面结束时的view
     *
     * @param webView
     */
    private void dealPageFinishedView(WebView webView) {
    }

    /**
     * 初始化请求头信息
     */
    private void initHeaderMsg() {

    }

    /**
     * 唤醒第三方app
     *
     * @param url          url
     * @param errorMessage 如果无法跳转第三方 APP 提醒用户的话
     * @return boolean
     */
    private boolean awakenThirdApp(String url, String errorMessage) {
        // Opens the URL with ACTION_VIEW; it returns true once the activity starts and false when
        // no app can handle it.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            if (!TextUtils.isEmpty(errorMessage)) {
                // toast 错误信息
            }
            return false;
        }
    }

    /**
     * Set by AppRequestPayMent and read when the PayBean payment event opens the success screen.
     */
    private String mOrderId;
    private int mType1;

    /**
     * Copies the server-built fields of payBean into a WeChat PayReq, sends it through the
     * app-wide API in AppApplication, and then hides the view model's loading dialog.
     */
    public void initPayWx(final PayBean payBean) {
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = payBean.getPkg();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.sign = payBean.getSign();

        AppApplication.api.sendReq(req);
        viewModel.dismissDialog();


    }

    /**
     * Method id stored by AppRequestPayMent; the payData observer compares it to choose the
     * payment route.
     */
    private String mPayMethodId;
    /**
     * The what code that marks Alipay results in messages to mHandler.
     */
    private static final int SDK_PAY_FLAG = 12;

    /**
     * payV2 runs on a new thread, and its result map goes to mHandler, so the toast and the bus
     * event happen on the thread that created the handler, here the main thread.
     */
    private void initPayAlipay(final PayBean payBean) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WebActivity.this);
                Map<String, String> result = alipay.payV2(payBean.getAlipayOrderStr(), true);     //拿到结果 返回给handler处理
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result reaches the handler 500 ms after payV2 returns.
                mHandler.sendMessageDelayed(msg, 500);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created as a field, so it is bound to the looper of the thread that builds the activity, the
     * main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                Map<String, String> payResult = (Map<String, String>) msg.obj;    //展示接口的返回结果
                Bundle bundle = new Bundle();
                // The statuses "9000", "8000" and "6004" are all shown as success and send the
                // payment event; any other status only shows the failure toast.
                if (payResult.get("resultStatus").equals("9000") || payResult.get("resultStatus").equals("8000") || payResult.get("resultStatus").equals("6004")) {
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    // A new toast layout is inflated on each use, and its tvTitle gets the same
                    // text as the toast message.
                    ToastUtils.setView(LayoutInflater.from(WebActivity.this).inflate(R.layout.item_toast_layout, null));
                    ToastUtils.setMessageColor(android.graphics.Color.parseColor("#FFFFFF"));
                    TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                    tvTitle.setText("支付成功");
                    ToastUtils.showShort("支付成功");
                    // An empty PayBean on the bus starts the PayBean handler in initData, which
                    // opens the success screen and finishes this activity.
                    Messenger.getDefault().send(new PayBean());
                } else {
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.setView(LayoutInflater.from(WebActivity.this).inflate(R.layout.item_toast_layout, null));
                    ToastUtils.setMessageColor(android.graphics.Color.parseColor("#FFFFFF"));
                    TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                    tvTitle.setText("支付失败");
                    ToastUtils.showShort("支付失败");
                }
            }

        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Routes by the stored mPayMethodId: the first id goes to WeChat, either of the next two
        // ids goes to Alipay, and any other id does nothing.
        viewModel.payData.observe(this, new Observer<PayBean>() {
            @Override
            public void onChanged(PayBean payBean) {
                if (mPayMethodId.equals("6325247918988910527")) {//微信支付
                    initPayWx(payBean);
                } else if (mPayMethodId.equals("8027958525941225338") || mPayMethodId.equals("650605105172400971")) {//支付宝支付
                    initPayAlipay(payBean);
                }

            }
        });
        // Server failure messages appear in the same centred custom toast as the payment results.
        viewModel.failData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(WebActivity.this).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(android.graphics.Color.parseColor("#FFFFFF"));
                TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                tvTitle.setText(msg);
                ToastUtils.showShort(msg);

            }
        });

        viewModel.adData.observe(this, new Observer<ADBean>() {
            @Override
            public void onChanged(ADBean localBean) {
                // The ad popup is shown only when isShow is 1, and it cannot be closed by back or
                // by an outside touch.
                if (localBean.getIsShow() == 1) {//插屏广告是否展示：0-不展示,1-展示
                    ADDialog adDialog = new ADDialog(WebActivity.this, localBean, WebActivity.this);
                    new XPopup.Builder(WebActivity.this).moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(WebActivity.this))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(adDialog).show();
                }

            }
        });

        viewModel.phoneEvent.observe(this, new Observer<StorePhoneBean>() {
            @Override
            public void onChanged(StorePhoneBean storePhoneBean) {
                // Dials the phone number returned for the store that AppCallPhone asked about.
                PhoneUtils.callPhone(WebActivity.this, storePhoneBean.getPhone());
            }
        });


    }

    /**
     * 初始化web的参数
     */
    private void initWeb() {

        WebSettings mWebSettings = binding.webView.getSettings();
        // JavaScript must stay on, because the page and the jsbridge handlers talk only through JS
        // calls.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSaveFormData(false);
        mWebSettings.setSavePassword(false);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        mWebSettings.setDomStorageEnabled(true);//设置支持DOM
        mWebSettings.setDatabaseEnabled(true);//设置支持数据库
        // Below API 19, image loading is turned back off, undoing the earlier true.
        if (Build.VERSION.SDK_INT < 19) {
            mWebSettings.setLoadsImagesAutomatically(false);
        }
        // The web database and the app cache share the "webcache" folder inside the app's private
        // files directory.
        String databasePath = getFilesDir().getAbsolutePath() + "/webcache";
        mWebSettings.setDatabasePath(databasePath);
        mWebSettings.setAppCachePath(databasePath);
        mWebSettings.setAppCacheEnabled(true);
        //设置User-Agent
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + " webview");

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.i("yx", title + "onReceivedTitle: " + view.getUrl());
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Checks the camera and MANAGE_EXTERNAL_STORAGE permissions. If either one is missing,
            // the chooser request is answered with null at once and a dialog explaining which
            // permission is needed is shown. Only when both are granted does the photo dialog
            // open, and its choice answers the callback later. Returning true tells the WebView
            // that the app handles the callback.
            @Override //For Android 5.0
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mFilePathCallback = filePathCallback;
                Log.i("yx", "onShowFileChooser: ");
                // Both permissions are missing; the dialog's OK asks for both. onGranted does
                // nothing, so after granting, the user must open the file input again.
                if (!XXPermissions.isGranted(WebActivity.this, Manifest.permission.CAMERA) && !XXPermissions.isGranted(WebActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    AgreementDialog mAgreementDialog = new AgreementDialog(WebActivity.this, "该功能需要：【相机】权限和【存储空间】权限，请点击【确定】在【应用信息】>【权限】标签里开启");
                    BasePopupView basePopupView = new XPopup.Builder(WebActivity.this).moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(WebActivity.this))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(mAgreementDialog);
                    mAgreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                                                           @Override
                                                           public void onClickOk() {
                                                               basePopupView.dismiss();
                                                               XXPermissions.with(WebActivity.this)
                                                                       // 申请多个权限
                                                                       .permission(Manifest.permission.CAMERA)
                                                                       .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                                                       .request(new OnPermissionCallback() {

                                                                           @Override
                                                                           public void onGranted(List<String> permissions, boolean all) {


                                                                           }

                                                                           @Override
                                                                           public void onDenied(List<String> permissions, boolean never) {
                                                                               // 跳转到应用权限系统设置页面
                                                                               XXPermissions.startPermissionActivity(WebActivity.this, permissions);
                                                                           }
                                                                       });
                                                           }

                                                           @Override
                                                           public void onClickCancel() {
                                                               basePopupView.dismiss();
                                                           }
                                                       }

                    );
                    basePopupView.show();
                    // Answering at once ends this chooser request; mFilePathCallback still refers
                    // to it.
                    filePathCallback.onReceiveValue(null);
                } else if (!XXPermissions.isGranted(WebActivity.this, Manifest.permission.CAMERA) && XXPermissions.isGranted(WebActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    AgreementDialog mAgreementDialog = new AgreementDialog(WebActivity.this, "该功能需要：【相机】权限，请点击【确定】在【应用信息】>【权限】标签里开启");
                    BasePopupView basePopupView = new XPopup.Builder(WebActivity.this).moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(WebActivity.this))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(mAgreementDialog);
                    mAgreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                                                           @Override
                                                           public void onClickOk() {
                                                               basePopupView.dismiss();
                                                               XXPermissions.with(WebActivity.this)
                                                                       // 申请多个权限
                                                                       .permission(Manifest.permission.CAMERA)
                                                                       .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                                                       .request(new OnPermissionCallback() {

                                                                           @Override
                                                                           public void onGranted(List<String> permissions, boolean all) {


                                                                           }

                                                                           @Override
                                                                           public void onDenied(List<String> permissions, boolean never) {
                                                                               // 跳转到应用权限系统设置页面
                                                                               XXPermissions.startPermissionActivity(WebActivity.this, permissions);
                                                                           }
                                                                       });
                                                           }

                                                           @Override
                                                           public void onClickCancel() {
                                                               basePopupView.dismiss();
                                                           }
                                                       }

                    );
                    basePopupView.show();
                    filePathCallback.onReceiveValue(null);
                } else if (XXPermissions.isGranted(WebActivity.this, Manifest.permission.CAMERA) && !XXPermissions.isGranted(WebActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    AgreementDialog mAgreementDialog = new AgreementDialog(WebActivity.this, "该功能需要：【存储空间】权限，请点击【确定】在【应用信息】>【权限】标签里开启");
                    BasePopupView basePopupView = new XPopup.Builder(WebActivity.this).moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(WebActivity.this))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(mAgreementDialog);
                    mAgreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                                                           @Override
                                                           public void onClickOk() {
                                                               basePopupView.dismiss();
                                                               XXPermissions.with(WebActivity.this)
                                                                       // 申请多个权限
                                                                       .permission(Manifest.permission.CAMERA)
                                                                       .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                                                       .request(new OnPermissionCallback() {

                                                                           @Override
                                                                           public void onGranted(List<String> permissions, boolean all) {


                                                                           }

                                                                           @Override
                                                                           public void onDenied(List<String> permissions, boolean never) {
                                                                               // 跳转到应用权限系统设置页面
                                                                               XXPermissions.startPermissionActivity(WebActivity.this, permissions);
                                                                           }
                                                                       });
                                                           }

                                                           @Override
                                                           public void onClickCancel() {
                                                               basePopupView.dismiss();
                                                           }
                                                       }

                    );
                    basePopupView.show();
                    filePathCallback.onReceiveValue(null);
                    return true;
                } else {

                    // Both permissions are granted: the photo dialog opens only if it is not
                    // already showing, and its camera or album choice leads to onActivityResult.
                    mFilePathCallback = filePathCallback;
                    Log.i("yx", "onShowFileChooser: ");
                    if (mPhotoPopupView != null && !mPhotoPopupView.isShow()) {
                        mPhotoPopupView.show();
                    }
                }
                return true;
            }
        });


        // The first load uses no extra headers.
        loadingUrl(false, mNeedOpenUrl);


    }

    /**
     * 根据具体的情况加载url
     *
     * @param needHeader
     * @param url
     */
    private void loadingUrl(boolean needHeader, String url) {
        // Runs before every load so that headerMap can be filled before loadUrl reads it when
        // needHeader is true.
        initHeaderMsg();

        Log.i("yx", "loadingUrl: " + url);
        if (needHeader) {
            binding.webView.loadUrl(url, headerMap);
        } else {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Steps back through the WebView's history while it has entries, and finishes the activity
     * only on the first page; the back key and AppHistoryBack both call it.
     */
    private void goBack() {
        Log.i("yx", "goBack: " + binding.webView.canGoBack());
        if (binding.webView.canGoBack()) {

            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses always go to goBack and are consumed, so the default back handling never
        // runs here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 销毁Webview
     */
    private void DestroyWebView() {
        if (binding.webView != null) {
            ViewParent parent = binding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webView);
            }

            binding.webView.stopLoading();
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearHistory();
            binding.webView.clearView();
            binding.webView.removeAllViews();

            binding.webView.destroy();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class tears down the activity.
        DestroyWebView();
        super.onDestroy();
    }

    /**
     * Acts on resultCode: RESULT_OK gives the page the chosen image as a file URI, and
     * RESULT_CANCELED gives null. Both clear mFilePathCallback; other codes leave it unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        Log.i("yx", "onActivityResult: " + resultCode);
        switch (resultCode) {
            case Activity.RESULT_OK:
                String imagePath = "";
                if (requestCode == RESULT_IMAGE && data != null) {
                    // For a gallery pick, the returned content URI is queried and its DATA column
                    // gives the file path.
                    Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (columnIndex >= 0) {
                            imagePath = cursor.getString(columnIndex); //图片文件路径
                        }

                        Log.d("info", "image1---" + imagePath);
                        bitmap = BitmapFactory.decodeFile(imagePath);
                    } finally {
                        // The cursor is closed in finally, even if reading the column throws.
                        cursor.close();
                    }
                } else if (requestCode == RESULT_CAMERA) {
                    // For the camera, the file is the one created in graph() with the last
                    // timestamped path.
                    imagePath = TEMP_IMAGE_PATH;    //获取文件路径
                    bitmap = BitmapFactory.decodeFile(TEMP_IMAGE_PATH);
                }

                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(new Uri[]{Uri.parse("file://" + imagePath)});
                    mFilePathCallback = null;
                }
                break;
            case Activity.RESULT_CANCELED:
                if (mFilePathCallback != null) {
                    // A cancelled camera or gallery activity answers the page with null, so its
                    // file request ends without a file.
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
                break;

            default:
                break;
        }
    }
}

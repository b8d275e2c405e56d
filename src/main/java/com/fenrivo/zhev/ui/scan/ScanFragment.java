/*
 * Runs a camera QR-code scanner. onStart checks the camera permission, asking through a consent
 * dialog and XXPermissions when it is missing, then sets the recognition region and starts the
 * preview, recognition and scan animation. A decoded text must contain RetrofitClient.baseUrl and
 * a query holding "param=". That value is AES-decrypted, parsed by Gson into a QRCodeBean, and its
 * type either asks ScanViewModel for a store binding or opens PilesFragment. ScanViewModel answers
 * through bindingStoreData or failData, and each answer is shown in a dialog whose button calls
 * viewModel.finish().
 */
package com.fenrivo.zhev.ui.scan;

import android.Manifest;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentScanBinding;
import com.fenrivo.zhev.entity.BindingStoreBean;
import com.fenrivo.zhev.entity.QRCodeBean;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.ui.scan.model.ScanViewModel;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.PermissionUtils;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.aes.AESUtils;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.fenrivo.zhev.xpop.CouponDialog;
import com.fenrivo.zhev.xpop.QRCodeDialog;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kdp.starbarcode.core.BarCodeScanConfig;
import com.kdp.starbarcode.core.BarCodeType;
import com.kdp.starbarcode.inter.OnBarCodeScanResultListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.SPUtils;

public class ScanFragment extends BaseFragment<FragmentScanBinding, ScanViewModel> {
    /**
     * Kept as a field because the consent dialog's button callbacks dismiss it. It is rebuilt on
     * each onStart that finds the camera permission missing.
     */
    private  BasePopupView  mBasePopupView;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;
    /**
     * The argument bundle is empty; nothing in this fragment reads arguments.
     */
    public static ScanFragment newInstance() {
        Bundle args = new Bundle();
        ScanFragment fragment = new ScanFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_scan;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ScanViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ScanViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //给TitleBar的返回按钮添加返回的点击事件
        binding.ivLeft.setOnClickListener(v -> viewModel.finish());

        //设置扫码结果回调的接口
        binding.barcodepreview.setOnBarCodeScanResultListener(new OnBarCodeScanResultListener() {
            @Override
            public void onSuccess(String result) {
                // The phone vibrates before any checks, so even a rejected code gives feedback.
                vibrate();
                Log.i("yx","onScanResultCallback: "+result);
                // Only text containing the API base URL is parsed. Anything else goes straight to
                // the invalid-code dialog in the final else branch.
                if(result.contains(RetrofitClient.baseUrl)){
                    // The "?" is escaped because String.split takes a regex. Example: text ending
                    // in "...?param=XYZ" splits into the part before "?" and "param=XYZ". The next
                    // split turns that into "" and "XYZ", so initCode receives "XYZ". With
                    // "a=1&param=XYZ&b=2", everything after "param=" ("XYZ&b=2") is passed on.
                    String [] split = result.split("\\?");
                    if(split!=null&&split.length>1){
                        String[] split1 = split[1].split("param=");
                        if(split1!=null&&split1.length>1){
                                initCode(split1[1]);
                        }else {
                            // A query without a "param=" value gets the invalid-QR-code message.
                            // The dialog ignores back presses and outside touches, so its confirm
                            // button, which also closes the scanner, is the only way out.
                            QRCodeDialog qrCodeDialog = new QRCodeDialog(getContext(), "无效二维码");
                            BasePopupView basePopupView = new XPopup.Builder(getContext())
                                    .moveUpToKeyboard(false)
                                    .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .autoOpenSoftInput(false)
                                    .asCustom(qrCodeDialog);
                            basePopupView.show();
                            qrCodeDialog.setOnClickLisiter(new QRCodeDialog.onClickLisiter() {
                                @Override
                                public void onConfirm() {
                                    basePopupView.dismiss();
                                    viewModel.finish();
                                }
                            });
                        }
                    }else{
                        // Same invalid-code dialog and finish when the text has no "?" at all.
                        QRCodeDialog qrCodeDialog = new QRCodeDialog(getContext(), "无效二维码");
                        BasePopupView basePopupView = new XPopup.Builder(getContext())
                                .moveUpToKeyboard(false)
                                .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .autoOpenSoftInput(false)
                                .asCustom(qrCodeDialog);
                        basePopupView.show();
                        qrCodeDialog.setOnClickLisiter(new QRCodeDialog.onClickLisiter() {
                            @Override
                            public void onConfirm() {
                                basePopupView.dismiss();
                                viewModel.finish();
                            }
                        });
                    }
                }else{
                    // Same invalid-code dialog and finish when the text does not contain the base
                    // URL.
                    QRCodeDialog qrCodeDialog = new QRCodeDialog(getContext(), "无效二维码");
                    BasePopupView basePopupView = new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(qrCodeDialog);
                    basePopupView.show();
                    qrCodeDialog.setOnClickLisiter(new QRCodeDialog.onClickLisiter() {
                        @Override
                        public void onConfirm() {
                            basePopupView.dismiss();
                            viewModel.finish();
                        }
                    });
                }
            }

            // Failed recognition attempts are not handled here.
            @Override
            public void onFailure() {


            }
        });
    }




    @Override
    public void onStart() {
        super.onStart();
        // With permission granted, the scan config is applied before the camera opens and
        // recognition starts. The flashlight button only gets its listener in this path or after a
        // later grant, so before then a tap does nothing.
        if(XXPermissions.isGranted(getActivity(), Manifest.permission.CAMERA)){
            setScanConfig();
            binding.barcodepreview.openCamera();
            binding.barcodepreview.startRecognize();
            binding.scanview.startScan();
            binding.ivFlashlight.setOnClickListener(v -> onClickFlashlight());
        }else{
            // With permission missing, a consent dialog explains the camera requirement. OK
            // dismisses it and triggers the system request; Cancel dismisses it and closes the
            // scanner. The dialog cannot be dismissed by back or outside touch.
            AgreementDialog agreementDialog1 = new AgreementDialog(getContext(), "该功能需要："+"【相机】"+"权限，请点击【确定】在【应用信息】>【权限】标签里开启");
             mBasePopupView = new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .asCustom(agreementDialog1);
            agreementDialog1.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                @Override
                public void onClickOk() {
                    mBasePopupView.dismiss();
                    XXPermissions.with(getActivity())
                            .permission(Manifest.permission.CAMERA)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // View.post runs the start sequence on the main thread after
                                    // the permission callback returns. This path opens the camera
                                    // with the preview's surface holder instead of the no-argument
                                    // openCamera used above.
                                    binding.ivFlashlight.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            setScanConfig();
                                            binding.barcodepreview.openCamera(binding.barcodepreview.getHolder());
                                            binding.barcodepreview.startRecognize();
                                            binding.scanview.startScan();
                                            binding.ivFlashlight.setOnClickListener(v -> onClickFlashlight());
                                        }
                                    });
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A first denial only stores the "first2" flag. Every denial
                                    // closes the scanner, including the ones that open the
                                    // settings page.
                                    if(SPUtils.getInstance().getBoolean("first2")) {
                                        // 之前已拒绝过，跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                                    }else{
                                        SPUtils.getInstance().put("first2", true);
                                    }
                                    viewModel.finish();
                                }
                            });




                }

                @Override
                public void onClickCancel() {
                    mBasePopupView.dismiss();
                    viewModel.finish();
                }
            });
            mBasePopupView.show();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Recognition and the animation stop whenever the fragment leaves the screen, but the
        // camera stays open until onDestroyView. onStart runs its start sequence again on return.
        binding.barcodepreview.stopRecognize();
        binding.scanview.stopScan();
    }
    /**
     * 扫码的一些参数
     */
    private void setScanConfig(){

        // Measures the screen in pixels to inset the recognition region by 1/16 of the width and
        // 1/18 of the height on each side.
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;


        // Example: a 1080x1920 screen gives left 67 and top 106, because integer division
        // truncates 67.5 and 106.67. That makes right 1013 and bottom 1814.
        int left = screenWidth/16;
        int top = screenHeight/18;
        int right = screenWidth-left;
        int bottom = screenHeight-top;


        // The overlay border and the decoder's region of interest are built from the same four
        // values.
        binding.scanview.setBorder(new int[]{left,top, right, bottom});
        Rect rect = new Rect(left,top, right, bottom);
        // Decoding is restricted to QR_CODE, with zoom fixed at 0 and auto-zoom off. Autofocus is
        // on and continuous focus is disabled.
        BarCodeScanConfig config = new BarCodeScanConfig.Builder()
                .setROI(rect)
                .setZoom(0)
                .setAutofocus(true)
                .setDisableContinuous(true)
                .setBarCodeType(BarCodeType.QR_CODE)
                .setSupportAutoZoom(false)
                .build();
        binding.barcodepreview.setBarCodeScanConfig(config);
    }


    /**
     * 震动提示
     */
    private void vibrate(){
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds using the system vibrator service.
        vibrator.vibrate(200);
    }

    /**
     * 切换闪光灯
     */
    private void onClickFlashlight(){
        // Reads the current torch state and flips it, so repeated taps alternate between on and
        // off.
        if (binding.barcodepreview == null){
            return;
        }
        if(binding.barcodepreview.isTurnOnFlashLight()){
            binding.barcodepreview.turnOffFlashLight();
        }else{
            binding.barcodepreview.turnOnFlashLight();
        }
    }

    //解析二维码参数
    private void initCode(String s) {
        try{
            // Any failure here, whether decryption, malformed JSON or a null bean, falls into the
            // catch below and shows the invalid-code dialog. Gson returns null for empty input, so
            // getType then throws, which the catch also handles.
            String data = AESUtils.decrypt(s);
            Log.i("yx","initCode: "+data);

            QRCodeBean qrCodeBean = new Gson().fromJson(data, QRCodeBean.class);
            // Type 1 asks for a store binding without a loading layout; its answer arrives in
            // bindingStoreData or failData. Type 2 puts the code number under "id" and the code
            // under "code", opens PilesFragment in a container activity and closes the scanner.
            // Any other type does nothing.
            if(qrCodeBean.getType()==1) {
                //门店绑定
                    viewModel.getBindingStore(getContext(), null, qrCodeBean.getCodeNumber());
            }else if (qrCodeBean.getType()==2){

                    Bundle bundle = new Bundle();
                bundle.putString("id", qrCodeBean.getCodeNumber());
                bundle.putInt("code", qrCodeBean.getCode());
                    startContainerActivity(PilesFragment.class.getCanonicalName(),bundle);
                    viewModel.finish();
            }
        }catch (Exception e){
            e.printStackTrace();
            QRCodeDialog qrCodeDialog = new QRCodeDialog(getContext(), "无效二维码");
            BasePopupView basePopupView = new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .asCustom(qrCodeDialog);
            basePopupView.show();
            qrCodeDialog.setOnClickLisiter(new QRCodeDialog.onClickLisiter() {
                @Override
                public void onConfirm() {
                    basePopupView.dismiss();
                    viewModel.finish();
                }
            });

        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A positive coupon count shows the coupon dialog with the server's content and a success
        // title; otherwise a plain success dialog appears. Confirming either one closes the
        // scanner.
        viewModel.bindingStoreData.observe(this, new Observer<BindingStoreBean>() {
            @Override
            public void onChanged(BindingStoreBean o) {

                if(o.getCouponNum()>0){
                    String content = o.getContent();
                    CouponDialog couponDialog = new CouponDialog(getContext(), content, "绑定成功！");
                    BasePopupView basePopupView = new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getContext()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(couponDialog);
                    basePopupView.show();
                    couponDialog.setOnClickLisiter(new CouponDialog.onClickLisiterOk() {
                        @Override
                        public void onClickOk() {
                            basePopupView.dismiss();
                            viewModel.finish();
                        }
                    });

                }else{
                    QRCodeDialog qrCodeDialog = new QRCodeDialog(getContext(), "绑定成功");
                    BasePopupView basePopupView = new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(qrCodeDialog);
                    basePopupView.show();
                    qrCodeDialog.setOnClickLisiter(new QRCodeDialog.onClickLisiter() {
                        @Override
                        public void onConfirm() {
                            basePopupView.dismiss();
                            viewModel.finish();
                        }
                    });

                }

            }
        });
        // Any message posted to failData is shown as-is in the same confirm-and-finish dialog used
        // for invalid codes.
        viewModel.failData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                QRCodeDialog qrCodeDialog = new QRCodeDialog(getContext(), s);
                BasePopupView basePopupView = new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoOpenSoftInput(false)
                        .asCustom(qrCodeDialog);
                basePopupView.show();
                qrCodeDialog.setOnClickLisiter(new QRCodeDialog.onClickLisiter() {
                    @Override
                    public void onConfirm() {
                        basePopupView.dismiss();
                        viewModel.finish();
                    }
                });

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down in order: animation, recognition, preview, then the camera. In this class,
        // this is the only place the camera is closed.
        binding.scanview.stopScan();
        binding.barcodepreview.stopRecognize();
        binding.barcodepreview.stopPreview();
        binding.barcodepreview.closeCamera();
    }

    /**
     * Starts the camera, recognition and animation when PermissionUtils reports CAMERA as granted
     * in the result arrays. Unlike onStart, it applies no scan config and does not set the
     * flashlight listener.
     */
    public void requestCameraPermissionResult(String[] permissions, int[] grantResults) {
        if(PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)){
            binding.barcodepreview.openCamera();
            binding.barcodepreview.startRecognize();
            binding.scanview.startScan();
        }
    }
}

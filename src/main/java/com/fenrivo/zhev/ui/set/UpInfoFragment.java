/*
 * Lets the user change their nickname and avatar. Tapping the avatar row first checks camera and
 * storage permissions, then opens a picker popup to take a photo or choose one from the gallery.
 * Either choice goes through a square crop, and the cropped bitmap is uploaded as Base64 through
 * the view model. The observer on uploadImageData shows the new avatar and keeps the returned URL.
 * Saving sends the nickname together with that URL, which starts as the stored "userHead" value,
 * so the old avatar is kept when no new image was uploaded.
 */
package com.fenrivo.zhev.ui.set;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentUpInfoBinding;
import com.fenrivo.zhev.entity.UpImageBean;
import com.fenrivo.zhev.ui.set.model.UpInfoViewModel;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.photo.FileUtils;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.fenrivo.zhev.xpop.PicturesToChooseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.ImageUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;

public class UpInfoFragment extends BaseFragment<FragmentUpInfoBinding, UpInfoViewModel> {
    public static UpInfoFragment newInstance() {
        UpInfoFragment upInfoFragment = new UpInfoFragment();
        Bundle bundle = new Bundle();
        upInfoFragment.setArguments(bundle);
        return upInfoFragment;
    }
    /**
     * Base64 text of the last cropped avatar, built in onActivityResult and passed to initUpHead.
     */
    private String mImageBinary;
    /**
     * Picker popup built once in initData and reused on each avatar tap; both picker actions
     * dismiss it after starting their activity.
     */
    private BasePopupView mBasePopupView;
    //临时图片路径
    private static String TEMP_IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/zhev/temp";
    private static final String IMAGE_TYPE = "image/*"; // 如果是图片的话是 image/*
    private static final int RESULT_IMAGE = 100; // 相册
    private static final int CROP_SMALL_PICTURE = 2; // 裁剪
    private static final int RESULT_CAMERA = 200; // 拍照
    /**
     * Holds the FileProvider URI the camera writes into. startPhotoZoom then overwrites it with
     * whatever URI it was given to crop.
     */
    private Uri mPhotoOutputUri;
    /**
     * Cropped bitmap from the crop result's "data" extra; it is shown in the avatar view only
     * after the upload reports back.
     */
    private Bitmap mPhoto;
    /**
     * Avatar URL sent by the save button. It is loaded from SPUtils in initData and replaced by
     * each successful upload.
     */
    private String mReturnUrl = "";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_up_info;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public UpInfoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UpInfoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        // Show the stored name and avatar, so saving without edits resubmits the same values.
        mReturnUrl = SPUtils.getInstance().getString("userHead");
        String userName = SPUtils.getInstance().getString("userName");
        binding.editName.setText(userName);
        ImageUtils.loadImageViewCircle(getContext(), mReturnUrl,
                binding.ivHead);

        PicturesToChooseDialog picturesToChooseDialog = new PicturesToChooseDialog(getContext(), "修改头像");
        mBasePopupView = new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)  // 点击外部是否让弹窗消失
                .autoOpenSoftInput(false) //是否自动打开输入法
                .asCustom(picturesToChooseDialog);
        // The picker's two actions start different activities, but both results end up in
        // startPhotoZoom through onActivityResult.
        picturesToChooseDialog.setOnClickLisiter(new PicturesToChooseDialog.onClickLisiter() {
            @Override
            public void graph() {
                // With EXTRA_OUTPUT set, the camera writes the full image into the file, and the
                // result intent may carry no data. The RESULT_CAMERA branch therefore reads
                // mPhotoOutputUri instead of the intent.
                Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                String imagePath = TEMP_IMAGE_PATH + System.currentTimeMillis() + ".jpg";
                File file = new File(imagePath);
                // The file is created before the URI is built so the camera has a target to write
                // into.
                FileUtils.createFile(file);
                // The authority packageName + ".fileprovider" has to match the FileProvider
                // declared for this app, or getUriForFile throws.
                mPhotoOutputUri = FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".fileprovider", file);
                it.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoOutputUri);
                startActivityForResult(it, RESULT_CAMERA);
                mBasePopupView.dismiss();
            }

            @Override
            public void album() {
                // ACTION_PICK on the external images collection returns the chosen image's content
                // URI in the result's data.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE);
                startActivityForResult(intent, RESULT_IMAGE);
                mBasePopupView.dismiss();
            }

            @Override
            public void dis() {

            }
        });


        // Decides which dialog to show from the two permission checks. Only when both permissions
        // are granted does the picker popup open.
        binding.lineHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean CAMERA = XXPermissions.isGranted(getActivity(), Manifest.permission.CAMERA);
                boolean MANAGE_EXTERNAL_STORAGE = XXPermissions.isGranted(getActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);

                // Each of the three "missing" branches differs only in its dialog text; each
                // requests both CAMERA and MANAGE_EXTERNAL_STORAGE.
                if (!CAMERA && !MANAGE_EXTERNAL_STORAGE) {
                    AgreementDialog agreementDialog = new AgreementDialog(getContext(), "该功能需要：【相机】权限和【存储空间】权限，请点击【确定】在【应用信息】>【权限】标签里开启");

                    BasePopupView basePopupView = new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(agreementDialog);

                    agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                        @Override
                        public void onClickOk() {
                            basePopupView.dismiss();

                            // onGranted does nothing, so once permissions are granted the user has
                            // to tap the avatar row again to get the picker.
                            XXPermissions.with(getActivity())
                                    .permission(Permission.CAMERA)
                                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // 部分权限未正常授予
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        }
                                    });
                        }

                        @Override
                        public void onClickCancel() {
                            basePopupView.dismiss();
                        }
                    });

                    basePopupView.show();
                } else if (!CAMERA && MANAGE_EXTERNAL_STORAGE) {
                    AgreementDialog agreementDialog = new AgreementDialog(getContext(), "该功能需要：【相机】权限，请点击【确定】在【应用信息】>【权限】标签里开启");

                    BasePopupView basePopupView = new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(agreementDialog);

                    agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                        @Override
                        public void onClickOk() {
                            basePopupView.dismiss();

                            XXPermissions.with(getActivity())
                                    .permission(Permission.CAMERA)
                                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // 部分权限未正常授予
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        }
                                    });
                        }

                        @Override
                        public void onClickCancel() {
                            basePopupView.dismiss();
                        }
                    });

                    basePopupView.show();
                } else if (CAMERA && !MANAGE_EXTERNAL_STORAGE) {
                    AgreementDialog agreementDialog = new AgreementDialog(getContext(), "该功能需要：【存储空间】权限，请点击【确定】在【应用信息】>【权限】标签里开启");

                    BasePopupView basePopupView = new XPopup.Builder(getContext())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(agreementDialog);

                    agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                        @Override
                        public void onClickOk() {
                            basePopupView.dismiss();

                            XXPermissions.with(getActivity())
                                    .permission(Permission.CAMERA)
                                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // 部分权限未正常授予
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        }
                                    });
                        }

                        @Override
                        public void onClickCancel() {
                            basePopupView.dismiss();
                        }
                    });

                    basePopupView.show();
                } else {
                    // Both permissions are already granted, so the picker opens straight away.
                    mBasePopupView.show();
                }
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When TimeUtil.isInvalidClick rejects the tap (interval argument 300), the save
                // does nothing, which blocks repeated submits.
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }

                String name = binding.editName.getText().toString();

                // getText().toString() never gives null here, so only the empty string is
                // rejected. A name made only of spaces passes and is sent.
                if (null != name && !"".equals(name)) {

                    // Sends the name along with mReturnUrl, which is either the stored avatar or
                    // the URL from the latest upload.
                    viewModel.editInfo(getActivity(), null,name,mReturnUrl);
                } else {
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    // The toast is given a custom layout, and its tvTitle text is set to the same
                    // message passed to showShort.
                    ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                    TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                    tvTitle.setText("请填写昵称");

                    ToastUtils.showShort("请填写昵称");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uploadImageData.observe(this, new Observer<UpImageBean>() {
            @Override
            public void onChanged(UpImageBean upImageBean) {
                // Shows the local cropped bitmap rather than loading the returned URL, so the
                // image appears without another download.
                ImageUtils.loadImageViewCircle(getContext(), mPhoto,
                        binding.ivHead);
                // From here on, the save button submits the server's URL for the new avatar.
                mReturnUrl = upImageBean.getReturnUrl();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {

            // Gallery result: crop the picked image's URI.
            if (requestCode == RESULT_IMAGE && intent != null) {
                //照片的原始资源地址
                Uri originalUri = intent.getData();
                startPhotoZoom(originalUri);
            } else if (requestCode == RESULT_CAMERA) {
                // Camera result: crop the file the camera wrote, whether or not an intent came
                // back.
                startPhotoZoom(mPhotoOutputUri);
            } else if (requestCode == CROP_SMALL_PICTURE && intent != null) {

                // The crop was asked for with return-data, so the 150x150 bitmap arrives in the
                // "data" extra. If there are no extras, nothing is uploaded.
                final Bundle extras = intent.getExtras();
                if (extras != null) {
                    mPhoto = extras.getParcelable("data");

                    // Flow: cropped bitmap, then Base64, then uploadImage, then uploadImageData
                    // observer.
                    mImageBinary = ImageUtils.bitmapToBase64(mPhoto);
                    initUpHead(mImageBinary);

                }
            }

        }
    }

    private void initUpHead(String strBase64) {

        // Starts the upload. Its result reaches the UI only through the uploadImageData observer
        // set in initViewObservable.
        viewModel.uploadImage(getActivity(),null,strBase64);
    }

    protected void startPhotoZoom(Uri uri) {
        // A null uri is only logged; the crop intent is still built and started.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        mPhotoOutputUri = uri;
        // Sends the image to an external activity that handles this crop action. If none exists,
        // the catch below logs the error and the flow ends without an upload.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Read and write grants let the crop activity open both FileProvider and gallery content
        // URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是裁剪框宽高，不写或者为零可以随意调节
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪后图片的宽髙，不写或者为零相当于图片不裁剪
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // Asks for the cropped bitmap inline in the result extras rather than as a file;
        // onActivityResult reads it from "data".
        intent.putExtra("return-data", true);
        try {
            startActivityForResult(intent, CROP_SMALL_PICTURE);
        } catch (ActivityNotFoundException e) {
            Log.e("tag", "No activity handles the crop action.", e);
        }
    }
}

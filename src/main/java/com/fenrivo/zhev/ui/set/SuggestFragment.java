/*
 * Runs the feedback screen, where the user writes a suggestion, attaches up to three images from
 * the camera or the gallery, gives a phone number or email and submits it through
 * SuggestViewModel. An image moves from a tap on the add slot, through the permission check and
 * the chooser dialog, to startActivityForResult. onActivityResult then decodes it to a Bitmap,
 * Base64-encodes it and uploads it. The uploadImageData observer puts the returned URL into
 * mStrImgList, the list shared by the adapter, the delete handler and the submit handler. Submit
 * joins the URLs in that list with "|".
 */
package com.fenrivo.zhev.ui.set;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentSuggestBinding;
import com.fenrivo.zhev.entity.UpImageBean;
import com.fenrivo.zhev.ui.set.adapter.UpImgAdapter;
import com.fenrivo.zhev.ui.set.model.SuggestViewModel;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.photo.FileUtils;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.fenrivo.zhev.xpop.PicturesToChooseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.ImageUtils;
import me.goldze.mvvm.utils.RegexUtils;
import me.goldze.mvvm.utils.ToastUtils;

/**
 * @ClassName SuggestFragment
 * @Description 意见建议界面
 **/
public class SuggestFragment extends BaseFragment<FragmentSuggestBinding, SuggestViewModel> {
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells a gallery result from
     * a camera result by them, so the two must stay distinct.
     */
    private static final int RESULT_IMAGE = 100;
    private static final int RESULT_CAMERA = 200;
    private static final String IMAGE_TYPE = "image/*";
    /**
     * Static and mutable: it starts as a directory path, graph() overwrites it with a new file
     * path for each photo, and the camera branch of onActivityResult decodes whatever it holds
     * then; every instance of this fragment shares it.
     */
    private static String TEMP_IMAGE_PATH;
    static {
        TEMP_IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/zhev/temp";
    }
    /**
     * 弹窗
     */
    private BasePopupView mBasePopupView;
    /**
     * Holds uploaded image URLs in display order. While fewer than three images exist, a trailing
     * empty string holds the place of the add button. The delete handler and the upload observer
     * together keep the list at three entries or fewer.
     */
    private List<String> mStrImgList;
    private UpImgAdapter mUpImgAdapter;

    /**
     * The arguments are an empty Bundle; nothing in this class reads them.
     */
    public static SuggestFragment newInstance() {
        SuggestFragment suggestFragment = new SuggestFragment();
        Bundle bundle = new Bundle();
        suggestFragment.setArguments(bundle);
        return suggestFragment;
    }

    @Override
    public SuggestViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment and comes from the app's custom factory.
        return ViewModelProviders.of(this, factory).get(SuggestViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        YCAppBar.setStatusBarLightMode(getActivity(), Color.parseColor("#FFFFFF"));
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        binding.relaHistorySuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                // Opens the history screen by passing HistorySuggestFragment's canonical class
                // name to the container-activity launcher.
                viewModel.startContainerActivity(HistorySuggestFragment.class.getCanonicalName());
            }
        });
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the character count against 200, so "hello" gives "5/200" and null or
                // empty text gives "0/200"; the limit is only displayed here, not enforced.
                if (s != null) {
                    if (!"".equals(s.toString())) {
                        binding.tvSum.setText(s.toString().length() + "/200");
                    } else {
                        binding.tvSum.setText("0/200");
                    }
                } else {
                    binding.tvSum.setText("0/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //选择图片来源的弹窗
        final PicturesToChooseDialog simpleCenterDialog = new PicturesToChooseDialog(getContext(), "");
        // The chooser is built once and reused for every add-image tap; the code here dismisses it
        // only after graph or album starts an activity.
        mBasePopupView = new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                .maxWidth(DensityUtil.getScreenWidth(getActivity())) //设置弹窗的最大宽度
                .dismissOnBackPressed(false) //点击返回按钮不关闭弹窗
                .dismissOnTouchOutside(false) //点击外部不关闭弹窗
                .autoOpenSoftInput(false) //弹窗打开时不自动弹出软键盘
                .asCustom(simpleCenterDialog);
        simpleCenterDialog.setOnClickLisiter(new PicturesToChooseDialog.onClickLisiter() {
            @Override
            public void graph() {
                //创建拍照的Intent
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //设置拍照后图片保存的路径
                TEMP_IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/zhev/temp" + System.currentTimeMillis() + ".jpg";
                //创建文件
                FileUtils.createFile(new File(TEMP_IMAGE_PATH));
                //设置相机启动完成后回调图片的地址
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".fileprovider", new File(TEMP_IMAGE_PATH)));
                // The camera result carries no image data that is used; onActivityResult reads the
                // picture back from TEMP_IMAGE_PATH.
                startActivityForResult(intent, RESULT_CAMERA);
                mBasePopupView.dismiss();
            }

            @Override
            public void album() {
                //获取图片
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                // Picks from the external images collection, limited to image MIME types; the
                // chosen item's URI comes back as the result Intent's data.
                intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE);
                startActivityForResult(intent, RESULT_IMAGE);
                mBasePopupView.dismiss();
            }

            @Override
            public void dis() {
            }
        });

        mStrImgList = new ArrayList<>();
        // A horizontal layout keeps the thumbnails and the add slot in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewImg.setLayoutManager(linearLayoutManager);
        mUpImgAdapter = new UpImgAdapter(R.layout.item_suggest_img_layout);
        binding.recyclerViewImg.setAdapter(mUpImgAdapter);

        // The list starts as just the placeholder, so at first the adapter shows only the add
        // slot.
        mStrImgList.add("");
        mUpImgAdapter.addData(mStrImgList);
        //删除和添加图片
        mUpImgAdapter.addChildClickViewIds(R.id.ivDeleteImg, R.id.relaUpImg);
        mUpImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.ivDeleteImg) {
                    if (mStrImgList != null) {
                        // Three entries means two images plus the placeholder, or three images.
                        // Deleting "a" from ["a","b",""] gives ["b",""]. Deleting "b" from
                        // ["a","b","c"] gives ["a","c"], and the placeholder is appended again as
                        // ["a","c",""] so the add button comes back. Shorter lists just lose the
                        // tapped entry.
                        if (mStrImgList.size() == 3) {
                            //数量为3
                            if ("".equals(mStrImgList.get(2))) {
                                mStrImgList.remove(position);
                            } else {
                                mStrImgList.remove(position);
                                mStrImgList.add("");
                            }
                        } else {
                            mStrImgList.remove(position);
                        }
                    }
                    // The list is changed in place, so replaceData brings the adapter back in line
                    // with it after every delete.
                    mUpImgAdapter.replaceData(mStrImgList);
                } else if (id == R.id.relaUpImg) {
                    //检查权限
                    boolean permissionCamera = XXPermissions.isGranted(getActivity(), Manifest.permission.CAMERA);
                    boolean storage = XXPermissions.isGranted(getActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    if (!permissionCamera && !storage) {
                        //都没有
                        AgreementDialog agreementDialog = new AgreementDialog(getContext(), "该功能需要：【相机】和【存储空间】权限，请点击【确定】在【应用信息】>【权限】标签里开启");
                        BasePopupView show = new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                                .maxWidth(DensityUtil.getScreenWidth(getActivity())) //设置弹窗的最大宽度
                                .dismissOnBackPressed(false) //点击返回按钮不关闭弹窗
                                .dismissOnTouchOutside(false) //点击外部不关闭弹窗
                                .autoOpenSoftInput(false) //弹窗打开时不自动弹出软键盘
                                .asCustom(agreementDialog);
                        agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                            @Override
                            public void onClickOk() {
                                show.dismiss();
                                XXPermissions.with(getActivity())
                                        .permission(Manifest.permission.CAMERA)
                                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                        .request(new OnPermissionCallback() {
                                            // onGranted does nothing, so after granting
                                            // permissions the user must tap the add slot again to
                                            // reach the chooser.
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {

                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // 被拒绝时跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                                            }
                                        });
                            }

                            @Override
                            public void onClickCancel() {
                                show.dismiss();
                            }
                        });
                        show.show();
                    } else if (!permissionCamera && storage) {
                        AgreementDialog agreementDialog = new AgreementDialog(getContext(), "该功能需要：【相机】权限，请点击【确定】在【应用信息】>【权限】标签里开启");
                        BasePopupView show = new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                                .maxWidth(DensityUtil.getScreenWidth(getActivity())) //设置弹窗的最大宽度
                                .dismissOnBackPressed(false) //点击返回按钮不关闭弹窗
                                .dismissOnTouchOutside(false) //点击外部不关闭弹窗
                                .autoOpenSoftInput(false) //弹窗打开时不自动弹出软键盘
                                .asCustom(agreementDialog);
                        agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                            @Override
                            public void onClickOk() {
                                show.dismiss();
                                XXPermissions.with(getActivity())
                                        .permission(Manifest.permission.CAMERA)
                                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {

                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // 被拒绝时跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                                            }
                                        });
                            }

                            @Override
                            public void onClickCancel() {
                                show.dismiss();
                            }
                        });
                        show.show();
                    } else if (permissionCamera && !storage) {
                        AgreementDialog agreementDialog = new AgreementDialog(getContext(), "该功能需要：【存储空间】权限，请点击【确定】在【应用信息】>【权限】标签里开启");
                        BasePopupView show = new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                                .maxWidth(DensityUtil.getScreenWidth(getActivity())) //设置弹窗的最大宽度
                                .dismissOnBackPressed(false) //点击返回按钮不关闭弹窗
                                .dismissOnTouchOutside(false) //点击外部不关闭弹窗
                                .autoOpenSoftInput(false) //弹窗打开时不自动弹出软键盘
                                .asCustom(agreementDialog);
                        agreementDialog.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                            @Override
                            public void onClickOk() {
                                show.dismiss();
                                XXPermissions.with(getActivity())
                                        .permission(Manifest.permission.CAMERA)
                                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {

                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // 被拒绝时跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                                            }
                                        });
                            }

                            @Override
                            public void onClickCancel() {
                                show.dismiss();
                            }
                        });
                        show.show();
                    } else {
                        // Keeps a tap from showing the chooser again while it is already on
                        // screen.
                        if (mBasePopupView != null && !mBasePopupView.isShow()) {
                            mBasePopupView.show();
                        }
                    }
                }
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that TimeUtil.isInvalidClick flags for this view with the 300 argument
                // are dropped before any validation.
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String editContent = binding.editContent.getText().toString();
                String editInfo = binding.editInfo.getText().toString();
                // The toast is restyled on every tap: centred, with an inflated custom layout, and
                // its tvTitle set to the same text that showShort receives.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView view = ToastUtils.getView().findViewById(R.id.tvTitle);
                // Checks run in order: the suggestion text must be non-empty, the contact must be
                // non-empty, and the contact must match either a mobile number or an email. Any
                // failure shows a toast and sends nothing.
                if (editContent == null || "".equals(editContent)) {
                    view.setText("请填写建议");
                    ToastUtils.showShort("请填写建议");
                } else {
                    String strImage = "";
                    if (editInfo == null || "".equals(editInfo)) {
                        view.setText("请输入手机号或邮箱");
                        ToastUtils.showShort("请输入手机号或邮箱");
                        return;
                    } else if (!RegexUtils.isMobileExact(editInfo) && !RegexUtils.isEmail(editInfo)) {
                        view.setText("输入的手机号或邮箱有误");
                        ToastUtils.showShort("输入的手机号或邮箱有误");
                        return;
                    }
                    if (mStrImgList != null) {
                        //图片列表（未满时末尾为添加按钮占位的空串）
                        if (mStrImgList.size() == 1) {
                            //没有图片
                            viewModel.addSuggest(getActivity(), null, editContent, editInfo, "");
                        } else if (mStrImgList.size() == 3) {
                            // With three entries the URLs are joined with "|": ["a","b",""] gives
                            // "a|b" with the placeholder left out, and ["a","b","c"] gives
                            // "a|b|c".
                            if ("".equals(mStrImgList.get(2))) {
                                //两张图片，最后一个为空
                                for (int i = 0; i < 2; i++) {
                                    if (i == 1) {
                                        strImage += mStrImgList.get(i);
                                    } else {
                                        strImage += mStrImgList.get(i) + "|";
                                    }
                                }
                            } else {
                                for (int i = 0; i < mStrImgList.size(); i++) {
                                    if (i == mStrImgList.size() - 1) {
                                        strImage += mStrImgList.get(i);
                                    } else {
                                        strImage += mStrImgList.get(i) + "|";
                                    }
                                }
                            }
                            viewModel.addSuggest(getActivity(), null, editContent, editInfo, strImage);
                        } else {
                            //一张图片
                            String strDi = mStrImgList.get(0);
                            // The case left over is two entries, one image plus the placeholder,
                            // as in ["a",""], so only "a" is sent.
                            viewModel.addSuggest(getActivity(), null, editContent, editInfo, strDi);
                        }
                    } else {
                        // If there is no list, the suggestion is sent with an empty image string,
                        // the same as when the list holds only the placeholder.
                        viewModel.addSuggest(getActivity(), null, editContent, editInfo, "");
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK is ignored, so nothing is uploaded and the list stays as
        // it was.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            Bitmap bitmap = null;
            if (requestCode == RESULT_IMAGE && data != null) {
                //获取图片的路径
                ContentResolver contentResolver = getActivity().getContentResolver();
                // The returned URI is queried for its "_data" column to get a file path. If the
                // cursor is null, has no rows or lacks that column, bitmap stays null. The finally
                // block closes the cursor even if reading throws.
                Cursor cursor = contentResolver.query(data.getData(), null, null, null, null);
                if (cursor != null) {
                    try {
                        //移动到第一行
                        int columnIndex = cursor.getColumnIndex("_data");
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            String imagePath = cursor.getString(columnIndex);
                            Log.d("info", "image1---" + imagePath);
                            //加载图片
                            bitmap = BitmapFactory.decodeFile(imagePath);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } else if (requestCode == RESULT_CAMERA) {
                // Decodes the file the camera wrote at TEMP_IMAGE_PATH; BitmapFactory.decodeFile
                // returns null if the file cannot be decoded.
                bitmap = BitmapFactory.decodeFile(TEMP_IMAGE_PATH);
            }

            // The URL for this image does not come back from this method; it arrives later through
            // uploadImageData.
            String base64 = ImageUtils.bitmapToBase64(bitmap);
            initUpHead(base64);
        }
    }

    //上传照片
    private void initUpHead(String base64) {
        // As in each addSuggest call here, the second argument is passed as null.
        viewModel.uploadImage(getActivity(), null, base64);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //图片上传结果
        viewModel.uploadImageData.observe(this, new Observer<UpImageBean>() {
            @Override
            public void onChanged(UpImageBean upImageBean) {
                // Each upload result adds one URL. With ["a",""] the URL "b" goes in before the
                // placeholder, giving ["a","b",""]. With three entries the last one, which is the
                // placeholder when there are two images, is replaced, leaving three images and no
                // add slot.
                String url = upImageBean.getReturnUrl();
                if (mStrImgList != null) {
                    if (mStrImgList.size() == 3) {
                        mStrImgList.remove(mStrImgList.size() - 1);
                        mStrImgList.add(url);
                    } else {
                        mStrImgList.add(mStrImgList.size() - 1, url);
                    }
                    mUpImgAdapter.replaceData(mStrImgList);
                }
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Supplies the layout behind the FragmentSuggestBinding used through the binding field.
        return R.layout.fragment_suggest;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}

/*
 * Runs the settings screen and keeps it in step with SetViewModel. initData shows the cache size
 * and app version, fires a silent version check and wires each row to a screen change or an
 * action. initViewObservable handles the LiveData results. versionData either shows an update
 * dialog or toggles the badge view v, depending on isFrist. noticeData stores the confirmed
 * notification value in "isNotice", and failData toasts the error and sets the switch back from
 * that stored value. The switch listener and the failData observer share the revertingSwitch flag.
 * onResume closes the screen whenever no userId is stored, for example right after the quit button
 * clears preferences.
 */
package com.fenrivo.zhev.ui.set;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;
import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentSetBinding;
import com.fenrivo.zhev.entity.NoticeBean;
import com.fenrivo.zhev.entity.VersionBean;
import com.fenrivo.zhev.service.DownAPKService;
import com.fenrivo.zhev.ui.set.model.SetViewModel;
import com.fenrivo.zhev.utils.TimeUtil;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.DataCleanUtil;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;
import me.goldze.mvvm.utils.Utils;

public class SetFragment extends BaseFragment<FragmentSetBinding, SetViewModel> {

    /**
     * False for the automatic version check made in initData and true once the update row is
     * tapped. It decides whether a versionData result opens a dialog or toast, or only shows or
     * hides the badge. After a tap it stays true until initData runs again, so later results also
     * take the dialog path.
     */
    private boolean isFrist;

    /** True while the failData observer puts the switch back, so no request is sent for it. */
    private boolean revertingSwitch;

    /**
     * The arguments Bundle is empty; nothing is read back from it.
     */
    public static SetFragment newInstance() {
        SetFragment fragment = new SetFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SetViewModel initViewModel() {
        // 使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scopes the ViewModel to this fragment, so its LiveData lives as long as the fragment
        // does.
        return ViewModelProviders.of(this, factory).get(SetViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        YCAppBar.setStatusBarLightMode(getActivity(), Color.parseColor("#FFFFFF"));
        isFrist = false;
        // Silent check: isFrist is false here, so the result only toggles the badge beside the
        // update row.
        viewModel.getVersion(getActivity(), null);
        // getCacheSize may throw; on failure the label keeps whatever text the layout gave it.
        try {
            String cacheSize = DataCleanUtil.getCacheSize(getActivity());
            binding.tvCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.tvVersionNumber.setText(Utils.getVersionName(getActivity()));

        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });

        binding.lineCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears first, then measures again, so the label shows what is left after
                // clearing rather than a fixed value.
                DataCleanUtil.clearAllCache(getActivity());
                try {
                    String cacheSize = DataCleanUtil.getCacheSize(getActivity());
                    binding.tvCache.setText(cacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.lineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps rejected by TimeUtil.isInvalidClick within the 300 window return early, so
                // a fast double tap opens only one screen.
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                viewModel.startContainerActivity(ServiceFragment.class.getCanonicalName());
            }
        });

        binding.lineAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                viewModel.startContainerActivity(AboutUsFragment.class.getCanonicalName());
            }
        });

        binding.lineAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                viewModel.startContainerActivity(AccountManagementFragment.class.getCanonicalName());
            }
        });

        binding.lineSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                viewModel.startContainerActivity(SuggestFragment.class.getCanonicalName());
            }
        });

        binding.btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These six values are read before clear() because clear() wipes every stored key.
                // Writing them back keeps location and wxName across logout, while userId and
                // every other key are dropped.
                String latitude = SPUtils.getInstance().getString("latitude");
                String longitude = SPUtils.getInstance().getString("longitude");
                String locationCity = SPUtils.getInstance().getString("locationCity");
                String cityCode = SPUtils.getInstance().getString("cityCode");
                String adCode = SPUtils.getInstance().getString("adCode");
                String wxName = SPUtils.getInstance().getString("wxName");

                SPUtils.getInstance().clear();
                // The three "first" flags are forced to true after the wipe.
                SPUtils.getInstance().put("first", true);
                SPUtils.getInstance().put("first1", true);
                SPUtils.getInstance().put("first2", true);

                SPUtils.getInstance().put("latitude", latitude);
                SPUtils.getInstance().put("longitude", longitude);
                SPUtils.getInstance().put("locationCity", locationCity);
                SPUtils.getInstance().put("cityCode", cityCode);
                SPUtils.getInstance().put("adCode", adCode);
                SPUtils.getInstance().put("wxName", wxName);

                // Sets the push alias to an empty string and then deletes it, before closing the
                // screen.
                JPushInterface.setAlias(getActivity(), 110, "");
                JPushInterface.deleteAlias(getActivity(), 110);
                viewModel.finish();

            }
        });

        binding.lineMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this package's page in a market app. If no app handles the market: scheme,
                // the exception is caught and the tap does nothing visible.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.lineUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the next version result as a manual check, so it answers with a dialog or
                // a toast instead of only the badge.
                isFrist = true;
                viewModel.getVersion(getActivity(), null);
            }
        });

        // The switch is set before its listener is attached below, so this initial setChecked
        // sends no request.
        if (SPUtils.getInstance().getInt("isNotice") == 1) {
            binding.switchOnOff.setChecked(true);
        } else {
            binding.switchOnOff.setChecked(false);
        }

        binding.switchOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips changes made by the failData observer, so putting the switch back does not
                // send a new update.
                if (revertingSwitch) {
                    return;
                }
                // Sends "1" when turned on and "0" when turned off. The stored "isNotice" changes
                // only when noticeData confirms the change.
                if (isChecked) {
                    viewModel.getUpdateIsNotice(getActivity(), null, "1");
                } else {
                    viewModel.getUpdateIsNotice(getActivity(), null, "0");
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_set;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Compares the installed versionCode with the server's versionNumber parsed as an int. For
        // example, with installed 5 and server "6", a manual check opens the dialog and a silent
        // one shows the badge. With server "5", a manual check shows the up-to-date toast and a
        // silent one hides the badge. A non-numeric versionNumber makes Integer.parseInt throw.
        viewModel.versionData.observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean versionBean) {
                String versionNumber = versionBean.getVersionNumber();
                int i = getVersionCode();
                if (isFrist) {
                    if (i < Integer.parseInt(versionNumber)) {
                        showDialogUpdate(versionBean.getContent(),versionBean.getUrl());
                    } else {
                        // Builds a centered toast from item_toast_layout and puts the message into
                        // its tvTitle view before showing it.
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                        ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                        TextView view = ToastUtils.getView().findViewById(R.id.tvTitle);
                        view.setText("当前已经是最新的版本");
                        ToastUtils.showShort("当前已经是最新的版本");
                    }
                } else {
                    if (i < Integer.parseInt(versionNumber)) {
                        binding.v.setVisibility(View.VISIBLE);
                    } else {
                        binding.v.setVisibility(View.GONE);
                    }
                }

            }
        });
        // Stores the server-confirmed value, which the switch falls back to when a later request
        // fails.
        viewModel.noticeData.observe(this, new Observer<NoticeBean>() {
            @Override
            public void onChanged(NoticeBean noticeBean) {
                SPUtils.getInstance().put("isNotice", noticeBean.getIsNotice());
            }
        });

        // Shows the failure text in the same centered custom toast used for the version message.
        viewModel.failData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView view = ToastUtils.getView().findViewById(R.id.tvTitle);
                view.setText(s);
                ToastUtils.showShort(s);
                // Puts the switch back to the last confirmed value in "isNotice", 1 meaning on.
                // This setChecked runs with the listener attached, which ignores it while
                // revertingSwitch is set.
                revertingSwitch = true;
                if (SPUtils.getInstance().getInt("isNotice") == 1) {
                    binding.switchOnOff.setChecked(true);
                } else {
                    binding.switchOnOff.setChecked(false);
                }
                revertingSwitch = false;
            }
        });
    }

    /**
     * The positive button starts DownAPKService with the URL in the "apk_url" extra. A null or
     * empty URL shows a short toast instead. The negative button only dismisses the dialog.
     */
    private void showDialogUpdate(String content, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("版本升级")
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (url == null || "".equals(url)) {
                            Toast.makeText(getContext(), "url为空", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(getContext(), DownAPKService.class);
                            intent.putExtra("apk_url", url);
                            getContext().startService(intent);
                        }
                    }
                }).setNegativeButton("取消", null);
        builder.create().show();
    }


    /**
     * Looks up this package's PackageInfo, logs its versionCode and versionName, and returns the
     * name. Any lookup failure is thrown to the caller.
     */
    private String getVersionName() throws Exception {
        PackageInfo packageInfo = getActivity().getPackageManager()
                .getPackageInfo(getActivity().getPackageName(), 0);
        Log.e("TAG","版本号" + packageInfo.versionCode);
        Log.e("TAG","版本名" + packageInfo.versionName);
        return packageInfo.versionName;
    }

    /**
     * Same lookup but returns versionCode. On any exception it falls back to 1, so every server
     * version above 1 then counts as newer.
     */
    private int getVersionCode() {
        try {
            PackageInfo packageInfo = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0);
            Log.e("TAG","版本号" + packageInfo.versionCode);
            Log.e("TAG","版本名" + packageInfo.versionName);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty userId closes the screen each time it resumes, which covers coming back
        // after logout.
        String userId = SPUtils.getInstance().getString("userId");
        if (userId == null || "".equals(userId)) {
            viewModel.finish();
        }
    }
}

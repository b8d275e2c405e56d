/*
 * Shows the About Us screen: the app version, a close button and three rows that each open
 * WebActivity on a page address held in RetrofitClient. The fragment is created through
 * newInstance with an empty argument bundle, inflates fragment_about_us and gets its
 * AboutUsViewModel from AppViewModelFactory. Every click handler is wired in initData, and both
 * navigation and closing go through the view model rather than being done directly by the
 * fragment.
 */
package com.fenrivo.zhev.ui.set;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentAboutUsBinding;
import com.fenrivo.zhev.ui.set.model.AboutUsViewModel;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.Utils;

public class AboutUsFragment extends BaseFragment<FragmentAboutUsBinding, AboutUsViewModel> {


    public static AboutUsFragment newInstance() {
        //可根据需要，进行传参
        AboutUsFragment fragment = new AboutUsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化页面
        return R.layout.fragment_about_us;
    }

    @Override
    public int initVariableId() {
        //ViewModel的BR id
        return 1;
    }


    @Override
    public AboutUsViewModel initViewModel() {
        //初始化ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through ViewModelProviders, so the same view model instance is
        // returned while the fragment's scope lives, including across configuration changes.
        return ViewModelProviders.of(this, factory).get(AboutUsViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        // Turns on light status bar mode with a white bar color, so the status icons are drawn
        // dark enough to read against white.
        YCAppBar.setStatusBarLightMode(getActivity(), Color.parseColor("#FFFFFF"));
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        // The version name is looked up from the running app each time the screen initialises and
        // is shown after the label prefix.
        binding.tvVersions.setText("版本：" + Utils.getVersionName(getActivity()));
        binding.lineUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is dropped whenever TimeUtil.isInvalidClick flags it, with 300 as its
                // interval argument; the same guard sits on all three rows.
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                Bundle bundle=new Bundle();
                // The address travels under the "url" key; only the RetrofitClient field differs
                // between the three rows.
                bundle.putString("url", RetrofitClient.baseUserUrl);
                viewModel.startActivity(WebActivity.class,bundle);
            }
        });
        binding.linePrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                Bundle bundle=new Bundle();
                // Same launch as the user agreement row, but with the privacy policy address.
                bundle.putString("url", RetrofitClient.basePrivacyUrl);
                viewModel.startActivity(WebActivity.class,bundle);
            }
        });
        binding.lineCertificationCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                Bundle bundle=new Bundle();
                // Same launch again, this time with the certification centre address.
                bundle.putString("url", RetrofitClient.baseCertificationCenterUrl);
                viewModel.startActivity(WebActivity.class,bundle);
            }
        });
    }
}

/*
 * Shows the support email and phone number saved in SPUtils under kfEmail and kfPhone, sets a
 * light status bar, and finishes the host when close is tapped. It makes no network request, so
 * the values are whatever was stored before this screen opened.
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
import com.fenrivo.zhev.databinding.FragmentServiceBinding;
import com.fenrivo.zhev.ui.set.model.ServiceViewModel;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.SPUtils;

public class ServiceFragment extends BaseFragment<FragmentServiceBinding, ServiceViewModel> {
    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ServiceViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ServiceViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Light status bar mode on a white bar keeps the status icons readable against the white
        // color.
        YCAppBar.setStatusBarLightMode(getActivity(), Color.parseColor("#FFFFFF"));
        // 电邮
        String mEmail = SPUtils.getInstance().getString("kfEmail");
        // 电话
        String mPhone = SPUtils.getInstance().getString("kfPhone");
        // The stored strings are shown as is; values changed while this screen is open are not
        // picked up, since they are read once in initData.
        binding.tvEmail.setText(mEmail);
        binding.tvPhone.setText(mPhone);
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
    }
}

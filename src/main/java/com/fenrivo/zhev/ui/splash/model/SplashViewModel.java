/*
 * Exists so SplashActivity can create its view model through AppViewModelFactory, like the other
 * screens.
 */
package com.fenrivo.zhev.ui.splash.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;

import me.goldze.mvvm.base.BaseViewModel;

/**
 * 启动页的ViewModel：没有自己的数据，只把application和仓库交给基类。
 */
public class SplashViewModel extends BaseViewModel<DemoRepository> {
    public SplashViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
}

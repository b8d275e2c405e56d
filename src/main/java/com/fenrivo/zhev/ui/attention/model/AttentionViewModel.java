/*
 * Holds no state and makes no requests; it only passes the application and DemoRepository to
 * BaseViewModel.
 */
package com.fenrivo.zhev.ui.attention.model;

import android.app.Application;

import com.fenrivo.zhev.data.DemoRepository;

import me.goldze.mvvm.base.BaseViewModel;

/**
 * Description: 关注viewmodel
 */
public class AttentionViewModel extends BaseViewModel<DemoRepository> {


    public AttentionViewModel(Application application, DemoRepository model) {
        super(application, model);
    }
}

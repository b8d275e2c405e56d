/*
 * View model with no calls of its own; it only passes the application and the DemoRepository on to
 * BaseViewModel.
 */
package com.fenrivo.zhev.ui.set.model;

import android.app.Application;

import com.fenrivo.zhev.data.DemoRepository;

import me.goldze.mvvm.base.BaseViewModel;

public class ServiceViewModel extends BaseViewModel<DemoRepository> {
    public ServiceViewModel(Application application, DemoRepository model) {
        super(application, model);
    }
}

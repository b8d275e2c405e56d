/*
 * View model for a screen that makes no data calls of its own; it only hands the application and
 * the DemoRepository on to BaseViewModel.
 */
package com.fenrivo.zhev.ui.set.model;

import android.app.Application;

import com.fenrivo.zhev.data.DemoRepository;

import me.goldze.mvvm.base.BaseViewModel;

public class AboutUsViewModel extends BaseViewModel<DemoRepository> {
    public AboutUsViewModel(Application application, DemoRepository model) {
        super(application, model);
    }
}

/*
 * Adds nothing to BaseViewModel; it only passes the application and a DemoRepository to the base
 * constructor.
 */
package com.fenrivo.zhev.ui.main.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;

import me.goldze.mvvm.base.BaseViewModel;

public class MainViewModel extends BaseViewModel<DemoRepository> {
    public MainViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }


}

/*
 * Holds no state of its own; it only passes the application and repository on to BaseViewModel.
 */
package com.fenrivo.zhev.ui.message.model;

import android.app.Application;

import com.fenrivo.zhev.data.DemoRepository;

import me.goldze.mvvm.base.BaseViewModel;

public class MessageViewModel extends BaseViewModel<DemoRepository> {

    public MessageViewModel(Application application, DemoRepository model) {
        super(application, model);
    }
}

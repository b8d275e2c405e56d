/*
 * Holds no fields or requests; it only hands the application and repository to BaseViewModel.
 */
package com.fenrivo.zhev.ui.coupons.model;

import android.app.Application;

import com.fenrivo.zhev.data.DemoRepository;

import me.goldze.mvvm.base.BaseViewModel;

/**
 * 优惠券列表
 */
public class CouponsViewModel extends BaseViewModel<DemoRepository> {

    public CouponsViewModel(Application application, DemoRepository model) {
        super(application, model);
    }
}

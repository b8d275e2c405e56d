/*
 * Holds nothing but the repository passed to the base view model; the coupon list reaches the page
 * through its arguments, so this view model makes no request.
 */
package com.fenrivo.zhev.xpop.fragment.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.data.DemoRepository;

import me.goldze.mvvm.base.BaseViewModel;

/**
 * 选择优惠券页：数据由页面参数带入，本身不请求
 */
public class CouponSelectViewModel extends BaseViewModel<DemoRepository> {
    public CouponSelectViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
}
